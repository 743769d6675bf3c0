/*
 * Refreshes a student's work for one node with the paper result from the server. resp first loads
 * the cached FscWorkVO synchronously through LcFscWorkGetCmd. If the reply names a paper, it
 * copies score and status onto that object and fills the sheet path only when none is cached. It
 * then updates the row and dispatches it under FSC_WORK_PAPER_GET.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscWorkGetCmd;
import com.dalbevik.eduos.fsc.vo.FscWorkVO;
import com.dalbevik.eduos.fsc.vo.FscWorkVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscWorkProtos;

/**
 * 获取作业详情
 */
public class FscWorkPaperGetCmd extends ARsCmd {
    private Long nodeId;
    private Long studentId;
    public FscWorkPaperGetCmd(Long nodeId,Long studentId){
        this.nodeId = nodeId;
        this.studentId = studentId;
    }
    @Override
    public void req() {
        FscWorkProtos.FscWorkReqPb.Builder builder = FscWorkProtos.FscWorkReqPb.newBuilder();
        builder.setNodeId(nodeId).setStudentId(studentId);
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode(), builder.build().toByteString());
        super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            // The cached work is loaded before the payload check so it can still be dispatched
            // unchanged when the reply is empty.
            FscWorkVO maWorkVO = (FscWorkVO) Scheduler.syncSchedule(new LcFscWorkGetCmd(nodeId,studentId));
            if(sign.getSource() != null){
                FscWorkProtos.FscWorkPaperPb maWorkPaperPb = FscWorkProtos.FscWorkPaperPb.parseFrom(sign.getSource());
                // A paper id of 0 means nothing is updated and nothing is dispatched.
                if(maWorkPaperPb.getPaperId() != 0) {
                    FscWorkVODao maWorkVODao = super.getDaoSession().getFscWorkVODao();
                    maWorkVO.setStudentScore(maWorkPaperPb.getStudentScore());
                    maWorkVO.setWorkStatus(maWorkPaperPb.getWorkStatus());
                    // An existing sheet path is kept; the server's path is only used when the
                    // cached one is null.
                    if(maWorkVO.getSheetPath() == null) {
                        maWorkVO.setSheetPath(maWorkPaperPb.getSheetPath());
                    }
                    maWorkVODao.update(maWorkVO);
                    super.dispatchMsg(this.getCmdCode(), maWorkVO);
                }
            }else{
                super.dispatchMsg(this.getCmdCode(), maWorkVO);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_WORK_PAPER_GET";
    }
}
