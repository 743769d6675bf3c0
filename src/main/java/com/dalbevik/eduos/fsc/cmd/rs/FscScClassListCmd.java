/*
 * Requests the class list and, when the reply arrives, splits the decoded classes into two lists
 * by status and hands both to listeners. req sends a bare signed command under FSC_SC_CLASS_LIST.
 * resp parses an ScClassListPb and copies each entry into a FscScClassVO. It then dispatches the
 * live list and the record list.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscScClassVO;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscScClassProtos;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FscScClassListCmd extends ARsCmd {
	@Override
	public void req() {
		CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_SC_CLASS_LIST");
		super.send(sign);
	}

	@Override
	public void resp(CmdSign sign) {
		// Both lists start empty, so listeners still receive two lists, possibly empty, when the
		// source is null or parsing fails.
		List<FscScClassVO>  liveList = new ArrayList<FscScClassVO>();
		List<FscScClassVO>  recordList = new ArrayList<FscScClassVO>();
		if(sign.getSource()!=null){
			try {
				FscScClassProtos.ScClassListPb scClassListPb = FscScClassProtos.ScClassListPb.parseFrom(sign.getSource());
				List<FscScClassProtos.ScClassPb> scClassPbList = scClassListPb.getScClassList();

				for(FscScClassProtos.ScClassPb scClassPb :scClassPbList){
					FscScClassVO scClassVO = new FscScClassVO();
					scClassVO.setId(scClassPb.getId());
					scClassVO.setSubjectId(scClassPb.getSubjectId());
					scClassVO.setName(scClassPb.getName());
					scClassVO.setCoverImg(scClassPb.getCoverImg());
					scClassVO.setUrl(scClassPb.getUrl());
					scClassVO.setClassStatus(scClassPb.getClassStatus());
					scClassVO.setClassPwd(scClassPb.getClassPwd());
					// createdDate arrives as epoch milliseconds and is wrapped in a Date.
					scClassVO.setCreatedDate(new Date(scClassPb.getCreatedDate()));
					// Status 2 or 3 goes to the live list; any other value, e.g. 1 or 0, goes to
					// the record list.
					if (scClassVO.getClassStatus()!=2&& scClassVO.getClassStatus()!=3){
						recordList.add(scClassVO);
					}else {
						liveList.add(scClassVO);
					}
				}
			} catch (Exception e) {
				// A parse failure is only logged; entries converted before it stay in their lists
				// and are still dispatched.
				e.printStackTrace();
			}
		}

		super.dispatchMsg("FSC_LIVE_CLASS_LIST", liveList);// 加入直播课数据
		super.dispatchMsg("FSC_RECORD_CLASS_LIST", recordList);//加入录播课数据
	}

	@Override
	public String getCmdCode() {
		return "FSC_SC_CLASS_LIST";
	}
}
