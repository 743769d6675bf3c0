/*
 * Sends the praiseRead and commentRead marks of one feed message to the server. On reply, it
 * writes the values the server returns into the stored message row with the same id.
 * FscSnsMsgListCmd compares praise and comment ids against these marks when flagging rows unread,
 * so raising them keeps older rows from being flagged.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.ByteString;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos;

public class FscSnsMsgPatchCmd extends ARsCmd {

	private FscSnsMsgVO fscSnsMsgVO;
	
	public FscSnsMsgPatchCmd(FscSnsMsgVO fscSnsMsgVO) {
		this.fscSnsMsgVO = fscSnsMsgVO;
	}
	
	
	@Override
	public void req() {

		// Only the id and the two marks are set, and other fields keep their protobuf defaults.
		FscSnsProtos.FscSnsMsgPb.Builder buildFscSnsMsgPb = FscSnsProtos.FscSnsMsgPb.newBuilder().setId(fscSnsMsgVO.getId())
												.setPraiseRead(fscSnsMsgVO.getPraiseRead())
												.setCommentRead(fscSnsMsgVO.getCommentRead());
		
		ByteString reqBs = buildFscSnsMsgPb.build().toByteString();
		
		CmdSignProtos.CmdSignPb cmdSignPb = super.buildCmdSignPb(getCmdCode(), reqBs);
		
		super.send(cmdSignPb);
	}

	
	@Override
	public void resp(CmdSign cmdSign) {
		try {
			
			if (cmdSign.getSource() != null) {
				FscSnsProtos.FscSnsMsgPb fscSnsMsgPb = FscSnsProtos.FscSnsMsgPb.parseFrom(cmdSign.getSource());
				
				FscSnsMsgVODao fscSnsMsgVODao = super.getDaoSession().getFscSnsMsgVODao();
				// The stored row is updated with the server's values, not the request's.
				FscSnsMsgVO snsMsgVO = fscSnsMsgVODao.queryBuilder().where(FscSnsMsgVODao.Properties.Id.eq(fscSnsMsgPb.getId())).unique();
				snsMsgVO.setPraiseRead(fscSnsMsgPb.getPraiseRead());
				snsMsgVO.setCommentRead(fscSnsMsgPb.getCommentRead());
				fscSnsMsgVODao.update(snsMsgVO);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public String getCmdCode() {
		return "FSC_SNS_MSG_PATCH";
	}

}
