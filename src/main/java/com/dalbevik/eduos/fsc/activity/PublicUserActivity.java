/*
 * Lists public-account sessions (session type 3), with member accounts folded under their group
 * account. listPublicSessions builds the top-level list and, as a side effect, registers each
 * member session in the BbiUtils group table under the group's msId. PublicGroupActivity reads
 * that table, and calls this method itself when the table is empty. openSession sends group
 * accounts to PublicGroupActivity and everything else to the inherited chat opening.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionListCmd;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公众号列表：与群聊列表相同，只是会话类型为3。属于某个公众号组的公众号收在组里（PublicGroupActivity）。
 */
public class PublicUserActivity extends SearchGroupActivity {

	@Override
	protected List<FscSessionVO> loadSessionList() {
		return listPublicSessions();
	}

	@Override
	protected void openSession(FscSessionVO sessionVO) {
		FscPublicUserVO publicUserVO = BbiUtils.getFscPublicUser(sessionVO.getMsId());
		// getIsGroup may be null; Boolean.TRUE.equals treats null as not a group.
		if (publicUserVO != null && Boolean.TRUE.equals(publicUserVO.getIsGroup())) {
			Intent intent = new Intent(this, PublicGroupActivity.class);
			// Only the session id is passed; PublicGroupActivity loads the group session from it
			// again.
			intent.putExtra("sessionId", sessionVO.getId());
			startActivity(intent);
		} else {
			super.openSession(sessionVO);
		}
	}

	/**
	 * 本地公众号会话。组内成员（groupCode 为某个组公众号的 code）登记到 BbiUtils 的组会话表里，不在返回的列表中。
	 */
	static List<FscSessionVO> listPublicSessions() {
		List<FscSessionVO> sessionVOList = Scheduler.syncSchedule(new LcFscSessionListCmd(Integer.valueOf(3)));
		// Group sessions keyed by the account code that members refer to as groupCode; when two
		// groups share a code, the later session wins.
		Map<String, FscSessionVO> groupSessionMap = new HashMap<String, FscSessionVO>();
		for (FscSessionVO sessionVO : sessionVOList) {
			FscPublicUserVO publicUserVO = BbiUtils.getFscPublicUser(sessionVO.getMsId());
			if (publicUserVO != null && Boolean.TRUE.equals(publicUserVO.getIsGroup())) {
				groupSessionMap.put(publicUserVO.getCode(), sessionVO);
			}
		}
		// The second pass needs the complete map from the first, so a member listed before its
		// group is still folded in. Example: A is a group with code "g1", B has groupCode "g1", C
		// has groupCode "g2" and no such group is local; the result is [A, C], and B is registered
		// under A's msId.
		List<FscSessionVO> topList = new ArrayList<FscSessionVO>();
		for (FscSessionVO sessionVO : sessionVOList) {
			FscPublicUserVO publicUserVO = BbiUtils.getFscPublicUser(sessionVO.getMsId());
			FscSessionVO groupSessionVO = null;
			if (publicUserVO != null && !Boolean.TRUE.equals(publicUserVO.getIsGroup())
					&& publicUserVO.getGroupCode() != null) {
				groupSessionVO = groupSessionMap.get(publicUserVO.getGroupCode());
			}
			// Group accounts themselves, and members whose group is not present locally, stay in
			// the top-level list.
			if (groupSessionVO != null) {
				BbiUtils.addPublicGroupSession(groupSessionVO.getMsId(), sessionVO);
			} else {
				topList.add(sessionVO);
			}
		}
		return topList;
	}
}
