/*
 * Shows questions in two swipeable pages, all questions and the current user's questions, kept in
 * step with action-bar tabs: the tab listener moves the ViewPager and the page listener selects
 * the matching tab. Each page fragment sends a list request through Scheduler when its view is
 * built. It then fills its list from two handlers registered with the host activity under
 * page-specific keys: one puts a single new question at the top, the other appends a batch of
 * older ones and records the batch's last id for the next load. A static progress dialog opened in
 * onCreate is closed by whichever batch arrives first.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.FQuesListAdapter;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscQaQuesListCmd;
import com.dalbevik.eduos.fsc.fragments.BaseFragment;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.view.PullUpRefreshView;
import com.dalbevik.eduos.fsc.vo.FscQuesVO;

import java.util.ArrayList;
import java.util.List;

public class FQaActivity extends BaseCloseActivity {
	/**
	 * Static so the nested static fragments can reach it; both fragments' batch handlers call
	 * dismiss on it.
	 */
	private static ProgressDialog progress;
    private ActionBar actionBar;
    
	private String[] tabName = { "所有问题", "我的问题"};	
    /**
     * Filled in onCreate in the same order as tabName, so mTabs[i] matches pager position i.
     */
    private ActionBar.Tab[] mTabs = new ActionBar.Tab[tabName.length];   
    
    private ViewPager mViewPager;
    private MyPagerAdapter mPagerAdapter;

    private ActionBar.TabListener mTabListener = new ActionBar.TabListener() {  

        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {  
            // Tabs are matched by identity against the stored array; a tab not found there leaves
            // the pager where it is.
            if (tab == mTabs[0]) {  
                mViewPager.setCurrentItem(0);   
            } else if (tab == mTabs[1]) {  
                mViewPager.setCurrentItem(1);   
            }  
        }  
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {  
        }  
  
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {  
        } 
        
    };  
      
    /** 
     * 页卡切换监听
     */  
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {  
  
        public void onPageSelected(int arg0) {  
            // Selecting the tab runs onTabSelected, which asks the pager for the page it is
            // already on; ViewPager ignores that, so the two listeners don't call each other in a
            // loop.
            actionBar.setSelectedNavigationItem(arg0);  
        }  
  
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}  
    };  
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_qa);
		
		mViewPager = (ViewPager) findViewById(R.id.f_qa_pager);
		// FragmentPagerAdapter creates each page through getItem on first use and keeps it in the
		// fragment manager afterwards.
		mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mPagerAdapter);
		mViewPager.setOnPageChangeListener(mPageChangeListener);
		actionBar = super.getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// In tab mode the first tab added is selected automatically, which runs onTabSelected and
		// sets the pager to page 0.
		for (int i = 0; i != tabName.length; i++) {  
            mTabs[i] = actionBar.newTab().setText(tabName[i]).setTabListener(mTabListener);  
            actionBar.addTab(mTabs[i]);  
        };
		
		// 定位到我的问题
		String selectTab = this.getIntent().getStringExtra("selectTab");
		// Only the exact extra "MY_QUES" opens on the second page; a missing or different value
		// keeps the first. Calling equals on the constant handles a null extra.
		if ("MY_QUES".equals(selectTab)) {
			actionBar.selectTab(mTabs[1]);
		}
		
		// 显示加载进度条
		progress = new ProgressDialog(this);
		progress.setMessage("加载中...");
		progress.setCanceledOnTouchOutside(false);
		// Touching outside can't close it, so it stays until a batch handler calls dismiss.
		progress.show();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The image on the bar's right opens the question posting screen, the same target as the
		// ques_add menu item.
		setRightImg(R.drawable.add, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FQaActivity.this, FQaQuesPostActivity.class);
				startActivity(intent);
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
	/**
	 * 菜单事件处理
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items return true; any other item returns the superclass result.
		boolean flag = true;
		switch (item.getItemId()) {
			case R.id.ques_notify: {
				Toast.makeText(this, "消息功能开发中...", Toast.LENGTH_SHORT).show();
				break;
			}
			case R.id.ques_add: {
				Intent intent = new Intent(this, FQaQuesPostActivity.class);
				this.startActivity(intent);
				break;
			}
			// 兜底
			default:
				flag = super.onOptionsItemSelected(item);
		}
		return flag;
	}

	public class MyPagerAdapter extends FragmentPagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Position 0 is all questions and any other position is my questions, matching the tab
			// order.
			if (position == 0) {
				return AllQuesFragment.getInstance();
			} else  {
				return MyQuesFragment.getInstance();
			}
		}

		@Override
		public int getCount() {
			// Page count follows tabName, so a new tab name also needs a branch in getItem.
			return tabName.length;
		}
	}
	
	/**
	 * 我的问题
	 */
	public static class MyQuesFragment extends BaseFragment {
		private PullUpRefreshView quesListView;
		
		private List<FscQuesVO> sourceDataList = new ArrayList<FscQuesVO>();
		private FQuesListAdapter adapter;
		/**
		 * Read once when the fragment object is created, from the application's current user; it
		 * goes into the first request and into every later page marker.
		 */
		private final Long userId = FscApp.instance.getMaUser().getId();
		
		public static MyQuesFragment getInstance() {
			return new MyQuesFragment();
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.find_qa_ques_list, null);
    		// 加载问题列表
			Scheduler.syncSchedule(new FscQaQuesListCmd(0L, userId));
			// The adapter wraps the same list object the handlers change, so notifyDataSetChanged
			// alone refreshes the view.
			adapter = new FQuesListAdapter(this.getActivity(), sourceDataList);
			quesListView = (PullUpRefreshView)v.findViewById(R.id.f_qa_ques_list);
			quesListView.setPullLoadEnable(true);
			// 查看问题
			quesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The click position is used directly as the index into sourceDataList.
					FscQuesVO quesVO = sourceDataList.get(position);
					Intent intent = new Intent(getActivity(), FQaDetailActivity.class);
					intent.putExtra("quesId", quesVO.getId());
					intent.putExtra("quesTitle", quesVO.getTitle());
					intent.putExtra("quesContent", quesVO.getContent());
					startActivity(intent);
				}
			});			
			quesListView.setAdapter(adapter);
    		return v;
		}
		
		@Override
		protected void initHandler() {
			// Handlers are registered on the host activity under keys ending in _MY, distinct from
			// the _ALL keys, so each page only receives its own results.
			BaseActivity activity = (BaseActivity)this.getActivity();
			
			// 获取最新问题
			BaseHandler newQuesListHandler = new BaseHandler() {
				@Override
				public void handleMessage(Message msg) {
					FscQuesVO quesVO = (FscQuesVO)msg.obj;
					// Inserted at index 0 so the newest question sits at the top.
					MyQuesFragment.this.sourceDataList.add(0, quesVO);
					MyQuesFragment.this.adapter.notifyDataSetChanged();
				}
			};
			// 添加返回值监听
			activity.addHandler("FSC_QUES_LIST_NEW_MY", newQuesListHandler);

			// 加载更多问题后返回值处理
			BaseHandler oldQuesListHandler = new BaseHandler() {
				@Override
				@SuppressWarnings("unchecked")
				public void handleMessage(Message msg) {
					List<FscQuesVO> fscQuesVOList = (List<FscQuesVO>)msg.obj;
					// A null or empty batch calls noMoreData and leaves the previous last-id
					// marker unchanged.
					if (fscQuesVOList != null && !fscQuesVOList.isEmpty()) {
						MyQuesFragment.this.sourceDataList.addAll(fscQuesVOList);
						// After the refresh, loading is ended and the last question's id in this
						// batch, for example 57 if the batch ends with question 57, is passed with
						// userId to the list view as the marker for the next page.
						MyQuesFragment.this.adapter.notifyDataSetChanged();
						// 加载完成
						MyQuesFragment.this.quesListView.stopLoadMore();
						// 设置本页最后一个问题标识
						MyQuesFragment.this.quesListView.setValue(fscQuesVOList.get(fscQuesVOList.size() - 1).getId(), userId);
					} else {
						MyQuesFragment.this.quesListView.noMoreData();
					}
					// Runs for both outcomes, so the shared dialog also closes when the first page
					// comes back empty.
					progress.dismiss();
				}
			};
			// 添加返回值监听
			activity.addHandler("FSC_QUES_LIST_OLD_MY", oldQuesListHandler);
		}
		
	}
	
	/**
	 * 所有问题
	 */
	public static class AllQuesFragment extends BaseFragment {
		private PullUpRefreshView quesListView;

		private List<FscQuesVO> sourceDataList = new ArrayList<FscQuesVO>();
		private FQuesListAdapter adapter;
		
		public static AllQuesFragment getInstance() {
			return new AllQuesFragment();
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.find_qa_ques_list, null);
    		// 加载问题列表
			Scheduler.syncSchedule(new FscQaQuesListCmd(0L, 0L));
			adapter = new FQuesListAdapter(this.getActivity(), sourceDataList);
			quesListView = (PullUpRefreshView)v.findViewById(R.id.f_qa_ques_list);
			quesListView.setPullLoadEnable(true);
			// 查看问题
			quesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					FscQuesVO quesVO = sourceDataList.get(position);
					Intent intent = new Intent(getActivity(), FQaDetailActivity.class);
					intent.putExtra("quesId", quesVO.getId());
					intent.putExtra("quesTitle", quesVO.getTitle());
					intent.putExtra("quesContent", quesVO.getContent());
					startActivity(intent);
				}
			});			
			quesListView.setAdapter(adapter);
    		return v;
		}
		
		@Override
		protected void initHandler() {
			// Registers under keys ending in _ALL, so results meant for the my-questions page
			// never reach this list.
			BaseActivity activity = (BaseActivity)this.getActivity();
			
			// 获取最新问题
			BaseHandler newQuesListHandler = new BaseHandler() {
				@Override
				public void handleMessage(Message msg) {
					FscQuesVO quesVO = (FscQuesVO)msg.obj;
					AllQuesFragment.this.sourceDataList.add(0, quesVO);
					AllQuesFragment.this.adapter.notifyDataSetChanged();
				}
			};
			// 添加返回值监听
			activity.addHandler("FSC_QUES_LIST_NEW_ALL", newQuesListHandler);

			// 加载更多问题后返回值处理
			BaseHandler oldQuesListHandler = new BaseHandler() {
				@Override
				@SuppressWarnings("unchecked")
				public void handleMessage(Message msg) {
					List<FscQuesVO> fscQuesVOList = (List<FscQuesVO>)msg.obj;
					// Same flow as MyQuesFragment, except the next-page marker is paired with 0L
					// instead of a user id.
					if (fscQuesVOList != null && !fscQuesVOList.isEmpty()) {
						AllQuesFragment.this.sourceDataList.addAll(fscQuesVOList);
						AllQuesFragment.this.adapter.notifyDataSetChanged();
						// 加载完成
						AllQuesFragment.this.quesListView.stopLoadMore();
						// 设置本页最后一个问题标识
						AllQuesFragment.this.quesListView.setValue(fscQuesVOList.get(fscQuesVOList.size() - 1).getId(), 0L);
					} else {
						AllQuesFragment.this.quesListView.noMoreData();
					}
					// Whichever fragment's batch comes first closes the activity-wide dialog; a
					// later dismiss on a closed dialog has no effect.
					progress.dismiss();
				}
			};
			// 添加返回值监听
			activity.addHandler("FSC_QUES_LIST_OLD_ALL", oldQuesListHandler);
		}
		
	}
}
