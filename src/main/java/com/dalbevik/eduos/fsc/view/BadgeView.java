/*
 * A TextView styled as a red oval with small, centred white text, hidden until setBadgeCount is
 * called. setBadgeCount picks the text, size and visibility from the count, and setBadgeMargin
 * converts dp margins to pixels. Both change the current layout params, so they resize the badge
 * only once it is inside a parent.
 */
package com.dalbevik.eduos.fsc.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.utils.Util;

/**
 * 未读消息角标：红底白字的圆形标记。
 * 数量为 -1 时只显示小红点，0 时隐藏，大于 99 显示 "99+"。
 */
public class BadgeView extends TextView {

	public BadgeView(Context context) {
		this(context, null);
	}

	public BadgeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		GradientDrawable bg = new GradientDrawable();
		bg.setShape(GradientDrawable.OVAL);
		bg.setColor(Color.RED);
		setBackgroundDrawable(bg);
		setTextColor(Color.WHITE);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		setGravity(Gravity.CENTER);
		setSingleLine(true);
		setVisibility(GONE);
	}

	/**
	 * 设置角标数量：-1 小圆点，0 隐藏，其余显示数字
	 */
	public void setBadgeCount(int count) {
		// Null until the view is added to a parent, and then only the text and visibility change,
		// not the size.
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (count == 0) {
			setText("");
			setVisibility(GONE);
			return;
		}
		if (count < 0) {
			// 小圆点：8dp 无文字
			setText("");
			int dot = Util.DensityUtil.dip2px(getContext(), 8);
			if (lp != null) {
				lp.width = dot;
				lp.height = dot;
				setLayoutParams(lp);
			}
		} else {
			setText(count > 99 ? "99+" : String.valueOf(count));
			int size = Util.DensityUtil.dip2px(getContext(), 18);
			if (lp != null) {
				// One digit keeps an exact 18dp square, so the oval is a circle; two digits or 99+
				// wrap the text with a minimum width of 18dp and grow into a wider oval.
				lp.width = count > 9 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
				lp.height = size;
				setLayoutParams(lp);
			}
			setMinWidth(size);
			int pad = Util.DensityUtil.dip2px(getContext(), 4);
			setPadding(pad, 0, pad, 0);
		}
		setVisibility(VISIBLE);
	}

	/**
	 * 设置角标外边距（单位 dp），父布局的 LayoutParams 需支持 margin
	 */
	public void setBadgeMargin(int left, int top, int right, int bottom) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		// Margins are set only when the parent's params support them; otherwise the call does
		// nothing.
		if (lp instanceof ViewGroup.MarginLayoutParams) {
			Context ct = getContext();
			((ViewGroup.MarginLayoutParams) lp).setMargins(Util.DensityUtil.dip2px(ct, left),
					Util.DensityUtil.dip2px(ct, top), Util.DensityUtil.dip2px(ct, right),
					Util.DensityUtil.dip2px(ct, bottom));
			setLayoutParams(lp);
		}
	}
}
