/*
 * Requests the answers to one question and hands them to listeners under "FSC_ANSWER_LIST" as a
 * list of answer VOs. The list is empty when the reply carries no data.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscAnswerVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscAnswerProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.ArrayList;
import java.util.List;

public class FscQaAnswerListCmd extends ARsCmd {
    /**
     * Question id, sent as the only field of the request's AnswerPb.
     */
    private Long quesId;

    public FscQaAnswerListCmd(Long quesId){
        this.quesId = quesId;
    }

    @Override
    public void req() {
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_ANSWER_LIST", FscAnswerProtos.AnswerPb.newBuilder().setQuesId(quesId).build().toByteString());
        super.send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            // Starts empty so listeners still receive a list when source is null.
            List<FscAnswerVO> answerVOList = new ArrayList<>();
            if (sign.getSource() != null) {
                FscAnswerProtos.AnswerListPb quesListPb = FscAnswerProtos.AnswerListPb.parseFrom(sign.getSource());
                // Converts each answer with the answer field list.
                answerVOList = PbTransfer.listPbToVo(PbTransfer.FSC_ANSWER_FIELD, quesListPb.getAnswerList(), FscAnswerVO.class);
            }
            super.dispatchMsg("FSC_ANSWER_LIST", answerVOList);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_ANSWER_LIST";
    }

    @Override
    public boolean isSingleReq() {
        return true;
    }
}
