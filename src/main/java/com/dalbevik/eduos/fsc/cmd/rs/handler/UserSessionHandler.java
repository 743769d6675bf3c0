/*
 * Handles single-chat sessions (type 1). exeChatSession merges the session and record protobufs
 * sent as top-level lists with those nested in each message, converts them to database VOs and
 * writes them. Sessions go straight through insertOrReplace; records go through the base class's
 * saveRecorders. exeFscSession, getSender and getSenderName supply this type's record table,
 * columns and sender fields to the shared logic in ASessionHandler.
 */
package com.dalbevik.eduos.fsc.cmd.rs.handler;

import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscChatUserSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.protobuf.FscChatUserProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊 (type 1)：保存单聊会话和消息记录，新消息以 CHAT_USER_RECORDER_POST_CODE 通知。
 * 会话和记录既可在列表里，也可附在各 FscSessionPb 上 (userSessionPb / userRecorderPb)。
 */
public class UserSessionHandler extends ASessionHandler<FscChatUserRecorderVO> {

	@Override
	public int getType() {
		return 1;
	}

	@Override
	public void exeChatSession(FscSessionListProtos.FscSessionPbList sessionPbList) throws Exception {
		// Both lists are copied into ArrayLists because protobuf repeated-field getters return
		// lists that cannot be added to, and the loop below appends to them.
		List<FscChatUserProtos.USessionPb> sessionPbs = new ArrayList<FscChatUserProtos.USessionPb>(sessionPbList.getUserSessionPbList());
		List<FscChatUserProtos.URecorderPb> recorderPbs = new ArrayList<FscChatUserProtos.URecorderPb>(sessionPbList.getUserRecorderPbList());
		// Nested items are appended after the top-level ones, so if the same session arrives both
		// ways, the nested copy is written last.
		for (FscSessionProtos.FscSessionPb messagePb : sessionPbList.getMessagePbList()) {
			if (messagePb.hasUserSessionPb()) {
				sessionPbs.add(messagePb.getUserSessionPb());
			}
			if (messagePb.hasUserRecorderPb()) {
				recorderPbs.add(messagePb.getUserRecorderPb());
			}
		}

		FscChatUserSessionVODao sessionVODao = super.getDaoSession().getFscChatUserSessionVODao();
		List<FscChatUserSessionVO> sessionVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_USER_SESSION_FIELDS, sessionPbs, FscChatUserSessionVO.class);
		for (FscChatUserSessionVO sessionVO : sessionVOList) {
			// insertOrReplace replaces by primary key, so a session already stored, or repeated in
			// this batch, is overwritten by the later copy rather than failing.
			sessionVODao.insertOrReplace(sessionVO);
		}

		List<FscChatUserRecorderVO> recorderVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_USER_RECORDER_FIELDS, recorderPbs, FscChatUserRecorderVO.class);
		// Records are matched by the Uuid and Id columns, and new ones are announced under
		// CHAT_USER_RECORDER_POST_CODE.
		super.saveRecorders(super.getDaoSession().getFscChatUserRecorderVODao(), FscChatUserRecorderVODao.Properties.Uuid,
				FscChatUserRecorderVODao.Properties.Id, recorderVOList, "CHAT_USER_RECORDER_POST_CODE");
	}

	@Override
	public void exeFscSession(FscSessionVO sessionVO) {
		// Supplies the single-chat record table with its SessionId, AiId, Id and FromUserId
		// columns, so the shared patch logic can work on this type's records.
		super.patchFscSession(sessionVO, super.getDaoSession().getFscChatUserRecorderVODao(),
				FscChatUserRecorderVODao.Properties.SessionId, FscChatUserRecorderVODao.Properties.AiId,
				FscChatUserRecorderVODao.Properties.Id, FscChatUserRecorderVODao.Properties.FromUserId);
	}

	@Override
	protected Long getSender(FscChatUserRecorderVO recorderVO) {
		return recorderVO.getFromUserId();
	}

	@Override
	protected String getSenderName(FscSessionVO sessionVO, FscChatUserRecorderVO recorderVO) {
		// In a single chat the display name is taken from the session's msName, not from the
		// record.
		return sessionVO.getMsName();
	}
}
