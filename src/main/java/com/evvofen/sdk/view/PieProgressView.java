/*
 * Draws a dark filled circle with a centered bitmap, clipped to a pie wedge that ends at the upper
 * right and widens counterclockwise as sweepAngle grows, so animating the angle reveals the icon
 * as a growing sector. The size comes from onSizeChanged, the wedge from setSweepAngle and the
 * shrink factor from setScale, and onDraw reads all three on each draw.
 */
package com.evvofen.sdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class PieProgressView extends View {

    private int width;
    private int height;
    private Bitmap bitmap;
    private Paint paint;
    private int bitmapRadius;
    private float sweepAngle = 0;
    private float scale = 1f;

    public PieProgressView(Context context) {
        super(context);
    }

    /**
     * Rounds to the nearest pixel: 18 dp at density 2.0 gives 36 + 0.5, which truncates to 36.
     */
    public int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        int valuePx = (int) (dp * scale + 0.5f);
        return valuePx;
    }

    /**
     * Only stores the value; it takes effect when the view is next drawn.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setImageResource(int id) {
        bitmap = ((BitmapDrawable) getResources().getDrawable(id)).getBitmap();
        invalidate();
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The first draw sets up the paint, switches the view to a software layer and computes the
        // 18 dp icon radius; none of this is redone later.
        if (paint == null) {
            paint = new Paint();
            paint.setColor(Color.parseColor("#262626"));
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            bitmapRadius = dpToPx(getContext(), 18);
        }
        // The path runs from the center and arcs to 315 degrees, which is up and to the right
        // because canvas angles run clockwise from three o'clock; a sweepAngle of 90 covers 225 to
        // 315, the top quarter.
        Path path = new Path();
        path.moveTo(width / 2, height / 2);
        RectF oval = new RectF(0, 0, width, height);
        path.arcTo(oval, 315 - sweepAngle, sweepAngle);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // REPLACE discards any earlier clip, so only the wedge gets painted; until onSizeChanged
        // sets width and height the oval is empty and nothing shows.
        canvas.clipPath(path, Region.Op.REPLACE);
        super.onDraw(canvas);
        // The 1-pixel inset keeps the circle's edge inside the view's bounds, and a scale of 0.5
        // halves the radius.
        canvas.drawCircle(width / 2, height / 2, (width / 2 - 1) * scale, paint);
        if (bitmap != null) {
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // The destination square is twice the scaled icon radius: a radius of 36 at scale 1 on
            // a 100-pixel view spans 14 to 86.
            Rect rect1 = new Rect(
                    width / 2 - (int) (bitmapRadius * scale), height / 2 - (int) (bitmapRadius * scale),
                    width / 2 + (int) (bitmapRadius * scale), height / 2 + (int) (bitmapRadius * scale)
            );
            canvas.drawBitmap(bitmap, rect, rect1, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These sizes are the only ones onDraw uses, so drawing before the first layout uses 0.
        width = w;
        height = h;
    }
}
