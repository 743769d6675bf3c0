/*
 * Pairs a school ID with the date of that school's subject table on top of FscVO's fields; both
 * accessors pass values through unchanged.
 */
package com.dalbevik.elos.persist.fsc;

import java.util.Date;

/**
 * 更新标记VO
 */
public class FscUpdateTagVO extends FscVO {
	
	/**
	 * 学校ID
	 */
	private Long schoolId;
	
	/**
	 * 科目表日期
	 */
	private Date subjectDate;

	public Long getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(Long schoolId) {
		this.schoolId = schoolId;
	}

	public Date getSubjectDate() {
		return subjectDate;
	}

	public void setSubjectDate(Date subjectDate) {
		this.subjectDate = subjectDate;
	}

	
}
