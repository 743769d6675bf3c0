/*
 * Shows the settings screen for a class chat: a grid of class members' portraits and names, and a
 * list of setting rows for the chat session. initView loads the session and the member list
 * synchronously through Scheduler, then builds both adapters from them. The setting rows keep the
 * loaded FscSessionVO in a field, and their toggles and clear action change that one object. They
 * persist it with LcFscSessionPatchCmd and announce the change through MsgDispater. Tapping a
 * member opens that member's detail page.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ListViewAdapter2;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatClassRecorderDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscClassUserListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionPatchCmd;
import com.dalbevik.eduos.fsc.comps.toggle.togglebutton.ToggleButton;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.utils.ListViewUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.List;

public class ChatClassSettingActivity extends BaseCloseActivity {
	
	private GridView gridView;
	private ListView settingListView;
	private ListViewAdapter2 listViewAdapter;
	private ClassUserHeadListAdapter classUserHeadListAdapter;
	
	/**
	 * Backs the setting list's adapter and is also what the list click listener indexes, so a
	 * tapped position always maps to the row that was drawn there.
	 */
	private List<ListViewItemModel> sourceDateList = new ArrayList<ListViewItemModel>();
	
	/**
	 * Loaded once in initView. It must be set before getSettingItemList runs, because the row
	 * builders read its flags and their listeners change and patch this same instance.
	 */
	private FscSessionVO sessionVO = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.class_chat_setting);
		initView();
	}
	
	private void initView(){
		gridView = (GridView) findViewById(R.id.class_chat_user_gridview);
		settingListView = (ListView) findViewById(R.id.class_chat_setting_list);
		
		Intent intent = super.getIntent();
		// A missing extra falls back to 0L for either id.
		Long sessionId = intent.getLongExtra("sessionId", 0L);
		Long classId = intent.getLongExtra("classId", 0L);
		
		sessionVO = (FscSessionVO) Scheduler.syncSchedule(new LcFscSessionGetCmd(sessionId));
		
		// Declared final so the grid click listener can use it. That listener indexes this list
		// directly, not the adapter's models.
		final List<FscClassUserVO> fscClassUserVOList = (List<FscClassUserVO>) Scheduler.syncSchedule(new LcFscClassUserListCmd(classId));
		// getUserItemList keeps the order and makes one model per VO, so grid position n is always
		// fscClassUserVOList element n.
		List<ClassUserModel> userItemList = getUserItemList(fscClassUserVOList);
		classUserHeadListAdapter = new ClassUserHeadListAdapter(this, userItemList);
		gridView.setAdapter(classUserHeadListAdapter);
		ListViewUtils.setGridViewBasedOnChildren(gridView, 10);
		gridView.setFocusable(false);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				enterDetailInformation(fscClassUserVOList.get(position));
			}
		});
		
		sourceDateList.addAll(getSettingItemList());
		listViewAdapter = new ListViewAdapter2(this, sourceDateList);
		settingListView.setAdapter(listViewAdapter);
		ListViewUtils.setListViewBasedOnChildren(settingListView, 0);
		settingListView.setFocusable(false);
		
		settingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each row carries its own click behaviour. Rows with no item listener do nothing
				// when tapped, and getSettingItemList gives one only to the clear-record row.
				ListViewItemModel listViewItemModel = sourceDateList.get(position);
				AdapterView.OnItemClickListener itemClickListener = listViewItemModel.getItemClickListener();
				if(itemClickListener!=null){
					itemClickListener.onItemClick(parent, view, position, id);
				}
			}
		});
		
	}
	
	@Override
	protected void initHandler() {
		
	}
	
	/**
	 * Copies only portrait and name into one ClassUserModel per VO, in input order. An empty
	 * member list gives an empty grid.
	 */
	private List<ClassUserModel> getUserItemList(List<FscClassUserVO> linkmanList){
		List<ClassUserModel> list = new ArrayList<ClassUserModel>();
		for (FscClassUserVO fscUserVO : linkmanList) {
			ClassUserModel classUserModel = new ClassUserModel();
			classUserModel.portrait = fscUserVO.getPortrait();
			classUserModel.name = fscUserVO.getName();
			list.add(classUserModel);
		}
		return list;
	}
	
	/**
	 * Builds the rows in this order: divider, stick toggle, line, do-not-disturb toggle, line,
	 * divider, clear-record row. The divider and line rows are shared static models, and the same
	 * instance can appear more than once. Type 3 rows get a toggle listener, and the type 2 row
	 * gets an item click listener.
	 */
	private List<ListViewItemModel> getSettingItemList(){
		List<ListViewItemModel> list = new ArrayList<ListViewItemModel>();
		list.add(ListViewItemModel.dividerModel);
		
		ListViewItemModel isStick = new ListViewItemModel();
		isStick.setModelType(3);
		isStick.setTitle(getString(R.string.top_chat));
		// A null stickie counts as off, and only the value 1 counts as on.
		isStick.setButtonChecked(sessionVO.getStickie()!=null && sessionVO.getStickie().intValue()==1);
		isStick.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				// Either branch writes 1 or 0 into the shared sessionVO and patches it
				// synchronously. After that, the updated session is dispatched under the stickie
				// code.
				if (on){//打开
					sessionVO.setStickie(1);
					Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
				}
				else{//关闭
					sessionVO.setStickie(0);
					Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
				}
				MsgDispater.dispatchMsg("FSC_SESSION_STICKIE_CODE" , sessionVO);
			}
		});
		list.add(isStick);
		list.add(ListViewItemModel.lineModel);
		
		ListViewItemModel noDisturb = new ListViewItemModel();
		noDisturb.setModelType(3);
		noDisturb.setTitle(getString(R.string.no_disturbing));
		// Same rule as the stickie flag: null or any value other than 1 shows the toggle off.
		boolean noDisturbing = sessionVO.getDoNotDisturb()==null?false:sessionVO.getDoNotDisturb().intValue()==1;
		noDisturb.setButtonChecked(noDisturbing);
		noDisturb.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				if (on){//打开
					sessionVO.setDoNotDisturb(1);
					Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
				}
				else{//关闭
					sessionVO.setDoNotDisturb(0);
					Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
				}
				MsgDispater.dispatchMsg("FSC_SESSION_DISTURB_CODE" , sessionVO);
			}
		});
		list.add(noDisturb);
		list.add(ListViewItemModel.lineModel);
		
		list.add(ListViewItemModel.dividerModel);
		
		ListViewItemModel clearRecorder = new ListViewItemModel();
		clearRecorder.setModelType(2);
		clearRecorder.setTitle(getString(R.string.empty_chat_record));
		clearRecorder.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Nothing is deleted until the user presses confirm in this dialog.
				AlertDialog dialog = new AlertDialog(ChatClassSettingActivity.this, R.style.NoTitleDialog, AlertDialog.TYPE_CONFIRM);
				dialog.setContentResId(R.string.confirm_clear);
				dialog.setConfirmClick(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The records are deleted first. Then lastMsg is blanked and the session
						// patched, so the stored session no longer shows a last message. Both
						// notifications are sent only after that.
						Scheduler.syncSchedule(new LcFscChatClassRecorderDeleteCmd(sessionVO.getSessionId(),false));
						sessionVO.setLastMsg("");
						Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
						MsgDispater.dispatchMsg("FSC_SESSION_PATCH_CODE" , sessionVO);
						MsgDispater.dispatchMsg("CHAT_RECORDER_CLEAR");
					}
				});
				dialog.show();
			}
		});
		list.add(clearRecorder);
		
		return list;
	}
	
	private void enterDetailInformation(FscClassUserVO fscClassUserVO){
		// Wraps the member as a NoFriendModel tagged NON_FRIEND_APPLY before navigating to the
		// detail page.
		NoFriendModel model = NoFriendModel.getModel("NON_FRIEND_APPLY", fscClassUserVO);
		Utils.navDetailInformation(ChatClassSettingActivity.this, model);
	}
	
	private class ClassUserModel{
		private String portrait ;
		private String name ;
	}
	
	private class ClassUserHeadListAdapter extends BaseAdapter  {
		
		private Context mContext;
		private ImgHandler imageLoader;
		private List<ClassUserModel> list;
		/**
		 * A single 60dp-square LayoutParams object, built once and given to every portrait view
		 * this adapter inflates.
		 */
		private RelativeLayout.LayoutParams layoutParams;
		
		public ClassUserHeadListAdapter(Context context, List<ClassUserModel> list) {
			mContext = context;
			this.list = list;
			imageLoader = new ImgHandler(context);
			
			int showWidth = Util.DensityUtil.dip2px(context, 60.0F);
			layoutParams = new RelativeLayout.LayoutParams(showWidth, showWidth);
		}
		
		@Override
		public int getCount() {
			return list.size();
		}
		
		@Override
		public Object getItem(int position) {
			return list.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ClassUserModel model = list.get(position);
			ItemViewCache itemViewCache = null;
			// View-holder pattern: lookups and layout params are done only when a view is first
			// inflated. Recycled views get their cache back from the tag and only receive new
			// data.
			if(convertView==null){
				convertView = LayoutInflater.from(mContext).inflate(R.layout.class_chat_setting_user_item, null);
				itemViewCache = new ItemViewCache();
				itemViewCache.portrait = (ImageView) convertView.findViewById(R.id.class_chat_setting_user_portrait);
				itemViewCache.name = (TextView) convertView.findViewById(R.id.class_chat_setting_user_name);
				
				itemViewCache.portrait.setLayoutParams(layoutParams);
				
				convertView.setTag(itemViewCache);
			}else{
				itemViewCache = (ItemViewCache)convertView.getTag();
			}
			
			// Runs on every call, including recycled views, so a reused cell always shows the
			// current position's portrait and name.
			imageLoader.displayImageUniversal(model.portrait, itemViewCache.portrait);
			itemViewCache.name.setText(model.name);
			return convertView;
		}
		
		private class ItemViewCache {
			public ImageView portrait;
			public TextView name;
		}
		
	};
	
}
