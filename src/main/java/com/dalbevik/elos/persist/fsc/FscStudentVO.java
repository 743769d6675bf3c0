/*
 * Describes one student and, through fscClassVO, optionally the whole class the student is in.
 * classId and gradeId are stored beside that object and are never read from it, so classId and
 * fscClassVO.getId() agree only when the caller sets both.
 */
package com.dalbevik.elos.persist.fsc;

/**
 * 学生VO
 */
public class FscStudentVO extends FscVO {

	/**
	 * ID
	 */
	private Long id;

	/**
	 * UUID
	 */
	private String uuid;

	/**
	 * 姓名
	 */
	private String name;

	/**
	 * 班级ID
	 */
	private Long classId;

	/**
	 * 年级ID
	 */
	private Long gradeId;

	/**
	 * 所在班级
	 */
	private FscClassVO fscClassVO;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getClassId() {
		return classId;
	}

	public void setClassId(Long classId) {
		this.classId = classId;
	}

	public Long getGradeId() {
		return gradeId;
	}

	public void setGradeId(Long gradeId) {
		this.gradeId = gradeId;
	}

	public FscClassVO getFscClassVO() {
		return fscClassVO;
	}

	public void setFscClassVO(FscClassVO fscClassVO) {
		this.fscClassVO = fscClassVO;
	}


}
