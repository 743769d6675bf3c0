/*
 * Sends a message from the current user to a public account and mirrors it in the local database.
 * req looks up the matching session row (MsId equal to the recorder's public id, type 3) and keeps
 * it in fscSessionVO, which sendMsg and resp later read and update, so req must run before resp.
 * With a code, the recorder is sent as is and stored only once the server replies. Without a code,
 * image or voice content is uploaded first; then sendMsg inserts the recorder with status 2,
 * refreshes the session preview and sends it. resp then rewrites that row with the server id and
 * status 1.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.database.sqlite.SQLiteDatabase;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicSessionPatchCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatPublicProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.Map;

/**
 * 新建用户消息
 */
public class FscPublicRecorderPostCmd extends ARsCmd {
    /**
     * The outgoing message. Before sending, its message field may be replaced by an uploaded file
     * path; after the reply, its id, status and timestamp are filled from the server.
     */
    private FscPublicRecorderVO recorderVO;
    /**
     * When non-null, selects the path where nothing is stored locally until the server answers.
     * The values "SYS_TEACH" and "SYS_FSC" get special handling in resp.
     */
    private String code;
    /**
     * Read only on the path without a code, where it decides whether resp dispatches
     * "CHAT_RECORDER_PATCH_CODE".
     */
    private boolean doDispatch;

    /**
     * Session row of the public account, found in req and shared with sendMsg and resp.
     */
    private FscSessionVO fscSessionVO;

    /**
     * Leaves doDispatch false.
     */
    public FscPublicRecorderPostCmd(String code,FscPublicRecorderVO recorderVO) {
        this.code = code;
        this.recorderVO = recorderVO;
    }

    /**
     * Leaves code null, so req takes the upload-then-store path.
     */
    public FscPublicRecorderPostCmd(FscPublicRecorderVO recorderVO,boolean doDispatch) {
        this.recorderVO = recorderVO;
        this.doDispatch = doDispatch;
    }

    @Override
    public void req() {
        try {
            FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();
            // limit(1) keeps unique() from failing when several rows match; the result is null
            // when none match.
            fscSessionVO = maSessionVODao.queryBuilder()
                    .where(FscSessionVODao.Properties.MsId.eq(recorderVO.getPublicId()))
                    .where(FscSessionVODao.Properties.Type.eq(3))
                    .limit(1).unique();

            if (code != null) {
                // The recorder is converted field by field with the public recorder field list and
                // sent without being inserted locally.
                CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(CMD_CODE, PbTransfer.<FscChatPublicProtos.PRecorderPb>voToPb(PbTransfer.CHAT_PUBLIC_RECORDER_FIELDS, recorderVO, FscChatPublicProtos.PRecorderPb.class).toByteString());
                super.send(sign);

            } else if (recorderVO != null) {
                // Here message holds a local file name. It is uploaded from the image directory
                // with an MD5 check, and the returned "filePath" replaces it so the server
                // receives the remote path. Types other than 2 and 3 keep their text.
                if (recorderVO.getType() == 3) {//如果是图片先上传
                    Map<String, Object> map = FileUtils.uploadCheckMd5Data(recorderVO.getMessage(), BbiUtils.getImgPath() + "/" + recorderVO.getMessage());
                    recorderVO.setMessage((String) map.get("filePath"));
                } else if (recorderVO.getType() == 2) {//如果是音频先上传
                    // Voice files go through uploadData from the voice directory, without the MD5
                    // check used for images.
                    Map<String, Object> map = FileUtils.uploadData(recorderVO.getMessage(), BbiUtils.getVoicePath() + "/" + recorderVO.getMessage());
                    recorderVO.setMessage((String) map.get("filePath"));
                }
                sendMsg();
            }
        }catch(Exception e) {
            e.printStackTrace();
            super.showShortMsg("消息发送失败");
        }
    }

    /**
     * Inserts the recorder with status 2, updates the session and sends, all inside one database
     * transaction. The transaction is marked successful only after send returns, so an exception
     * there rolls back both the insert and the session update.
     */
    public void sendMsg() {
        SQLiteDatabase db = super.getDb();
        try {
            db.beginTransaction();
            FscPublicRecorderVODao recorderVODao = super.getDaoSession().getFscPublicRecorderVODao();
            recorderVO.setStatus(2);
            recorderVODao.insert(recorderVO);

            //更新会话
            FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();

            // Only types 1, 2, 3 and 11 change the preview; any other type keeps the session's
            // previous last message. Example: type 2 gives "我:[语音]", and type 1 with text "hi"
            // gives "我:hi".
            if(recorderVO.getType() == 1) {
                fscSessionVO.setLastMsg("我:" + recorderVO.getMessage());
            } else if(recorderVO.getType() == 2) {
                fscSessionVO.setLastMsg("我:[语音]");
            } else if(recorderVO.getType() == 3) {
                fscSessionVO.setLastMsg("我:[图片]");
            }
            else if(recorderVO.getType() == 11) {
                fscSessionVO.setLastMsg("我:[网页链接]");
            }

            // dataStatus is set to 1 on every send, whatever the type.
            fscSessionVO.setDataStatus(1);
            maSessionVODao.update(fscSessionVO);

            CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(CMD_CODE, PbTransfer.<FscChatPublicProtos.PRecorderPb>voToPb(PbTransfer.CHAT_PUBLIC_RECORDER_FIELDS, recorderVO, FscChatPublicProtos.PRecorderPb.class).toByteString());
            super.send(sign);
            db.setTransactionSuccessful();
            // Dispatched after the transaction is marked successful but before endTransaction
            // commits it.
            super.dispatchMsg("FSC_SESSION_PATCH_CODE", fscSessionVO);
        }catch(Exception e) {
            e.printStackTrace();
            super.showShortMsg("消息发送失败");
        }finally {
            // Runs in every case; if setTransactionSuccessful was not reached, the insert and
            // session update roll back.
            db.endTransaction();
        }
    }

    @Override
    public void resp(CmdSign sign) {
        try {
            if (code != null) {
                // Captured before the reply overwrites message, so the "SCORE" check below sees
                // the text that was sent.
                String msg = recorderVO.getMessage();

                // A null source on the code path means the server returned no record.
                if (sign.getSource() != null) {
                    FscChatPublicProtos.PRecorderPb recorderPb = FscChatPublicProtos.PRecorderPb.parseFrom(sign.getSource());
                    FscPublicRecorderVO respRecorderVO = PbTransfer.pbToVo(PbTransfer.CHAT_PUBLIC_RECORDER_FIELDS, recorderPb,FscPublicRecorderVO.class);

                    recorderVO.setId(respRecorderVO.getId());
                    recorderVO.setMessage(respRecorderVO.getMessage());
                    recorderVO.setType(respRecorderVO.getType());
                    recorderVO.setCreatedDate(respRecorderVO.getCreatedDate());
                    recorderVO.setTimestamp(respRecorderVO.getTimestamp());
                    recorderVO.setStatus(1);
                    FscPublicRecorderVODao recorderVODao = super.getDaoSession().getFscPublicRecorderVODao();
                    // Inserted here, not in req, because this path stores nothing before the
                    // reply; status 1 marks it as confirmed.
                    recorderVODao.insert(recorderVO);

                    FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();

                    // For code "SYS_TEACH" with message "SCORE", the preview becomes "[成绩查询]";
                    // otherwise lastMsg is left unchanged.
                    if("SYS_TEACH".equals(code) && "SCORE".equals(msg)) {
                        fscSessionVO.setLastMsg("[成绩查询]");
                    }

                    // lastId and readId both move to the new record id, so the user's own message
                    // counts as read.
                    fscSessionVO.setLastId(respRecorderVO.getId());
                    fscSessionVO.setReadId(respRecorderVO.getId());
                    fscSessionVO.setModifiedDate(respRecorderVO.getCreatedDate());
                    fscSessionVO.setTimestamp(respRecorderVO.getTimestamp());
                    maSessionVODao.update(fscSessionVO);

                    /**
                     * 系统消息新建不用通知
                     */
                    if(!"SYS_FSC".equals(code)) {
                        super.dispatchMsg("CHAT_PUBLIC_MSG_GET", recorderVO);
                    }
                    // Hands the updated session to a local command through the scheduler.
                    Scheduler.schedule(new LcFscPublicSessionPatchCmd(fscSessionVO));
                }else {
                    // An empty reply still dispatches "CHAT_PUBLIC_MSG_GET", with no payload.
                    MsgDispater.dispatchMsg("CHAT_PUBLIC_MSG_GET");

                    if("SYS_TEACH".equals(code) && "SCORE".equals(msg)) {
                        super.showShortMsg("没有任何已批改的作业或考试!");
                    }
                }
            } else {
                // Path without a code: the row inserted in sendMsg is updated in place with the
                // server id, status 1 and the server timestamp.
                FscChatPublicProtos.PRecorderPb recorderPb = FscChatPublicProtos.PRecorderPb.parseFrom(sign.getSource());
                FscPublicRecorderVO respVO = PbTransfer.pbToVo(PbTransfer.CHAT_PUBLIC_RECORDER_FIELDS, recorderPb,FscPublicRecorderVO.class);
                recorderVO.setId(respVO.getId());
                recorderVO.setStatus(1);
                recorderVO.setTimestamp(respVO.getTimestamp());

                FscPublicRecorderVODao recorderVODao = super.getDaoSession().getFscPublicRecorderVODao();
                recorderVODao.update(recorderVO);

                if (doDispatch) {
                    super.dispatchMsg("CHAT_RECORDER_PATCH_CODE", recorderVO);
                }

                fscSessionVO.setLastId(respVO.getId());
                fscSessionVO.setReadId(respVO.getId());
                // Uses the local created date, because only the id and timestamp are copied from
                // the reply.
                fscSessionVO.setModifiedDate(recorderVO.getCreatedDate());
                FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();
                maSessionVODao.update(fscSessionVO);

                Scheduler.schedule(new LcFscPublicSessionPatchCmd(fscSessionVO));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return CMD_CODE;
    }

    /**
     * Shared by the request sign and getCmdCode.
     */
    private static final String CMD_CODE = "FSC_PUBLIC_RECORDER_POST";

}
