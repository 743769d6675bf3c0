/*
 * Syncs the listing of one folder, identified by parentId, between the server and the local
 * FscDiskFileVO table. req finds the newest stored child by ModifiedDate and sends that time along
 * with the parent id. resp decodes the DiskFileListPb, inserts new rows or updates existing ones
 * matched by Id, and dispatches the converted list under FSC_DISK_FILE_LIST.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

/**
 * fsc向服务器发送将要同步的文件夹
 * 获取文件夹下的文件列表
 */
public class FscDiskFileListCmd extends ARsCmd {

    private Long parentId;

    public FscDiskFileListCmd(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public void req() {//获取当前目录下的所有文件及目录
        FscDiskFileProtos.DiskFilePb.Builder builder = FscDiskFileProtos.DiskFilePb.newBuilder();
        //查询本地maDiskFile表，获取此目录下最大的ModifiedDate，把它传给服务器，以后就可读取增量数据
        FscDiskFileVODao diskFileVODao = super.getDaoSession().getFscDiskFileVODao();

        // orderDesc plus limit(1) yields at most one row, so unique() returns the newest child, or
        // null when the folder has no stored children.
        FscDiskFileVO newestFile = diskFileVODao.queryBuilder().where(
                FscDiskFileVODao.Properties.ParentId.eq(parentId)
        ).orderDesc(FscDiskFileVODao.Properties.ModifiedDate).limit(1).unique();


        // With no stored child, or a newest child without a date, ModifiedDate stays unset in the
        // request. Otherwise it is sent as epoch milliseconds taken from Date.getTime().
        if ((newestFile != null) && (newestFile.getModifiedDate() != null)) {
            builder.setModifiedDate(newestFile.getModifiedDate().getTime());
        }

        builder.setParentId(parentId);


        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(this.getCmdCode(), builder.build().toByteString());

        send(sign);
    }

    @Override
    public void resp(CmdSign sign) {


        try {
            List<FscDiskFileVO> diskFileVOList = null;
            if (sign.getSource() != null) {
                FscDiskFileProtos.DiskFileListPb diskFileListPb = FscDiskFileProtos.DiskFileListPb.parseFrom(sign.getSource());
                List<FscDiskFileProtos.DiskFilePb> diskFilePbList = diskFileListPb.getDiskFileList();

                diskFileVOList = PbTransfer.listPbToVo(PbTransfer.FSC_DISK_FILE_FIELD, diskFilePbList, FscDiskFileVO.class);

                FscDiskFileVODao diskFileVODao = super.getDaoSession().getFscDiskFileVODao();

                // Each incoming item is matched against the table by Id. A duplicate Id within the
                // same response finds the row inserted by the earlier occurrence and becomes an
                // update.
                for (FscDiskFileVO diskFileVO : diskFileVOList) {

                    FscDiskFileVO vo = diskFileVODao.queryBuilder().where(FscDiskFileVODao.Properties.Id.eq(
                            diskFileVO.getId()
                    )).unique();

                    if (vo == null) {
                        diskFileVODao.insert(diskFileVO);
                    } else {
                        // Copying AiId from the stored row means the record written by update
                        // keeps the local value rather than the one produced by the conversion.
                        diskFileVO.setAiId(vo.getAiId());
                        diskFileVODao.update(diskFileVO);
                    }

                }
            }

            // Listeners get null when the response has no payload, and otherwise the full
            // converted list, new and updated items alike. Any exception skips the dispatch.
            super.dispatchMsg(this.getCmdCode(), diskFileVOList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_DISK_FILE_LIST";
    }
}
