/*
 * Shows the long-press action dialog for one chat message, offering copy, share, recall and
 * delete, and hiding actions that do not suit the message's sender or kind. The session's type
 * picks which family of recorder commands runs, so each action has one branch per chat kind: user,
 * group, public, class and trg. Recall and delete edit the shared session object in place, save it
 * through a session patch command and broadcast it on the message dispatcher so other screens can
 * refresh its preview. When the removed message was the session's latest, delete rebuilds the
 * preview text through modifyLastMsg.
 */
package com.dalbevik.eduos.fsc.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.ChatSessionListActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatClassRecorderDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatClassRecorderListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupRecorderDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupRecorderListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatPublicRecorderListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatTrgRecorderDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatTrgRecorderListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatTrgUserGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatUserRecorderDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatUserRecorderListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscClassUserGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicRecorderDeleteCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionPatchCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatClassRecorderPatchCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatGroupRecorderPatchCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatPublicRecorderPatchCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatTrgRecorderPatchCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatUserRecorderPatchCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.List;

public class ChatLongOnclickDialog extends Dialog {

	/**
	 * Used for the copy toast and to start the share activity.
	 */
	private Context context;
	private FscChatRecorderVO fscChatRecorderVO;
	/**
	 * Session type read once in the constructor; 1 user, 2 group, 3 public, 4 class and 5 trg
	 * choose the command classes in the recall and delete handlers.
	 */
	private Integer type;
	/**
	 * Mutated in place by recall and delete before being patched and dispatched, so the caller's
	 * session object sees the new preview too.
	 */
	private FscSessionVO sessionVO = null;

	/**
	 * Both the record and the session must be non-null, since the session's type is read at once
	 * and the record is dereferenced in onCreate.
	 */
	public ChatLongOnclickDialog(Context context, int themeResId,
			FscChatRecorderVO fscChatRecorderVO, FscSessionVO fscSessionVO) {
		super(context, themeResId);
		this.context = context;
		this.fscChatRecorderVO = fscChatRecorderVO;
		this.type = fscSessionVO.getType();
		this.sessionVO = fscSessionVO;
		// The context must be an ActionBarActivity or this cast throws; the copy handler later
		// takes the clipboard service from this owner activity.
		setOwnerActivity((ActionBarActivity) context);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Recall is shown only for messages whose creator id equals the logged-in user's id, and
		// getCreatedBy must not be null because equals is called on it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_op_dialog);
		TextView Name = (TextView) findViewById(R.id.chat_op_name);
		Name.setText("进行以下操作");
		
		RelativeLayout copyLayout = (RelativeLayout) findViewById(R.id.chat_op_copy);
		RelativeLayout shareLayout = (RelativeLayout) findViewById(R.id.chat_op_share);
		RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.chat_op_getback);
		RelativeLayout deleteLayout = (RelativeLayout) findViewById(R.id.chat_op_delete);
		
		// 非自己发送的消息不能被撤回
		if (!fscChatRecorderVO.getCreatedBy().equals(FscApp.instance.getMaUser().getId())) {
			backLayout.setVisibility(View.GONE);
		} else {
			backLayout.setVisibility(View.VISIBLE);
		}

		// Message type 2 hides both copy and share; types 3, 9, 10 and 11 hide only copy; every
		// other type keeps all four actions.
		switch (fscChatRecorderVO.getType()) {
		case 2:
			//语音
			copyLayout.setVisibility(View.GONE);
			shareLayout.setVisibility(View.GONE);
			break;
		case 3:
			//图片
			copyLayout.setVisibility(View.GONE);
			break;
		case 9:
			//文件
			copyLayout.setVisibility(View.GONE);
			break;
		case 10:
			//地址位置
			copyLayout.setVisibility(View.GONE);
			break;
		case 11:
			//网页
			copyLayout.setVisibility(View.GONE);
			break;
		}
		
		copyLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					
				// Uses the older android.text ClipboardManager, which copies the message as plain
				// text.
				ClipboardManager clip = (ClipboardManager) getOwnerActivity().getSystemService(
						Context.CLIPBOARD_SERVICE);
				clip.setText(fscChatRecorderVO.getMessage());
				Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
				dismiss();
			}
		});
		
		shareLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The target list screen receives the raw message and its numeric type as the
				// extras "msg" and "type".
				Intent intent = new Intent(context, ChatSessionListActivity.class);
				intent.putExtra("msg", fscChatRecorderVO.getMessage());
				intent.putExtra("type", fscChatRecorderVO.getType());
				context.startActivity(intent);
				dismiss();
			}
		});
		
		backLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Schedules the recall patch for the matching chat kind; a session type outside 1
				// to 5 schedules nothing, yet the preview step below still runs.
				if (type.equals(1)) {
					Scheduler.schedule(new FscChatUserRecorderPatchCmd(fscChatRecorderVO.getId(), sessionVO));
				} else if (type.equals(2)) {
					Scheduler.schedule(new FscChatGroupRecorderPatchCmd(fscChatRecorderVO.getId(), sessionVO));
				} else if (type.equals(4)) {
					Scheduler.schedule(new FscChatClassRecorderPatchCmd(fscChatRecorderVO.getId(), sessionVO));
				} else if (type.equals(5)) {
					Scheduler.schedule(new FscChatTrgRecorderPatchCmd(fscChatRecorderVO.getId(), sessionVO));
				} else if (type.equals(3)) {
					Scheduler.schedule(new FscChatPublicRecorderPatchCmd(fscChatRecorderVO.getId(), sessionVO));
				}
				// Only the preview text is replaced here; lastId still points at the recalled
				// message, so a later delete of it still counts as deleting the latest.
				if (fscChatRecorderVO.getId().equals(sessionVO.getLastId())) {
					sessionVO.setLastMsg("我撤回了一条消息");
					Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
					MsgDispater.dispatchMsg("FSC_SESSION_PATCH_CODE", sessionVO);
				}
				dismiss();
			}
		});
		
		// Every branch follows one pattern: delete the local record, and if it was the session's
		// latest, reload the session's records, pick a new preview or clear it, save the session
		// and dispatch it.
		deleteLayout.setOnClickListener(new View.OnClickListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {
				if (type.equals(1)) {
					// The result of syncSchedule is returned straight to the caller, which is why
					// the list commands below can be cast to typed lists.
					Scheduler.syncSchedule(new LcFscChatUserRecorderDeleteCmd(fscChatRecorderVO.getId(), true));
					//如果删除的是聊天框中最后一条聊天记录
					if (fscChatRecorderVO.getId().equals(sessionVO.getLastId())) {
						//如果还有更新的消息，则修改lastMsg，lastId
						List<FscChatUserRecorderVO> chatUserRecorderVOList = (List<FscChatUserRecorderVO>) 
								Scheduler.syncSchedule(new LcFscChatUserRecorderListCmd(sessionVO.getSessionId(), null));
						// Only a list longer than one is used; for example, with three records the
						// element at index 2 becomes the new latest, while a single record clears
						// the preview text and leaves lastId unchanged.
						if (chatUserRecorderVOList.size() > 1) {
							FscChatUserRecorderVO chatUserRecorderVO = chatUserRecorderVOList.get(chatUserRecorderVOList.size() - 1);
							String msName = null;
							// The sender is named as self by matching fromUserId; otherwise the
							// session's own display name is used, since a one-to-one session has
							// only one other party.
							if (FscApp.instance.getMaUser().getId().equals(chatUserRecorderVO.getFromUserId())) {
								msName = "我";
							} else {
								msName = sessionVO.getMsName();
							}
							modifyLastMsg(chatUserRecorderVO.getType(), msName, chatUserRecorderVO.getMessage(), chatUserRecorderVO.getId());
						} else {
							// An empty preview string is saved as is; lastId keeps the deleted
							// record's id.
							sessionVO.setLastMsg("");
						}
						
						Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
						MsgDispater.dispatchMsg("FSC_SESSION_PATCH_CODE", sessionVO);
					}
					
				} else if (type.equals(2)) {
					//群聊
					Scheduler.syncSchedule(new LcFscChatGroupRecorderDeleteCmd(fscChatRecorderVO.getId(), true));
					if (fscChatRecorderVO.getId().equals(sessionVO.getLastId())) {
						List<FscChatGroupRecorderVO> chatGroupRecorderVOList = (List<FscChatGroupRecorderVO>) 
								Scheduler.syncSchedule(new LcFscChatGroupRecorderListCmd(sessionVO.getSessionId(), null));
						if (chatGroupRecorderVOList.size() > 1) {
							FscChatGroupRecorderVO chatGroupRecorderVO = chatGroupRecorderVOList.get(chatGroupRecorderVOList.size() - 1);
							String createUserName = null;
							// Group and class messages can come from many members, so a name other
							// than self is looked up by creator id, from the linkman store for
							// groups and from the class user store for classes; a failed lookup
							// returning null would throw here.
							if (FscApp.instance.getMaUser().getId().equals(chatGroupRecorderVO.getCreatedBy())) {
								createUserName = "我";
							} else {
								FscLinkmanVO fscLinkmanVO = (FscLinkmanVO) Scheduler.syncSchedule(
										new LcLinkmanGetCmd(chatGroupRecorderVO.getCreatedBy()));
								createUserName = fscLinkmanVO.getName();
							}
							modifyLastMsg(chatGroupRecorderVO.getType(), createUserName, chatGroupRecorderVO.getMessage(), chatGroupRecorderVO.getId());
						} else {
							sessionVO.setLastMsg("");
						}
						
						Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
						MsgDispater.dispatchMsg("FSC_SESSION_PATCH_CODE", sessionVO);
					}
				} else if (type.equals(4)) {
					//班级聊天
					Scheduler.syncSchedule(new LcFscChatClassRecorderDeleteCmd(fscChatRecorderVO.getId(), true));
					if (fscChatRecorderVO.getId().equals(sessionVO.getLastId())) {
						List<FscChatClassRecorderVO> chatRecorderVOList = (List<FscChatClassRecorderVO>) 
								Scheduler.syncSchedule(new LcFscChatClassRecorderListCmd(sessionVO.getSessionId(), null));
						if (chatRecorderVOList.size() > 1) {
							FscChatClassRecorderVO chatClassRecorderVO = chatRecorderVOList.get(chatRecorderVOList.size() - 1);
							String createUserName = null;
							if (FscApp.instance.getMaUser().getId().equals(chatClassRecorderVO.getCreatedBy())) {
								createUserName = "我";
							} else {
								FscClassUserVO fscLinkmanVO = (FscClassUserVO) Scheduler.syncSchedule(
										new LcFscClassUserGetCmd(chatClassRecorderVO.getCreatedBy()));
								createUserName = fscLinkmanVO.getName();
							}
							modifyLastMsg(chatClassRecorderVO.getType(), createUserName, chatClassRecorderVO.getMessage(), chatClassRecorderVO.getId());
						} else {
							sessionVO.setLastMsg("");
						}
						
						Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
						MsgDispater.dispatchMsg("FSC_SESSION_PATCH_CODE", sessionVO);
					}
				} else if (type.equals(5)) {
					//三通两平台
					Scheduler.syncSchedule(new LcFscChatTrgRecorderDeleteCmd(fscChatRecorderVO.getId(), true));
					if (fscChatRecorderVO.getId().equals(sessionVO.getLastId())) {
						List<FscChatTrgRecorderVO> chatTrgRecorderVOList = (List<FscChatTrgRecorderVO>) 
								Scheduler.syncSchedule(new LcFscChatTrgRecorderListCmd(sessionVO.getSessionId(), null));
						if (chatTrgRecorderVOList.size() > 1) {
							FscChatTrgRecorderVO chatTrgRecorderVO = chatTrgRecorderVOList.get(chatTrgRecorderVOList.size() - 1);
							String createUserName = null;
							if (FscApp.instance.getMaUser().getId().equals(chatTrgRecorderVO.getCreatedBy())) {
								createUserName = "我";
							} else {
								// Trg member lookup needs both the session id and the creator id,
								// unlike the group and class lookups.
								FscChatTrgUserVO fscChatTrgUserVO = (FscChatTrgUserVO) Scheduler.syncSchedule(
										new LcFscChatTrgUserGetCmd(sessionVO.getSessionId(), chatTrgRecorderVO.getCreatedBy()));
								createUserName = fscChatTrgUserVO.getName();
							}
							modifyLastMsg(chatTrgRecorderVO.getType(), createUserName, chatTrgRecorderVO.getMessage(), chatTrgRecorderVO.getId());
						} else {
							sessionVO.setLastMsg("");
						}
						
						Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
						MsgDispater.dispatchMsg("FSC_SESSION_PATCH_CODE", sessionVO);
					}
				} else if (type.equals(3)) {
					//公众号
					Scheduler.syncSchedule(new LcFscPublicRecorderDeleteCmd(fscChatRecorderVO.getId(), true));
					// Public-account records are listed by the session's msId, not its sessionId,
					// and the sender is matched by fromUserId as in the user branch.
					if (fscChatRecorderVO.getId().equals(sessionVO.getLastId())) {
						List<FscPublicRecorderVO> publicRecorderVOList = (List<FscPublicRecorderVO>) 
								Scheduler.syncSchedule(new LcFscChatPublicRecorderListCmd(sessionVO.getMsId(), null));
						if (publicRecorderVOList.size() > 1) {
							FscPublicRecorderVO publicRecorderVO = publicRecorderVOList.get(publicRecorderVOList.size() - 1);
							String msName = null;
							if (FscApp.instance.getMaUser().getId().equals(publicRecorderVO.getFromUserId())) {
								msName = "我";
							} else {
								msName = sessionVO.getMsName();
							}
							modifyLastMsg(publicRecorderVO.getType(), msName, publicRecorderVO.getMessage(), publicRecorderVO.getId());
						} else {
							sessionVO.setLastMsg("");
						}
						
						Scheduler.syncSchedule(new LcFscSessionPatchCmd(sessionVO));
						MsgDispater.dispatchMsg("FSC_SESSION_PATCH_CODE", sessionVO);
					}
				}
				// Sent for every session type, even when no branch matched, so the chat view can
				// drop the record from its list.
				MsgDispater.dispatchMsg("CHAT_RECORDER_DELETE", fscChatRecorderVO);
				dismiss();
			}
		});
	}

	/**
	 * Always moves lastId to the new record, then builds the preview as sender name, colon and
	 * content. Types 1 and 5 show the message text itself; types 2, 3, 8, 9, 10 and 11 show a
	 * bracketed placeholder, e.g. type 3 from self gives "我:[图片]". Any other type leaves lastMsg
	 * holding the old preview of the removed message. The type parameter is the record's type and
	 * hides the session-type field.
	 */
	private void modifyLastMsg(int type, String msName, String recorderMsg, Long recorderId) {
		sessionVO.setLastId(recorderId);
		if (type == 1 || type == 5) {
			sessionVO.setLastMsg(msName+":" + recorderMsg);
		} else if (type == 2) {
			sessionVO.setLastMsg(msName+":[语音]");
		} else if (type == 3) {
			sessionVO.setLastMsg(msName+":[图片]");
		}else if (type == 8) {
			sessionVO.setLastMsg(msName+":[三通两平台消息]");
		} else if (type == 9) {
			sessionVO.setLastMsg(msName+":[文件]");
		} else if (type == 10) {
			sessionVO.setLastMsg(msName+":[地理位置]");
		} else if (type == 11) sessionVO.setLastMsg(msName+":[网页链接]");
	}
}
