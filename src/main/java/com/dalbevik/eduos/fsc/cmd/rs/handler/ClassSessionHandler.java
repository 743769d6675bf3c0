/*
 * Handles class-group sessions (type 4) in the sync batch. exeChatSession inserts or replaces
 * class chat sessions by key and passes class messages to saveRecorders. exeFscSession fills the
 * preview and unread count from class records, using CreatedBy as the sender field. No member list
 * is stored here; sender names come from a separate class user lookup.
 */
package com.dalbevik.eduos.fsc.cmd.rs.handler;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscClassUserGetCmd;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscChatClassSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatClassSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

/**
 * 班级群 (type 4)：保存班级会话和消息记录，新消息以 CHAT_CLASS_RECORDER_POST_CODE 通知。
 */
public class ClassSessionHandler extends ASessionHandler<FscChatClassRecorderVO> {

	@Override
	public int getType() {
		// Must equal the session Type value that the proxy compares against when it routes
		// exeFscSession.
		return 4;
	}

	@Override
	public void exeChatSession(FscSessionListProtos.FscSessionPbList sessionPbList) throws Exception {
		FscChatClassSessionVODao sessionVODao = super.getDaoSession().getFscChatClassSessionVODao();
		List<FscChatClassSessionVO> sessionVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_CLASS_SESSION_FIELDS, sessionPbList.getClassSessionPbList(), FscChatClassSessionVO.class);
		for (FscChatClassSessionVO sessionVO : sessionVOList) {
			// insertOrReplace keys on the entity's primary key, so a session sent again overwrites
			// the stored row.
			sessionVODao.insertOrReplace(sessionVO);
		}

		List<FscChatClassRecorderVO> recorderVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_CLASS_RECORDER_FIELDS, sessionPbList.getClassRecorderPbList(), FscChatClassRecorderVO.class);
		// Records are matched by Uuid first, then by Id.
		super.saveRecorders(super.getDaoSession().getFscChatClassRecorderVODao(), FscChatClassRecorderVODao.Properties.Uuid,
				FscChatClassRecorderVODao.Properties.Id, recorderVOList, "CHAT_CLASS_RECORDER_POST_CODE");
	}

	@Override
	public void exeFscSession(FscSessionVO sessionVO) {
		super.patchFscSession(sessionVO, super.getDaoSession().getFscChatClassRecorderVODao(),
				FscChatClassRecorderVODao.Properties.SessionId, FscChatClassRecorderVODao.Properties.AiId,
				FscChatClassRecorderVODao.Properties.Id, FscChatClassRecorderVODao.Properties.CreatedBy);
	}

	@Override
	protected Long getSender(FscChatClassRecorderVO recorderVO) {
		return recorderVO.getCreatedBy();
	}

	@Override
	protected String getSenderName(FscSessionVO sessionVO, FscChatClassRecorderVO recorderVO) {
		// Looks up the name by sender id alone, without using the session. A missing class user
		// gives null, and the preview then has no name prefix.
		FscClassUserVO classUserVO = (FscClassUserVO) Scheduler.syncSchedule(new LcFscClassUserGetCmd(recorderVO.getCreatedBy()));
		return classUserVO == null ? null : classUserVO.getName();
	}
}
