/*
 * Draws LETTERS top to bottom in equal cells and maps the finger's vertical position back to a
 * cell index. The selected index lives in choose, which onDraw reads to highlight one letter. Each
 * change of index fires the listener and updates the optional dialog TextView; release or cancel
 * clears the selection, the background and the dialog.
 */
package com.dalbevik.eduos.fsc.handle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 通讯录右侧的 A-Z 字母索引条。按住或滑动时回调触到的字母，并在 setTextView 设置的提示框中显示该字母，
 * 松开后隐藏提示框。
 */
public class SideBar extends View {

	public static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
			"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
	/** 当前选中的字母下标，-1 为未选中 */
	private int choose = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private TextView textDialog;

	public SideBar(Context context) {
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置显示当前字母的提示框
	 */
	public void setTextView(TextView textDialog) {
		this.textDialog = textDialog;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		int width = getWidth();
		// Integer division: a 540 px bar gives 20 px cells and a text size of at most 16, and any
		// leftover pixels at the bottom stay unused.
		int singleHeight = height / LETTERS.length;
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize(Math.min(singleHeight * 0.8f, width * 0.8f));
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
			float xPos = width / 2f - paint.measureText(LETTERS[i]) / 2f;
			// The baseline is the bottom edge of cell i, so A is drawn with its baseline at 20 px
			// in a 20 px cell.
			float yPos = singleHeight * i + singleHeight;
			canvas.drawText(LETTERS[i], xPos, yPos, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Maps with the exact ratio rather than singleHeight: y = 100 on a 540 px bar gives 5,
		// which is F. The cast truncates toward zero, so a touch just above the top still gives 0.
		int c = (int) (event.getY() / getHeight() * LETTERS.length);
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			setBackgroundColor(Color.TRANSPARENT);
			choose = -1;
			invalidate();
			if (textDialog != null) {
				textDialog.setVisibility(View.INVISIBLE);
			}
			return true;
		}
		if (action == MotionEvent.ACTION_DOWN) {
			setBackgroundColor(Color.parseColor("#33000000"));
		}
		// Only a change of cell fires the listener, so moving within one letter does not repeat
		// the callback; indexes from dragging past either end are ignored.
		if (c != choose && c >= 0 && c < LETTERS.length) {
			if (onTouchingLetterChangedListener != null) {
				onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
			}
			if (textDialog != null) {
				textDialog.setText(LETTERS[c]);
				textDialog.setVisibility(View.VISIBLE);
			}
			choose = c;
			invalidate();
		}
		// Returning true keeps the whole gesture, including the move and up events, coming to this
		// view.
		return true;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	/**
	 * 触摸的字母变化时回调
	 */
	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}
}
