/*
 * Recalls a trg chat record. The constructor fetches the local row by id via
 * Scheduler.syncSchedule, req sends it as a protobuf, and resp writes the server's answer back.
 * The reply contributes only the type and timestamp. The message text becomes a fixed recall
 * notice, and the row's id is broadcast on the recall channel.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatTrgRecorderGetCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscChatTrgProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

public class FscChatTrgRecorderPatchCmd extends ARsCmd {
	
	private FscSessionVO sessionVO;
	
	private FscChatTrgRecorderVO recorderVO;
	
	public FscChatTrgRecorderPatchCmd(long id, FscSessionVO sessionVO){
		this.sessionVO = sessionVO;
		this.recorderVO = (FscChatTrgRecorderVO) Scheduler.syncSchedule(
				new LcFscChatTrgRecorderGetCmd(id));
	}

	@Override
	public void req() {
		// A failed lookup in the constructor leaves this null, and then nothing goes out.
		if(recorderVO != null){
			try{
				CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(getCmdCode(), 
						((FscChatTrgProtos.TRecorderPb) PbTransfer.voToPb(PbTransfer.CHAT_TRG_RECORDER_FIELDS, recorderVO, FscChatTrgProtos.TRecorderPb.class))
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
			FscChatTrgProtos.TRecorderPb recorderPb = FscChatTrgProtos.TRecorderPb.parseFrom(sign.getSource());
			FscChatTrgRecorderVO respVO = (FscChatTrgRecorderVO) PbTransfer.pbToVo(PbTransfer.CHAT_TRG_RECORDER_FIELDS, recorderPb, FscChatTrgRecorderVO.class);
			recorderVO.setType(respVO.getType());
			// The stored message is replaced, not kept beside the notice.
			recorderVO.setMessage("我撤回了一条消息");
			recorderVO.setTimestamp(respVO.getTimestamp());
			FscChatTrgRecorderVODao recorderVODao = super.getDaoSession().getFscChatTrgRecorderVODao();
			recorderVODao.update(recorderVO);
			// Both recall commands share this event name, so listeners get only an id with no
			// record type.
			MsgDispater.dispatchMsg("CHAT_RECORDER_RECALL", recorderVO.getId());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public String getCmdCode() {
		return "FSC_CHAT_TRG_RECORDER_PATCH";
	}

}
