/*
 * Fetches one piece of work for a node, work and student. It stores the work in the local work
 * table with insertOrReplace and dispatches the stored object under FSC_WORK_GET.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscWorkVO;
import com.dalbevik.eduos.fsc.vo.FscWorkVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscWorkProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

/**
 * 获取作业详情
 */
public class FscWorkGetCmd extends ARsCmd {
    private Long nodeId;
    private Long workId;
    private Long studentId;
    public FscWorkGetCmd(Long nodeId,Long workId,Long studentId){
        this.nodeId = nodeId;
        this.workId = workId;
        this.studentId = studentId;
    }
    @Override
    public void req() {
        FscWorkProtos.FscWorkReqPb.Builder builder = FscWorkProtos.FscWorkReqPb.newBuilder();
        // All three ids are set on the request; FscWorkPaperGetCmd sends the same request type
        // without a work id.
        builder.setNodeId(nodeId).setWorkId(workId).setStudentId(studentId);
        CmdSignProtos.CmdSignPb signPb = super.buildCmdSignPb(this.getCmdCode(), builder.build().toByteString());
        super.send(signPb);
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            // With no payload, or on a parse or database error, nothing is stored or dispatched.
            if(sign.getSource() != null){
                FscWorkProtos.FscWorkPb maWorkPb = FscWorkProtos.FscWorkPb.parseFrom(sign.getSource());
                FscWorkVO maWorkVO = (FscWorkVO) PbTransfer.pbToVo(PbTransfer.FSC_WORK_FIELD, maWorkPb, FscWorkVO.class);
                // The three ids are taken from the request rather than from the reply, so the
                // stored and dispatched object always carries the values that were asked for.
                maWorkVO.setWorkId(workId);
                maWorkVO.setStudentId(studentId);
                maWorkVO.setNodeId(nodeId);
                FscWorkVODao maWorkVODao = super.getDaoSession().getFscWorkVODao();
                maWorkVODao.insertOrReplace(maWorkVO);
                super.dispatchMsg(this.getCmdCode(),maWorkVO);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_WORK_GET";
    }
}
