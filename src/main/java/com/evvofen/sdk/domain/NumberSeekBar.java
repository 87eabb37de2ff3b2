/*
 * Horizontal progress bar with a range of 0 to 100 that draws the current progress as a centered
 * black percentage label over the bar.
 */
package com.evvofen.sdk.domain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 在进度条上写出百分比
 */
public class NumberSeekBar extends ProgressBar {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public NumberSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		setMax(100);
		paint.setColor(Color.BLACK);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setTextSize(int size) {
		paint.setTextSize(size);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The baseline is (height - ascent - descent)/2, and ascent is negative, so the text's
		// middle meets the bar's middle; e.g. height 40, ascent -12 and descent 3 give 24.5.
		canvas.drawText(getProgress() + "%", getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
	}
}
