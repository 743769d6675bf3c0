/*
 * Loads one page of at most 18 trigger recorder rows for a session, paging backwards by AiId. The
 * query selects the newest rows at or below lastId, then execute returns them oldest first.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVODao;

import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LcFscChatTrgRecorderListCmd extends ALocalCmd {
	private Long sessionId;
	/**
	 * lastId is an inclusive upper bound on AiId, so the row with that AiId is returned again;
	 * null starts from the newest row.
	 */
	private Long lastId;
	
	public LcFscChatTrgRecorderListCmd(final Long sessionId, final Long lastId) {
		this.sessionId = sessionId;
		this.lastId = lastId;
	}
	
	@Override
	public <T> T execute() {
		FscChatTrgRecorderVODao recorderVODao =
				super.getDaoSession().getFscChatTrgRecorderVODao();
				QueryBuilder<FscChatTrgRecorderVO> builder = recorderVODao.queryBuilder();
				builder.where(FscChatTrgRecorderVODao.Properties.SessionId.eq(this.sessionId));
				if (this.lastId != null) {
					builder.where(FscChatTrgRecorderVODao.Properties.AiId.le(this.lastId));
				}
				// Example: rows with AiId 1 to 30 and lastId null give 30 down to 13; lastId 13
				// then gives 13 down to 1, which is 13 rows.
				LazyList<FscChatTrgRecorderVO> recorderList = builder
						.orderDesc(FscChatTrgRecorderVODao.Properties.AiId)
						.limit(18).listLazy();
				// newest entries are fetched first, then returned in chronological order
				List<FscChatTrgRecorderVO> transferList = new ArrayList<FscChatTrgRecorderVO>(recorderList);
				Collections.reverse(transferList);
				return (T) transferList;
	}
}
