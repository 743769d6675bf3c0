/*
 * A ListView whose footer drives paging of a question list. A tap on the footer, an upward drag
 * released at the bottom, or scrolling that comes to rest at the bottom all go through
 * startLoadMore. That method schedules FscQaQuesListCmd(lastId, userId) only when loading is
 * enabled, no request is in flight, the end has not been reached and setValue has supplied a
 * lastId. The page must call stopLoadMore or noMoreData after each result, or no further request
 * is ever sent.
 */
package com.dalbevik.eduos.fsc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscQaQuesListCmd;
import com.dalbevik.eduos.fsc.utils.Util;

/**
 * 问答列表：底部带“加载更多”脚，滑到底部上拉（或点击脚）时按 setValue 给出的本页最后一个问题标识
 * 请求下一页 FscQaQuesListCmd(lastId, userId)；结果由页面处理后调用 stopLoadMore / noMoreData。
 * 首页结果到达前（未调用 setValue）不会加载。
 */
public class PullUpRefreshView extends ListView implements AbsListView.OnScrollListener {

	private LinearLayout footer;
	private LinearLayout footerContent;
	private ProgressBar footerProgress;
	private TextView footerText;

	private boolean pullLoadEnable = false;
	/**
	 * Set by startLoadMore and cleared only by stopLoadMore or noMoreData, so it blocks duplicate
	 * requests from the several triggers.
	 */
	private boolean loading = false;
	/**
	 * Cleared only by setValue with a different lastId or userId.
	 */
	private boolean noMoreData = false;
	private Long lastId;
	private Long userId;

	private float startY;
	private int touchSlop;

	public PullUpRefreshView(Context context) {
		super(context);
		init(context);
	}

	public PullUpRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		int padding = Util.DensityUtil.dip2px(context, 10);

		footer = new LinearLayout(context);
		footerContent = new LinearLayout(context);
		footerContent.setOrientation(LinearLayout.HORIZONTAL);
		footerContent.setGravity(Gravity.CENTER);
		footerContent.setPadding(padding, padding, padding, padding);
		footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		footerProgress.setVisibility(View.GONE);
		footerText = new TextView(context);
		footerText.setPadding(padding, 0, 0, 0);
		footerContent.addView(footerProgress);
		footerContent.addView(footerText);
		footer.addView(footerContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// Only the inner content is hidden, so the footer row stays in the list until
		// setPullLoadEnable(true) shows the content.
		footerContent.setVisibility(View.GONE);
		footerContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// 脚不可选中，点击它不会触发条目点击
		addFooterView(footer, null, false);
		setOnScrollListener(this);
		showNormal();
	}

	/**
	 * 开启或关闭上拉加载，关闭时隐藏底部
	 */
	public void setPullLoadEnable(boolean enable) {
		this.pullLoadEnable = enable;
		footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	/**
	 * 设置本页最后一个问题标识和要查询的用户（0 为所有问题）
	 */
	public void setValue(Long lastId, Long userId) {
		// For example, after noMoreData with lastId 42, calling setValue(42, 0) keeps the end
		// state. Calling setValue(57, 0), or passing a new userId, re-enables loading, and the
		// normal text comes back unless a request is still running.
		if (noMoreData && (!sameId(lastId, this.lastId) || !sameId(userId, this.userId))) {
			noMoreData = false;
			if (!loading) {
				showNormal();
			}
		}
		this.lastId = lastId;
		this.userId = userId;
	}

	/**
	 * 本次加载完成
	 */
	public void stopLoadMore() {
		loading = false;
		showNormal();
	}

	/**
	 * 没有更多数据，不再加载
	 */
	public void noMoreData() {
		loading = false;
		noMoreData = true;
		// The footer stays visible and shows the end text instead of being hidden.
		footerProgress.setVisibility(View.GONE);
		footerText.setText("亲，已经到底了哦！");
	}

	private static boolean sameId(Long a, Long b) {
		return a == null ? b == null : a.equals(b);
	}

	private void showNormal() {
		footerProgress.setVisibility(View.GONE);
		footerText.setText("上拉加载更多");
	}

	private void startLoadMore() {
		// lastId is null until the first page has been passed in through setValue.
		if (!pullLoadEnable || loading || noMoreData || lastId == null) {
			return;
		}
		loading = true;
		footerProgress.setVisibility(View.VISIBLE);
		footerText.setText("正在加载...");
		Scheduler.schedule(new FscQaQuesListCmd(lastId, userId));
	}

	private boolean isAtBottom() {
		// The footer row is counted in getCount, so this is true once the footer row itself is on
		// screen.
		return getCount() > 0 && getLastVisiblePosition() == getCount() - 1;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 子项消费了按下事件时 onTouchEvent 收不到 DOWN，在这里也记录起点
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			startY = ev.getY();
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
			// 在底部向上拉
			if (startY - ev.getY() > touchSlop && isAtBottom()) {
				startLoadMore();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// This also catches a fling that stops at the bottom. Repeated calls do nothing while
		// loading is true.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && isAtBottom()) {
			startLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
