/*
 * Syncs votes from the server in steps. req sends the newest local vote's ModifiedDate, or nothing
 * when no vote is stored. resp parses the returned list, inserts or replaces each vote by key and
 * dispatches the new votes under FSC_VOTE_LIST.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscVoteVO;
import com.dalbevik.eduos.fsc.vo.FscVoteVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscPlanProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

/**
 * 投票：取本地最新修改日期之后的，并入本地后发出 FSC_VOTE_LIST（题目与选项由投票网页显示，不存本地）。
 */
public class FscVoteListCmd extends ARsCmd {

	@Override
	public void req() {
		FscPlanProtos.FscVotePb.Builder builder = FscPlanProtos.FscVotePb.newBuilder();
		// Ordering by ModifiedDate descending with limit(1) picks the latest stored vote; its time
		// in milliseconds tells the server which changes are already stored.
		FscVoteVO newestVote = super.getDaoSession().getFscVoteVODao().queryBuilder()
				.orderDesc(FscVoteVODao.Properties.ModifiedDate).limit(1).unique();
		if (newestVote != null) {
			builder.setModifiedDate(newestVote.getModifiedDate().getTime());
		}
		CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb(getCmdCode(), builder.build().toByteString());
		send(sign);
	}

	@Override
	public void resp(CmdSign sign) {
		try {
			// A missing payload skips parsing. Exceptions are printed and swallowed, so listeners
			// hear nothing when a reply fails.
			if (sign.getSource() != null) {
				FscPlanProtos.FscVoteListPb listPb = FscPlanProtos.FscVoteListPb.parseFrom(sign.getSource());
				List<FscVoteVO> voteVOList = PbTransfer.listPbToVo(PbTransfer.FSC_VOTE_FIELD, listPb.getVoteList(), FscVoteVO.class);
				FscVoteVODao voteVODao = super.getDaoSession().getFscVoteVODao();
				for (FscVoteVO vote : voteVOList) {
					voteVODao.insertOrReplace(vote);
				}
				super.dispatchMsg("FSC_VOTE_LIST", voteVOList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getCmdCode() {
		return "FSC_VOTE_LIST";
	}
}
