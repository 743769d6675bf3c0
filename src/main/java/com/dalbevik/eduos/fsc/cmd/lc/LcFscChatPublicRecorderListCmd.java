/*
 * Loads up to 18 public records for one publicId, taking the highest AiId values, and returns them
 * in ascending AiId order.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVODao.Properties;

import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LcFscChatPublicRecorderListCmd extends ALocalCmd {

	private Long publicId;
	
	private Long lastId;

	public LcFscChatPublicRecorderListCmd(Long publicId, Long lastId) {
		this.publicId = publicId;
		this.lastId = lastId;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscPublicRecorderVODao maPublicRecorderVODao = super.getDaoSession()
				.getFscPublicRecorderVODao();
		QueryBuilder<FscPublicRecorderVO> builder = maPublicRecorderVODao
				.queryBuilder();
		if (lastId != null) {
			// This bound compares Timestamp with lt, so a record whose Timestamp equals lastId is
			// excluded. The chat lists bound AiId with le instead. A null lastId applies no bound.
			builder.where(Properties.Timestamp.lt(lastId));
		}
		LazyList<FscPublicRecorderVO> recorderList = builder
				.where(Properties.PublicId.eq(publicId))
				.orderDesc(Properties.AiId).limit(18).listLazy();
		// The rows come back highest AiId first; copying and reversing them puts the oldest of the
		// page first.
		List<FscPublicRecorderVO> transferList = new ArrayList<FscPublicRecorderVO>(
				recorderList);
		Collections.reverse(transferList);
		return (T) transferList;
	}
}
