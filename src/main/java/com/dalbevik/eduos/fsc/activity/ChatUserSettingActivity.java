/*
 * Shows the settings screen for a chat with one contact: the contact's portrait, name and, unless
 * the user type is 2, mobile number, above a list of toggle and action rows. The session is loaded
 * synchronously from the intent's session id. Its msId is used to look up the contact and, when
 * the account area is tapped, to open the friend detail screen. The toggle rows edit one shared
 * session object, save it and broadcast it. The clear row deletes records only after a
 * confirmation dialog.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ListViewAdapter2;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatUserRecorderDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionPatchCmd;
import com.dalbevik.eduos.fsc.comps.toggle.togglebutton.ToggleButton;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.List;

public class ChatUserSettingActivity extends BaseCloseActivity {
	
	/**
	 * Created in onCreate before initView, which uses it to load the portrait.
	 */
	private ImgHandler imageLoader;

	private ListView listView;

	private ListViewAdapter2 listViewAdapter;

	private List<ListViewItemModel> sourceDateList = new ArrayList<ListViewItemModel>();
	
	/**
	 * Loaded once in initView; both toggles and the clear action mutate and save this instance, so
	 * each save carries both current flags.
	 */
	private FscSessionVO sessionVO=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.user_chat_setting);
		this.imageLoader=new ImgHandler(this);
		this.initView();
	}
	
	private void initView(){
		// A missing extra yields 0. The session must be loaded first because the click handler,
		// the contact lookup and the row builder all read it.
		Long sessionId=this.getIntent().getLongExtra("sessionId", 0l);
		this.sessionVO=(FscSessionVO)Scheduler.syncSchedule(new LcFscSessionGetCmd(sessionId));
		RelativeLayout accountLayout=(RelativeLayout)this.findViewById(R.id.user_chat_setting_account);
		accountLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ChatUserSettingActivity.this,DetailFriendActivity.class);
				// msId is read at click time from the current session object.
				intent.putExtra("id", ChatUserSettingActivity.this.sessionVO.getMsId());
				startActivity(intent);
			}
		});
		ImageView portrait=(ImageView)this.findViewById(R.id.user_chat_setting_portrait);
		FscLinkmanVO linkman=BbiUtils.getFscLinkman(this.sessionVO.getMsId());
		this.imageLoader.displayImageUniversal(linkman.getPortrait(),portrait);
		TextView name=(TextView)this.findViewById(R.id.user_chat_setting_name);
		name.setText(linkman.getName());
		// For user type 2 the mobile text is never set, so that view keeps whatever its layout
		// defines.
		if(linkman.getUserType()!=2){
			TextView mobile=(TextView)this.findViewById(R.id.user_chat_setting_mobile);
			mobile.setText("手机 : "+linkman.getMobile());
		}
		this.listView = (ListView) findViewById(R.id.user_chat_setting_list);//设置列表
		// The same list object goes to the adapter and is indexed in the click handler, so
		// positions agree.
		sourceDateList.addAll(getItemList());
		this.listViewAdapter = new ListViewAdapter2(this, sourceDateList);
		this.listView.setAdapter(listViewAdapter);
		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				ListViewItemModel listViewItemModel=sourceDateList.get(position);
				AdapterView.OnItemClickListener itemClickListener = listViewItemModel.getItemClickListener();
				// Rows whose model has no click listener are ignored.
				if(itemClickListener!=null){
					itemClickListener.onItemClick(parent, view, position, id);
				}
			}
		});
	}
	
	/**
	 * Rows in display order: divider, stickie toggle, line, do-not-disturb toggle, line, divider,
	 * clear action; the shared divider and line models appear twice as the same instances.
	 */
	private List<ListViewItemModel> getItemList(){
		
		List<ListViewItemModel> list = new ArrayList<ListViewItemModel>();
		
		list.add(ListViewItemModel.dividerModel);
		
		ListViewItemModel itemModel1 = new ListViewItemModel();
		itemModel1.setModelType(3);
		itemModel1.setTitle(this.getString(R.string.top_chat));
		// On only when the stored flag is exactly 1; null or any other value counts as off.
		itemModel1.setButtonChecked(this.sessionVO.getStickie() != null && this.sessionVO.getStickie()==1);
		itemModel1.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				if(on){
					ChatUserSettingActivity.this.sessionVO.setStickie(1);
				}else{
					ChatUserSettingActivity.this.sessionVO.setStickie(0);
				}
				// Saved before broadcasting, so receivers get the state that is already stored.
				Scheduler.syncSchedule(new LcFscSessionPatchCmd(ChatUserSettingActivity.this.sessionVO));
				MsgDispater.dispatchMsg("FSC_SESSION_STICKIE_CODE", ChatUserSettingActivity.this.sessionVO);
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
					ChatUserSettingActivity.this.sessionVO.setDoNotDisturb(1);
				}else{
					ChatUserSettingActivity.this.sessionVO.setDoNotDisturb(0);
				}
				Scheduler.syncSchedule(new LcFscSessionPatchCmd(ChatUserSettingActivity.this.sessionVO));
				MsgDispater.dispatchMsg("FSC_SESSION_DISTURB_CODE", ChatUserSettingActivity.this.sessionVO);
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
				AlertDialog dialog=new AlertDialog(ChatUserSettingActivity.this, R.style.NoTitleDialog,AlertDialog.TYPE_CONFIRM);
				dialog.setContentResId(R.string.confirm_clear);
				dialog.setConfirmClick(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Runs only after confirmation; the session is then saved with an empty
						// last message before the patch notice and then the clear notice go out.
						Scheduler.syncSchedule(new LcFscChatUserRecorderDeleteCmd(sessionVO.getSessionId(),false));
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
}
