/*
 * Fetches one disk file record from the server by its id and stores it locally. req wraps the id
 * in a DiskFilePb inside a signed command. resp decodes the returned DiskFilePb, converts it to an
 * FscDiskFileVO, inserts it with a null modified date and dispatches it under FSC_DISK_FILE_GET.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

/**
 * 向服务器请求一个文件的信息
 */
public class FscDiskFileGetCmd extends ARsCmd {

    private Long fileId;

    public FscDiskFileGetCmd(Long fileId) {
        this.fileId = fileId;
    }


    @Override
    public void req() {

        FscDiskFileProtos.DiskFilePb.Builder builder = FscDiskFileProtos.DiskFilePb.newBuilder();
        // The protobuf setter takes a primitive long, so a null fileId fails here when it is
        // unboxed.
        builder.setFileId(fileId);

        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(this.getCmdCode(), builder.build().toByteString());
        send(sign);
    }

    @Override
    public void resp(CmdSign sign) {


        FscDiskFileVO diskFileVO = null;
        try {
            if (sign.getSource() != null) {

                FscDiskFileProtos.DiskFilePb diskFilePb = FscDiskFileProtos.DiskFilePb.parseFrom(sign.getSource());
                diskFileVO = (FscDiskFileVO) PbTransfer.pbToVo(PbTransfer.FSC_DISK_FILE_FIELD, diskFilePb, FscDiskFileVO.class);
                // If this row is the one FscDiskFileListCmd.req later picks as newest, its null
                // date means no ModifiedDate is sent in that request.
                diskFileVO.setModifiedDate(null);
                super.getDaoSession().getFscDiskFileVODao().insert(diskFileVO);

            }
            // This runs whether or not a payload arrived, so listeners receive null when the
            // source is empty. A parse or insert failure skips the dispatch, because the catch
            // only prints.
            super.dispatchMsg(this.getCmdCode(), diskFileVO);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public String getCmdCode() {
        return "FSC_DISK_FILE_GET";
    }
}
