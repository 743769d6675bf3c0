/*
 * Holds a parent user's data on top of the fields inherited from FscUserVO: a user ID, the
 * reminder flag, and the parent's children and classes. Each accessor stores or returns its field
 * unchanged, and the list setters keep the caller's list object rather than a copy.
 */
package com.dalbevik.elos.persist.fsc;

import java.util.List;

/**
 * 学生家长VO
 */
public class FscParentsVO extends FscUserVO
{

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
	 * 家长对应的孩子列表
	 */
	private List<FscStudentVO> studentList;

	/**
	 * 班级列表
	 */
	private List<FscClassVO> classList;

	/**
	 * 设置 用户ID
	 * 
	 * @param 用户ID
	 */
	public void setUserId(Long pUserId)
	{
		userId = pUserId;
	}

	/**
	 * 获取 用户ID
	 * 
	 * @return 用户ID
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Per the field note, 0 means reminders are not received and 1 means they are; null is
	 * returned when unset.
	 */
	public Integer getMobileStatus()
	{
		return mobileStatus;
	}

	public void setMobileStatus(Integer mobileStatus)
	{
		this.mobileStatus = mobileStatus;
	}

	public List<FscStudentVO> getStudentList()
	{
		return studentList;
	}

	public void setStudentList(List<FscStudentVO> studentList)
	{
		this.studentList = studentList;
	}

	public List<FscClassVO> getClassList() {
		return classList;
	}

	public void setClassList(List<FscClassVO> classList) {
		this.classList = classList;
	}
	
}
