/*
 * Loads one page of a session's class-chat records: the 18 highest AiId values, optionally capped
 * at lastId, returned in ascending AiId order.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVODao.Properties;

import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LcFscChatClassRecorderListCmd extends ALocalCmd {

	private Long sessionId;
	
	private Long lastId;

	public LcFscChatClassRecorderListCmd(Long sessionId, Long lastId) {
		this.sessionId = sessionId;
		this.lastId = lastId;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscChatClassRecorderVODao maChatClassRecorderVODao = super.getDaoSession().getFscChatClassRecorderVODao();
		QueryBuilder<FscChatClassRecorderVO> builder = maChatClassRecorderVODao.queryBuilder();
		builder.where(Properties.SessionId.eq(sessionId));
		if (lastId != null) {
			// le keeps the row whose AiId equals lastId. A null lastId leaves the page unbounded,
			// so the newest records are returned.
			builder.where(Properties.AiId.le(lastId));
		}
		// Descending order lets the limit keep the latest 18 rows. They are copied into an
		// ArrayList and reversed. For example, AiIds 1 to 30 with lastId 25 give 8 through 25 in
		// ascending order.
		LazyList<FscChatClassRecorderVO> recorderList = builder.orderDesc(Properties.AiId).limit(18).listLazy();
		List<FscChatClassRecorderVO> transferList = new ArrayList<FscChatClassRecorderVO>(recorderList);
		Collections.reverse(transferList);
		return (T)transferList;
	}
}
