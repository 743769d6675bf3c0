/*
 * Syncs activities from the server in steps. req sends the newest local ModifiedDate as a cursor,
 * and resp parses the reply, inserts or replaces each activity by key and dispatches the received
 * list. With an empty local table no date is set, so the field goes out unset.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscActivityVO;
import com.dalbevik.eduos.fsc.vo.FscActivityVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscPlanProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

/**
 * 活动：取本地最新修改日期之后的，并入本地后发出 FSC_ACTIVITY_LIST。
 */
public class FscActivityListCmd extends ARsCmd {

	@Override
	public void req() {
		FscPlanProtos.FscActivityPb.Builder builder = FscPlanProtos.FscActivityPb.newBuilder();
		// Takes the newest row by ModifiedDate; its time in milliseconds becomes the request's
		// lower bound.
		FscActivityVO newestActivity = super.getDaoSession().getFscActivityVODao().queryBuilder()
				.orderDesc(FscActivityVODao.Properties.ModifiedDate).limit(1).unique();
		if (newestActivity != null) {
			builder.setModifiedDate(newestActivity.getModifiedDate().getTime());
		}
		CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(getCmdCode(), builder.build().toByteString());
		send(sign);
	}

	@Override
	public void resp(CmdSign sign) {
		try {
			// A reply without a payload is ignored. Parse and database errors are caught and
			// printed, so no message is dispatched for them.
			if (sign.getSource() != null) {
				FscPlanProtos.FscActivityListPb listPb = FscPlanProtos.FscActivityListPb.parseFrom(sign.getSource());
				List<FscActivityVO> activityVOList = PbTransfer.listPbToVo(PbTransfer.FSC_ACTIVITY_FIELD, listPb.getActivityList(), FscActivityVO.class);
				FscActivityVODao activityVODao = super.getDaoSession().getFscActivityVODao();
				for (FscActivityVO activity : activityVOList) {
					activityVODao.insertOrReplace(activity);
				}
				// Only the activities just received are dispatched, not the whole local table.
				super.dispatchMsg("FSC_ACTIVITY_LIST", activityVOList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getCmdCode() {
		return "FSC_ACTIVITY_LIST";
	}
}
