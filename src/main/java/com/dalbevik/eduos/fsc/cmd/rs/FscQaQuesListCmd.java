/*
 * Fetches questions and dispatches them on one of two channels chosen by userId. The request puts
 * lastId in the id field and userId in createdBy. The reply is converted to question VOs, or an
 * empty list when there is no data.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscQuesVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscQuesProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.ArrayList;
import java.util.List;

public class FscQaQuesListCmd extends ARsCmd {
    /**
     * Sent in the request's id field.
     */
    private Long lastId;
    /**
     * 0 selects the "all" channel in resp; any other value selects "my".
     */
    private Long userId;

    public FscQaQuesListCmd(Long lastId,Long userId){
        this.lastId = lastId;
        this.userId = userId;
    }

    @Override
    public void req() {
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_QUES_LIST", FscQuesProtos.QuesPb.newBuilder().setId(lastId).setCreatedBy(userId).build().toByteString());
        super.send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            List<FscQuesVO> quesVOList = new ArrayList<>();
            if (sign.getSource() != null) {
                FscQuesProtos.QuesListPb quesListPb = FscQuesProtos.QuesListPb.parseFrom(sign.getSource());
                quesVOList = PbTransfer.listPbToVo(PbTransfer.FSC_QUES_FIELD, quesListPb.getQuesList(), FscQuesVO.class);
            }

            // userId is unboxed here. Example: 0 dispatches "FSC_QUES_LIST_OLD_ALL", and 42
            // dispatches "FSC_QUES_LIST_OLD_MY".
            if (userId == 0) {
                super.dispatchMsg("FSC_QUES_LIST_OLD_ALL", quesVOList);
            }else {
                super.dispatchMsg("FSC_QUES_LIST_OLD_MY", quesVOList);
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_QUES_LIST";
    }

    @Override
    public boolean isSingleReq() {
        return true;
    }
}
