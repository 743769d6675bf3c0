/*
 * Loads one page of a session's group-chat records: up to 18 rows with the highest AiId,
 * optionally capped at lastId, returned in ascending AiId order.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVODao.Properties;

import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LcFscChatGroupRecorderListCmd extends ALocalCmd {
	
	private Long sessionId;
	
	private Long lastId;
	
	public LcFscChatGroupRecorderListCmd(Long sessionId, Long lastId) {
		this.sessionId = sessionId;
		this.lastId = lastId;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscChatGroupRecorderVODao maChatGroupRecorderVODao = super.getDaoSession().getFscChatGroupRecorderVODao();
		QueryBuilder<FscChatGroupRecorderVO> builder = maChatGroupRecorderVODao.queryBuilder();
		builder.where(Properties.SessionId.eq(sessionId));
		if (lastId != null) {
			// le includes the row whose AiId equals lastId. A null lastId starts the page from the
			// newest record.
			builder.where(Properties.AiId.le(lastId));
		}
		// Sorted descending so the limit keeps the latest 18, then copied and reversed. For
		// example, AiIds 1 to 40 with lastId 20 give 3 through 20, oldest first.
		LazyList<FscChatGroupRecorderVO> recorderList = builder.orderDesc(Properties.AiId).limit(18).listLazy();
		List<FscChatGroupRecorderVO> transferList = new ArrayList<FscChatGroupRecorderVO>(recorderList);
		Collections.reverse(transferList);
		return (T)transferList;
	}
}
