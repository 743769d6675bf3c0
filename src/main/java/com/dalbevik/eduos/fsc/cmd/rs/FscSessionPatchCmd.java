/*
 * Applies one of two session updates, chosen by op. For SESSION_PATCH_READ, req marks the stored
 * session as fully read, notifies listeners and reports the new readId to the server. For
 * SESSION_PATCH_TIMESTAMP, it sends the session's timestamp, id and type. A successful reply to
 * that update schedules a fresh FscSessionListCmd.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicSessionPatchCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.mina.code.ReqCode;
import com.dalbevik.elos.fsc.mina.code.ResqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos;

public class FscSessionPatchCmd extends ARsCmd {

	private Long id;
	private String op;
	private FscSessionVO sessionVO;

	public FscSessionPatchCmd(Long id, String op) {
		this.id = id;
		this.op = op;
	}

	/**
	 * READ always reloads the row by id and replaces any sessionVO given here, so this form serves
	 * TIMESTAMP, where it skips the lookup.
	 */
	public FscSessionPatchCmd(FscSessionVO sessionVO, String op) {
		this.op = op;
		this.sessionVO = sessionVO;
	}

	@Override
	public void req() {
		if (ReqCode.SESSION_PATCH_READ.equals(op)) {
			FscSessionVODao sessionVODao = super.getDaoSession().getFscSessionVODao();
			sessionVO = sessionVODao.queryBuilder().where(FscSessionVODao.Properties.Id.eq(id)).unique();
			// Only a session whose lastId is set and differs from readId counts as unread; e.g.
			// readId 7 and lastId 9 set readId to 9 and unread count to 0.
			if (sessionVO != null && sessionVO.getLastId() != null
					&& !sessionVO.getLastId().equals(sessionVO.getReadId())) {
				Long readId = sessionVO.getReadId(), lastId = sessionVO.getLastId();

				// 未读
				sessionVO.setUnreadCount(0);
				sessionVO.setReadId(lastId);
				sessionVODao.update(sessionVO);
				doUnread();

				// A lastId of 0 updates local state and listeners but sends nothing to the server.
				if (lastId != 0l && !lastId.equals(readId)) {
					FscSessionProtos.FscSessionPb build = FscSessionProtos.FscSessionPb.newBuilder().setUserId(super.getFscUserVO().getId())
							.setId(sessionVO.getId()).setReadId(sessionVO.getReadId()).build();
					CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_SESSION_PATCH", ReqCode.SESSION_PATCH_READ,
							build.toByteString());
					send(sign);
				}

			} else if (sessionVO != null) {
				// Already read: only the unread count is cleared and listeners get code 5.
				sessionVO.setUnreadCount(0);
				sessionVODao.update(sessionVO);
				super.dispatchMsg("FSC_SESSION_PATCH_CODE", (byte) 5, sessionVO);
			}

			// The notification keyed by this session's aiId is cancelled only while the app is not
			// in the background.
			if (sessionVO != null && !Utils.isBackground(FscApp.instance)) {
				super.dispatchMsg("OS_NOTIFY_CANCEL", Integer.valueOf(sessionVO.getAiId().intValue()));
			}
		} else if (ReqCode.SESSION_PATCH_TIMESTAMP.equals(op)) {
			if (sessionVO == null) {
				// A missing VO is loaded synchronously by id; if that yields null, nothing is
				// sent.
				sessionVO = (FscSessionVO) Scheduler.syncSchedule(new LcFscSessionGetCmd(id));
			}

			if (sessionVO != null) {
				FscSessionProtos.FscSessionPb build = FscSessionProtos.FscSessionPb.newBuilder().setTimestamp(sessionVO.getTimestamp()).setId(sessionVO.getId()).setType(sessionVO.getType()).build();
				CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_SESSION_PATCH", ReqCode.SESSION_PATCH_TIMESTAMP, build.toByteString());
				send(sign);
			}
		}
	}

	@Override
	public void resp(CmdSign sign) {
		// READ replies need no handling; only a successful TIMESTAMP update triggers a session
		// resync.
		if (ResqCode.SUCCESS.equals(sign.getRespCode())) {
			if (ReqCode.SESSION_PATCH_TIMESTAMP.equals(op)) {
				Scheduler.schedule(new FscSessionListCmd());
			}
		}
	}

	private void doUnread() {
		// Type 3 sessions pass the unread update to LcFscPublicSessionPatchCmd; other types
		// dispatch FSC_SESSION_PATCH_CODE directly. getType must be non-null.
		if (sessionVO.getType().intValue() == 3) {
			Scheduler.schedule(new LcFscPublicSessionPatchCmd(sessionVO, (byte) 5));
		} else {
			super.dispatchMsg("FSC_SESSION_PATCH_CODE", (byte) 5, sessionVO);
		}
	}

	@Override
	public String getCmdCode() {
		return "FSC_SESSION_PATCH";
	}
}
