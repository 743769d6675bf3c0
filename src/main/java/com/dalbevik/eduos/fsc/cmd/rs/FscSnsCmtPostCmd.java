/*
 * Posts a comment under FSC_SNS_CMT_POST with the message id, the user addressed and the text. Any
 * reply reloads the messages with FscSnsMsgListCmd.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos;

public class FscSnsCmtPostCmd extends ARsCmd {

	private String comment;
	private Long msgId;
	private Long toUser;

	public FscSnsCmtPostCmd(Long msgId, String comment, Long toUser) {
		this.msgId = msgId;
		this.comment = comment;
		this.toUser = toUser;
	}

	@Override
	public void req() {
		// No comment id is set here. msgId, toUser and comment must all be non-null, since the
		// Long values are unboxed and protobuf setters reject null.
		CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_SNS_CMT_POST", FscSnsProtos.FscSnsCommentPb.newBuilder().setMsgId(msgId).setToUser(toUser).setComment(comment).build().toByteString());
		super.send(sign);
	}

	@Override
	public void resp(CmdSign sign) {
		Scheduler.schedule(new FscSnsMsgListCmd());
	}

	@Override
	public String getCmdCode() {
		return "FSC_SNS_CMT_POST";
	}
}
