/*
 * Resends pending trg chat records together and reconciles local data with the server's answer.
 * req collects the rows whose status is 2, turns each into a protobuf and sends the whole list in
 * one command. resp parses the returned list and finds each local row by uuid. It writes the
 * server id and timestamp there with status 1, then advances the last and read ids of each touched
 * type 5 session to the last confirmed record in that session. Session updates are dispatched
 * first, then the full record list.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.FscChatTrgProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FscChatTrgRecorderResendCmd extends ARsCmd {

	@Override
	public void req() {
		FscChatTrgRecorderVODao recorderVODao = super.getDaoSession().getFscChatTrgRecorderVODao();
		// Confirmed rows move to status 1, so only records still unanswered are sent again on the
		// next call.
		List<FscChatTrgRecorderVO> list = recorderVODao.queryBuilder().where(FscChatTrgRecorderVODao.Properties.Status.eq(2)).list();
		if(list != null && !list.isEmpty()){
			FscChatTrgProtos.TRecorderListPb.Builder builder = FscChatTrgProtos.TRecorderListPb.newBuilder();
			for(FscChatTrgRecorderVO recorderVO : list){
				try{
					// Conversion failures are logged and dropped individually, and the remaining
					// records are still batched.
					FscChatTrgProtos.TRecorderPb recorderPb = (FscChatTrgProtos.TRecorderPb) PbTransfer.voToPb(PbTransfer.CHAT_TRG_RECORDER_FIELDS, recorderVO, FscChatTrgProtos.TRecorderPb.class);
					builder.addRecorderPb(recorderPb);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			super.send(super.buildCmdSignPb(getCmdCode(), builder.build().toByteString()));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void resp(CmdSign sign) {
		// Nothing happens when the reply carries no payload.
		if(sign.getSource() != null){
			try{
				FscChatTrgProtos.TRecorderListPb recorderListPb = FscChatTrgProtos.TRecorderListPb.parseFrom(sign.getSource());
				List<FscChatTrgRecorderVO> recorderVOList = 
						(List<FscChatTrgRecorderVO>) PbTransfer.listPbToVo(PbTransfer.CHAT_TRG_RECORDER_FIELDS, recorderListPb.getRecorderPbList(), FscChatTrgRecorderVO.class);
				FscChatTrgRecorderVODao recorderVODao = super.getDaoSession().getFscChatTrgRecorderVODao();
				Map<Long, FscChatTrgRecorderVO> sessionRecordMap = new HashMap<>();
				if(!recorderVOList.isEmpty()){
					for(FscChatTrgRecorderVO recorderVO : recorderVOList){
						// The uuid links a server entry to its local row. Entries without a match
						// update nothing locally, yet they are still dispatched carrying only
						// server-side fields.
						FscChatTrgRecorderVO dbRecorder = recorderVODao.queryBuilder()
								.where(FscChatTrgRecorderVODao.Properties.Uuid.eq(recorderVO.getUuid())).unique();
						if(dbRecorder != null){
							dbRecorder.setId(recorderVO.getId());
							dbRecorder.setStatus(1);
							dbRecorder.setTimestamp(recorderVO.getTimestamp());
							recorderVODao.update(dbRecorder);
							recorderVO.setStatus(dbRecorder.getStatus());
							recorderVO.setType(dbRecorder.getType());
							recorderVO.setSessionId(dbRecorder.getSessionId());
							recorderVO.setMessage(dbRecorder.getMessage());
							recorderVO.setCreatedBy(dbRecorder.getCreatedBy());
							recorderVO.setCreatedDate(dbRecorder.getCreatedDate());
							// Because the key is the session id, the last entry per session wins.
							// Ids 200 and 205 for session 3, in that order, leave 205 as its last
							// and read id.
							sessionRecordMap.put(recorderVO.getSessionId(), recorderVO);
						}
					}
					Iterator<Map.Entry<Long, FscChatTrgRecorderVO>> iterator = sessionRecordMap.entrySet().iterator();
					List<FscSessionVO> updateList = new ArrayList<FscSessionVO>();
					while (iterator.hasNext()) {
						FscChatTrgRecorderVO lastRecorder = iterator.next().getValue();
						// Sessions are fetched with type 5 through Scheduler.syncSchedule before
						// their ids change.
						FscSessionVO maSessionVO = (FscSessionVO) Scheduler.syncSchedule(
								new LcFscSessionGetCmd(5, lastRecorder.getSessionId()));
						maSessionVO.setLastId(lastRecorder.getId());
						maSessionVO.setReadId(lastRecorder.getId());
						maSessionVO.setModifiedDate(lastRecorder.getCreatedDate());
						FscSessionVODao maSessionVODao = super.getDaoSession().getFscSessionVODao();
						maSessionVODao.update(maSessionVO);
						updateList.add(maSessionVO);
					}
					dispatchMsg("FSC_SESSION_PATCH_CODE", updateList);
					dispatchMsg("CHAT_RECORDER_PATCH_CODE", recorderVOList);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	@Override
	public String getCmdCode() {
		return "FSC_CHAT_TRG_RECORDER_RESEND";
	}

}
