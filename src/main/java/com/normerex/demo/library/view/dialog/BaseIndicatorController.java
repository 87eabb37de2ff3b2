package com.normerex.demo.library.view.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.Serializable;

/**
 * 加载动画：按当前时间绘制一帧
 */
public abstract class BaseIndicatorController implements Serializable {

    /**
     * @param time 动画时间（毫秒）
     */
    public abstract void draw(Canvas canvas, Paint paint, int width, int height, long time);
}
