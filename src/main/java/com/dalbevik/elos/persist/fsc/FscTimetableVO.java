/*
 * Holds one row of a class timetable. School, class, year and semester identify the row, and time
 * and period place the slot. Seven fields give the subject ID taught in that slot on each day from
 * Monday to Sunday. Accessors only store and return values, and nulls pass through.
 */
package com.dalbevik.elos.persist.fsc;

/**
 * 课程表
 */
public class FscTimetableVO extends FscVO {
	
	/**
	 * 年份
	 */
	private Long year;
	
	/**
	 * 学期
	 */
	private Integer semester;
	
	/**
	 * 班级ID
	 */
	private Long classId;
	
	/**
	 * 时间
	 * 1,2,3,7
	 */
	private Integer time;
	
	/**
	 * 时段
	 * 1,2,3
	 */
	private Integer period;
	
	/**
	 * 学校ID
	 */
	private Long schoolId;
	
	/**
	 * 周一
	 */
	private Long monSubject;
	
	/**
	 * 周二
	 */
	private Long tueSubject;
	
	/**
	 * 周三
	 */
	private Long wedSubject;
	
	/**
	 * 周四
	 */
	private Long thuSubject;
	
	/**
	 * 周五
	 */
	private Long friSubject;
	
	/**
	 * 周六
	 */
	private Long satSubject;
	
	/**
	 * 周日
	 */
	private Long sunSubject;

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

	public Long getClassId() {
		return classId;
	}

	public void setClassId(Long classId) {
		this.classId = classId;
	}

	/**
	 * Per the field note, time takes values such as 1, 2, 3 or 7; nothing here checks the range.
	 */
	public Integer getTime() {
		return time;
	}

	public void setTime(Integer time) {
		this.time = time;
	}

	/**
	 * Per its note, period takes 1, 2 or 3, and this class does not check it.
	 */
	public Integer getPeriod() {
		return period;
	}

	public void setPeriod(Integer period) {
		this.period = period;
	}

	public Long getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(Long schoolId) {
		this.schoolId = schoolId;
	}

	/**
	 * Each day getter returns a subject ID, not a name; null means no subject is stored for that
	 * day.
	 */
	public Long getMonSubject() {
		return monSubject;
	}

	public void setMonSubject(Long monSubject) {
		this.monSubject = monSubject;
	}

	public Long getTueSubject() {
		return tueSubject;
	}

	public void setTueSubject(Long tueSubject) {
		this.tueSubject = tueSubject;
	}

	public Long getWedSubject() {
		return wedSubject;
	}

	public void setWedSubject(Long wedSubject) {
		this.wedSubject = wedSubject;
	}

	public Long getThuSubject() {
		return thuSubject;
	}

	public void setThuSubject(Long thuSubject) {
		this.thuSubject = thuSubject;
	}

	public Long getFriSubject() {
		return friSubject;
	}

	public void setFriSubject(Long friSubject) {
		this.friSubject = friSubject;
	}

	public Long getSatSubject() {
		return satSubject;
	}

	public void setSatSubject(Long satSubject) {
		this.satSubject = satSubject;
	}

	public Long getSunSubject() {
		return sunSubject;
	}

	public void setSunSubject(Long sunSubject) {
		this.sunSubject = sunSubject;
	}

}
