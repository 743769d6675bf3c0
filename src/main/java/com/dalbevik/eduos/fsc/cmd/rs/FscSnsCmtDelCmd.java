/*
 * Deletes one comment by sending its id, message id and target user under FSC_SNS_CMT_DEL. Any
 * reply schedules FscSnsMsgListCmd to reload the messages.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos;

public class FscSnsCmtDelCmd extends ARsCmd {

	private Long id;
	private Long msgId;
	private Long toUser;

	public FscSnsCmtDelCmd(Long id, Long msgId, Long toUser) {
		this.id = id;
		this.msgId = msgId;
		this.toUser = toUser;
	}

	@Override
	public void req() {
		CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_SNS_CMT_DEL", FscSnsProtos.FscSnsCommentPb.newBuilder().setId(id).setToUser(toUser).setMsgId(msgId).build().toByteString());
		super.send(sign);
	}

	@Override
	public void resp(CmdSign sign) {
		// The response code is not checked, so the list is reloaded after a failed delete as well.
		Scheduler.schedule(new FscSnsMsgListCmd());
	}

	@Override
	public String getCmdCode() {
		return "FSC_SNS_CMT_DEL";
	}
}
