/*
 * Shows download progress as a translucent dark shade over the view that shrinks from the top as
 * progress rises: setProgress stores a percentage and asks for a redraw, and onDraw covers the
 * space between that share of the height and the bottom.
 */
package com.normerex.demo.reader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BookDownloadProgressView extends View {

    private Paint paint;
    private int width, height,progress;

    public BookDownloadProgressView(Context context) {
        this(context, null);
    }

    public BookDownloadProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookDownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#59000000"));
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Progress is taken as a percentage, so 40 with a height of 200 gives y = 80 and shades
        // rows 80 to 200; 100 leaves nothing shaded.
        float y = progress / 100f * height;
        canvas.drawRect(0, y < 0 ? 0 : y, width, height, paint);
    }


    public void setProgress(int progress){
        this.progress=progress;
        // postInvalidate rather than invalidate, so progress can be set from a background thread.
        postInvalidate();
    }
}
