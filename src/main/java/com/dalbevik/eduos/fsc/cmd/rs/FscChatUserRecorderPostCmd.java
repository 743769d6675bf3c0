/*
 * Posts one user chat record. req uploads an image or voice payload first, then send stores the
 * record and updates its session in one database transaction, dispatches a session patch and
 * transmits the record as a protobuf command. resp takes the server reply, copies back the server
 * id and timestamp, and updates the record and session. maSessionVO is only filled in send, so
 * resp depends on send having run on the same instance.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.database.sqlite.SQLiteDatabase;

import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatUserProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.Map;

public class FscChatUserRecorderPostCmd extends ARsCmd {
  private FscSessionVO maSessionVO;
  private FscChatUserRecorderVO recorderVO;
  /**
   * Only affects whether resp dispatches the record patch; the session patch is always dispatched.
   */
  private boolean doDispatch;

  public FscChatUserRecorderPostCmd(FscChatUserRecorderVO recorderVO, boolean doDispatch) {
    this.recorderVO = recorderVO;
    this.doDispatch = doDispatch;
  }

  @Override
  public void req() {
    // A null record makes req do nothing, which is also the case after resp has cleared it.
    if (recorderVO != null) {
      // Images and voice clips are uploaded first; the message then carries the remote path
      if (recorderVO.getType() == 3) {
        // Type 3 goes through the MD5-checked upload from the image directory, and type 2 through
        // the plain upload from the voice directory; the message holds the local file name joined
        // to that directory.
        Map<String, Object> map = FileUtils.uploadCheckMd5Data(recorderVO.getMessage(), BbiUtils
            .getImgPath()+"/"+recorderVO.getMessage());
        // The returned "filePath" replaces the file name, so both the stored row and the sent
        // command carry the remote path.
        recorderVO.setMessage((String) map.get("filePath"));
      } else if (recorderVO.getType() == 2) {
        Map<String, Object> map = FileUtils.uploadData(recorderVO.getMessage(), BbiUtils
            .getVoicePath()+"/"+recorderVO.getMessage());
        recorderVO.setMessage((String) map.get("filePath"));
      }

      send();
    }
  }

  public void send() {
    SQLiteDatabase db = super.getDb();
    try {
      // If anything below throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back the insert and the session update.
      db.beginTransaction();

      FscChatUserRecorderVODao recorderVODao = super.getDaoSession().getFscChatUserRecorderVODao();
      recorderVODao.insert(recorderVO);

      // If no type-1 session matches, maSessionVO is null and the next call on it throws, so the
      // whole send is rolled back.
      initFscSessionVO();
      FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();
      maSessionVO.setDataStatus(1);
      maSessionVODao.update(maSessionVO);

      super.dispatchMsg("FSC_SESSION_PATCH_CODE", maSessionVO);
      FscChatUserProtos.URecorderPb recorderPb = PbTransfer
          .voToPb(PbTransfer.CHAT_USER_RECORDER_FIELDS, recorderVO, FscChatUserProtos.URecorderPb.class);
      CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_CHAT_USER_RECORDER_POST", recorderPb.toByteString());

      // The network send is inside the transaction, so a failure there also undoes the local rows.
      send(sign);

      db.setTransactionSuccessful();
    } catch (Exception e) {
      e.printStackTrace();
      super.showShortMsg("消息发送失败");
    } finally {
      db.endTransaction();
    }
  }

  private void initFscSessionVO() {
    FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();
    maSessionVO = maSessionVODao.queryBuilder()
        .where(FscSessionVODao.Properties.SessionId.eq(recorderVO.getSessionId()))
        .where(FscSessionVODao.Properties.Type.eq(1)).unique();

    // Type 1 shows the text itself; types other than 1, 2, 3, 9, 10 and 11 keep the session's
    // previous lastMsg.
    if (recorderVO.getType() == 1) {
      maSessionVO.setLastMsg(recorderVO.getMessage());
    } else if (recorderVO.getType() == 2) {
      maSessionVO.setLastMsg("[语音]");
    } else if (recorderVO.getType() == 3) {
      maSessionVO.setLastMsg("[图片]");
    } else if (recorderVO.getType() == 9) {
      maSessionVO.setLastMsg("[文件]");
    } else if (recorderVO.getType() == 10) {
      maSessionVO.setLastMsg("[地理位置]");
    } else if (recorderVO.getType() == 11) {
      maSessionVO.setLastMsg("[网页链接]");
    }
  }

  @Override
  public void resp(CmdSign sign) {
    try {
      FscChatUserProtos.URecorderPb recorderPb = FscChatUserProtos.URecorderPb.parseFrom(sign.getSource());

      FscChatUserRecorderVO respVO = PbTransfer.pbToVo(PbTransfer.CHAT_USER_RECORDER_FIELDS, recorderPb, FscChatUserRecorderVO.class);

      // The server's id and timestamp overwrite the local values, and status 1 marks the record as
      // confirmed.
      recorderVO.setId(respVO.getId());
      recorderVO.setStatus(1);
      recorderVO.setTimestamp(respVO.getTimestamp());

      FscChatUserRecorderVODao recorderVODao = super.getDaoSession().getFscChatUserRecorderVODao();
      recorderVODao.update(recorderVO);

      if (doDispatch) {
        dispatchMsg("CHAT_RECORDER_PATCH_CODE", recorderVO);
      }

      // lastId and readId both take the new id, so the user's own message counts as read;
      // modifiedDate uses the record's createdDate, not the server timestamp.
      maSessionVO.setLastId(respVO.getId());
      maSessionVO.setReadId(respVO.getId());
      maSessionVO.setModifiedDate(recorderVO.getCreatedDate());

      FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();
      maSessionVODao.update(maSessionVO);

      dispatchMsg("FSC_SESSION_PATCH_CODE", maSessionVO);
      recorderVO = null;
    } catch (Exception e) {
      // On a parse or database failure the stored record keeps its earlier status.
      e.printStackTrace();
    }
  }

  @Override
  public String getCmdCode() {
    // Must match the code passed to buildCmdSignPb in send.
    return "FSC_CHAT_USER_RECORDER_POST";
  }

}
