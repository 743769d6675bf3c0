/*
 * Posts a new question with a title and content, then dispatches the server's stored question as
 * "FSC_QUES_POST" after converting it with the question field list. Nothing is written locally.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscQuesVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscQuesProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

public class FscQaQuesPostCmd extends ARsCmd {
    private String title;
    private String content;

    public FscQaQuesPostCmd(String title,String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void req() {
        // Only title and content are set; a null in either makes the protobuf builder throw before
        // anything is sent.
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_QUES_POST", FscQuesProtos.QuesPb.newBuilder().setTitle(title).setContent(content).build().toByteString());
        super.send(sign);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            // With no reply data, no event is dispatched.
            if (sign.getSource() != null) {
                FscQuesProtos.QuesPb quesPb = FscQuesProtos.QuesPb.parseFrom(sign.getSource());
                FscQuesVO quesVO = PbTransfer.pbToVo(PbTransfer.FSC_QUES_FIELD, quesPb, FscQuesVO.class);

                super.dispatchMsg("FSC_QUES_POST", quesVO);
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_QUES_POST";
    }
}
