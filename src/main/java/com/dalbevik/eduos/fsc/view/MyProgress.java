/*
 * Draws the standard horizontal progress bar and then paints the integer percentage, centred on
 * top of it, in 12dp black text.
 */
package com.dalbevik.eduos.fsc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.dalbevik.eduos.fsc.utils.Util;

/**
 * 横向进度条，在条上居中显示当前百分比，如 "75%"。
 */
public class MyProgress extends ProgressBar {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Rect textBounds = new Rect();

	public MyProgress(Context context) {
		this(context, null);
	}

	public MyProgress(Context context, AttributeSet attrs) {
		// 未在布局中指定样式时也是横向进度条
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		paint.setColor(Color.BLACK);
		paint.setTextSize(Util.DensityUtil.dip2px(context, 12));
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int max = getMax();
		// Integer math truncates: progress 30 of max 40 gives 3000 / 40 = 75%, and max 0 shows 0%.
		String text = (max > 0 ? getProgress() * 100 / max : 0) + "%";
		paint.getTextBounds(text, 0, text.length(), textBounds);
		float x = (getWidth() - textBounds.width()) / 2f;
		// Text bounds are relative to the baseline, so subtracting their centre puts the middle of
		// the text at half the height.
		float y = getHeight() / 2f - textBounds.centerY();
		canvas.drawText(text, x, y, paint);
	}
}
