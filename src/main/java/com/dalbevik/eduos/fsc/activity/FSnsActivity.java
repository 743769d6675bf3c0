/*
 * Shows a pull-to-refresh feed of social messages, kept only if the current user wrote them or
 * their author's linkman has status 1. The first messages come synchronously from a local list
 * command, then a remote list command is scheduled whose results arrive through the handlers
 * registered in initHandler, keyed by message name. Scrolling to the bottom while idle reads
 * further local pages after the last shown id. A layout listener tracks keyboard height, which
 * both toggles the list's comment input and feeds the scroll offset used when a comment field must
 * stay above the keyboard.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FSnsListAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsMsgListCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsMsgListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.view.PullDownRefreshView;
import com.dalbevik.eduos.fsc.view.SnsAddDialog;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FSnsActivity extends BaseCloseActivity {

	private PullDownRefreshView listView;

	private FSnsListAdapter adapter;

	/**
	 * Backing list shared by the adapter and every handler, so each change to it must be followed
	 * by notifyDataSetChanged.
	 */
	private List<FscSnsMsgVO> msgDataSource = new ArrayList<FscSnsMsgVO>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.find_sns);
		this.listView = (PullDownRefreshView) findViewById(R.id.f_sns_list);
		
		@SuppressWarnings("unchecked")
		List<FscSnsMsgVO> snsMsgVOList = (List<FscSnsMsgVO>) Scheduler.syncSchedule(new LcFscSnsMsgListCmd());
		// keep own messages and those of linkmen with status 1
		Iterator<FscSnsMsgVO> iterator = snsMsgVOList.iterator();
		// Iterator.remove drops hidden messages in place; removing through the list inside a
		// for-each loop would throw ConcurrentModificationException.
		while (iterator.hasNext()) {
			if(!isVisible(iterator.next())) {
				iterator.remove();
			}
		}
		msgDataSource.addAll(snsMsgVOList);
		this.adapter = new FSnsListAdapter(this, msgDataSource, 2, listView);
		this.listView.setAdapter(adapter);
		this.listView.setOnRefreshListener(new PullDownRefreshView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadNewData();
			}
		});
		this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					// Fires only when the last visible position equals the message count plus one,
					// for example position 11 with 10 messages, and only if the list is not empty
					// and has not already reported that it has no more data.
					if ((listView.getLastVisiblePosition() == (msgDataSource.size() + 1)) && (!msgDataSource.isEmpty())
							&& !listView.isNoMoreData()) {
						// The id of the last shown message is the point after which the next local
						// page is read.
						Long id = msgDataSource.get(msgDataSource.size() - 1).getId();
						
						@SuppressWarnings("unchecked")
						List<FscSnsMsgVO> snsMsgVOList  = (List<FscSnsMsgVO>) Scheduler.syncSchedule(new LcFscSnsMsgListCmd(null, id));
						// keep own messages and those of linkmen with status 1, reading on while a page
						// holds none of them
						List<FscSnsMsgVO> visibleList = new ArrayList<FscSnsMsgVO>();
						// An empty page ends the loop, so if no page has a visible message,
						// visibleList stays empty and the list is marked as having no more data.
						while (snsMsgVOList.size() > 0) {
							for (FscSnsMsgVO next : snsMsgVOList) {
								if(isVisible(next)) {
									visibleList.add(next);
								}
							}
							if(!visibleList.isEmpty()) {
								break;
							}
							// The next page is read after the last message of the unfiltered page,
							// so hidden messages are skipped rather than read again.
							id = snsMsgVOList.get(snsMsgVOList.size() - 1).getId();
							snsMsgVOList = (List<FscSnsMsgVO>) Scheduler.syncSchedule(new LcFscSnsMsgListCmd(null, id));
						}
						if(visibleList.size() > 0) {
							msgDataSource.addAll(visibleList);
							adapter.notifyDataSetChanged();
						} else {
							listView.noMoreData(null);
						}
					}
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		});

		this.loadNewData();

		final RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.f_sns);
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				final Rect r = new Rect();
				rootLayout.getWindowVisibleDisplayFrame(r);
				final int screenHeight = rootLayout.getRootView().getHeight();
				// Keyboard height is the root view's height minus the visible frame height. With a
				// 1920 px root and a frame from 0 to 1800, it is 120. The first layout stores that
				// as the baseline; a later frame ending at 1000 gives 920, which is above 120, so
				// the comment input opens.
				keyboardHeight = screenHeight - (r.bottom - r.top);
				if (defaultInputHeight == 0) {
					defaultInputHeight = keyboardHeight;
				} else {
					if (keyboardHeight > defaultInputHeight) {
						listView.openComment();
					} else {
						listView.closeComment();
					}
				}
			}
		});

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Stored with keyboardHeight and topOffset for the scroll handler registered in
		// initHandler.
		screenHeight = displaymetrics.heightPixels;
		
		topOffset = Util.DensityUtil.dip2px(this, 25f);

	}

	/** Own messages, and those of a linkman with status 1; a linkman that cannot be found is not */
	private boolean isVisible(FscSnsMsgVO msg) {
		// A message whose creator is the current user is always visible, with no linkman lookup.
		if(msg.getCreatedBy().equals(super.userVO.getId())) {
			return true;
		}
		FscLinkmanVO fscLinkman = BbiUtils.getFscLinkman(msg.getCreatedBy());
		return fscLinkman != null && fscLinkman.getStatus().intValue() == 1;
	}

	private void loadNewData() {
		// Asynchronous: its results reach the FSC_SNS_MSG_LIST handler, and its end reaches
		// FSC_SNS_MSG_LIST_FINISH, which stops the refresh indicator.
		Scheduler.schedule(new FscSnsMsgListCmd());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.setRightImg(R.drawable.add, new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SnsAddDialog dialog = new SnsAddDialog(FSnsActivity.this, R.style.NoTitleDialog);
				dialog.show();
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	private int screenHeight = 0;
	private int keyboardHeight = 0;
	private int topOffset = 0;
	private int defaultInputHeight = 0;

	@SuppressWarnings("unchecked")
	@Override
	protected void initHandler() {
		BaseHandler snsMsgListHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				Object obj = msg.obj;
				if (obj instanceof List) {
					List<FscSnsMsgVO> snsMsgVOList = (List<FscSnsMsgVO>) obj;
					// An empty result shows a text only when nothing is listed at all; otherwise
					// the list just reports no more data.
					if (snsMsgVOList.isEmpty()) {
						if (msgDataSource.isEmpty()) {
							listView.noMoreData("亲，没有任何数据！");
						} else {
							listView.noMoreData(null);
						}
						return;
					} else {
						Map<Long, FscSnsMsgVO> msgMap = new HashMap<Long, FscSnsMsgVO>();
						// maxId is the id of the first listed message, or 0 when the list is
						// empty, so then every new message with status 1 is added.
						Long maxId = 0l;
						if (!msgDataSource.isEmpty()) {
							FscSnsMsgVO fscSnsMsgVO = msgDataSource.get(0);
							maxId = fscSnsMsgVO.getId();
						}
						// The map is built before any insert, so messages added in this pass are
						// not looked up again.
						for (FscSnsMsgVO fscSnsMsgVO : msgDataSource) {
							msgMap.put(fscSnsMsgVO.getId(), fscSnsMsgVO);
						}
						
						// Merge rules, for example with first listed id 50: unknown id 52 with
						// status 1 goes to the top; unknown id 48 is ignored; known id 45 with
						// status 1 takes the new praise and comment counts; a known id with any
						// other status is removed.
						for (FscSnsMsgVO fscSnsMsgVO : snsMsgVOList) {
							FscSnsMsgVO snsMsgVO = msgMap.get(fscSnsMsgVO.getId());
							if(snsMsgVO == null) {
								if(fscSnsMsgVO.getId() > maxId && fscSnsMsgVO.getDataStatus() == 1) {
									msgDataSource.add(0, fscSnsMsgVO);
								}
							} else if(fscSnsMsgVO.getDataStatus() == 1) {
								snsMsgVO.setPraiseCount(fscSnsMsgVO.getPraiseCount());
								snsMsgVO.setCommentCount(fscSnsMsgVO.getCommentCount());
							} else {
								msgDataSource.remove(snsMsgVO);
							}
						}
						adapter.notifyDataSetChanged();
					}
				} else if (obj instanceof FscSnsMsgVO) {
					FscSnsMsgVO dbSnsMsgVO = (FscSnsMsgVO) obj;
					// A single message with status 0 removes the listed message with the same id;
					// any other status puts it at the top.
					if(dbSnsMsgVO.getDataStatus() == 0) {
						for (int i = 0; i < msgDataSource.size(); i++) {
							FscSnsMsgVO fscSnsMsgVO = msgDataSource.get(i);
							if(fscSnsMsgVO.getId().equals(dbSnsMsgVO.getId())) {
								msgDataSource.remove(i);
								break;
							}
						}
					} else {
						msgDataSource.add(0, dbSnsMsgVO);
					}
					adapter.notifyDataSetChanged();
				}
			}
		};
		super.addHandler("FSC_SNS_MSG_LIST", snsMsgListHandler);

		BaseHandler snsMsgFinishHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				listView.onRefreshCompleted();
			}
		};
		super.addHandler("FSC_SNS_MSG_LIST_FINISH", snsMsgFinishHandler);

		BaseHandler snsMsgOpeCmtHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				listView.openComment();
			}
		};
		super.addHandler("FSC_SNS_MSG_OPEM_CMT", snsMsgOpeCmtHandler);

		BaseHandler snsMsgScrollHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				Map<String, Object> params = (Map<String, Object>) msg.obj;
				int inputY = (Integer) params.get("inputY");
				int itemScreenY = (Integer) params.get("itemScreenY");
				// inputY becomes the screen y of the input's top edge above the keyboard. With
				// screen 1920, keyboard 800 and inputY 100, this gives 1020; an item at 1300 with
				// a 50 px topOffset gives d = 230, scrolled over 500 ms.
				inputY = screenHeight - (keyboardHeight + inputY);
				int d = itemScreenY - inputY - topOffset;
				listView.smoothScrollBy(d, 500);
			}
		};
		super.addHandler("FSC_SNS_MSG_LIST_SCROLL", snsMsgScrollHandler);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			if(data != null) {
				// A non-empty path list is used first; otherwise a single Uri's path is wrapped in
				// a one-item list, and if neither is present nothing opens.
				List<String> pathList = data.getStringArrayListExtra("path");
				Uri uri = (Uri) data.getParcelableExtra("Uri");
				if(pathList != null && pathList.size() > 0) {
					this.openImgPostActivity(pathList);
				} else if(uri != null) {
					String path = uri.getPath();
					List<String> picList = new ArrayList<String>();
					picList.add(path);
					this.openImgPostActivity(picList);
				}
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void openImgPostActivity(List<String> pathList) {
		Intent intent = new Intent(this, FSnsImgPostActivity.class);
		// The cast only works when the list is an ArrayList, as both callers in onActivityResult
		// pass.
		intent.putStringArrayListExtra("imgPathList", (ArrayList<String>) pathList);
		super.startActivity(intent);
	}
}
