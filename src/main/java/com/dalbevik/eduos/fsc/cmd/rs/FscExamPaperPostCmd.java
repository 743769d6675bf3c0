/*
 * Submits a student's answer images for an exam and records the graded result locally. req
 * compresses each image path into a JPEG under the user's img/tmp folder, reads it back and
 * attaches the bytes to an FscExamReqPb along with the node, exam and student ids. resp loads the
 * local exam through LcFscExamGetCmd and copies score, sheet path and paper id from the
 * FscExamPaperPb reply. It then sets the work status to 3, updates the row, and dispatches
 * FSC_EXAM_PAPER_GET with the exam followed by FSC_PAPER_POST_FINISH.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.graphics.Bitmap;

import com.google.protobuf.ByteString;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscExamGetCmd;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.ImageUtils;
import com.dalbevik.eduos.fsc.vo.FscExamVO;
import com.dalbevik.eduos.fsc.vo.FscExamVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscExamProtos;

import java.util.List;
import java.util.UUID;

/**
 * 最后上传的结果，返回一张"试卷照片"
 */
public class FscExamPaperPostCmd extends ARsCmd {

    private Long nodeId;
    private Long examId;
    private Long studentId;
    private List<String> imagePathList;
    /**
     * Holds the bitmap of the first image handled in req. Later images do not replace it.
     */
    private Bitmap firstBitmap = null;

    public FscExamPaperPostCmd(Long nodeId, Long examId, Long studentId, List<String> imagePathList) {
        this.nodeId = nodeId;
        this.examId = examId;
        this.studentId = studentId;
        this.imagePathList = imagePathList;
    }

    @Override
    public void req() {

        FscExamProtos.FscExamReqPb.Builder builder =
                FscExamProtos.FscExamReqPb.newBuilder().setNodeId(nodeId).setExamId(examId).setStudentId(studentId);

        // A null list sends the request with the ids only and no images. Otherwise the images are
        // added to the repeated field in list order.
        if (imagePathList != null) {

            // Temporary files go under the img data path for the current user's uuid.
            String dataPath = FileUtils.getDataPath(super.getFscUserVO().getUuid(), "img");

            for (String imgPath : imagePathList) {
                // A random UUID name for each image keeps output files from colliding, even when
                // the same source path appears twice in the list.
                String fileName = UUID.randomUUID().toString() + ".jpg";

                String outFilePath = dataPath + "/tmp/" + fileName;

                // Each image is compressed with 800 and 800 passed to compressBySize, then written
                // with 60 passed to bitmap2jpg. The bytes sent are read back from the written
                // file, not taken from the Bitmap.
                Bitmap bitmap = ImageUtils.compressBySize(imgPath, 800, 800);

                if (firstBitmap == null) {
                    firstBitmap = bitmap;
                }

                ImageUtils.bitmap2jpg(bitmap, outFilePath, 60);
                byte[] bytes = FileUtils.getFile(outFilePath);

                FscExamProtos.FscExamReqImgPb.Builder imgBuilder =
                        FscExamProtos.FscExamReqImgPb.newBuilder().setImgByte(
                                ByteString.copyFrom(bytes));
                builder.addFscExamReqImgPb(imgBuilder);

            }
        }

        CmdSignProtos.CmdSignPb sign =
                super.buildCmdSignPb(this.getCmdCode(), builder.build().toByteString());

        super.send(sign);
    }

    @Override
    public void resp(CmdSign sign) {

        try {
            // The exam is loaded by node and student, the same pair FscExamPaperGetCmd uses. If it
            // is missing, the setters below throw and the error is only printed, so neither
            // message is dispatched.
            FscExamVO maExamVO = (FscExamVO) Scheduler.syncSchedule(new LcFscExamGetCmd(nodeId, studentId));
            FscExamProtos.FscExamPaperPb maExamPaperPb = FscExamProtos.FscExamPaperPb.parseFrom(sign.getSource());
            FscExamVODao maExamVODao = super.getDaoSession().getFscExamVODao();
            maExamVO.setStudentScore(maExamPaperPb.getStudentScore());
            maExamVO.setWorkStatus(3);
            // Unlike FscExamPaperGetCmd, this replaces any stored sheet path with the server's
            // value.
            maExamVO.setSheetPath(maExamPaperPb.getSheetPath());
            maExamVO.setPaperId(maExamPaperPb.getPaperId());
            maExamVODao.update(maExamVO);

            // Dispatching under FSC_EXAM_PAPER_GET lets listeners of the paper fetch receive the
            // updated exam. FSC_PAPER_POST_FINISH follows and carries no data.
            super.dispatchMsg("FSC_EXAM_PAPER_GET", maExamVO);
            super.dispatchMsg("FSC_PAPER_POST_FINISH");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_EXAM_PAPER_POST";
    }
}
