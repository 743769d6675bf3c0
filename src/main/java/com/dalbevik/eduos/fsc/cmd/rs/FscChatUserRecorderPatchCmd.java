/*
 * Recalls a chat record. The constructor loads the record by id through a synchronous local
 * command, and req sends it to the server under FSC_CHAT_USER_RECORDER_PATCH. resp then applies
 * the server's reply to that same loaded object, saves it and announces the recall. req sends
 * nothing when the lookup found no record.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatUserRecorderGetCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatUserProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

public class FscChatUserRecorderPatchCmd extends ARsCmd {

  private FscSessionVO sessionVO;
  private FscChatUserRecorderVO recorderVO;

  public FscChatUserRecorderPatchCmd(long id, FscSessionVO sessionVO) {
    this.sessionVO = sessionVO;
    // The lookup runs synchronously, so the record (or null) is already in place before req can
    // run.
    recorderVO = (FscChatUserRecorderVO) Scheduler.syncSchedule(new LcFscChatUserRecorderGetCmd(id));
  }

  @Override
  public void req() {
    if (recorderVO != null) {
      try {
        FscChatUserProtos.URecorderPb recorderPb = PbTransfer
            .voToPb(PbTransfer.CHAT_USER_RECORDER_FIELDS, recorderVO, FscChatUserProtos.URecorderPb.class);
        // The sign is built only after the record converts to its protobuf form. A conversion or
        // send failure is printed and nothing else happens.
        CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_CHAT_USER_RECORDER_PATCH", recorderPb.toByteString());

        send(sign);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void resp(CmdSign sign) {
    try {
      FscChatUserProtos.URecorderPb recorderPb = FscChatUserProtos.URecorderPb.parseFrom(sign.getSource());

      FscChatUserRecorderVO respVO = PbTransfer.pbToVo(PbTransfer.CHAT_USER_RECORDER_FIELDS, recorderPb, FscChatUserRecorderVO.class);

      // Type and timestamp come from the server's reply, while the message is always replaced by a
      // fixed text. After this the stored row no longer holds the original message content.
      recorderVO.setType(respVO.getType());
      recorderVO.setMessage("我撤回了一条消息");
      recorderVO.setTimestamp(respVO.getTimestamp());

      FscChatUserRecorderVODao recorderVODao = super.getDaoSession().getFscChatUserRecorderVODao();
      recorderVODao.update(recorderVO);

      // Listeners receive only the record id, not the updated object.
      MsgDispater.dispatchMsg("CHAT_RECORDER_RECALL", recorderVO.getId());
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public String getCmdCode() {
    return "FSC_CHAT_USER_RECORDER_PATCH";
  }

}
