/*
 * Posts a new outgoing trg chat record and confirms it once the server answers. req first uploads
 * image content (type 3) or voice content (type 2) and replaces the message with the returned file
 * path, then calls send. send stores the record and updates its type 5 session inside one database
 * transaction before sending. resp copies the server's id and timestamp, marks the record status 1
 * and points the session's last and read ids at it. resp relies on the session that send loaded,
 * so req must run first.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import android.database.sqlite.SQLiteDatabase;

import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatTrgProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.Map;

public class FscChatTrgRecorderPostCmd extends ARsCmd {
	
	/**
	 * Set in send and read back in resp.
	 */
	private FscSessionVO maSessionVO;
	
	private FscChatTrgRecorderVO recorderVO;
	
	/**
	 * When false, resp updates the record without dispatching it.
	 */
	private boolean doDispatch;
	
	public FscChatTrgRecorderPostCmd(FscChatTrgRecorderVO recorderVO, boolean doDispatch){
		this.recorderVO = recorderVO;
		this.doDispatch = doDispatch;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void req() {
		if(recorderVO != null){
			if(recorderVO.getType().intValue() == 3){
				// Before the upload the message is a name under the local image folder. Afterwards
				// it is the value of the upload result's filePath entry.
				Map<String, Object> map = FileUtils.uploadCheckMd5Data(recorderVO.getMessage(), BbiUtils.getImgPath() + "/" + recorderVO.getMessage());
				recorderVO.setMessage((String)map.get("filePath"));
			}else if(recorderVO.getType().intValue() == 2){
				Map<String, Object> map = FileUtils.uploadData(recorderVO.getMessage(), BbiUtils.getVoicePath() + "/" + recorderVO.getMessage());
				recorderVO.setMessage((String)map.get("filePath"));
			}
			send();
		}
	}
	
	public void send(){
		SQLiteDatabase db = getDb();
		try{
			db.beginTransaction();
			FscChatTrgRecorderVODao recorderVODao = super.getDaoSession().getFscChatTrgRecorderVODao();
			recorderVODao.insert(recorderVO);
			FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();
			maSessionVO = maSessionVODao.queryBuilder().where(
					FscSessionVODao.Properties.SessionId.eq(recorderVO.getSessionId()))
					.where(FscSessionVODao.Properties.Type.eq(5))
					.unique();
			// The session preview text depends on the type. Any other type leaves the previous
			// preview unchanged.
			if(recorderVO.getType().intValue() == 1){
				maSessionVO.setLastMsg("我:" + recorderVO.getMessage());
			}else if(recorderVO.getType().intValue() == 2){
				maSessionVO.setLastMsg("我:[语音]");
			}else if(recorderVO.getType().intValue() == 3){
				maSessionVO.setLastMsg("我:[图片]");
			}else if(recorderVO.getType().intValue() == 9) {
				maSessionVO.setLastMsg("我:[文件]");
			}else if(recorderVO.getType().intValue() == 10) {
				maSessionVO.setLastMsg("我:[地理位置]");
			}else if(recorderVO.getType().intValue() == 11) {
				maSessionVO.setLastMsg("我:[网页链接]");
			} 
			maSessionVO.setDataStatus(1);
			maSessionVODao.update(maSessionVO);
			dispatchMsg("FSC_SESSION_PATCH_CODE", maSessionVO);
			CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(getCmdCode(), ((FscChatTrgProtos.TRecorderPb) PbTransfer.voToPb(
					PbTransfer.CHAT_TRG_RECORDER_FIELDS, recorderVO, FscChatTrgProtos.TRecorderPb.class)).toByteString());
			// Sending happens inside the transaction. If it throws, the insert and the session
			// update are rolled back and a failure toast is shown.
			send(sign);
			db.setTransactionSuccessful();
		}catch(Exception e){
			e.printStackTrace();
			super.showShortMsg("消息发送失败");
		}finally{
			db.endTransaction();
		}
	}

	@Override
	public void resp(CmdSign sign) {
		try {
			FscChatTrgProtos.TRecorderPb recorderPb = FscChatTrgProtos.TRecorderPb.parseFrom(sign.getSource());
			FscChatTrgRecorderVO respVO = (FscChatTrgRecorderVO) PbTransfer.pbToVo(PbTransfer.CHAT_TRG_RECORDER_FIELDS, recorderPb, FscChatTrgRecorderVO.class);
			recorderVO.setId(respVO.getId());
			recorderVO.setStatus(1);//成功
			recorderVO.setTimestamp(respVO.getTimestamp());
			FscChatTrgRecorderVODao recorderVODao = super.getDaoSession().getFscChatTrgRecorderVODao();
			recorderVODao.update(recorderVO);
			if(doDispatch) {
				dispatchMsg("CHAT_RECORDER_PATCH_CODE", recorderVO);
			}
			// The session's last and read ids take the server-assigned id.
			maSessionVO.setLastId(respVO.getId());
			maSessionVO.setReadId(respVO.getId());
			maSessionVO.setModifiedDate(recorderVO.getCreatedDate()); //保持和消息一样的时间
			FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();
			maSessionVODao.update(maSessionVO);
			dispatchMsg("FSC_SESSION_PATCH_CODE", maSessionVO);
			// Clearing the record makes a later req on this instance send nothing.
			recorderVO = null;
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public String getCmdCode() {
		return "FSC_CHAT_TRG_RECORDER_POST";
	}

}
