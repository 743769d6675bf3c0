/*
 * Sends a new group-chat record. req uploads image (type 3) or voice (type 2) content first and
 * stores the returned file path as the message. send inserts the record, updates the group session
 * row (session type 2) with a preview and sends the record. resp stores the server id and
 * timestamp. The session found in send is held in a field for resp, so the two must run on one
 * instance in that order.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.database.sqlite.SQLiteDatabase;

import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.Map;

public class FscChatGroupRecorderPostCmd extends ARsCmd {

    private FscSessionVO maSessionVO;

    private FscChatGroupRecorderVO recorderVO;

    /**
     * If false, resp skips the record event but still dispatches the session update.
     */
    private boolean doDispatch;

    public FscChatGroupRecorderPostCmd(FscChatGroupRecorderVO recorderVO, boolean doDispatch){
        this.recorderVO = recorderVO;
        this.doDispatch = doDispatch;
    }

    @Override
    public void req() {
        if(recorderVO != null){
            // Type 3 messages name a file in the image directory, uploaded with an MD5 check; type
            // 2 names a file in the voice directory; other types are not uploaded.
            if(recorderVO.getType()==3){
                Map<String,Object> result = FileUtils.uploadCheckMd5Data(recorderVO.getMessage(), BbiUtils.getImgPath()+"/"+recorderVO.getMessage());
                // The "filePath" value from the upload result becomes the message that is stored
                // and sent.
                recorderVO.setMessage((String)result.get("filePath"));
            }else if (recorderVO.getType()==2){
                Map<String,Object> result = FileUtils.uploadData(recorderVO.getMessage(), BbiUtils.getVoicePath()+"/"+recorderVO.getMessage());
                recorderVO.setMessage((String)result.get("filePath"));
            }
            this.send();
        }
    }

    /**
     * 本地插入数据，更新会话并发送
     */
    public void send(){
        SQLiteDatabase db =  super.getDb();

        try{
            // The insert, the session update and the send share one transaction; if anything
            // throws, it is never marked successful, endTransaction rolls back, and a short
            // failure notice appears.
            db.beginTransaction();
            FscChatGroupRecorderVODao recorderDao = super.getDaoSession().getFscChatGroupRecorderVODao();
            recorderDao.insert(this.recorderVO);

            FscSessionVODao maSessionDao = super.getDaoSession().getFscSessionVODao();
            // Looks up the single session with this record's session id and session type 2.
            this.maSessionVO = maSessionDao.queryBuilder()
                    .where(FscSessionVODao.Properties.SessionId.eq(recorderVO.getSessionId()))
                    .where(FscSessionVODao.Properties.Type.eq(2))
                    .unique();
            // The preview starts with "我:". Type 1 appends the text itself; types 2, 3, 9, 10 and
            // 11 append a fixed label; other types leave the old preview.
            if(this.recorderVO.getType()==1){
                this.maSessionVO.setLastMsg("我:" + this.recorderVO.getMessage());
            }else if(this.recorderVO.getType()==2){
                this.maSessionVO.setLastMsg("我:[语音]");
            }else if(this.recorderVO.getType()==3){
                this.maSessionVO.setLastMsg("我:[图片]");
            }else if(this.recorderVO.getType()==9){
                this.maSessionVO.setLastMsg("我:[文件]");
            }else if(this.recorderVO.getType()==10){
                this.maSessionVO.setLastMsg("我:[地理位置]");
            }else if(this.recorderVO.getType()==11){
                this.maSessionVO.setLastMsg("我:[网页链接]");
            }
            // The session is stored with data status 1 and dispatched to session listeners before
            // any reply arrives.
            this.maSessionVO.setDataStatus(1);
            maSessionDao.update(this.maSessionVO);

            super.dispatchMsg("FSC_SESSION_PATCH_CODE", this.maSessionVO);

            CmdSignProtos.CmdSignPb cmdSignPb = super.buildCmdSignPb("FSC_CHAT_GROUP_RECORDER_POST", ((FscChatGroupProtos.GRecorderPb) PbTransfer.voToPb(PbTransfer.CHAT_GROUP_RECORDER_FIELDS, this.recorderVO, FscChatGroupProtos.GRecorderPb.class)).toByteString());
            super.send(cmdSignPb);
            // Reached only when super.send did not throw.
            db.setTransactionSuccessful();
        }catch (Exception e){
            e.printStackTrace();
            super.showShortMsg("消息发送失败");
        }finally {
            db.endTransaction();
        }

    }

    @Override
    public void resp(CmdSign cmdSign) {
        try{
            FscChatGroupProtos.GRecorderPb recorderPb =  FscChatGroupProtos.GRecorderPb.parseFrom(cmdSign.getSource());
            FscChatGroupRecorderVO vo = (FscChatGroupRecorderVO) PbTransfer.pbToVo(PbTransfer.CHAT_GROUP_RECORDER_FIELDS, recorderPb, FscChatGroupRecorderVO.class);

            // The server id and timestamp come from the reply and the status becomes 1, updating
            // the row inserted in send.
            this.recorderVO.setId(vo.getId());
            this.recorderVO.setStatus(1);
            this.recorderVO.setTimestamp(vo.getTimestamp());

            FscChatGroupRecorderVODao recorderDao = super.getDaoSession().getFscChatGroupRecorderVODao();
            recorderDao.update(this.recorderVO);
            if(this.doDispatch){
                super.dispatchMsg("CHAT_RECORDER_PATCH_CODE", this.recorderVO);
            }
            // Last id and read id both become the server id, marking the sender's own message
            // read; the modified date is the record's creation date.
            this.maSessionVO.setLastId(vo.getId());
            this.maSessionVO.setReadId(vo.getId());
            this.maSessionVO.setModifiedDate(this.recorderVO.getCreatedDate());
            FscSessionVODao maSessionDao = super.getDaoSession().getFscSessionVODao();
            maSessionDao.update(this.maSessionVO);
            super.dispatchMsg("FSC_SESSION_PATCH_CODE", this.maSessionVO);
            // After clearing, a second reply to this instance fails on the first setter and is
            // only printed by the catch.
            this.recorderVO = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getCmdCode() {
        return "FSC_CHAT_GROUP_RECORDER_POST";
    }
}
