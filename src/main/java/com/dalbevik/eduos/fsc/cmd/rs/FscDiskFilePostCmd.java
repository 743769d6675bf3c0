/*
 * Registers an uploaded file with the server and refreshes the user's stored disk capacity from
 * the reply. req builds a root-level DiskFilePb from the held VO and sends it tagged with the
 * caller's reqCode. On a SUCCESS reply with a payload, resp copies the returned size into the
 * cached user, saves that user to user.ser under the public data path, and dispatches
 * FSC_DISK_FILE_POST_FINISH with the VO. On any other reply it dispatches the server message
 * instead.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos;
import com.dalbevik.elos.persist.fsc.FscUserVO;

/**
 * 上传文件
 */
public class FscDiskFilePostCmd extends ARsCmd {

    private FscDiskFileVO diskFileVO;
    /**
     * Passed to the buildCmdSignPb overload that takes a request code in addition to the command
     * code.
     */
    private String reqCode;

    public FscDiskFilePostCmd(FscDiskFileVO diskFileVO, String reqCode) {
        this.diskFileVO = diskFileVO;
        this.reqCode = reqCode;
    }

    @Override
    public void req() {

        FscDiskFileProtos.DiskFilePb.Builder builder = FscDiskFileProtos.DiskFilePb.newBuilder();
        //父目录为0，意即将此文件放到根目录
        builder.setParentId(0L)
                .setFileId(diskFileVO.getFileId())
                .setFileName(diskFileVO.getFileName());


        // Path and size are optional on the VO and are copied only when present, so the protobuf
        // fields otherwise keep their defaults. Protobuf builders do not accept null values.
        if (diskFileVO.getFilePath() != null){
            builder.setFilePath(diskFileVO.getFilePath());
        }
        if (diskFileVO.getFileSize() != null){
            builder.setFileSize(diskFileVO.getFileSize());
        }


        FscDiskFileProtos.DiskFilePb diskFilePb = builder.build();

        CmdSignProtos.CmdSignPb sign =
                super.buildCmdSignPb(this.getCmdCode(), reqCode, diskFilePb.toByteString());

        super.send(sign);

    }

    @Override
    public void resp(CmdSign sign) {

        if (sign.getSource() != null && sign.getRespCode().equals("SUCCESS")) {
            try {
                FscDiskFileProtos.DiskFilePb diskFilePb = FscDiskFileProtos.DiskFilePb.parseFrom(sign.getSource());
                //修改磁盘剩余空间
                FscUserVO userVO = super.getFscUserVO();
                // The reply's FileSize field is the value stored as DiskCap.
                userVO.setDiskCap(diskFilePb.getFileSize());
                super.getApp().setMaUser(userVO);

                String publicPath = FileUtils.getDataPath("public", "");
                // Updating the app's user and the serialized file together keeps the in-memory and
                // on-disk copies of the capacity the same.
                FileUtils.saveObject(userVO, publicPath + "user.ser");

                super.dispatchMsg(this.getCmdCode()+"_FINISH", diskFileVO);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        } else {
            // This branch covers both a missing payload and a non-SUCCESS code. Here listeners get
            // the message text instead of the VO. A parse failure in the success branch dispatches
            // nothing at all.
            super.dispatchMsg(this.getCmdCode()+"_FINISH", sign.getMsg());
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_DISK_FILE_POST";
    }
}
