/*
 * Handles group chats (type 2). For each group session in the batch it inserts or replaces the
 * session, then merges that session's members on session id and user id while keeping the local
 * row id. After all sessions it saves the group messages and, if any group arrived, dispatches the
 * updated group list. exeFscSession fills the summary from group records, using CreatedBy as the
 * sender.
 */
package com.dalbevik.eduos.fsc.cmd.rs.handler;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanGetCmd;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVODao;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊 (type 2)：保存群会话、群成员和消息记录。
 * 新消息以 CHAT_GROUP_RECORDER_POST_CODE 通知，更新过的群以 GROUP_STATUS_PATCH 通知（群主开关聊天）。
 */
public class GroupSessionHandler extends ASessionHandler<FscChatGroupRecorderVO> {

	@Override
	public int getType() {
		return 2;
	}

	@Override
	public void exeChatSession(FscSessionListProtos.FscSessionPbList sessionPbList) throws Exception {
		FscChatGroupSessionVODao sessionVODao = super.getDaoSession().getFscChatGroupSessionVODao();
		FscChatGroupUserVODao userVODao = super.getDaoSession().getFscChatGroupUserVODao();
		// Collects every saved group so that one GROUP_STATUS_PATCH carries them all after the
		// messages are stored.
		List<FscChatGroupSessionVO> groupSessionList = new ArrayList<FscChatGroupSessionVO>();
		for (FscChatGroupProtos.GSessionPb sessionPb : sessionPbList.getGroupSessionPbList()) {
			FscChatGroupSessionVO sessionVO = PbTransfer.pbToVo(PbTransfer.CHAT_GROUP_SESSION_FIELDS, sessionPb, FscChatGroupSessionVO.class);
			sessionVODao.insertOrReplace(sessionVO);
			groupSessionList.add(sessionVO);

			// 成员按 (sessionId, userId) 更新或新增
			List<FscChatGroupUserVO> userVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_GROUP_USER_FIELDS, sessionPb.getUserList(), FscChatGroupUserVO.class);
			for (FscChatGroupUserVO userVO : userVOList) {
				FscChatGroupUserVO dbUserVO = userVODao.queryBuilder()
						.where(FscChatGroupUserVODao.Properties.SessionId.eq(userVO.getSessionId()))
						.where(FscChatGroupUserVODao.Properties.UserId.eq(userVO.getUserId())).limit(1).unique();
				if (dbUserVO == null) {
					userVODao.insert(userVO);
				} else {
					// Copying the local id turns the incoming member into an update of that row,
					// so the pair never gets a second row.
					userVO.setId(dbUserVO.getId());
					userVODao.update(userVO);
				}
			}
		}

		List<FscChatGroupRecorderVO> recorderVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_GROUP_RECORDER_FIELDS, sessionPbList.getGroupRecorderPbList(), FscChatGroupRecorderVO.class);
		super.saveRecorders(super.getDaoSession().getFscChatGroupRecorderVODao(), FscChatGroupRecorderVODao.Properties.Uuid,
				FscChatGroupRecorderVODao.Properties.Id, recorderVOList, "CHAT_GROUP_RECORDER_POST_CODE");

		// With no groups in the batch there is no status notification; messages alone do not
		// trigger it.
		if (!groupSessionList.isEmpty()) {
			// Dispatched after saveRecorders, so group message notifications come before the
			// status patch.
			super.dispatchMsg("GROUP_STATUS_PATCH", groupSessionList);
		}
	}

	@Override
	public void exeFscSession(FscSessionVO sessionVO) {
		super.patchFscSession(sessionVO, super.getDaoSession().getFscChatGroupRecorderVODao(),
				FscChatGroupRecorderVODao.Properties.SessionId, FscChatGroupRecorderVODao.Properties.AiId,
				FscChatGroupRecorderVODao.Properties.Id, FscChatGroupRecorderVODao.Properties.CreatedBy);
	}

	@Override
	protected Long getSender(FscChatGroupRecorderVO recorderVO) {
		return recorderVO.getCreatedBy();
	}

	@Override
	protected String getSenderName(FscSessionVO sessionVO, FscChatGroupRecorderVO recorderVO) {
		// Sender names come from the contacts table by user id, not from the stored group members.
		// An unknown contact gives null and a preview without a prefix.
		FscLinkmanVO linkmanVO = (FscLinkmanVO) Scheduler.syncSchedule(new LcLinkmanGetCmd(recorderVO.getCreatedBy()));
		return linkmanVO == null ? null : linkmanVO.getName();
	}
}
