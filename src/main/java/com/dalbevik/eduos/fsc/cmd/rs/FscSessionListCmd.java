/*
 * Pulls chat sessions from the server in batches and stores them through a chain of per-kind
 * handlers. The no-arg form reads the newest local session's timestamp when it is constructed and
 * sends it. The (type, msId) form asks about one session instead. resp works inside one database
 * transaction: it runs the list through the handler proxy and dispatches the resulting sessions.
 * It schedules another no-arg run while the server flags a batch load.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.database.sqlite.SQLiteDatabase;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.handler.ClassSessionHandler;
import com.dalbevik.eduos.fsc.cmd.rs.handler.GroupSessionHandler;
import com.dalbevik.eduos.fsc.cmd.rs.handler.PublicSessionHandler;
import com.dalbevik.eduos.fsc.cmd.rs.handler.SessionHandlerProxy;
import com.dalbevik.eduos.fsc.cmd.rs.handler.TrgSessionHandler;
import com.dalbevik.eduos.fsc.cmd.rs.handler.UserSessionHandler;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

public class FscSessionListCmd extends ARsCmd {

	private FscSessionVO messageVO;
	private Integer type;
	private Long msId;

	public FscSessionListCmd(Integer type, Long msId) {
		this.type = type;
		this.msId = msId;
	}

	public FscSessionListCmd() {
		// The lookup runs at construction, not in req, so the timestamp reflects the table as it
		// was when the command was created.
		FscSessionVODao sessionVODao = super.getDaoSession().getFscSessionVODao();
		messageVO = sessionVODao.queryBuilder().orderDesc(FscSessionVODao.Properties.Timestamp).limit(1).unique();
	}

	@Override
	public void req() {
		FscSessionProtos.FscSessionPb.Builder builder = FscSessionProtos.FscSessionPb.newBuilder();
		// A stored timestamp takes priority. The two-arg form leaves messageVO null, so it always
		// sends type and msId. The no-arg form on an empty table sends an empty FscSessionPb.
		if (messageVO != null) {
			builder.setTimestamp(messageVO.getTimestamp());
		} else if (type != null) {
			// A non-null type needs a non-null msId, since msId is unboxed here.
			builder.setType(type).setMsId(msId);
		}

		CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_SESSION_LIST", builder.build().toByteString());
		send(sign);
	}

	@Override
	public void resp(CmdSign sign) {
		if (sign.getSource() != null) {
			SQLiteDatabase db = super.getDb();
			try {
				// Paired with endTransaction in finally; if setTransactionSuccessful is not
				// reached, e.g. after a parse or handler failure, all writes are rolled back.
				db.beginTransaction();
				FscSessionListProtos.FscSessionPbList maSessionPbList = FscSessionListProtos.FscSessionPbList.parseFrom(sign.getSource());

				SessionHandlerProxy handlerProxy = new SessionHandlerProxy();
				handlerProxy.addSessionHandler(new UserSessionHandler());
				handlerProxy.addSessionHandler(new GroupSessionHandler());
				handlerProxy.addSessionHandler(new PublicSessionHandler());
				handlerProxy.addSessionHandler(new ClassSessionHandler());
				handlerProxy.addSessionHandler(new TrgSessionHandler());
				handlerProxy.exeChatSession(maSessionPbList);

				List<FscSessionProtos.FscSessionPb> sessionPbList = maSessionPbList.getMessagePbList();
				List<FscSessionVO> fscSessionVOList = PbTransfer.listPbToVo(PbTransfer.FSC_SESSION_FIELDS, sessionPbList,FscSessionVO.class);
				// The list returned by exeFscSessions is what listeners receive with
				// FSC_SESSION_UPDATE_CODE.
				List<FscSessionVO> chatSessionList = handlerProxy.exeFscSessions(fscSessionVOList);

				// Marked successful before dispatching, so the writes are committed even if
				// dispatching or scheduling afterwards throws.
				db.setTransactionSuccessful();

				super.dispatchMsg("FSC_SESSION_UPDATE_CODE", chatSessionList);
				// more sessions remain on the server: fetch the next batch
				if (maSessionPbList.getIsBatchLoad() == 1) {
					Scheduler.schedule(new FscSessionListCmd());
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Failures are reported with a 0 byte message; a failure before
				// setTransactionSuccessful also rolls back in finally.
				super.sendMessage((byte) 0);
			} finally {
				db.endTransaction();
			}
		}
	}

	@Override
	public String getCmdCode() {
		return "FSC_SESSION_LIST";
	}

	/**
	 * Only the general sync is dropped while another is queued. A query for one session (type,
	 * msId) carries its caller's follow-up, which must run.
	 */
	@Override
	public boolean isSingleReq() {
		return type == null;
	}

}
