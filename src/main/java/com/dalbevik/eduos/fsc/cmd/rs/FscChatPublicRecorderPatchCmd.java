/*
 * Recalls a public chat record. The constructor loads the local record by id through a synchronous
 * local command, req sends that record to the server, and resp stores the reply. On reply the
 * record takes the server's type and timestamp, and its text is replaced by a fixed recall notice.
 * Only the record's id is then dispatched as a recall event.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicRecorderGetCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatPublicProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

public class FscChatPublicRecorderPatchCmd extends ARsCmd {
	
	private FscSessionVO sessionVO;
	
	private FscPublicRecorderVO recorderVO;
	
	public FscChatPublicRecorderPatchCmd(long id, FscSessionVO sessionVO){
		this.sessionVO = sessionVO;
		this.recorderVO = (FscPublicRecorderVO) Scheduler.syncSchedule(
				new LcFscPublicRecorderGetCmd(id));
	}

	@Override
	public void req() {
		// If the local lookup found nothing, no request is sent.
		if(recorderVO != null){
			try{
				CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(getCmdCode(), 
						((FscChatPublicProtos.PRecorderPb) PbTransfer.voToPb(PbTransfer.CHAT_PUBLIC_RECORDER_FIELDS, recorderVO, FscChatPublicProtos.PRecorderPb.class))
						.toByteString());
				send(sign);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	@Override
	public void resp(CmdSign sign) {
		try {
			FscChatPublicProtos.PRecorderPb recorderPb = FscChatPublicProtos.PRecorderPb.parseFrom(sign.getSource());
			FscPublicRecorderVO respVO = (FscPublicRecorderVO) PbTransfer.pbToVo(PbTransfer.CHAT_PUBLIC_RECORDER_FIELDS, recorderPb, FscPublicRecorderVO.class);
			recorderVO.setType(respVO.getType());
			// The original text is overwritten locally, so after the update the stored content is
			// only the notice.
			recorderVO.setMessage("我撤回了一条消息");
			recorderVO.setTimestamp(respVO.getTimestamp());
			FscPublicRecorderVODao recorderVODao = super.getDaoSession().getFscPublicRecorderVODao();
			recorderVODao.update(recorderVO);
			// Listeners receive the record id, not the record itself.
			MsgDispater.dispatchMsg("CHAT_RECORDER_RECALL", recorderVO.getId());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public String getCmdCode() {
		return "FSC_PUBLIC_RECORDER_PATCH";
	}

}
