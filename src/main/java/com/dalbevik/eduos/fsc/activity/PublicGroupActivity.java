/*
 * Lists the sessions of the public accounts that belong to one group account. loadSessionList
 * resolves the group's own session from the "sessionId" extra, then reads its members from the
 * BbiUtils group table that PublicUserActivity.listPublicSessions fills. When that table is still
 * empty, it runs the listing once to build it and reads again.
 */
package com.dalbevik.eduos.fsc.activity;

import android.os.Bundle;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 公众号组：列出组内各公众号的会话，点击进入聊天。输入 "sessionId" 为组公众号的会话。
 */
public class PublicGroupActivity extends SearchGroupActivity {

	/**
	 * Set by loadSessionList; stays null when no session is found for the given id.
	 */
	private FscSessionVO groupSessionVO;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has a value here only if loadSessionList already ran during super.onCreate; otherwise
		// the title is left unchanged.
		if (groupSessionVO != null) {
			setTitle(groupSessionVO.getMsName());
		}
	}

	@Override
	protected List<FscSessionVO> loadSessionList() {
		// A missing extra yields 0L.
		Long sessionId = getIntent().getLongExtra("sessionId", 0L);
		groupSessionVO = Scheduler.syncSchedule(new LcFscSessionGetCmd(sessionId));
		if (groupSessionVO == null) {
			return new ArrayList<FscSessionVO>();
		}
		List<FscSessionVO> sessionVOList = BbiUtils.getPublicGroupUserList(groupSessionVO.getMsId());
		if (sessionVOList.isEmpty()) {
			// 组会话表尚未建立（未经过公众号列表）
			PublicUserActivity.listPublicSessions();
			// If the table is still empty after the rebuild, the empty list is returned as is.
			sessionVOList = BbiUtils.getPublicGroupUserList(groupSessionVO.getMsId());
		}
		return sessionVOList;
	}
}
