/*
 * Lists only unread praises and comments, then marks them all read as soon as the screen opens.
 * For each unread item on one of the user's own messages, the read marker on that message is
 * raised to the item's id, and each changed message is sent once with FscSnsMsgPatchCmd. The local
 * unread flags are then cleared synchronously, the unread counter is set to 0, and two messages
 * are dispatched so other screens update their prompts.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsCommentListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsCommentPatchCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsMsgGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsPraiseListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsPraisePatchCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscSnsMsgPatchCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 教学圈新消息：与历史消息同样的列表，只列未读的点赞和评论；打开后全部标为已读，清除提示。
 * 自己消息上的已读位置（praiseRead、commentRead）同时提交服务器，以后同步时这些赞和评论不再算作未读。
 */
public class FSnsNewMsgActivity extends FSnsHistoryMsgActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Map<Long, FscSnsMsgVO> myMsgMap = new HashMap<Long, FscSnsMsgVO>();
		for (FscSnsPraiseVO praiseVO : loadPraiseList()) {
			FscSnsMsgVO msgVO = getMyMsg(myMsgMap, praiseVO.getMsgId());
			// Markers only move upward. For example, praises 5 and 9 on a message whose praiseRead
			// is 7 leave it at 9.
			if (msgVO != null && praiseVO.getId() > msgVO.getPraiseRead()) {
				msgVO.setPraiseRead(praiseVO.getId());
			}
		}
		for (FscSnsCommentVO commentVO : loadCommentList()) {
			FscSnsMsgVO msgVO = getMyMsg(myMsgMap, commentVO.getMsgId());
			if (msgVO != null && commentVO.getId() > msgVO.getCommentRead()) {
				msgVO.setCommentRead(commentVO.getId());
			}
		}
		// Null values are other users' messages and are skipped. Each own message is patched once,
		// however many praises or comments it had.
		for (FscSnsMsgVO msgVO : myMsgMap.values()) {
			if (msgVO != null) {
				Scheduler.schedule(new FscSnsMsgPatchCmd(msgVO));
			}
		}

		// The local flags are cleared before the counter is zeroed and the broadcasts go out, so
		// any screen reacting to them sees no unread items.
		Scheduler.syncSchedule(new LcFscSnsPraisePatchCmd("SNS_UNREAD"));
		Scheduler.syncSchedule(new LcFscSnsCommentPatchCmd("SNS_UNREAD"));
		getFscUserVO().getFscUserStatVO().setSnsUndo(0);
		MsgDispater.dispatchMsg("FSC_FIND_UNREAD_PATCH");
		// 不带数据时隐藏教学圈顶部的新消息提示
		MsgDispater.dispatchMsg("FSC_SNS_MSG_ALERT");
	}

	/**
	 * 自己发的消息（同一消息只查一次），别人的消息返回 null
	 */
	private FscSnsMsgVO getMyMsg(Map<Long, FscSnsMsgVO> myMsgMap, Long msgId) {
		// containsKey separates "already checked and not mine", which is stored as null, from "not
		// checked yet", so each message is looked up only once.
		if (!myMsgMap.containsKey(msgId)) {
			FscSnsMsgVO msgVO = Scheduler.syncSchedule(new LcFscSnsMsgGetCmd(msgId));
			boolean mine = msgVO != null && msgVO.getCreatedBy().equals(getFscUserVO().getId());
			myMsgMap.put(msgId, mine ? msgVO : null);
		}
		return myMsgMap.get(msgId);
	}

	@Override
	protected List<FscSnsPraiseVO> loadPraiseList() {
		// Overrides the parent's loader so this screen's list and the marker pass above use only
		// the unread items.
		return Scheduler.syncSchedule(new LcFscSnsPraiseListCmd(Boolean.TRUE));
	}

	@Override
	protected List<FscSnsCommentVO> loadCommentList() {
		return Scheduler.syncSchedule(new LcFscSnsCommentListCmd(Boolean.TRUE));
	}
}
