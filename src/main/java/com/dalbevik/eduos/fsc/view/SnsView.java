/*
 * A ListView that gives its content an elastic pull at either end, and can show a refresh
 * indicator while content is pulled down. On touch down it records the start Y and whether the
 * list is at its top or bottom. On move it shifts contentView by half the finger travel and slides
 * refreshView toward a fixed y of 50, arming a refresh once it gets there. On release it animates
 * the content back to originalRect and either starts the refresh or parks the indicator again. The
 * host must call loadNewDataFinish to end a refresh. While contentView is null, every event is
 * handled as a plain ListView.
 */
package com.dalbevik.eduos.fsc.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.utils.Util;

/**
 * 模拟刷新页面的下拉回弹效果
 *
 */
public class SnsView extends ListView {

	private static final String TAG = "ElasticScrollView";
	/**
	 * Finger travel is multiplied by this, so an 80 px drag moves the content 40 px.
	 */
	private static final float MOVE_FACTOR = 0.5f;
	// 松开回弹动画时间
	private static final int ANIM_TIME = 300;

	private ImageView refreshView;
	private RotateAnimation operatingAnim;
    private float startY; // 触摸时Y坐标
    private View contentView; // 内容布局View
    private Rect originalRect = new Rect(); // 内容布局的矩形，用于动画复位

	/**
	 * Set during a drag once the indicator reaches y 50, and read on release to decide whether
	 * loadNewData runs.
	 */
	private boolean canRefresh = false; // 是否可以刷新
	/**
	 * While true, neither the drag nor the release moves refreshView. loadNewData sets it and
	 * loadNewDataFinish clears it.
	 */
	private boolean doRefresh = false; // 是否正在刷新
	private boolean canPullDown = false; // 是否已经到顶
	private boolean canPullUp = false; // 是否已经到底
	private boolean isMoved = false; // 手指是否已经拉动了布局
	private float  curDegrees = 0;
	private Bitmap bm;
	/**
	 * Resting y of refreshView: -36 dp converted to pixels, above the view's top edge. Field
	 * initializers run after the super constructor, so getContext() is already available here.
	 */
	private int top = Util.DensityUtil.dip2px(getContext(), -36);
	private int left = Util.DensityUtil.dip2px(getContext(), 20);

	public SnsView(Context context) {
		super(context);
	}

	public SnsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
	}

	/**
	 * 布局完成后记录contentView的原始位置，用于动画复原
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The saved rect is the content's home position, used both as the animation target and as
		// the base for every drag offset.
		super.onLayout(changed, l, t, r, b);

		if (contentView != null) {
			originalRect.set(contentView.getLeft(), contentView.getTop(),
					contentView.getRight(), contentView.getBottom());
		}
	}

	/**
	 * 1.触击屏幕时，只起始Y坐标和判断是否可以下拉或者上拉而已... 2.触摸滑动时，不断的计算位移距离，引起contentView布局的变化和复原动画的开始 3.手指松开时，复原动画开始
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (contentView == null) {
			return super.dispatchTouchEvent(ev);
		}
		int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// Both edge checks are made once at gesture start. MOVE re-checks them only while
			// neither edge has been reached.
			canPullDown = isCanPullDown();
			canPullUp = isCanPullUp();
			startY = ev.getY();
			break;
		// 手指松开，一个简单的平移动画开始
		case MotionEvent.ACTION_UP:
			// Only a drag that actually moved the content gets the snap-back and refresh decision.
			// Taps and normal scrolls skip this.
			if (isMoved) {
				// TranslateAnimation y values are offsets from the view's final layout, so
				// getTop() is read here, before the layout call below resets it. With an original
				// top of 0, the content is drawn at its dragged offset and slides back over
				// ANIM_TIME ms.
				TranslateAnimation anim = new TranslateAnimation(0, 0,
						contentView.getTop(), originalRect.top);

				anim.setDuration(ANIM_TIME);
				contentView.startAnimation(anim);
				contentView.layout(originalRect.left, originalRect.top,
						originalRect.right, originalRect.bottom);
                // If a refresh is already running, the indicator stays where it is. Otherwise, a
                // drag that armed canRefresh starts one, and any other drag sends the indicator
                // back to top.
                if (!doRefresh) {
                	if(canRefresh) {
                		loadNewData();
                	}else {
                    	refreshView.setY(top);
                	}
                }
				// The flags are cleared so the next gesture recomputes them on ACTION_DOWN.
				canPullDown = false;
				canPullUp = false;
				isMoved = false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// 尚不能上拉或下拉时，重新记录起始位置
			if (!canPullDown && !canPullUp) {
				startY = ev.getY();
				canPullDown = isCanPullDown();
				canPullUp = isCanPullUp();
				break;
			}

			float nowY = ev.getY();
			// Positive deltaY means the finger moved down. Negative means up.
			int deltaY = (int) (nowY - startY);
			boolean shouldMove = ((canPullDown && deltaY > 0) // 可以下拉，并且手指向下移动
					|| (canPullUp && deltaY < 0) // 可以上拉，并且手指向上移动
			|| (canPullUp && canPullDown)); // 既可以上拉也可以下拉（这种情况出现在ListView数目很小，不能够滚动）

			// 对实际滑动距离做缩小，造成用力拉的感觉
			if (shouldMove) {
				int offset = (int) (deltaY * MOVE_FACTOR);

				// 随着手指的移动而移动
				contentView.layout(originalRect.left,
						originalRect.top + offset, originalRect.right,
						originalRect.bottom + offset);
				if (!doRefresh) {
					// The indicator tracks top + offset until that would reach 50, then stays
					// pinned at 50 and arms the refresh. For example, with top = -72 px, an offset
					// of 122 (finger travel 244) arms it.
					if (top + offset < 50) {
						refreshView.setY(top + offset);
						canRefresh = false;
					}else {
						refreshView.setY(50);
						canRefresh = true;
					}
				}
				isMoved = true; // 记录移动了布局
			}
			break;
		default:
			break;
		}

		// Every event still reaches ListView, so normal scrolling and item clicks keep working
		// alongside the elastic effect.
		return super.dispatchTouchEvent(ev);
	}

    /**
     * 是否可以下拉
     */
    private boolean isCanPullDown() {
        // True when scrolled to 0, or when the content is shorter than the visible height plus
        // scroll.
        return getScrollY() == 0 
        		|| contentView.getHeight() < getHeight() + getScrollY();
    }

    /**
     * 是否可以上拉
     */
    private boolean isCanPullUp() {
    	// When this and isCanPullDown are both true (short content), a drag in either direction
    	// moves the content.
    	return contentView.getHeight() <= getHeight() + getScrollY();
    }

	/**
	 * Pins the indicator at 50 and starts operatingAnim on it. doRefresh then freezes the
	 * indicator until loadNewDataFinish is called.
	 */
	public void loadNewData() {
		doRefresh = true;
		refreshView.setY(50);
		refreshView.startAnimation(operatingAnim);
	}
	
	/**
	 * Stops the spin, clears doRefresh and returns the indicator to its resting y, so the next
	 * pull can arm a new refresh.
	 */
	public void loadNewDataFinish() {
		operatingAnim.cancel();
		doRefresh = false;
		refreshView.setY(top);
	}

}
