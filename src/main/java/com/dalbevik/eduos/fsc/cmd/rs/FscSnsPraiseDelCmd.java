/*
 * Removes the user's praise from one feed message by sending only the message id. On any reply it
 * schedules a new FscSnsMsgListCmd instead of editing local rows, so the change reaches the
 * database through the regular list sync.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.ByteString;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos;

public class FscSnsPraiseDelCmd extends ARsCmd {

	
	private Long msgId;
	
	public FscSnsPraiseDelCmd(Long msgId) {
		this.msgId = msgId;
	}
	
	
	@Override
	public void req() {

		FscSnsProtos.FscSnsPraisePb.Builder buildFscSnsPraisePb = FscSnsProtos.FscSnsPraisePb.newBuilder().setMsgId(msgId);

		ByteString reqBs = buildFscSnsPraisePb.build().toByteString();
		
		CmdSignProtos.CmdSignPb cmdSignPb = super.buildCmdSignPb(getCmdCode(), reqBs);
		
		super.send(cmdSignPb);
	}

	
	@Override
	public void resp(CmdSign cmdSign) {
		
		// The reply's content is not read, and any reply triggers the sync.
		Scheduler.schedule(new FscSnsMsgListCmd());

	}

	@Override
	public String getCmdCode() {
		return "FSC_SNS_PRAISE_DEL";
	}

}
