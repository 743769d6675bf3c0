/*
 * Posts an answer to a question and forwards the server's stored answer to listeners. The request
 * carries only the question id and the text; the reply is converted to an answer VO and dispatched
 * as "FSC_ANSWER_POST".
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscAnswerVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscAnswerProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

public class FscQaAnswerPostCmd extends ARsCmd {
    private Long quesId;
    private String content;

    public FscQaAnswerPostCmd(Long quesId,String content) {
        this.quesId = quesId;
        this.content = content;
    }

    @Override
    public void req() {
        // A null quesId fails on unboxing, and a null content makes the protobuf setter throw, so
        // nothing is sent in either case.
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_ANSWER_POST", FscAnswerProtos.AnswerPb.newBuilder().setQuesId(quesId).setAnswer(content).build().toByteString());
        super.send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            // An empty reply dispatches nothing, so listeners get no event.
            if (sign.getSource() != null) {
                FscAnswerProtos.AnswerPb answerPb = FscAnswerProtos.AnswerPb.parseFrom(sign.getSource());
                // The VO built from the reply, not from the request fields, is dispatched, so it
                // carries whatever the server filled in.
                FscAnswerVO answerVO = PbTransfer.pbToVo(PbTransfer.FSC_ANSWER_FIELD, answerPb, FscAnswerVO.class);

                super.dispatchMsg("FSC_ANSWER_POST", answerVO);
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_ANSWER_POST";
    }
}
