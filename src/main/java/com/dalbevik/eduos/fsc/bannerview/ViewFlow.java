/*
 * A plain FrameLayout for the banner that adds only a listener interface reporting which view is
 * shown after a switch, and its adapter position.
 */
package com.dalbevik.eduos.fsc.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 轮播图容器，FlowIndicator 通过 ViewSwitchListener 接收页面切换。
 */
public class ViewFlow extends FrameLayout {

	public ViewFlow(Context context) {
		super(context);
	}

	/**
	 * This two-argument constructor is the one used when the view is inflated from an XML layout.
	 */
	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 页面切换回调
	 */
	public interface ViewSwitchListener {
		/**
		 * @param view     切换后显示的视图
		 * @param position 该视图在适配器中的位置
		 */
		void onSwitched(View view, int position);
	}
}
