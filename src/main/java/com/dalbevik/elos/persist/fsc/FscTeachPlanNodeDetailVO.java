/*
 * Carries one student's progress on one course node within a class. It holds the node, class and
 * student IDs, the student's name, the read, submit, correct and finish flags, and a total score.
 * Accessors only store and return values. The flags are Integer, so null means unset rather than
 * 0.
 */
package com.dalbevik.elos.persist.fsc;

/**
 * 课程节点详情
 */
public class FscTeachPlanNodeDetailVO extends FscVO {
	
	/**
	 * 课程ID
	 */
	private Long planNodeId;
	
	/**
	 * 班级ID
	 */
	private Long classId;
	
	/**
	 * 学生ID
	 */
	private Long studentId;
	
	/**
	 * 学生名称
	 */
	private String studentName;
	
	/**
	 * 是否已读
	 */
	private Integer isRead;
	
	/**
	 * 是否提交
	 */
	private Integer isSubmit;
	
	/**
	 * 是否正确
	 */
	private Integer isCorrect;
	
	/**
	 * 是否完成
	 */
	private Integer isFinish;
	
	/**
	 * Long-valued total score for this student on the node, null until set.
	 */
	private Long totalScore;

	public Long getPlanNodeId() {
		return planNodeId;
	}

	public void setPlanNodeId(Long planNodeId) {
		this.planNodeId = planNodeId;
	}

	public Long getClassId() {
		return classId;
	}

	public void setClassId(Long classId) {
		this.classId = classId;
	}

	public Long getStudentId() {
		return studentId;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public Long getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(Long totalScore) {
		this.totalScore = totalScore;
	}

	/**
	 * The student ID setter sits apart from its getter but is a plain setter like the others.
	 */
	public void setStudentId(Long studentId) {
		this.studentId = studentId;
	}

	public Integer getIsRead() {
		return isRead;
	}

	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}

	public Integer getIsSubmit() {
		return isSubmit;
	}

	public void setIsSubmit(Integer isSubmit) {
		this.isSubmit = isSubmit;
	}

	public Integer getIsCorrect() {
		return isCorrect;
	}

	public void setIsCorrect(Integer isCorrect) {
		this.isCorrect = isCorrect;
	}

	public Integer getIsFinish() {
		return isFinish;
	}

	public void setIsFinish(Integer isFinish) {
		this.isFinish = isFinish;
	}
	
}
