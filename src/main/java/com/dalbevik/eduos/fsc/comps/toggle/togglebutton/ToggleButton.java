/*
 * Draws a pill-shaped switch directly on the canvas and keeps its state in one boolean. A click
 * listener installed by the constructor flips the state, redraws and then notifies the listener.
 * setToggleOn and setToggleOff only change the state and redraw.
 */
package com.dalbevik.eduos.fsc.comps.toggle.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：开为绿色底、圆钮在右，关为灰色底、圆钮在左。
 * 点击切换状态并回调 OnToggleChanged；setToggleOn/setToggleOff 只设置状态，不回调。
 */
public class ToggleButton extends View {

	private static final int ON_COLOR = Color.parseColor("#4EBB7F");
	private static final int OFF_COLOR = Color.parseColor("#DADBDA");
	private static final int BORDER_COLOR = Color.parseColor("#BBBBBB");

	/**
	 * Starts off, so a new button draws grey until it is switched on or clicked.
	 */
	private boolean toggleOn = false;
	private OnToggleChanged listener;
	/**
	 * paint and rect are reused by every onDraw to avoid allocating while drawing.
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public ToggleButton(Context context) {
		this(context, null);
	}

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The state flips before invalidate and the callback, so the listener receives the
				// new value.
				toggleOn = !toggleOn;
				invalidate();
				if (listener != null) {
					listener.onToggle(toggleOn);
				}
			}
		});
	}

	public void setToggleOn() {
		toggleOn = true;
		invalidate();
	}

	public void setToggleOff() {
		toggleOn = false;
		invalidate();
	}

	public void setOnToggleChanged(OnToggleChanged listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 未指定大小时为 50dp x 30dp
		float density = getResources().getDisplayMetrics().density;
		// resolveSize uses the 50dp and 30dp defaults unless the spec is EXACTLY, and caps them
		// under AT_MOST. For example, at density 2 the unconstrained size is 100 × 60 px.
		int width = resolveSize((int) (50 * density), widthMeasureSpec);
		int height = resolveSize((int) (30 * density), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth();
		float h = getHeight();
		// A radius of half the height makes both ends fully round.
		float radius = h / 2;
		rect.set(0, 0, w, h);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(toggleOn ? ON_COLOR : OFF_COLOR);
		canvas.drawRoundRect(rect, radius, radius, paint);

		// The knob is 2px smaller than the track radius, leaving a rim of track colour. For a 100
		// × 60 button, the knob radius is 28 and its centre is at x 30 when off or x 70 when on.
		float knobRadius = radius - 2;
		float cx = toggleOn ? w - radius : radius;
		paint.setColor(Color.WHITE);
		canvas.drawCircle(cx, radius, knobRadius, paint);
		// The same circle is drawn again as a 1px stroke to outline the white knob.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(BORDER_COLOR);
		canvas.drawCircle(cx, radius, knobRadius, paint);
	}

	/**
	 * 开关状态变化回调
	 */
	public interface OnToggleChanged {
		void onToggle(boolean on);
	}
}
