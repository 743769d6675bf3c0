/*
 * Carries one class with its grade and timetable as a serializable value through FscVO. Every
 * field is nullable and set independently, so gradeName is never looked up from gradeId and
 * nothing keeps the two in step. timetableVOList stores and returns the caller's own list object,
 * so a later change to that list shows here too.
 */
package com.dalbevik.elos.persist.fsc;

import java.util.List;

/**
 * 班级VO
 */
public class FscClassVO extends FscVO {

	/**
	 * ID
	 */
	private Long id;

	/**
	 * 学年
	 */
	private Long year;

	/**
	 * 学期
	 */
	private Integer semester;

	/**
	 * 班级名称
	 */
	private String className;

	/**
	 * 年级ID
	 */
	private Long gradeId;

	/**
	 * 年级名称
	 */
	private String gradeName;

	/**
	 * 监控地址
	 */
	private String monitorUrl;

	/**
	 * 课程表
	 */
	private List<FscTimetableVO> timetableVOList;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getYear() {
		return year;
	}

	public void setYear(Long year) {
		this.year = year;
	}

	public Integer getSemester() {
		return semester;
	}

	public void setSemester(Integer semester) {
		this.semester = semester;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Long getGradeId() {
		return gradeId;
	}

	public void setGradeId(Long gradeId) {
		this.gradeId = gradeId;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getMonitorUrl() {
		return monitorUrl;
	}

	public void setMonitorUrl(String monitorUrl) {
		this.monitorUrl = monitorUrl;
	}

	/**
	 * Returns null until a list has been set.
	 */
	public List<FscTimetableVO> getTimetableVOList() {
		return timetableVOList;
	}

	public void setTimetableVOList(List<FscTimetableVO> timetableVOList) {
		this.timetableVOList = timetableVOList;
	}


}
