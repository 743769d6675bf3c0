/*
 * After a public-account session changes, looks up its public account. If that account has a group
 * code, it finds the group account and that account's type-3 session, registers the member session
 * with the group, recomputes the group's unread total and last message, saves the group session
 * and announces it. The member session itself is announced last in every case, with the same what
 * code.
 */
package com.dalbevik.eduos.fsc.cmd.lc;

import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;

import java.util.ArrayList;
import java.util.List;

/**
 * 公众号会话 (type 3) 已保存的变更之后调用。
 * 若该公众号属于一个公众号团体 (groupCode)，则把团体内各成员会话的未读数汇总到团体公众号的会话上
 * （会话列表里团体行以小红点表示有未读），较新的最后消息与时间也带上去，保存后通知团体会话。
 * 最后以 FSC_SESSION_PATCH_CODE 通知该会话本身；what 默认 1，标为已读时为 5。
 */
public class LcFscPublicSessionPatchCmd extends ALocalCmd {
	private FscSessionVO sessionVO;
	private byte what = 1;

	public LcFscPublicSessionPatchCmd(FscSessionVO sessionVO) {
		this.sessionVO = sessionVO;
	}

	public LcFscPublicSessionPatchCmd(FscSessionVO sessionVO, byte what) {
		this.sessionVO = sessionVO;
		this.what = what;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T execute() {
		FscPublicUserVO publicUserVO = BbiUtils.getFscPublicUser(sessionVO.getMsId());
		String groupCode = publicUserVO == null ? null : publicUserVO.getGroupCode();
		// A null or empty group code means the account stands alone, and only the final notice is
		// sent.
		if (groupCode != null && groupCode.length() > 0) {
			FscPublicUserVO groupUserVO = (FscPublicUserVO) Scheduler.syncSchedule(new LcFscPublicUserGetCmd(groupCode));
			FscSessionVO groupSessionVO = groupUserVO == null ? null
					: (FscSessionVO) Scheduler.syncSchedule(new LcFscSessionGetCmd(groupUserVO.getId(), 3));
			// If either the group account or its session is missing, all group work is skipped.
			if (groupSessionVO != null) {
				BbiUtils.addPublicGroupSession(groupUserVO.getId(), sessionVO);
				patchGroupSession(groupCode, groupSessionVO);
				super.dispatchMsg("FSC_SESSION_PATCH_CODE", what, groupSessionVO);
			}
		}
		super.dispatchMsg("FSC_SESSION_PATCH_CODE", what, sessionVO);
		return (T) Boolean.valueOf(true);
	}

	/**
	 * 团体会话的未读数 = 各成员会话未读数之和
	 */
	private void patchGroupSession(String groupCode, FscSessionVO groupSessionVO) {
		List<FscPublicUserVO> memberList = super.getDaoSession().getFscPublicUserVODao().queryBuilder()
				.where(FscPublicUserVODao.Properties.GroupCode.eq(groupCode)).list();
		List<Long> memberIds = new ArrayList<Long>();
		for (FscPublicUserVO memberVO : memberList) {
			memberIds.add(memberVO.getId());
		}
		FscSessionVODao sessionVODao = super.getDaoSession().getFscSessionVODao();
		List<FscSessionVO> memberSessionList = sessionVODao.queryBuilder()
				.where(FscSessionVODao.Properties.Type.eq(3))
				.where(FscSessionVODao.Properties.MsId.in(memberIds)).list();
		// Example: member sessions with unread counts 2, null and 3 give 5; a null count adds
		// nothing. The total is rebuilt from stored rows instead of being added to, so repeated
		// calls never double count.
		int unreadCount = 0;
		for (FscSessionVO memberSessionVO : memberSessionList) {
			if (memberSessionVO.getUnreadCount() != null) {
				unreadCount += memberSessionVO.getUnreadCount();
			}
		}
		groupSessionVO.setUnreadCount(unreadCount);
		// The group takes this member's date and last message only when the member has a date and
		// it is newer than the group's, or the group has no date yet. An older or undated member
		// leaves the group's values unchanged.
		if (sessionVO.getModifiedDate() != null && (groupSessionVO.getModifiedDate() == null
				|| sessionVO.getModifiedDate().after(groupSessionVO.getModifiedDate()))) {
			groupSessionVO.setModifiedDate(sessionVO.getModifiedDate());
			groupSessionVO.setLastMsg(sessionVO.getLastMsg());
		}
		// The group row is written, including the recomputed unread count, before execute sends
		// its notice.
		sessionVODao.update(groupSessionVO);
	}
}
