/*
 * Deletes disk files on the server. req sends all given files as one list, each marked with data
 * status 0. resp stores the size returned by the server as the user's disk capacity, both on the
 * app and in a serialized user file. FSC_DISK_FILE_DEL is dispatched after a reply with or without
 * content.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.List;

public class FscDiskFileDelCmd extends ARsCmd {
  private List<FscDiskFileVO> diskFileVOList;

  public FscDiskFileDelCmd(List<FscDiskFileVO> diskFileVOList) {
    this.diskFileVOList = diskFileVOList;
  }

  @Override
  public void req() {
    FscDiskFileProtos.DiskFileListPb.Builder builder = FscDiskFileProtos.DiskFileListPb.newBuilder();
    for (FscDiskFileVO diskFileVO : diskFileVOList) {
      try {
        // Sets data status 0 on the caller's own objects before conversion. A file whose
        // conversion fails is left out of the request.
        diskFileVO.setDataStatus(0);
        FscDiskFileProtos.DiskFilePb diskFilePb = PbTransfer.voToPb(PbTransfer.FSC_DISK_FILE_FIELD, diskFileVO, FscDiskFileProtos.DiskFilePb.class);

        builder.addDiskFile(diskFilePb);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_DISK_FILE_DEL", builder.build().toByteString());
    super.send(sign);
  }

  @Override
  public void resp(CmdSign sign) {
    // An empty reply still dispatches, so listeners learn the delete finished, but the stored
    // capacity is left as is.
    if (sign.getSource() == null) {
      super.dispatchMsg("FSC_DISK_FILE_DEL");
      return;
    }
    try {
      FscDiskFileProtos.DiskFilePb diskFilePb = FscDiskFileProtos.DiskFilePb.parseFrom(sign.getSource());

      FscUserVO userVO = super.getFscUserVO();
      // The reply's fileSize becomes the new disk capacity. The user object is then set on the app
      // and saved as user.ser under the public data path.
      userVO.setDiskCap(diskFilePb.getFileSize());
      super.getApp().setMaUser(userVO);
      String publicPath = FileUtils.getDataPath("public", "");
      FileUtils.saveObject(userVO, publicPath + "user.ser");
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
    }

    // Also reached after a protobuf parse error, which is printed and leaves the capacity
    // unchanged.
    super.dispatchMsg("FSC_DISK_FILE_DEL");
  }

  @Override
  public String getCmdCode() {
    return "FSC_DISK_FILE_DEL";
  }
}
