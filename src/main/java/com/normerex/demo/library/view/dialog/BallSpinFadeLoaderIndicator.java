/*
 * Draws eight balls on a ring, each shrinking and fading over a one-second cycle, with each ball
 * one eighth of a cycle behind the one before it.
 */
package com.normerex.demo.library.view.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 8 个小球绕圈渐隐渐显
 */
public class BallSpinFadeLoaderIndicator extends BaseIndicatorController {

    private static final int BALL_COUNT = 8;
    private static final long DURATION = 1000;

    @Override
    public void draw(Canvas canvas, Paint paint, int width, int height, long time) {
        float ballRadius = Math.min(width, height) / 10f;
        // Keeps the balls inside the bounds: a 100px view gives a ball radius of 10 and a ring
        // radius of 40.
        float circleRadius = Math.min(width, height) / 2f - ballRadius;
        int alpha = paint.getAlpha();
        for (int i = 0; i < BALL_COUNT; i++) {
            // 每个小球相位依次落后 1/8 周期
            float phase = ((time % DURATION) / (float) DURATION - i / (float) BALL_COUNT + 1) % 1;
            double angle = 2 * Math.PI * i / BALL_COUNT;
            float scale = 0.4f + 0.6f * (1 - phase);
            paint.setAlpha((int) (alpha * (1 - 0.7f * phase)));
            canvas.drawCircle(width / 2f + (float) (circleRadius * Math.cos(angle)),
                    height / 2f + (float) (circleRadius * Math.sin(angle)), ballRadius * scale, paint);
        }
        // Restores the caller's alpha, which each ball changed.
        paint.setAlpha(alpha);
    }
}
