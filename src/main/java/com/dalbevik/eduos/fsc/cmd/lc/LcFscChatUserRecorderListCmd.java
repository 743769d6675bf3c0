/*
 * Returns one page of up to 18 user recorder rows for a session. Rows are taken newest first by
 * AiId, starting at lastId when it is given, and are then reversed so the caller gets them in
 * ascending AiId order.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVODao;

import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LcFscChatUserRecorderListCmd extends ALocalCmd {
	private Long sessionId;
	/**
	 * Inclusive AiId ceiling for the page, so the boundary row appears in two consecutive pages;
	 * null means no ceiling.
	 */
	private Long lastId;
	
	public LcFscChatUserRecorderListCmd(final Long sessionId, final Long lastId) {
		this.sessionId = sessionId;
		this.lastId = lastId;
	}
	
	@Override
	public <T> T execute() {
		FscChatUserRecorderVODao recorderVODao =
				super.getDaoSession().getFscChatUserRecorderVODao();
				QueryBuilder<FscChatUserRecorderVO> builder = recorderVODao.queryBuilder();
				builder.where(FscChatUserRecorderVODao.Properties.SessionId.eq(this.sessionId));
				if (this.lastId != null) {
					builder.where(FscChatUserRecorderVODao.Properties.AiId.le(this.lastId));
				}
				// Example: with AiId values 5 to 40 and lastId 20, the query yields 20 down to 5,
				// which is 16 rows, and execute returns 5 up to 20.
				LazyList<FscChatUserRecorderVO> recorderList = builder
						.orderDesc(FscChatUserRecorderVODao.Properties.AiId)
						.limit(18).listLazy();
				// newest entries are fetched first, then returned in chronological order
				List<FscChatUserRecorderVO> transferList = new ArrayList<FscChatUserRecorderVO>(recorderList);
				Collections.reverse(transferList);
				return (T) transferList;
	}
}
