/*
 * Fetches a linkman list from the server and stores each entry locally through LcLinkmanPutCmd
 * with messages off, then announces FSC_ADD_LINKMAN_LIST once. It then counts local linkmen with
 * status 2 and dispatches FSC_LINK_UNREAD_PATCH with 4 when there are none and 3 otherwise.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanPutCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscLinkmanProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

public class FscAddLinkmanListCmd extends ARsCmd{

	@Override
	public void req() {
		CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(this.getCmdCode());
		super.send(sign);
	}

	@Override
	public void resp(CmdSign cmdSignPb) {
		try{
        	if(cmdSignPb.getSource()!=null){
        		FscLinkmanProtos.LinkmanListPb linkmanListPb = FscLinkmanProtos.LinkmanListPb.parseFrom(cmdSignPb.getSource());
        		List<FscLinkmanProtos.LinkmanPb> linkmanList = linkmanListPb.getLinkmanList();
        		for(FscLinkmanProtos.LinkmanPb linkmanPb:linkmanList){
        			FscLinkmanVO maLinkman=(FscLinkmanVO) PbTransfer.pbToVo(PbTransfer.LINKMAN_FIELDS, linkmanPb, FscLinkmanVO.class);
        			// Each put runs synchronously with dispatch off, so listeners get one message
        			// after the loop instead of one per row.
        			Scheduler.syncSchedule(new LcLinkmanPutCmd(maLinkman,false));
        		}
        	}
        	// Sent even when the reply carries no source, so listeners refresh either way.
        	super.dispatchMsg("FSC_ADD_LINKMAN_LIST");
        	List<FscLinkmanVO> list = (List<FscLinkmanVO>) Scheduler.syncSchedule(new LcLinkmanListCmd(2));
			if(list.isEmpty()){
				MsgDispater.dispatchMsg("FSC_LINK_UNREAD_PATCH", (byte)4);
			}else{
				MsgDispater.dispatchMsg("FSC_LINK_UNREAD_PATCH", (byte)3);
			}
        } catch (Exception e) {
        	e.printStackTrace();
        	// Any failure, including a payload that fails to parse, reaches the handler as what 0.
        	super.sendMessage((byte)0);
        }
	}

	@Override
	public String getCmdCode() {
		return "ADD_LINKMAN_LIST";
	}
	
	@Override
	public boolean isSingleReq(){
		return true;
	}
}
