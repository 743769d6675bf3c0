/*
 * Sends a like for one message id to the server and, once any response arrives, schedules
 * FscSnsMsgListCmd so the message list is fetched again. The response body itself is never read.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos;

/**
 * 点赞
 */
public class FscSnsPraisePostCmd extends ARsCmd {

    private Long msgId;

    public FscSnsPraisePostCmd(Long msgId){
        this.msgId = msgId;
    }

    @Override
    public void req() {
        FscSnsProtos.FscSnsPraisePb.Builder builder = FscSnsProtos.FscSnsPraisePb.newBuilder();
        builder.setMsgId(msgId);
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode(),builder.build().toByteString());
        super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        // The reload is triggered by the reply alone, so it runs whatever the reply contains.
        Scheduler.schedule(new FscSnsMsgListCmd());
    }

    @Override
    public String getCmdCode() {
        return "FSC_SNS_PRAISE_POST";
    }
}
