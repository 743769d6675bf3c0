/*
 * Fetches one exam for a given node, exam and student from the server and stores it locally. req
 * sends the three ids in an FscExamReqPb. resp decodes the FscExamPb, converts it to FscExamVO,
 * stamps it with the same three ids, writes it with insertOrReplace, and dispatches it under
 * FSC_EXAM_GET.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscExamVO;
import com.dalbevik.eduos.fsc.vo.FscExamVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscExamProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

/**
 * 将一个试卷信息同步到本地
 */
public class FscExamGetCmd extends ARsCmd {

    private Long nodeId;
    private Long examId;
    private Long studentId;

    public FscExamGetCmd(Long nodeId, Long examId, Long studentId) {
        this.nodeId = nodeId;
        this.examId = examId;
        this.studentId = studentId;
    }


    @Override
    public void req() {

        FscExamProtos.FscExamReqPb.Builder builder = FscExamProtos.FscExamReqPb.newBuilder();

        // The setters take primitive longs, so all three Long fields must be non-null or unboxing
        // throws.
        builder.setNodeId(nodeId).setExamId(examId).setStudentId(studentId);

        CmdSignProtos.CmdSignPb sign =
                super.buildCmdSignPb(this.getCmdCode(), builder.build().toByteString());

        send(sign);


    }

    @Override
    public void resp(CmdSign sign) {

        try {
            if (sign.getSource() != null) {
                FscExamProtos.FscExamPb maExamPb = FscExamProtos.FscExamPb.parseFrom(sign.getSource());

                FscExamVO maExamVO = (FscExamVO) PbTransfer.pbToVo(
                        PbTransfer.FSC_EXAM_FIELD, maExamPb, FscExamVO.class);

                // The request's ids overwrite whatever the conversion produced, so the stored row
                // always carries the ids this command was created with.
                maExamVO.setExamId(examId);
                maExamVO.setStudentId(studentId);
                maExamVO.setNodeId(nodeId);

                //若存在此录，则更新纪录
                FscExamVODao maExamVODao = super.getDaoSession().getFscExamVODao();
                maExamVODao.insertOrReplace(maExamVO);
                // Dispatch happens only when a payload arrived and every step succeeded. An empty
                // reply leaves listeners without a message.
                super.dispatchMsg(this.getCmdCode(), maExamVO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public String getCmdCode() {
        return "FSC_EXAM_GET";
    }
}
