/*
 * Syncs scores incrementally. req finds the newest locally stored score, optionally for one
 * student, and sends its modification time in epoch milliseconds. resp upserts the returned scores
 * and the score-student rows into their local DAO tables. An existing row is updated and a missing
 * one is inserted.
 */
package com.dalbevik.eduos.fsc.cmd.rs;

import com.dalbevik.eduos.fsc.vo.FscScoreStuVO;
import com.dalbevik.eduos.fsc.vo.FscScoreStuVODao;
import com.dalbevik.eduos.fsc.vo.FscScoreVO;
import com.dalbevik.eduos.fsc.vo.FscScoreVODao;
import com.dalbevik.elos.fsc.mina.cmd.CmdSign;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos;
import com.dalbevik.elos.fsc.protobuf.FscScoreProtos;
import com.dalbevik.elos.fsc.util.PbTransfer;

import java.util.List;

public class FscScoreListCmd extends ARsCmd {

	/**
	 * In req, null or 0 means no student filter. In resp only null selects the id-only lookup, so
	 * 0 still matches rows on studentId.
	 */
	private Long studentId;

	public FscScoreListCmd() {
	}

	public FscScoreListCmd(Long studentId) {
		this.studentId = studentId;
	}

	@Override
	public void req() {
		FscScoreProtos.ScorePb.Builder builder = FscScoreProtos.ScorePb.newBuilder();

		FscScoreVODao scoreVODao = super.getDaoSession().getFscScoreVODao();
		FscScoreVO newestScore = null;
		// 0l is treated like null: the newest score across all students is used and no studentId
		// is put on the request.
		if (studentId != null && studentId != 0l) {
			newestScore = scoreVODao.queryBuilder().where(FscScoreVODao.Properties.StudentId.eq(studentId))
					.orderDesc(FscScoreVODao.Properties.ModifiedDate).limit(1).unique();
			builder.setStudentId(studentId);
		} else {
			newestScore = scoreVODao.queryBuilder().orderDesc(FscScoreVODao.Properties.ModifiedDate).limit(1).unique();
		}
		// With no local score, e.g. on an empty table, modifiedDate stays unset and the request
		// carries only the optional studentId.
		if (newestScore != null) {
			builder.setModifiedDate(newestScore.getModifiedDate().getTime());
		}

		CmdSignProtos.CmdSignPb sign = super.buildCmdSignPb("FSC_SCORE_LIST", builder.build().toByteString());
		send(sign);
	}

	@Override
	public void resp(CmdSign sign) {
		try {
			if (sign.getSource() != null) {
				FscScoreProtos.ScoreListPb scoreListPb = FscScoreProtos.ScoreListPb.parseFrom(sign.getSource());
				
				List<FscScoreProtos.ScorePb> scorePbList = scoreListPb.getScoreList();//解析 score
				List<FscScoreVO> scoreVOList = PbTransfer.listPbToVo(PbTransfer.SCORE_FIELDS, scorePbList, FscScoreVO.class);//解析 score

				FscScoreVODao scoreVODao = super.getDaoSession().getFscScoreVODao();
				for (FscScoreVO score : scoreVOList) {
					FscScoreVO scoreVO = null;
					// Existing rows are matched by server id, and also by the incoming score's
					// studentId when this command was built with a student.
					if (studentId != null) {
						scoreVO = scoreVODao.queryBuilder().where(FscScoreVODao.Properties.Id.eq(score.getId()))
								.where(FscScoreVODao.Properties.StudentId.eq(score.getStudentId())).unique();
					} else {
						scoreVO = scoreVODao.queryBuilder().where(FscScoreVODao.Properties.Id.eq(score.getId()))
								.unique();
					}
					if (scoreVO == null) {
						scoreVODao.insert(score);
					} else {
						// The incoming object takes the stored row's aiId before update, so the
						// update is tied to that row rather than creating another.
						score.setAiId(scoreVO.getAiId());
						scoreVODao.update(score);
					}
				}
				
				List<FscScoreProtos.ScoreStuPb> scoreStuPbList = scoreListPb.getScoreStuList();//解析 scoreStu
				List<FscScoreStuVO> scoreStuVOList = PbTransfer.listPbToVo(PbTransfer.SCORE_STU_FIELDS, scoreStuPbList, FscScoreStuVO.class);//解析 scoreStu

				FscScoreStuVODao scoreStuVODao = super.getDaoSession().getFscScoreStuVODao();
				for (FscScoreStuVO scoreStu :scoreStuVOList){
					// Score-student rows are matched on the (scoreId, studentId) pair; unique()
					// expects at most one match.
					FscScoreStuVO scoreStuVO = scoreStuVODao.queryBuilder().where(FscScoreStuVODao.Properties.ScoreId.eq(scoreStu.getScoreId())).where(FscScoreStuVODao.Properties.StudentId.eq(scoreStu.getStudentId())).unique();
					if (scoreStuVO == null) {
						scoreStuVODao.insert(scoreStu);
					} else {
						scoreStu.setAiId(scoreStuVO.getAiId());
						scoreStuVODao.update(scoreStu);
					}

				}

			}
		} catch (Exception e) {
			// Any failure is only logged; rows written before it remain, as no transaction is
			// opened here.
			e.printStackTrace();
		}
	}

	@Override
	public String getCmdCode() {
		return "FSC_SCORE_LIST";
	}
}
