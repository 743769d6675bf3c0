/*
 * Shows the settings screen for a chat with several members: a grid of member portraits and names
 * above a list of toggle and action rows. At creation the session id from the intent loads the
 * session, and then that session's member list, both synchronously. The member list feeds both the
 * grid adapter and the grid click handler, so a position means the same member in both. The two
 * toggles edit one shared session object, save it and broadcast it. The clear row asks for
 * confirmation, then runs the delete command, saves an emptied last message and sends two notices.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Context;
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
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatTrgUserDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatTrgUserListCmd;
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
import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.List;

public class ChatTrgSettingActivity extends BaseCloseActivity {
	
	private GridView gridView;
	
	private TrgUserHeadListAdapter trgUserHeadListAdapter;
	
	private ListView settingListView;
	
	private ListViewAdapter2 listViewAdapter;

	/**
	 * Backing rows for the setting list; the same list object is handed to the adapter and indexed
	 * by the click handler, so both read the same rows by position.
	 */
	private List<ListViewItemModel> sourceDateList = new ArrayList<ListViewItemModel>();
	
	/**
	 * Loaded once in initView and shared by both toggles and the clear action; they mutate this
	 * instance and save it whole, so each save carries the current value of both flags.
	 */
	private FscSessionVO sessionVO=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.trg_chat_setting);
		this.initView();
	}
	
	private void initView(){
		
		this.gridView=(GridView)this.findViewById(R.id.trg_chat_user_gridview);
		
		this.settingListView = (ListView) findViewById(R.id.trg_chat_setting_list);//设置列表
		
		// A missing extra yields 0, which is still passed to the session lookup.
		Long sessionId=this.getIntent().getLongExtra("sessionId", 0l);
		
		// The session must be loaded before the member list and before getSettingItemList, since
		// both read from it.
		this.sessionVO=(FscSessionVO)Scheduler.syncSchedule(new LcFscSessionGetCmd(sessionId));
		
		// Final so the grid click listener can index it; its order matches the grid items because
		// getUserItemList copies it in order.
		final List<FscChatTrgUserVO> fscChatTrgUserVOList=(List<FscChatTrgUserVO>)Scheduler.syncSchedule(new LcFscChatTrgUserListCmd(sessionVO.getSessionId()));
		
		List<TrgUserModel> userItemList=this.getUserItemList(fscChatTrgUserVOList);
		
		this.trgUserHeadListAdapter=new TrgUserHeadListAdapter(this,userItemList);
		
		this.gridView.setAdapter(this.trgUserHeadListAdapter);
		
		ListViewUtils.setGridViewBasedOnChildren(this.gridView, 10);
		
		this.gridView.setFocusable(false);
		
		this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Position maps straight into the VO list, relying on the one-to-one order with
				// the adapter's models.
				ChatTrgSettingActivity.this.enterDetailInformation(fscChatTrgUserVOList.get(position));
			}
		});
		
		sourceDateList.addAll(getSettingItemList());
		
		this.listViewAdapter = new ListViewAdapter2(this, sourceDateList);
		
		this.settingListView.setAdapter(listViewAdapter);
		
		ListViewUtils.setListViewBasedOnChildren(this.settingListView,0);
		
		this.settingListView.setFocusable(false);
		
		this.settingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Each row supplies its own click behaviour; rows whose model has no click
				// listener are ignored.
				ListViewItemModel listViewItemModel=sourceDateList.get(position);
				AdapterView.OnItemClickListener itemClickListener = listViewItemModel.getItemClickListener();
				if(itemClickListener!=null){
					itemClickListener.onItemClick(parent, view, position, id);
				}
			}
		});
	}
	
	/**
	 * Copies only the portrait and name of each member into a view model, keeping order and size,
	 * so index i here is member i of the input; an empty input gives an empty grid.
	 */
	private List<TrgUserModel> getUserItemList(List<FscChatTrgUserVO> trgUser){
		List<TrgUserModel> list=new ArrayList<TrgUserModel>();
		for(FscChatTrgUserVO fscUserVO : trgUser){
			TrgUserModel m=new TrgUserModel();
			m.portrait=fscUserVO.getPortrait();
			m.name=fscUserVO.getName();
			list.add(m);
		}
		return list;
	}
	
	private class TrgUserModel{
		private String portrait;
		private String name;
	}
	
	/**
	 * Grid adapter for member heads; getView reuses recycled cells through a tag-held cache and
	 * rewrites portrait and name on every call, so a recycled cell never keeps the previous
	 * member's data.
	 */
	private class TrgUserHeadListAdapter extends BaseAdapter {
		
		private Context mContext;
		private List<TrgUserModel> list;
		private ImgHandler imageLoader;

		private RelativeLayout.LayoutParams layoutParams;
		
		public TrgUserHeadListAdapter(Context context,List<TrgUserModel> list){
			this.mContext=context;
			this.list=list;
			this.imageLoader=new ImgHandler(context);
			// The 60 dp portrait size is converted to pixels once, and this single LayoutParams
			// instance is applied to every portrait view the adapter creates.
			int wh=Util.DensityUtil.dip2px(context, 60.0F);
			this.layoutParams=new RelativeLayout.LayoutParams(wh, wh);
		}

		@Override
		public int getCount() {
			return this.list.size();
		}

		@Override
		public Object getItem(int position) {
			return this.list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are just positions, because the models carry no id of their own.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TrgUserModel model=this.list.get(position);
			ItemViewCache cache;
			// Inflation and view lookups happen only for new cells; recycled cells take their
			// views from the tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.trg_chat_setting_user_item,null);
				cache = new ItemViewCache();
				cache.portrait=(ImageView)convertView.findViewById(R.id.trg_chat_setting_user_portrait);
				cache.name=(TextView)convertView.findViewById(R.id.trg_chat_setting_user_name);
				cache.portrait.setLayoutParams(this.layoutParams);
				convertView.setTag(cache);
			} else {
				cache = (ItemViewCache) convertView.getTag();
			}
			this.imageLoader.displayImageUniversal(model.portrait,cache.portrait);
			cache.name.setText(model.name);
			return convertView;
		}
		
		private class ItemViewCache {
			public ImageView portrait;
			public TextView name;
		}
		
	}
	
	/**
	 * Builds the rows in display order: divider, stickie toggle, line, do-not-disturb toggle,
	 * line, divider, clear action. The shared divider and line models are added more than once as
	 * the same instances.
	 */
	private List<ListViewItemModel> getSettingItemList(){
		
		List<ListViewItemModel> list = new ArrayList<ListViewItemModel>();
		
		list.add(ListViewItemModel.dividerModel);
		
		ListViewItemModel itemModel1 = new ListViewItemModel();
		itemModel1.setModelType(3);
		itemModel1.setTitle(this.getString(R.string.top_chat));
		// The toggle starts on only when the stored flag is exactly 1; null or any other value
		// shows it off.
		itemModel1.setButtonChecked(this.sessionVO.getStickie() != null && this.sessionVO.getStickie()==1);
		itemModel1.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				if(on){
					ChatTrgSettingActivity.this.sessionVO.setStickie(1);
				}else{
					ChatTrgSettingActivity.this.sessionVO.setStickie(0);
				}
				// The session is saved before the change is broadcast, so receivers get the state
				// that is already stored.
				Scheduler.syncSchedule(new LcFscSessionPatchCmd(ChatTrgSettingActivity.this.sessionVO));
				MsgDispater.dispatchMsg("FSC_SESSION_STICKIE_CODE", ChatTrgSettingActivity.this.sessionVO);
			}
		});
		list.add(itemModel1);
		
		list.add(ListViewItemModel.lineModel);
		
		ListViewItemModel itemModel2 = new ListViewItemModel();
		itemModel2.setModelType(3);
		itemModel2.setTitle(this.getString(R.string.no_disturbing));
		itemModel2.setButtonChecked(this.sessionVO.getDoNotDisturb() != null && this.sessionVO.getDoNotDisturb()==1);
		itemModel2.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				if(on){
					ChatTrgSettingActivity.this.sessionVO.setDoNotDisturb(1);
				}else{
					ChatTrgSettingActivity.this.sessionVO.setDoNotDisturb(0);
				}
				Scheduler.syncSchedule(new LcFscSessionPatchCmd(ChatTrgSettingActivity.this.sessionVO));
				MsgDispater.dispatchMsg("FSC_SESSION_DISTURB_CODE", ChatTrgSettingActivity.this.sessionVO);
			}
		});
		list.add(itemModel2);
		
		list.add(ListViewItemModel.lineModel);
		
		list.add(ListViewItemModel.dividerModel);
		
		ListViewItemModel itemModel = new ListViewItemModel();
		itemModel.setModelType(2);
		itemModel.setTitle(this.getString(R.string.empty_chat_record));
		itemModel.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,int position, long id) {
				// Nothing is deleted until the user confirms in this dialog.
				AlertDialog dialog=new AlertDialog(ChatTrgSettingActivity.this, R.style.NoTitleDialog,AlertDialog.TYPE_CONFIRM);
				dialog.setContentResId(R.string.confirm_clear);
				dialog.setConfirmClick(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Order on confirm: run the delete command, blank the last message, save
						// the session, then send the patch notice followed by the clear notice.
						Scheduler.syncSchedule(new LcFscChatTrgUserDeleteCmd(sessionVO.getSessionId()));
						sessionVO.setLastMsg("");
						Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
						MsgDispater.dispatchMsg("FSC_SESSION_PATCH_CODE", sessionVO);
						MsgDispater.dispatchMsg("CHAT_RECORDER_CLEAR");
					}
				});
				dialog.show();
			}
		});
		list.add(itemModel);
		
		return list;
	}
	
	private void enterDetailInformation(FscChatTrgUserVO trgUser) {
		// Wraps the tapped member under the NON_FRIEND_SEND key and hands it to the shared detail
		// navigation.
		NoFriendModel model=NoFriendModel.getModel("NON_FRIEND_SEND",trgUser);
		Utils.navDetailInformation(this,model);
	}
	
}
