/*
 * Deletes a Q&A answer, but only when the current user created it. On reply, listeners receive the
 * local answer object.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscAnswerVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscAnswerProtos;

public class FscQaAnswerDelCmd extends ARsCmd {
    private FscAnswerVO answerVO;

    public FscQaAnswerDelCmd(FscAnswerVO answerVO){
        this.answerVO = answerVO;
    }

    @Override
    public void req() {
        // Compares the logged-in user's id with the answer's creator; on a mismatch a message is
        // shown and nothing is sent.
        if (!super.getFscUserVO().getId().equals(answerVO.getCreatedBy())) {
            super.showShortMsg("不能删除他人的消息！");
        }else {
            CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_ANSWER_DEL", FscAnswerProtos.AnswerPb.newBuilder().setId(answerVO.getId()).build().toByteString());
            super.send(sign);
        }
    }

    @Override
    public void resp(CmdSign sign) {
        // The reply's content is not read; the local answerVO is dispatched.
        super.dispatchMsg("FSC_ANSWER_DEL", answerVO);
    }

    @Override
    public String getCmdCode() {
        return "FSC_ANSWER_DEL";
    }
}
