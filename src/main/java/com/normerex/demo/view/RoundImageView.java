/*
 * Draws an image clipped to a rounded rectangle, with the rounded corners picked by a type
 * constant. The constructor reads the type and radius from styled attributes, and setRoundType
 * then fills an eight-entry radii array. On each draw, onDraw builds a path from the view's
 * current size and that array, and clips to it. The radius must be set before setRoundType runs,
 * because the array copies the radius value at that moment.
 */
package com.normerex.demo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.normerex.demo.R;
import com.normerex.demo.library.util.DisplayUtil;

public class RoundImageView extends AppCompatImageView {
    /**
     * 默认的圆角的大小，单位px
     */
    public static final int DEFAULT_ROUND_RADIUS = DisplayUtil.dpToPx(10);
    public static final int TYPE_ROUND_NONE = 0;
    public static final int TYPE_ROUND_TOP = 1;
    public static final int TYPE_ROUND_BOTTOM = 2;
    public static final int TYPE_ROUND_ALL = 3;
    private Path mPath;
    private RectF mRectF;
    /**
     * Corner radii in the order Path.addRoundRect expects: x and y for top-left, then top-right,
     * then bottom-right, then bottom-left. So entries 0 to 3 are the top corners and entries 4 to
     * 7 are the bottom corners.
     */
    private float[] mRadii = new float[8];
    private int mRoundType;
    private float mRoundRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Index 1 gives the round type, defaulting to none. Index 0 gives the radius in px,
        // defaulting to DEFAULT_ROUND_RADIUS. Both are read before init, so setRoundType sees
        // them.
        mRoundType = a.getInt(1, 0);
        mRoundRadius = a.getFloat(0, DEFAULT_ROUND_RADIUS);
        a.recycle();
        init();
    }

    private void init() {
        mPath = new Path();
        mRectF = new RectF();
        setRoundType(mRoundType);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        mRectF.left = 0;
        mRectF.top = 0;
        mRectF.right = width;
        mRectF.bottom = height;
        mPath.reset();
        mPath.addRoundRect(mRectF, mRadii, Path.Direction.CW);
        // The path is rebuilt on every draw so the clip follows size changes. Clipping before
        // super.onDraw makes the image itself take the rounded shape.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }

    /**
     * Only stores the value and redraws; the radii array picks up the new radius when setRoundType
     * is next called.
     */
    public void setRoundRadius(float radius) {
        this.mRoundRadius = radius;
        invalidate();
    }

    public void setRoundType(int type) {
        if (mRadii.length != 8) {
            return;
        }
        // Any unknown value falls back to no rounding; for example, type 7 leaves all eight radii
        // at zero.
        if (type != TYPE_ROUND_ALL && type != TYPE_ROUND_TOP && type != TYPE_ROUND_BOTTOM && type != TYPE_ROUND_NONE) {
            type = TYPE_ROUND_NONE;
        }
        for (int i = 0; i < mRadii.length; i++) {
            mRadii[i] = 0;
        }
        if (type == TYPE_ROUND_ALL) {
            for (int i = 0; i < mRadii.length; i++) {
                mRadii[i] = mRoundRadius;
            }
        } else if (type == TYPE_ROUND_TOP) {
            for (int i = 0; i < mRadii.length / 2; i++) {
                mRadii[i] = mRoundRadius;
            }
            invalidate();
            return;
        } else if (type == TYPE_ROUND_BOTTOM) {
            for (int i = mRadii.length / 2; i < mRadii.length; i++) {
                mRadii[i] = mRoundRadius;
            }
        }

        invalidate();
    }
}
