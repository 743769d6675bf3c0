/*
 * Shows the current user's own message feed. The constructor fetches the user, and onCreate loads
 * their first page synchronously, keeps only their messages and binds them through the adapter.
 * Stopping a scroll at the bottom fetches the page after the last loaded id. initHandler registers
 * handlers that merge pushed updates into msgDataSource and scroll a tapped item above the
 * keyboard, using screenHeight, keyboardHeight and topOffset. A menu button opens
 * FSnsHistoryMsgActivity.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FSnsListAdapter;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsMsgListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.view.SnsMyMsgView;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FSnsMyMsgActivity extends BaseCloseActivity {
	private SnsMyMsgView listView;
	private FSnsListAdapter adapter;
	/**
	 * Single backing list for the adapter, the scroll listener and both handlers; every change is
	 * followed by notifyDataSetChanged.
	 */
	private List<FscSnsMsgVO> msgDataSource = new ArrayList<FscSnsMsgVO>();
	/**
	 * Its id selects whose messages are loaded and which messages survive the first-page filter.
	 */
	private FscUserVO fscUserVO;
	private int screenHeight = 0;// 屏幕高度  
	private int keyboardHeight = 0;// 软件盘弹起后所占高度  
	private int topOffset=0;//距离顶部高度
	/**
	 * Gap recorded on the first layout; zero means no baseline has been taken yet.
	 */
	private int defaultInputHeight=0;
		
	public FSnsMyMsgActivity() {
		// Runs before onCreate, so FscApp.instance must already hold the user when the activity is
		// built.
		fscUserVO=FscApp.instance.getMaUser();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_sns_my_msg);
		
		//数据初始化
		listView=(SnsMyMsgView) this.findViewById(R.id.f_sns_list);
		// Null as the second argument asks for the first page.
		List<FscSnsMsgVO> snsMsgVOList=(List<FscSnsMsgVO>) Scheduler.syncSchedule(new LcFscSnsMsgListCmd(fscUserVO.getId(),null));
		Iterator<FscSnsMsgVO> iterator = snsMsgVOList.iterator();  
		while(iterator.hasNext()){  
			FscSnsMsgVO next=iterator.next();  
			// Boxed Long values compared by value; messages created by anyone else are dropped
			// before binding.
			if(!next.getCreatedBy().equals(fscUserVO.getId())){  
				iterator.remove();   
			}  
		}  
		msgDataSource.addAll(snsMsgVOList);
		
		adapter=new FSnsListAdapter(FSnsMyMsgActivity.this,msgDataSource,0,listView);
		listView.setAdapter(adapter);
		
		//没有下一页
		if (msgDataSource.isEmpty()) {
			listView.noMoreData("亲，没有任何数据！");
		}
		//这里对滚动事件进行监听   
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			//参数scrollState记录了滑动的状态，这里也有三种： 
			//SCROLL_STATE_FLING 惯性滑动状态  
			//SCROLL_STATE_IDLE 空闲状态   
			//SCROLL_STATE_TOUCH_SCROLL 手指滑动状态   
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
					// On idle, position size+1 is taken as the bottom: with 4 messages, a load
					// needs last visible position 5, a non-empty list and no end marker.
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
						//手指离开屏幕不再滑动的情况下这里的滑动会触发    
						//msgDataSource.size()+1判断是不是已经滑到底部    
						if (listView.getLastVisiblePosition() == (msgDataSource.size()+1) && !msgDataSource.isEmpty() && !listView.isNoMoreData()) {
							//手指离开屏幕，触发加载事件   
							Long maxId=msgDataSource.get(msgDataSource.size()-1).getId();
							// Runs on the UI thread and waits for the page after the last loaded
							// id; an empty result sets the end marker so no further fetches
							// happen.
							List<FscSnsMsgVO> snsMsgVOList=(List<FscSnsMsgVO>) Scheduler.syncSchedule(new LcFscSnsMsgListCmd(fscUserVO.getId(),maxId));
							if(snsMsgVOList.size()>0){
								msgDataSource.addAll(snsMsgVOList);
								adapter.notifyDataSetChanged();
							}else{
								listView.noMoreData(null);
							}
						}
						break;
					case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
						//用户惯性抛视的状态
						break;
					case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
						//用户手指按在屏幕上滑动的状态
						break;
				}
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	
			}
		});
		
		final RelativeLayout rootLayout=(RelativeLayout)this.findViewById(R.id.f_sns);
		//软件盘弹起后所占用的空间高度  
		final ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();  
		// The first layout stores the root height minus visible frame height as a baseline (for
		// example 72 px). A later gap above it, such as 872 px with the keyboard up, opens the
		// comment box; anything else closes it.
		viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {  
            public void onGlobalLayout() {  
                Rect r = new Rect();  
                rootLayout.getWindowVisibleDisplayFrame(r);// 全屏模式下： 直接返回r.bottom，r.top其实是0  
                // This local shadows the field; the scroll handler reads the field, which is set
                // from display metrics below.
                int screenHeight = rootLayout.getRootView().getHeight(); // 屏幕高度
                keyboardHeight = screenHeight - (r.bottom - r.top);// 软件盘弹起后所占高度  
                if(defaultInputHeight==0){
                	defaultInputHeight=keyboardHeight;
                } else {
                	if(keyboardHeight>defaultInputHeight){
                		listView.openComment();
                	} else {
                		listView.closeComment();
                	}
                }
            }  
        });  
		
		//获取屏幕高度实例  
        DisplayMetrics displaymetrics = new DisplayMetrics();  
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);  
        screenHeight = displaymetrics.heightPixels;  
        // 25 dp in pixels, used by the scroll handler as a margin from the top.
        topOffset=Util.DensityUtil.dip2px(FSnsMyMsgActivity.this,25);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds a right-hand text button that opens the history screen on each tap.
		setRightTxt("消息", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FSnsMyMsgActivity.this,FSnsHistoryMsgActivity.class);
				startActivity(intent);
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Both handlers are registered by string key through addHandler and share msgDataSource, the
	 * adapter and the measurements from onCreate.
	 */
	protected void initHandler(){
		BaseHandler snsMsgListHandler = new BaseHandler() {
			public void handleMessage(Message msg) {
				Object obj = msg.obj;
				if (obj instanceof List) {
					@SuppressWarnings("unchecked")
					List<FscSnsMsgVO> snsMsgVOList=(List<FscSnsMsgVO>) obj;
					//没有下一页
					if (snsMsgVOList.isEmpty()) {
						if (msgDataSource.isEmpty()) {
							listView.noMoreData("亲，没有任何数据！");
						} else {
							listView.noMoreData(null);
						}
					} else {
						Map<Long, FscSnsMsgVO> msgMap = new HashMap<Long, FscSnsMsgVO>();
						//如果新获取的数据满足，更新项目、增删除数据源
						Long maxId = 0l;
						if (!msgDataSource.isEmpty()) {
							FscSnsMsgVO fscSnsMsgVO = msgDataSource.get(0);
							maxId=fscSnsMsgVO.getId();
						}
						for (FscSnsMsgVO fscSnsMsgVO : msgDataSource) {
							msgMap.put(fscSnsMsgVO.getId(),fscSnsMsgVO);
						}
						for (FscSnsMsgVO fscSnsMsgVO : snsMsgVOList) {
							FscSnsMsgVO snsMsgVO = msgMap.get(fscSnsMsgVO.getId());
							if(snsMsgVO==null){//新增消息
								if(fscSnsMsgVO.getId()>maxId&&fscSnsMsgVO.getDataStatus()==1){
									msgDataSource.add(0,fscSnsMsgVO);
								}
							} else {
								// A known id with status 1 keeps its object and copies in only the
								// praise and comment counts; other statuses remove it.
								if(fscSnsMsgVO.getDataStatus()==1){//更新消息
									snsMsgVO.setPraiseCount(fscSnsMsgVO.getPraiseCount());
									snsMsgVO.setCommentCount(fscSnsMsgVO.getCommentCount());
								} else {//删除消息
									msgDataSource.remove(snsMsgVO);
								}
							}
						}
						adapter.notifyDataSetChanged();
					}
				} else if (obj instanceof FscSnsMsgVO){
					FscSnsMsgVO dbSnsMsgVO=(FscSnsMsgVO) obj;
					// Status 0 deletes the first entry with a matching id; any other status puts
					// the message at the top.
					if(dbSnsMsgVO.getDataStatus()==0){
						for(int i=0;i<msgDataSource.size();i++){
							FscSnsMsgVO fscSnsMsgVO = msgDataSource.get(i);
							if(fscSnsMsgVO.getId().equals(dbSnsMsgVO.getId())){
								msgDataSource.remove(i);
								break;
							}
						}
					}else{
						msgDataSource.add(0,dbSnsMsgVO);
					}
					adapter.notifyDataSetChanged();
				}
			}
		};
		super.addHandler("FSC_SNS_MSG_LIST", snsMsgListHandler);
		
		BaseHandler snsMsgScrollHandler = new BaseHandler() {
			@SuppressWarnings("unchecked")
			public void handleMessage(Message msg) {
				Map<String,Object> params =(Map<String,Object>)msg.obj;
				int inputY=(int) params.get("inputY");
				int itemScreenY=(int) params.get("itemScreenY");
				// Turns inputY into the room below the keyboard top: 1920 - (800 + 120) = 1000. An
				// item at 1300 with a 50 px margin then scrolls 250 px over 500 ms.
				inputY=screenHeight-(keyboardHeight+inputY);
				int yScroll=itemScreenY-inputY-topOffset;
				listView.smoothScrollBy(yScroll, 500);
			}
		};
		super.addHandler("FSC_SNS_MSG_LIST_SCROLL", snsMsgScrollHandler);
	}
	
	/** 
     * 设置listView的高度 
     */  
	public void setListViewBasedOnChildren(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		// Makes the list tall enough for every row: each row is built, measured unconstrained via
		// measure(0,0), and the heights are summed plus one divider per gap. The width is set to
		// the widest row, so two 80 px rows with a 4 px divider give 164.
		if (listAdapter != null) {
			int totalHeight = 0;
			int w = 0;
			for (int i = 0, len = listAdapter.getCount(); i < len; i++) {// listAdapter.getCount()返回数据项的数目
				View listItem = listAdapter.getView(i, null, listView);
				listItem.measure(0, 0);// 计算子项View 的宽高
				totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
				int width = listItem.getMeasuredWidth();
				if(width>w)
					w = width;

			}

			ViewGroup.LayoutParams params = listView.getLayoutParams();
			// listView.getDividerHeight()获取子项间分隔符占用的高度
			// params.height最后得到整个ListView完整显示需要的高度
			params.height = totalHeight
					+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
			params.width=w;
			listView.setLayoutParams(params);
		}
	}
}
