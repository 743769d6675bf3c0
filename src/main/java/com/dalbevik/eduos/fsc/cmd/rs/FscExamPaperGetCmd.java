/*
 * Refreshes the paper state of an exam that is already stored locally. req sends only the node and
 * student ids. resp first loads the local FscExamVO through a synchronous LcFscExamGetCmd. If the
 * reply names a paper, it copies score and work status onto that exam, fills the sheet path only
 * when none is stored, updates the row and dispatches it under FSC_EXAM_PAPER_GET.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscExamGetCmd;
import com.dalbevik.eduos.fsc.vo.FscExamVO;
import com.dalbevik.eduos.fsc.vo.FscExamVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscExamProtos;

/**
 * 执行此操作前，保证MaExamVO对象已存在于本地之中了
 */
public class FscExamPaperGetCmd extends ARsCmd {

    private Long nodeId;
    private Long studentId;

    public FscExamPaperGetCmd(Long nodeId, Long studentId) {

        this.nodeId = nodeId;
        this.studentId = studentId;
    }


    @Override
    public void req() {

        FscExamProtos.FscExamReqPb.Builder builder = FscExamProtos.FscExamReqPb.newBuilder();

        // No examId is set. The exam is identified by node and student alone, the same pair used
        // to load it in resp.
        builder.setNodeId(nodeId).setStudentId(studentId);

        CmdSignProtos.CmdSignPb sign =
                super.buildCmdSignPb(this.getCmdCode(), builder.build().toByteString());

        send(sign);


    }

    @Override
    public void resp(CmdSign sign) {

        try {

            // The exam is loaded before the payload check so that both the update branch and the
            // empty-reply branch have the local exam to dispatch.
            FscExamVO maExamVO = (FscExamVO) Scheduler.syncSchedule(new LcFscExamGetCmd(nodeId, studentId));

            if (sign.getSource() != null) {
                FscExamProtos.FscExamPaperPb maExamPaperPb = FscExamProtos.FscExamPaperPb.parseFrom(sign.getSource());

                // A paper id of 0, the protobuf default, is treated as no paper. In that case
                // nothing is updated or dispatched.
                if (maExamPaperPb.getPaperId() != 0) {


                    FscExamVODao maExamVODao = super.getDaoSession().getFscExamVODao();

                    maExamVO.setStudentScore(maExamPaperPb.getStudentScore());
                    maExamVO.setWorkStatus(maExamPaperPb.getWorkStatus());

                    // A sheet path already stored locally is kept, and the server's path only
                    // fills an empty one. FscExamPaperPostCmd, by contrast, always overwrites it.
                    if (maExamVO.getSheetPath() == null) {
                        maExamVO.setSheetPath(maExamPaperPb.getSheetPath());
                    }

                    maExamVODao.update(maExamVO);


                    super.dispatchMsg(this.getCmdCode(), maExamVO);

                }

            } else {
                // With no payload, the local exam is dispatched unchanged, so listeners still
                // receive the stored state.
                super.dispatchMsg(this.getCmdCode(), maExamVO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public String getCmdCode() {
        return "FSC_EXAM_PAPER_GET";
    }
}
