/*
 * Builds the group-chat settings screen from a session id passed in the intent. initView
 * synchronously loads the session, its members and its settings rows through Scheduler, shows the
 * members as a portrait grid ending in an "add" cell, and shows the setting rows below the grid.
 * Toggles and the clear-history action change the shared sessionVO, persist it with
 * LcFscSessionPatchCmd and then broadcast it through MsgDispater. The handlers registered in
 * initHandler under GROUP_PORTRAIT_PATCH and GROUP_NAME_PATCH receive a new portrait path or name,
 * schedule a remote group patch and refresh the rows held in portrait and nameModel. Quitting
 * deletes the group session and returns to MainActivity.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ListViewAdapter2;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupLinkmanListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupRecorderDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionPatchCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscGroupSessionDelCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscGroupSessionPatchCmd;
import com.dalbevik.eduos.fsc.comps.toggle.togglebutton.ToggleButton;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.model.NoFriendModel;
import com.dalbevik.eduos.fsc.utils.ListViewUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 群聊设置界面
 * </p>
 */
public class ChatGroupSettingActivity extends BaseCloseActivity {
	// 列表控件
	private GridView gridView;
	// 群设置列表控件
	private ListView settingListView;
	// 群设置列表Adapter
	private ListViewAdapter2 listViewAdapter;
	//设置模板类
	private ListViewItemModel nameModel;
	/**
	 * Kept as fields, like nameModel, so the message handlers in initHandler can update these rows
	 * after the list is built.
	 */
	private ListViewItemModel portrait;
	
	// 列表数据
	private List<ListViewItemModel> sourceDateList = new ArrayList<ListViewItemModel>();
	/**
	 * Backs the member grid; its item order must match userItemList, which the grid click handler
	 * indexes by position.
	 */
	private GroupUserHeadListAdapter groupUserHeadListAdapter;
	/**
	 * Loaded in initView and read by almost every listener; the toggle and clear actions mutate
	 * this one instance before persisting it.
	 */
	private FscSessionVO sessionVO = null;
	private TextView quitGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_chat_setting);
		initView();
	}

	private void initView() {
		gridView = (GridView) findViewById(R.id.group_chat_user_gridview);
		settingListView = (ListView) findViewById(R.id.group_chat_setting_list);
		quitGroup = (TextView) findViewById(R.id.quit_group_chat);
		// The default of 0 is used when the extra is absent; the primitive long is autoboxed into
		// the Long.
		Long sessionId=getIntent().getLongExtra("sessionId", 0);
		// Synchronous load; the session must exist, because its fields are dereferenced directly
		// below and in every row built later.
		sessionVO=(FscSessionVO)Scheduler.syncSchedule(new LcFscSessionGetCmd(sessionId));
		
		@SuppressWarnings("unchecked")
		final List<FscLinkmanVO> fscLinkmanVOList=(List<FscLinkmanVO>) Scheduler.syncSchedule(new LcFscChatGroupLinkmanListCmd(sessionVO.getMsId()));
		// The result holds one entry per member plus a trailing add cell, so the grid has one more
		// item than fscLinkmanVOList.
		final List<GroupUserModel> userItemList = getUserItemList(fscLinkmanVOList);
		
		groupUserHeadListAdapter = new GroupUserHeadListAdapter(this, userItemList);
		gridView.setAdapter(groupUserHeadListAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
									int i, long l) {
				// Position i indexes userItemList directly, because the grid adapter is built on
				// the same list.
				GroupUserModel groupUserModel = userItemList.get(i);
				if (groupUserModel.type == 2) {
					// 添加群成员
					addGroupChatUser();
				} else {
					// Tapping your own portrait opens your personal page instead of the contact
					// detail page.
					if(getFscUserVO().getId().equals(groupUserModel.userId)){
						Intent intent=new Intent(ChatGroupSettingActivity.this,PersonalInformationActivity.class);
						startActivity(intent);
					}else{
						// Valid only for member cells: positions 0..n-1 of userItemList were built
						// in the same order as fscLinkmanVOList, and the add cell at position n
						// never reaches here.
						enterDetailInformation(fscLinkmanVOList.get(i));
					}
				}

			}
		});

		
		
		sourceDateList.addAll(getSettingItemList());

		listViewAdapter = new ListViewAdapter2(this, sourceDateList);
		settingListView.setAdapter(listViewAdapter);
		ListViewUtils.setListViewBasedOnChildren(settingListView,0);
		settingListView.setFocusable(false);
		settingListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView,
											View view, int i, long l) {
						// Only rows that carry an item click listener (such as clear history)
						// react here; line, divider and toggle rows have none, so the click is
						// ignored.
						ListViewItemModel listViewItemModel = sourceDateList
								.get(i);
						AdapterView.OnItemClickListener itemClickListener = listViewItemModel
								.getItemClickListener();
						if (itemClickListener != null)
							itemClickListener.onItemClick(adapterView, view, i,
									l);
					}
				});

		quitGroup.setVisibility(View.VISIBLE);
			quitGroup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					deleteGroupChat();

				}
			});
	}
	/**
	 * 获取用户列表Item
	 * 
	 * @param linkmanList
	 * @return
	 */
	private List<GroupUserModel> getUserItemList(
			List<FscLinkmanVO> linkmanList) {
		// Each linkman becomes a type 1 cell in list order, and one type 2 add cell with a null
		// portrait and an empty name is appended. For 3 members this gives 4 cells with the add
		// cell at index 3; an empty member list gives only the add cell.
		List<GroupUserModel> list = new ArrayList<GroupUserModel>();
		for (FscLinkmanVO fscUserVO : linkmanList) {
			GroupUserModel groupUserModel = new GroupUserModel();
			groupUserModel.portrait = fscUserVO.getPortrait();
			groupUserModel.name = fscUserVO.getName();
			groupUserModel.type = 1;
			groupUserModel.userId=fscUserVO.getId();
			list.add(groupUserModel);
		}
		GroupUserModel groupUserModel = new GroupUserModel();
		groupUserModel.portrait = null;
		groupUserModel.name = "";
		groupUserModel.type = 2;
		list.add(groupUserModel);
		return list;
	}

	/**
	 * 获取设置项列表
	 * 
	 * @return
	 */
	private List<ListViewItemModel> getSettingItemList() {
		// Row order: portrait, line, name, line, then disable-chat and line for the leader only,
		// then top, line, no-disturb, line, divider and clear history. That is 10 entries for a
		// member and 12 for the leader.
		List<ListViewItemModel> list = new ArrayList<ListViewItemModel>();
		// 群头像
		portrait = new ListViewItemModel();
		portrait.setModelType(7);
		portrait.setTitle(getString(R.string.group_portrait));
		// Group details are fetched by msId and may be null, which is checked on both uses below.
		FscChatGroupSessionVO groupSessionVO=(FscChatGroupSessionVO) Scheduler.syncSchedule(new LcFscChatGroupSessionGetCmd(sessionVO.getMsId()));
		// Falls back to the session's portrait only when there is no group record or the group
		// portrait is the empty string; any other value, null included, is used as is.
		if(groupSessionVO==null||"".equals(groupSessionVO.getPortrait())){
			portrait.setPortrait(sessionVO.getPortrait());
		}else{
			portrait.setPortrait(groupSessionVO.getPortrait());
		}
		
		portrait.setListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ChatGroupSettingActivity.this,
						PickImageActivity.class);
				intent.putExtra("requestCode", 3);
				startActivityForResult(intent, 3);
			}
		});
		list.add(portrait);
		// The same shared static separator instance is added several times to the list.
		list.add(ListViewItemModel.lineModel);
		nameModel = new ListViewItemModel();
		nameModel.setModelType(8);
		nameModel.setFirstText(getString(R.string.group_name));
		nameModel.setSecondText(sessionVO.getMsName());
		nameModel.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ChatGroupSettingActivity.this,
						ModifySampleFieldActivity.class);
				// The "field" extra tells the editor which value it is editing, and the current
				// name is passed along as its starting text.
				intent.putExtra("field", "groupName");
				intent.putExtra("groupName", sessionVO.getMsName());
				startAnimActivity(intent);
			}
		});
		
		list.add(nameModel);
		list.add(ListViewItemModel.lineModel);
		// The row appears only when the group record exists and its leader id equals the current
		// user's id; getLeaderId must be non-null for the equals call.
		if(groupSessionVO!=null&&groupSessionVO.getLeaderId().equals(userVO.getId())){
			ListViewItemModel itemModel0 = new ListViewItemModel();
			itemModel0.setModelType(3);
			itemModel0.setTitle(getString(R.string.disable_chat));
			// The toggle shows "disabled", so it is on whenever groupStatus is not 1: status 1
			// gives off, and status 0 gives on.
			itemModel0.setButtonChecked((groupSessionVO.getGroupStatus()==1?false:true));
			itemModel0.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
				@Override
				public void onToggle(boolean b) {
					 // Inverts the toggle back to a status, so on sends 0 and off sends 1. The
					 // patch is scheduled asynchronously and groupSessionVO itself is not updated.
					 FscGroupSessionPatchCmd fscGroupSessionPatchCmd =new FscGroupSessionPatchCmd(sessionVO.getMsId(),Integer.valueOf(b?0:1),"GROUP_STATUS_PATCH");
				     Scheduler.schedule(fscGroupSessionPatchCmd);
				}
			});
			list.add(itemModel0);
			list.add(ListViewItemModel.lineModel);
		}
		ListViewItemModel itemModel1 = new ListViewItemModel();
		itemModel1.setModelType(3);
		itemModel1.setTitle(getString(R.string.top_chat));
		// Checked only when stickie is exactly 1; null or any other value shows off.
		itemModel1
				.setButtonChecked(sessionVO.getStickie() == null ? false
						: 1 == sessionVO.getStickie() ? true : false);
		itemModel1.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean b) {
				if (b) {
					sessionVO.setStickie(1);
				} else {
					sessionVO.setStickie(0);
				}
				// The patch runs synchronously, so the stored session already has the new value
				// when the message is dispatched.
				Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
				MsgDispater.dispatchMsg("FSC_SESSION_STICKIE_CODE",
						sessionVO);
			}
		});
		list.add(itemModel1);
		list.add(ListViewItemModel.lineModel);
		// 消息免打扰
		ListViewItemModel itemModel2 = new ListViewItemModel();
		itemModel2.setModelType(3);
		itemModel2.setTitle(getString(R.string.no_disturbing));
		// Same rule as the top-chat row: on only when doNotDisturb is exactly 1.
		itemModel2
				.setButtonChecked(sessionVO.getDoNotDisturb() == null ? false
						: 1 == sessionVO.getDoNotDisturb() ? true : false);
		itemModel2
				.setOnToggleChangedListener(new ToggleButton.OnToggleChanged() {
					@Override
					public void onToggle(boolean b) {
						if (b) {
							sessionVO.setDoNotDisturb(1);
						} else {
							sessionVO.setDoNotDisturb(0);
						}
						Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
						MsgDispater.dispatchMsg(
								"FSC_SESSION_DISTURB_CODE", sessionVO);
					}
				});
		list.add(itemModel2);
		list.add(ListViewItemModel.lineModel);
		list.add(ListViewItemModel.dividerModel);
		// 清空聊天记录
		ListViewItemModel itemModel3 = new ListViewItemModel();
		// This row reacts through setItemClickListener, which the settings list click handler
		// forwards to, instead of setListener.
		itemModel3.setModelType(2);
		itemModel3.setTitle(getString(R.string.empty_chat_record));
		itemModel3.setItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
									int i, long l) {
				AlertDialog alertDialog = new AlertDialog(
						ChatGroupSettingActivity.this,
						R.style.NoTitleDialog,
						com.dalbevik.eduos.fsc.view.AlertDialog.TYPE_CONFIRM);
				alertDialog.setContentResId(R.string.confirm_clear);
				alertDialog
						.setConfirmClick(new android.view.View.OnClickListener() {

							@Override
							public void onClick(View view) {
								// Order matters: delete the records, blank the last-message
								// preview, persist the session, and only then notify listeners of
								// the patch and the clear.
								Scheduler.syncSchedule(new LcFscChatGroupRecorderDeleteCmd(
										sessionVO.getSessionId(), false));
								sessionVO.setLastMsg("");
								Scheduler.syncSchedule(new LcFscSessionPatchCmd(
										sessionVO));
								MsgDispater.dispatchMsg(
										"FSC_SESSION_PATCH_CODE",
										sessionVO);
								MsgDispater
										.dispatchMsg("CHAT_RECORDER_CLEAR");

							}
						});
				alertDialog.show();
			}
		});
		list.add(itemModel3);
		
		return list;
	}
	
	/**
	 * Opens the contact's detail page using a model tagged NON_FRIEND_APPLY.
	 */
	private void enterDetailInformation(FscLinkmanVO fscLinkmanVO){
		NoFriendModel model= NoFriendModel.getModel("NON_FRIEND_APPLY", fscLinkmanVO);
		Utils.navDetailInformation(this, model);
	}
	
	private void addGroupChatUser(){
		Intent intent = new Intent(this,ChatGroupPostActivity.class);
		// The "sessionId" extra carries the msId here, not the session's own sessionId.
		intent.putExtra("sessionId", sessionVO.getMsId());
		startActivity(intent);
	}
	//退出群聊
	private void deleteGroupChat(){
		// Cancel only closes the dialog; only the positive button acts.
		new android.app.AlertDialog.Builder(this)
				.setTitle(getString(R.string.chs_title_alert))
				.setMessage(getString(R.string.chs_quit_group_chat))
				.setNegativeButton(getString(R.string.chs_btn_cancel),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int whichButton) {
								// CANCEL
							}
						})
				.setPositiveButton(getString(R.string.chs_btn_ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int whichButton) {
								// The delete runs synchronously before navigating; finish()
								// removes this settings screen from the back stack.
								Scheduler.syncSchedule(new FscGroupSessionDelCmd(sessionVO.getMsId()));
								Intent intent=new Intent(ChatGroupSettingActivity.this,MainActivity.class);
								startActivity(intent);
								finish();
								
							}
						}).show();
	}
	@Override
	protected void initHandler() {
		// 修改群头像
		BaseHandler patchUserPortraitHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				// msg.obj must be a String file path, or the cast fails.
				String filePath = (String) msg.obj;
				// The remote patch is scheduled asynchronously, and the row shows the new path at
				// once without waiting for the result.
				Scheduler.schedule(new FscGroupSessionPatchCmd(
						sessionVO.getMsId(), filePath, "GROUP_PORTRAIT_PATCH"));
				portrait.setPortrait(filePath);
				listViewAdapter.notifyDataSetChanged();
			}

		};
		super.addHandler("GROUP_PORTRAIT_PATCH",
				patchUserPortraitHandler);
		
		// 修改群名称
		BaseHandler groupNamePatchHandler = new BaseHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				String groupName = (String) msg.obj;
				Scheduler.schedule(new FscGroupSessionPatchCmd(
						sessionVO.getMsId(), groupName, Integer.valueOf(2),"GROUP_NAME_PATCH"));
				nameModel.setSecondText(groupName);
				listViewAdapter.notifyDataSetChanged();
				// The success toast is shown right after scheduling, before the remote patch has
				// finished.
				Toast.makeText(ChatGroupSettingActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
			}

		};
		super.addHandler("GROUP_NAME_PATCH",groupNamePatchHandler);
	}

	/**
	 * type 1 is a member cell and type 2 the trailing add cell; userId stays null for the add
	 * cell.
	 */
	private class GroupUserModel {
		private String portrait;
		private int type;
		private String name;
		private Long userId;
	}
	
	/**
	 * Grid adapter that renders member portraits and names, or the add icon for a type 2 cell.
	 */
	private class GroupUserHeadListAdapter extends BaseAdapter {
		private List<GroupUserModel> list;
		private Context mContext;
		private ImgHandler imageLoader;
		private RelativeLayout.LayoutParams layoutParams;
		public GroupUserHeadListAdapter(Context context, List<GroupUserModel> list) {
			this.mContext = context;
			this.list = list;
			imageLoader = new ImgHandler(context);
			// A 60dp square converted to pixels; this one LayoutParams instance is shared by every
			// portrait view.
			int side = Util.DensityUtil.dip2px(context, 60.0F);
			this.layoutParams = new RelativeLayout.LayoutParams(side, side);
		}

		@Override
		public int getCount() {
			return list.size();
		}
		@Override
		public Object getItem(int i) {
			return list.get(i);
		}
		@Override
		public long getItemId(int i) {
			// The position doubles as the id, which matches the l argument the grid click handler
			// receives.
			return i;
		}
		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			GroupUserModel groupUserModel = list.get(i);
			GroupUserHeadListAdapter.ItemViewCache itemViewCache = null;
			// A new view is inflated only when none is recycled; the ItemViewCache stored in the
			// tag avoids repeated findViewById calls.
			if (view == null) {
				LayoutInflater layoutInflater = LayoutInflater.from(mContext);
				view = layoutInflater.inflate(R.layout.group_chat_setting_user_item,null);
				itemViewCache = new GroupUserHeadListAdapter.ItemViewCache();
				itemViewCache.portrait = (ImageView) view.findViewById(R.id.group_chat_setting_user_portrait);
				itemViewCache.name = (TextView) view.findViewById(R.id.group_chat_setting_user_name);
				itemViewCache.portrait.setLayoutParams(layoutParams);
				view.setTag(itemViewCache);
			} else {
				itemViewCache = (GroupUserHeadListAdapter.ItemViewCache) view.getTag();
			}
			// For the add cell only the image is set, to the add drawable; member cells load the
			// portrait and set the name.
			if (groupUserModel.type == 2) {
				itemViewCache.portrait.setImageResource(R.drawable.sns_img_add);
			} else {
				imageLoader.displayImageUniversal(groupUserModel.portrait,itemViewCache.portrait);
				itemViewCache.name.setText(groupUserModel.name);
			}
			return view;
		}
		private class ItemViewCache {
			public TextView name;
			public ImageView portrait;
		}


	}

}
