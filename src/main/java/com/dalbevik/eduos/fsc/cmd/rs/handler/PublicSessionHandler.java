/*
 * Handles public-account sessions (type 3). It inserts or replaces the account sessions by key,
 * saves their messages through saveRecorders, and fills the summary preview and unread count from
 * public records. The sender field is FromUserId rather than CreatedBy, and no member list is
 * stored.
 */
package com.dalbevik.eduos.fsc.cmd.rs.handler;

import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscPublicSessionVO;
import com.dalbevik.eduos.fsc.vo.FscPublicSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

/**
 * 公众号 (type 3)：保存与公众号的会话和消息记录，新消息以 CHAT_PUBLIC_RECORDER_POST_CODE 通知。
 */
public class PublicSessionHandler extends ASessionHandler<FscPublicRecorderVO> {

	@Override
	public int getType() {
		return 3;
	}

	@Override
	public void exeChatSession(FscSessionListProtos.FscSessionPbList sessionPbList) throws Exception {
		FscPublicSessionVODao sessionVODao = super.getDaoSession().getFscPublicSessionVODao();
		List<FscPublicSessionVO> sessionVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_PUBLIC_SESSION_FIELDS, sessionPbList.getPublicSessionPbList(), FscPublicSessionVO.class);
		for (FscPublicSessionVO sessionVO : sessionVOList) {
			sessionVODao.insertOrReplace(sessionVO);
		}

		List<FscPublicRecorderVO> recorderVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_PUBLIC_RECORDER_FIELDS, sessionPbList.getPublicRecorderPbList(), FscPublicRecorderVO.class);
		super.saveRecorders(super.getDaoSession().getFscPublicRecorderVODao(), FscPublicRecorderVODao.Properties.Uuid,
				FscPublicRecorderVODao.Properties.Id, recorderVOList, "CHAT_PUBLIC_RECORDER_POST_CODE");
	}

	@Override
	public void exeFscSession(FscSessionVO sessionVO) {
		// FromUserId is passed as the sender property so that the unread filter and getSender read
		// the same field; messages from the current user never count as unread.
		super.patchFscSession(sessionVO, super.getDaoSession().getFscPublicRecorderVODao(),
				FscPublicRecorderVODao.Properties.SessionId, FscPublicRecorderVODao.Properties.AiId,
				FscPublicRecorderVODao.Properties.Id, FscPublicRecorderVODao.Properties.FromUserId);
	}

	@Override
	protected Long getSender(FscPublicRecorderVO recorderVO) {
		return recorderVO.getFromUserId();
	}

	@Override
	protected String getSenderName(FscSessionVO sessionVO, FscPublicRecorderVO recorderVO) {
		// Every message not sent by the current user shows the session's own MsName as its prefix,
		// with no lookup per sender.
		return sessionVO.getMsName();
	}
}
