/*
 * Deletes one of the current user's own feed messages. req looks up the message locally by id
 * through a synchronous scheduled lookup. It stops with a short toast if the message is absent or
 * was created by someone else, and otherwise sends only the id to the server. resp reuses the
 * message that req kept in the field: it stamps the message with the server's timestamp and status
 * 0, marks every comment and praise of that message the same way, and pushes it to
 * FSC_SNS_MSG_LIST listeners. req must therefore run before resp on the same instance.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.database.sqlite.SQLiteDatabase;

import com.google.protobuf.ByteString;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsMsgGetCmd;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVODao;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos;

public class FscSnsMsgDelCmd extends ARsCmd {

	private Long msgId;
	/**
	 * Filled by req and read again by resp, so the response updates the same row that passed the
	 * ownership check.
	 */
	private FscSnsMsgVO fscSnsMsgVO;
	
	public FscSnsMsgDelCmd(Long msgId) {
		this.msgId = msgId;
	}
	
	
	@Override
	public void req() {

		fscSnsMsgVO = (FscSnsMsgVO) Scheduler.syncSchedule(new LcFscSnsMsgGetCmd(msgId));
		
		if (fscSnsMsgVO == null) {
			super.showShortMsg("消息不存在！");
			return;
		}
		
		// Compares ids with equals, so two boxed ids of equal value match.
		if (!super.getFscUserVO().getId().equals(fscSnsMsgVO.getCreatedBy())) {
			super.showShortMsg("不能删除他人的消息！");
			return;
		}
		
		FscSnsProtos.FscSnsMsgPb.Builder buildFscSnsMsgPb = FscSnsProtos.FscSnsMsgPb.newBuilder().setId(msgId);

		ByteString reqBs = buildFscSnsMsgPb.build().toByteString();
		
		CmdSignProtos.CmdSignPb cmdSignPb = super.buildCmdSignPb(getCmdCode(), reqBs);
		
		super.send(cmdSignPb);
	}

	
	@Override
	public void resp(CmdSign cmdSign) {
		try {
			
			if (cmdSign.getSource() != null) {
				FscSnsProtos.FscSnsMsgPb fscSnsMsgPb = FscSnsProtos.FscSnsMsgPb.parseFrom(cmdSign.getSource());
				// FscSnsMsgListCmd sends the newest local timestamp as its sync point, so storing
				// the server's value here moves that point forward.
				fscSnsMsgVO.setTimestamp(fscSnsMsgPb.getTimestamp());
				fscSnsMsgVO.setDataStatus(0);
				
				FscSnsMsgVODao fscSnsMsgVODao = super.getDaoSession().getFscSnsMsgVODao();
				fscSnsMsgVODao.update(fscSnsMsgVO);
				
				//标记删除评论
				SQLiteDatabase db = super.getDaoSession().getDatabase();
				String timestamp = FscSnsCommentVODao.Properties.Timestamp.columnName;
				String dataStatus = FscSnsCommentVODao.Properties.DataStatus.columnName;
				String msgIdColumnName = FscSnsCommentVODao.Properties.MsgId.columnName;
				
				// Comments and praises are marked in bulk by message id with the same status and
				// timestamp. The column names come from the comment DAO and are reused for the
				// praise table, so both tables must name these columns alike.
				db.execSQL("UPDATE FSC_SNS_COMMENT_VO SET "+dataStatus+" = 0 ,"+timestamp+"="+fscSnsMsgPb.getTimestamp()+
										" where " + msgIdColumnName + "="+fscSnsMsgVO.getId());
				
				//标记删除赞
				db.execSQL("UPDATE FSC_SNS_PRAISE_VO SET "+dataStatus+" = 0 ,"+timestamp+"="+fscSnsMsgPb.getTimestamp()+
											" where " + msgIdColumnName + "="+fscSnsMsgVO.getId());
				
				// Listeners receive the single updated message rather than a list.
				super.dispatchMsg("FSC_SNS_MSG_LIST", fscSnsMsgVO);
			}
			
		} catch (Exception e) {
			// A parse or database failure is only logged, and no listener is notified.
			e.printStackTrace();
		}

	}

	@Override
	public String getCmdCode() {
		return "FSC_SNS_MSG_DEL";
	}

}
