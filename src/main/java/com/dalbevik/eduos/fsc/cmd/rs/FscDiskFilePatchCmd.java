/*
 * Sends edited disk file information to the server, either for one file or for a batch. The
 * constructor used decides the payload: one VO becomes a single DiskFilePb, and a list becomes a
 * DiskFileListPb. resp ignores the reply body and only dispatches FSC_DISK_FILE_PATCH.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

/**
 * 修改目录下文件的信息
 */
public class FscDiskFilePatchCmd extends ARsCmd {

    /**
     * Set by the single-file constructor. When it is non-null, req uses it and ignores
     * diskFileVOList.
     */
    private FscDiskFileVO diskFileVO;
    private List<FscDiskFileVO> diskFileVOList;

    public FscDiskFilePatchCmd(FscDiskFileVO diskFileVO) {
        this.diskFileVO = diskFileVO;
    }

    public FscDiskFilePatchCmd(List<FscDiskFileVO> diskFileVOList) {
        this.diskFileVOList = diskFileVOList;
    }


    @Override
    public void req() {


        try {
            CmdSignProtos.CmdSignPb sign ;

            // With the list constructor, diskFileVO is null and the batch branch runs. An empty
            // list sends an empty DiskFileListPb, while a null list throws inside the try, so
            // nothing is sent.
            if (diskFileVO != null){//更改单个文件的信息

                 sign = super.buildCmdSignPb(this.getCmdCode(),
                        ((FscDiskFileProtos.DiskFilePb) PbTransfer.voToPb(PbTransfer.FSC_DISK_FILE_FIELD, diskFileVO, FscDiskFileProtos.DiskFilePb.class)
                        ).toByteString());
            }else{ //编辑多个文件的信息
                FscDiskFileProtos.DiskFileListPb.Builder builder = FscDiskFileProtos.DiskFileListPb.newBuilder();

                for (FscDiskFileVO fscDiskFileVO : diskFileVOList) {
                    FscDiskFileProtos.DiskFilePb diskFilePb = (FscDiskFileProtos.DiskFilePb) PbTransfer.voToPb(PbTransfer.FSC_DISK_FILE_FIELD, fscDiskFileVO, FscDiskFileProtos.DiskFilePb.class);
                    builder.addDiskFile(diskFilePb);
                }

                sign = super.buildCmdSignPb(this.getCmdCode(),
                        builder.build().toByteString());
            }

            super.send(sign);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void resp(CmdSign sign) {
        // The reply content is not read, and the dispatch carries only the command code.
        super.dispatchMsg(this.getCmdCode());
    }

    @Override
    public String getCmdCode() {
        return "FSC_DISK_FILE_PATCH";
    }
}
