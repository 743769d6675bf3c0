/*
 * An AdapterView that creates every adapter item as a child, measures the items side by side, lays
 * them out left to right and scrolls its own content with scrollTo. A GestureDetector fed from
 * dispatchTouchEvent handles drags, flings (run by an OverScroller and computeScroll) and taps
 * mapped to children. Data changes set dataChanged and request a layout, and onMeasure rebuilds
 * the children only then. onLayout recomputes maxScrollX, which clamp uses to keep the scroll
 * position in range.
 */
package com.dalbevik.eduos.fsc.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * 横向列表：按适配器顺序从左到右排列全部子项，可左右拖动和快速滑动，点击子项回调 OnItemClickListener。
 * 用于条目较少的横向选择条（已选成员、科目），不做子项回收。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter adapter;
	/**
	 * Starts true so the first measure builds the children.
	 */
	private boolean dataChanged = true;
	/** 子项总宽度超出自身宽度的部分，即最大滚动距离 */
	private int maxScrollX = 0;
	/**
	 * Set by the first drag movement and cleared only on the next down; while it is set,
	 * onInterceptTouchEvent takes events away from the children.
	 */
	private boolean scrolling = false;
	private final OverScroller scroller;
	private final GestureDetector gestureDetector;

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			dataChanged = true;
			requestLayout();
			invalidate();
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new OverScroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A new touch stops a running fling.
				scroller.forceFinished(true);
				scrolling = false;
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				scrolling = true;
				// distanceX is the previous x minus the current x, so dragging left gives a
				// positive value and reveals items further right.
				scrollTo(clamp(getScrollX() + (int) distanceX), 0);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Velocity is negated because content moves opposite to the finger, and the fling
				// is bounded to 0..maxScrollX.
				scroller.fling(getScrollX(), 0, -(int) velocityX, 0, 0, maxScrollX, 0, 0);
				postInvalidate();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// Converts the tap to content coordinates; a child's index equals its adapter
				// position because children are created in adapter order.
				int x = (int) e.getX() + getScrollX();
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					if (x >= child.getLeft() && x < child.getRight()) {
						performItemClick(child, i, adapter.getItemId(i));
						return true;
					}
				}
				return false;
			}
		});
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		scrollTo(0, 0);
		dataObserver.onChanged();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	/**
	 * 滚动到使该位置的子项靠左显示
	 */
	@Override
	public void setSelection(int position) {
		// Works only after the children exist; an out-of-range position is ignored.
		if (position >= 0 && position < getChildCount()) {
			scrollTo(clamp(getChildAt(position).getLeft()), 0);
		}
	}

	private int clamp(int x) {
		return Math.max(0, Math.min(x, maxScrollX));
	}

	/**
	 * 数据变化后重新生成全部子项
	 */
	private void fillChildren() {
		if (!dataChanged) {
			return;
		}
		dataChanged = false;
		// Rebuilds everything with no view recycling, and adapter.getView always gets null as
		// convertView.
		removeAllViewsInLayout();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			View child = adapter.getView(i, null, this);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			if (lp == null) {
				lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			addViewInLayout(child, -1, lp, true);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		fillChildren();
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int maxChildHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			// Positive widths are exact; WRAP_CONTENT and MATCH_PARENT are both measured
			// unspecified, at their natural width.
			int childWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			int childHeightSpec;
			if (lp.height > 0) {
				childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
			} else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT && heightMode == MeasureSpec.EXACTLY) {
				childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
			} else {
				childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			}
			child.measure(childWidthSpec, childHeightSpec);
			maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
		}
		int height = maxChildHeight + getPaddingTop() + getPaddingBottom();
		// An exact parent height wins, and AT_MOST caps the tallest child plus padding; the width
		// always takes the spec size.
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			height = Math.min(height, heightSize);
		}
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int x = getPaddingLeft();
		int y = getPaddingTop();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int w = child.getMeasuredWidth();
			child.layout(x, y, x + w, y + child.getMeasuredHeight());
			x += w;
		}
		// With padding 10 on each side, children 600 wide and a view 400 wide, x ends at 610, plus
		// 10 gives 620, so maxScrollX is 220; narrower content gives 0.
		maxScrollX = Math.max(0, x + getPaddingRight() - (right - left));
		if (getScrollX() > maxScrollX) {
			scrollTo(maxScrollX, 0);
		}
	}

	@Override
	public void computeScroll() {
		// Each frame moves to the scroller's next x and schedules another frame until the fling
		// ends.
		if (scroller.computeScrollOffset()) {
			scrollTo(clamp(scroller.getCurrX()), 0);
			postInvalidate();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		gestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 开始横向拖动后由本控件接管事件，子项收到 CANCEL
		return scrolling;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Claiming every touch keeps the gesture here when the down lands on empty space.
		return true;
	}
}
