/*
 * Lets an editable TextView keep normal cursor handling and still fire ClickableSpan links. When
 * the finger is released, the touch point is turned into a text offset, and a span found there is
 * clicked instead of passing the event to ArrowKeyMovementMethod.
 */
package com.dalbevik.eduos.fsc.method;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 可编辑文本框用的移动方式：保留光标移动和编辑，点中 ClickableSpan 时执行其点击。
 */
public class ClickableMovementMethod extends ArrowKeyMovementMethod {

	private static ClickableMovementMethod sInstance;

	public static MovementMethod getInstance() {
		if (sInstance == null) {
			sInstance = new ClickableMovementMethod();
		}
		return sInstance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP) {
			// Converts view coordinates into layout coordinates by removing padding and adding the
			// current scroll.
			int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
			int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
			Layout layout = widget.getLayout();
			if (layout != null) {
				int line = layout.getLineForVertical(y);
				int off = layout.getOffsetForHorizontal(line, x);
				ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
				if (links.length != 0) {
					// Only the first span at the offset is clicked, and returning true skips the
					// superclass, so the cursor does not move on a link tap.
					links[0].onClick(widget);
					return true;
				}
			}
		}
		return super.onTouchEvent(widget, buffer, event);
	}
}
