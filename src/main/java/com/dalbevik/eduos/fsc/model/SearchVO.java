/*
 * Unifies two kinds of search results, chat sessions and users, into one row type. The two
 * getSearchVO factories fill different subsets of fields and mark the origin in sType: 0 for a
 * session, 1 for a user.
 */
package com.dalbevik.eduos.fsc.model;

import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

public class SearchVO {

	private Long id;

	private String name;

	/**
	 * Only set for session results, from getMsId.
	 */
	private Long msId;

	private String portrait;

	private Integer userType;

	private Integer gender;

	private String schoolName;

	private int sType;

	/**
	 * Copied from the session's type; it stays 0 for user results, so it only carries meaning when
	 * sType is 0.
	 */
	private int mType;

	/**
	 * Null for user results.
	 */
	private Long sessionId;


	/**
	 * Session result: id is the session object's id and name its msName; userType, gender and
	 * schoolName stay null.
	 */
	public static SearchVO getSearchVO(FscSessionVO fscSessionVO){
		SearchVO searchVO = new SearchVO();
		searchVO.setId(fscSessionVO.getId());
		searchVO.setName(fscSessionVO.getMsName());
		searchVO.setMsId(fscSessionVO.getMsId());
		searchVO.setsType(0);
		searchVO.setmType(fscSessionVO.getType());
		searchVO.setSessionId(fscSessionVO.getSessionId());
		searchVO.setPortrait(fscSessionVO.getPortrait());
		return searchVO;
	}

	/**
	 * User result: msId and sessionId stay null and mType stays 0.
	 */
	public static SearchVO getSearchVO(FscUserVO fscUserVO){
		SearchVO searchVO = new SearchVO();
		searchVO.setName(fscUserVO.getName());
		searchVO.setUserType(fscUserVO.getUserType());
		searchVO.setGender(fscUserVO.getGender());
		searchVO.setSchoolName(fscUserVO.getSchoolName());
		searchVO.setPortrait(fscUserVO.getPortrait());
		searchVO.setId(fscUserVO.getId());
		searchVO.setsType(1);
		return searchVO;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getMsId() {
		return msId;
	}

	public void setMsId(Long msId) {
		this.msId = msId;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public int getsType() {
		return sType;
	}

	public void setsType(int sType) {
		this.sType = sType;
	}

	public int getmType() {
		return mType;
	}

	public void setmType(int mType) {
		this.mType = mType;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}
}
