/*
 * Handles teaching-research group sessions (type 5). It inserts or replaces sessions by key,
 * merges the flat member list on session id and user id, and then saves messages through
 * saveRecorders. exeFscSession fills previews and unread counts from these records, using
 * CreatedBy as the sender. Sender names are looked up among the members of that same session.
 */
package com.dalbevik.eduos.fsc.cmd.rs.handler;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatTrgUserGetCmd;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscChatTrgSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

/**
 * 教研组 (type 5)：保存教研组会话、成员和消息记录，新消息以 CHAT_TRG_RECORDER_POST_CODE 通知。
 */
public class TrgSessionHandler extends ASessionHandler<FscChatTrgRecorderVO> {

	@Override
	public int getType() {
		// The proxy compares this value with the FscSessionVO type to route calls.
		return 5;
	}

	@Override
	public void exeChatSession(FscSessionListProtos.FscSessionPbList sessionPbList) throws Exception {
		FscChatTrgSessionVODao sessionVODao = super.getDaoSession().getFscChatTrgSessionVODao();
		List<FscChatTrgSessionVO> sessionVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_TRG_SESSION_FIELDS, sessionPbList.getTrgSessionPbList(), FscChatTrgSessionVO.class);
		for (FscChatTrgSessionVO sessionVO : sessionVOList) {
			sessionVODao.insertOrReplace(sessionVO);
		}

		// 成员按 (sessionId, userId) 更新或新增
		FscChatTrgUserVODao userVODao = super.getDaoSession().getFscChatTrgUserVODao();
		// Members arrive as one list across all sessions; each member row carries its own session
		// id.
		List<FscChatTrgUserVO> userVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_TRG_USER_FIELDS, sessionPbList.getTrgUserPbList(), FscChatTrgUserVO.class);
		for (FscChatTrgUserVO userVO : userVOList) {
			FscChatTrgUserVO dbUserVO = userVODao.queryBuilder()
					.where(FscChatTrgUserVODao.Properties.SessionId.eq(userVO.getSessionId()))
					.where(FscChatTrgUserVODao.Properties.UserId.eq(userVO.getUserId())).limit(1).unique();
			if (dbUserVO == null) {
				userVODao.insert(userVO);
			} else {
				// Reusing the local id makes update replace that row, which keeps one row per
				// session and user pair.
				userVO.setId(dbUserVO.getId());
				userVODao.update(userVO);
			}
		}

		// Messages are saved last, after sessions and members.
		List<FscChatTrgRecorderVO> recorderVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_TRG_RECORDER_FIELDS, sessionPbList.getTrgRecorderPbList(), FscChatTrgRecorderVO.class);
		super.saveRecorders(super.getDaoSession().getFscChatTrgRecorderVODao(), FscChatTrgRecorderVODao.Properties.Uuid,
				FscChatTrgRecorderVODao.Properties.Id, recorderVOList, "CHAT_TRG_RECORDER_POST_CODE");
	}

	@Override
	public void exeFscSession(FscSessionVO sessionVO) {
		super.patchFscSession(sessionVO, super.getDaoSession().getFscChatTrgRecorderVODao(),
				FscChatTrgRecorderVODao.Properties.SessionId, FscChatTrgRecorderVODao.Properties.AiId,
				FscChatTrgRecorderVODao.Properties.Id, FscChatTrgRecorderVODao.Properties.CreatedBy);
	}

	@Override
	protected Long getSender(FscChatTrgRecorderVO recorderVO) {
		return recorderVO.getCreatedBy();
	}

	@Override
	protected String getSenderName(FscSessionVO sessionVO, FscChatTrgRecorderVO recorderVO) {
		// Looks up the sender among this session's members by chat session id and user id; null
		// leaves the preview without a name.
		FscChatTrgUserVO trgUserVO = (FscChatTrgUserVO) Scheduler.syncSchedule(
				new LcFscChatTrgUserGetCmd(sessionVO.getSessionId(), recorderVO.getCreatedBy()));
		return trgUserVO == null ? null : trgUserVO.getName();
	}
}
