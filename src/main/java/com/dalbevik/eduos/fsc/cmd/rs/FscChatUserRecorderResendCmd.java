/*
 * Resends every locally stored chat record with status 2 as a single list, then reconciles the
 * server's reply. Each returned record is matched to its local row by uuid and set to status 1
 * with the server id and timestamp. The last matched record for each session becomes that
 * session's last and read id. The updated sessions and the whole returned record list are then
 * broadcast.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.FscChatUserProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FscChatUserRecorderResendCmd extends ARsCmd {
  @Override
  public void req() {
    FscChatUserRecorderVODao recorderVODao = super.getDaoSession().getFscChatUserRecorderVODao();
    List<FscChatUserRecorderVO> list = recorderVODao
        .queryBuilder().where(FscChatUserRecorderVODao.Properties.Status.eq(2)).list();
    // With no status 2 records, nothing is sent.
    if (null == list || list.isEmpty()) {
      return;
    }

    FscChatUserProtos.URecorderListPb.Builder builder = FscChatUserProtos.URecorderListPb.newBuilder();
    for (FscChatUserRecorderVO recorderVO : list) {
      // A record that fails conversion is skipped, and the rest are still sent.
      try {
        FscChatUserProtos.URecorderPb recorderPb = PbTransfer.voToPb(PbTransfer.CHAT_USER_RECORDER_FIELDS, recorderVO, FscChatUserProtos.URecorderPb.class);

        builder.addRecorderPb(recorderPb);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    super.send(super.buildCmdSignPb("FSC_CHAT_USER_RECORDER_RESEND", builder.build().toByteString()));
  }

  @Override
  public void resp(CmdSign sign) {
    if (sign.getSource() != null) {
      try {
        FscChatUserProtos.URecorderListPb recorderListPb = FscChatUserProtos.URecorderListPb.parseFrom(sign.getSource());
        List<FscChatUserRecorderVO> recorderVOList = PbTransfer.listPbToVo(PbTransfer.CHAT_USER_RECORDER_FIELDS, recorderListPb.getRecorderPbList(), FscChatUserRecorderVO.class);

        FscChatUserRecorderVODao recorderVODao = super.getDaoSession().getFscChatUserRecorderVODao();

        // The map is keyed by session id, so a later record in the reply overwrites an earlier one
        // for the same session. For example, records 11 and 12 both in session 5 leave 12 as
        // session 5's entry.
        Map<Long, FscChatUserRecorderVO> sessionRecordMap = new HashMap<>();
        if (!recorderVOList.isEmpty()) {
          for (FscChatUserRecorderVO recorderVO : recorderVOList) {
            FscChatUserRecorderVO _recorderVO = recorderVODao.queryBuilder().where(FscChatUserRecorderVODao.Properties.Uuid.eq(recorderVO.getUuid())).unique();

            // A returned record with no local row of the same uuid is neither saved nor mapped. It
            // still appears in the broadcast list, but without the local fields copied below.
            if (_recorderVO != null) {
              _recorderVO.setId(recorderVO.getId());
              _recorderVO.setStatus(1);
              _recorderVO.setTimestamp(recorderVO.getTimestamp());

              recorderVODao.update(_recorderVO);

              // Copies the locally stored status, type, session, message, creation date and sender
              // onto the server's object. Listeners then get those values together with the server
              // id.
              recorderVO.setStatus(_recorderVO.getStatus());
              recorderVO.setType(_recorderVO.getType());
              recorderVO.setSessionId(_recorderVO.getSessionId());
              recorderVO.setMessage(_recorderVO.getMessage());
              recorderVO.setCreatedDate(_recorderVO.getCreatedDate());
              recorderVO.setFromUserId(_recorderVO.getFromUserId());

              sessionRecordMap.put(recorderVO.getSessionId(), recorderVO);
            }
          }

          Iterator<Map.Entry<Long, FscChatUserRecorderVO>> iterator = sessionRecordMap.entrySet().iterator();
          List<FscSessionVO> updateList = new ArrayList<>();
          while (iterator.hasNext()) {
            Map.Entry<Long, FscChatUserRecorderVO> next = iterator.next();

            FscChatUserRecorderVO lastRecorder = next.getValue();
            // Loads the type 1 session for this session id synchronously, then moves its last and
            // read ids to the chosen record's server id.
            FscSessionVO maSessionVO = (FscSessionVO) Scheduler.syncSchedule(new LcFscSessionGetCmd(1, lastRecorder.getSessionId()));
            maSessionVO.setLastId(lastRecorder.getId());
            maSessionVO.setReadId(lastRecorder.getId());
            maSessionVO.setModifiedDate(lastRecorder.getCreatedDate());

            FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();
            maSessionVODao.update(maSessionVO);

            updateList.add(maSessionVO);
          }

          // Sessions are broadcast before records, each as one list.
          dispatchMsg("FSC_SESSION_PATCH_CODE", updateList);
          dispatchMsg("CHAT_RECORDER_PATCH_CODE", recorderVOList);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public String getCmdCode() {
    return "FSC_CHAT_USER_RECORDER_RESEND";
  }
}
