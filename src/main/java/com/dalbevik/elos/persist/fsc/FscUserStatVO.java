/*
 * Holds a user's counts of unread notices, unfinished courses and unread messages.
 */
package com.dalbevik.elos.persist.fsc;

/**
 * 用户统计数据VO
 */
public class FscUserStatVO extends FscVO {
	
	/**
	 * 未读通告
	 */
	private Integer noticeUnread;
	
	/**
	 * 未完成课程
	 */
	private Integer planUndo;

	/**
	 * 未读信息
	 */
	private Integer snsUndo;

	/**
	 * The getters turn an unset count into 0, so callers can unbox without a null check; the
	 * setters still store null, e.g. setNoticeUnread(null) then getNoticeUnread() gives 0.
	 */
	public Integer getNoticeUnread() {
		return (noticeUnread == null) ? 0 : noticeUnread;
	}

	public void setNoticeUnread(Integer noticeUnread) {
		this.noticeUnread = noticeUnread;
	}

	public Integer getPlanUndo() {
		return (planUndo == null) ? 0 : planUndo;
	}

	public void setPlanUndo(Integer planUndo) {
		this.planUndo = planUndo;
	}

	public Integer getSnsUndo() {
		return (snsUndo == null) ? 0 : snsUndo;
	}

	public void setSnsUndo(Integer snsUndo) {
		this.snsUndo = snsUndo;
	}

}
