/*
 * Submits a student's work paper. req() compresses each image with 800 by 800 as bounds, writes it
 * as a quality-60 JPEG under the user's img/tmp directory, reads the file bytes back and adds them
 * to a FscWorkReqPb carrying the node, work and student ids, then signs and sends it. When the
 * reply arrives, resp() loads the local work record for the same node and student, copies the
 * paper fields from the reply into it, saves it and dispatches two messages.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.graphics.Bitmap;

import com.google.protobuf.ByteString;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscWorkGetCmd;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.ImageUtils;
import com.dalbevik.eduos.fsc.vo.FscWorkVO;
import com.dalbevik.eduos.fsc.vo.FscWorkVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscWorkProtos;

import java.util.List;
import java.util.UUID;

/**
 * 作业提交请求命令,保存作业本信息
 *
 */
public class FscWorkPaperPostCmd extends ARsCmd {

    /**
     * The node id goes into the request and, with the student id, selects the local work record in
     * resp.
     */
    private Long nodeId;

    private Long workId;

    private Long studentId;

    private List<String> imagePathList;

    private Bitmap firstBitmap = null;


    public FscWorkPaperPostCmd(Long nodeId, Long workId, Long studentId, List<String> imagePathList) {
        this.nodeId = nodeId;
        this.workId = workId;
        this.studentId = studentId;
        this.imagePathList = imagePathList;
    }


    @Override
    public void req() {
        FscWorkProtos.FscWorkReqPb.Builder builder = FscWorkProtos.FscWorkReqPb.newBuilder();
        // Each id is unboxed here, so a null id throws NullPointerException before anything is
        // sent.
        builder.setNodeId(this.nodeId).setWorkId(this.workId).setStudentId(this.studentId);
        // A null list sends the request with no images, and so does an empty one.
        if (imagePathList != null) {
            String dataPath = FileUtils.getDataPath(super.getFscUserVO().getUuid(), "img");

            for (String imgPath : imagePathList) {
                // A fresh random name per image keeps the temp files of one request apart.
                String imgName = UUID.randomUUID().toString() + ".jpg";
                String outFilePath = dataPath + "/tmp/" + imgName;
                Bitmap bitmap = ImageUtils.compressBySize(imgPath, 800, 800);
                if(firstBitmap == null){
                    firstBitmap = bitmap;
                }
                // The bytes sent are read back from the JPEG file, so the payload is the encoded
                // file, not the bitmap.
                ImageUtils.bitmap2jpg(bitmap, outFilePath, 60);
                byte[] bytes = FileUtils.getFile(outFilePath);
                FscWorkProtos.FscWorkReqImgPb.Builder imgBuilder = FscWorkProtos.FscWorkReqImgPb.newBuilder().setImgByte(ByteString.copyFrom(bytes));
                builder.addFscWorkReqImgPb(imgBuilder);
            }
        }
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(getCmdCode(), builder.build().toByteString());
        super.send(sign);
    }


    @Override
    public void resp(CmdSign sign) {
        try {
            // The reply carries only paper fields. The rest of the record comes from the local
            // store, keyed by node and student rather than work id.
            FscWorkVO fscWorkVO = (FscWorkVO) Scheduler.syncSchedule(new LcFscWorkGetCmd(this.nodeId, this.studentId));

            FscWorkProtos.FscWorkPaperPb maWorkPaperPb = FscWorkProtos.FscWorkPaperPb.parseFrom(sign.getSource());
            FscWorkVODao maWorkVODao = super.getDaoSession().getFscWorkVODao();
            //更新简要信息
            fscWorkVO.setStudentScore(maWorkPaperPb.getStudentScore());
            // Status 3 is set on every reply that parses.
            fscWorkVO.setWorkStatus(3);
            fscWorkVO.setSheetPath(maWorkPaperPb.getSheetPath());
            fscWorkVO.setPaperId(maWorkPaperPb.getPaperId());

            maWorkVODao.update(fscWorkVO);

            // Listeners get the updated record before the finish message.
            super.dispatchMsg("FSC_WORK_PAPER_GET", fscWorkVO);

            super.dispatchMsg("FSC_PAPER_POST_FINISH");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public String getCmdCode() {
        return "FSC_WORK_PAPER_POST";
    }
}
