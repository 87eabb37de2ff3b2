/*
 * A SeekBar that draws an optional text label beside its thumb, so the label follows the thumb as
 * it moves. Each constructor runs init, which builds the paint once. setText stores the label and
 * invalidates, and onDraw paints it after the bar itself.
 */
package com.normerex.demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.blankj.utilcode.util.SizeUtils;
import com.normerex.demo.R;

public class DragTextView extends SeekBar {
    private Paint textPaint;
    private String text;
    private int dx;

    public DragTextView(Context context) {
        super(context);
        init();
    }

    public DragTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setStrokeWidth(6);
            textPaint.setTextSize(SizeUtils.sp2px(10));
            textPaint.setColor(Color.parseColor("#ff5f6770"));
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Horizontal offset of the label's center from the thumb's center, taken from the dp_5
            // dimension.
            dx = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        }
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null or empty text draws nothing beyond the bar.
        if (!TextUtils.isEmpty(text)) {
            Rect rect = getThumb().getBounds();
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Baseline that centers the text vertically on the thumb. With font top -12 and bottom
            // 3, it sits (15 / 2 - 3) = 4.5 px below the thumb's center.
            float y = rect.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
            // The paint's CENTER alignment makes x the label's midpoint, dx to the right of the
            // thumb's center.
            canvas.drawText(text, rect.centerX() + dx, y, textPaint);
        }
    }
}
