/*
 * Holds a teacher's data on top of FscUserVO: user ID, reminder flag, staff number, title and
 * subject IDs with their names, default grade, and lists of classes, teaching plans and subject
 * IDs. Accessors store and return fields directly, so the list setters keep the caller's list
 * reference. The subject name accessors override the inherited ones and use this class's own
 * field.
 */
package com.dalbevik.elos.persist.fsc;

import java.util.List;

/**
 * 老师VO
 */
public class FscTeacherVO extends FscUserVO {

	/**
	 * 用户ID
	 */
	private Long userId;
	
	/**
	 * 接收提醒状态
	 * 0-不接收,1-接收
	 */
	private Integer mobileStatus;
	
	/**
	 * 老师工号
	 */
	private String tid;
	
	/**
	 * 职务ID
	 */
	private Long titleId;
	
	/**
	 * 科目ID
	 */
	private Long subjectId;
	
	/**
	 * 默认年级
	 */
	private Long defaultGradeId;
	
	/**
	 * 科目名称
	 */
	private String subjectName;
	
	/**
	 * 职务名称
	 */
	private String title;
	
	/**
	 * 班级列表
	 */
	private List<FscClassVO> classList;
	
	/**
	 * 计划列表
	 */
	private List<FscTeachPlanVO> teachPlanVOList;
	
	/**
	 * 科目列表
	 */
	private List<Long> subjectList;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Overrides the inherited getter, so the value comes from this class's subjectName field and
	 * is set only through the matching override below.
	 */
	@Override
	public String getSubjectName() {
		return subjectName;
	}

	@Override
	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * Per the field note, 0 means reminders are not received and 1 means they are.
	 */
	public Integer getMobileStatus() {
		return mobileStatus;
	}

	public void setMobileStatus(Integer mobileStatus) {
		this.mobileStatus = mobileStatus;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public Long getTitleId() {
		return titleId;
	}

	public void setTitleId(Long titleId) {
		this.titleId = titleId;
	}

	public Long getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(Long subjectId) {
		this.subjectId = subjectId;
	}

	public Long getDefaultGradeId() {
		return defaultGradeId;
	}
	public void setDefaultGradeId(Long defaultGradeId) {
		this.defaultGradeId = defaultGradeId;
	}
	public List<FscClassVO> getClassList() {
		return classList;
	}
	public void setClassList(List<FscClassVO> classList) {
		this.classList = classList;
	}
	public List<FscTeachPlanVO> getTeachPlanVOList() {
		return teachPlanVOList;
	}
	public void setTeachPlanVOList(List<FscTeachPlanVO> teachPlanVOList) {
		this.teachPlanVOList = teachPlanVOList;
	}

	/**
	 * Subject IDs as Longs, held apart from the single subjectId and its subjectName.
	 */
	public List<Long> getSubjectList() {
		return subjectList;
	}

	public void setSubjectList(List<Long> subjectList) {
		this.subjectList = subjectList;
	}
	
}
