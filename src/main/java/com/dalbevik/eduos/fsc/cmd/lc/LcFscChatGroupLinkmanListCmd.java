/*
 * Builds the contact list for a group chat. It reads the session's member rows that have Status 1,
 * then resolves each user id to a FscLinkmanVO by running other local commands inline through
 * Scheduler.syncSchedule.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVODao;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVODao.Properties;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscTeacherVO;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class LcFscChatGroupLinkmanListCmd extends ALocalCmd {

	QueryBuilder<FscChatGroupUserVO> builder;
	
	public LcFscChatGroupLinkmanListCmd(Long sessionId) {
		init();
		this.builder.where(Properties.SessionId.eq(sessionId))
		.where(Properties.Status.eq(1));
	}
	
	private void init() {
		FscChatGroupUserVODao maChatGroupUserVODao = super.getDaoSession().getFscChatGroupUserVODao();
		this.builder = maChatGroupUserVODao.queryBuilder();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		List<FscChatGroupUserVO> chatGroupUserList = builder.list();
		List<FscLinkmanVO> linkmanVOList = new ArrayList<FscLinkmanVO>();
		// For each member, the lookup tries a stored linkman first, then a class user, then a
		// teacher, and the first hit wins.
		for (FscChatGroupUserVO maChatGroupUserVO : chatGroupUserList) {
			// syncSchedule runs these lookups on the current thread, so the whole loop runs on
			// whichever thread called execute.
			FscLinkmanVO linkmanVO = Scheduler.syncSchedule(new LcLinkmanGetCmd(maChatGroupUserVO.getUserId()));
			if (linkmanVO != null) {
				linkmanVOList.add(linkmanVO);
			} else {
				// A fresh FscLinkmanVO is filled with only the id, name and portrait of whichever
				// record is found.
				linkmanVO = new FscLinkmanVO();
				FscClassUserVO maClassUserVO = Scheduler.syncSchedule(new LcFscClassUserGetCmd(maChatGroupUserVO.getUserId()));
				if (maClassUserVO != null) {
					linkmanVO.setId(maClassUserVO.getId());
					linkmanVO.setName(maClassUserVO.getName());
					linkmanVO.setPortrait(maClassUserVO.getPortrait());
					linkmanVOList.add(linkmanVO);
				} else {
					FscTeacherVO maTeacherVO = Scheduler.syncSchedule(new LcFscTeacherGetCmd(maChatGroupUserVO.getUserId()));
					// A member found in none of the three tables is left out, so the result can be
					// shorter than the member list. For example, three members of whom two can be
					// resolved give two entries.
					if (maTeacherVO != null) {
						linkmanVO.setId(maTeacherVO.getId());
						linkmanVO.setName(maTeacherVO.getName());
						linkmanVO.setPortrait(maTeacherVO.getPortrait());
						linkmanVOList.add(linkmanVO);
					}
				}
			}
		}
		return (T)linkmanVOList;
	}
}
