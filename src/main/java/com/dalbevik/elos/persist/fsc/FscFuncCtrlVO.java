/*
 * Holds one per-school switch keyed by funcCode, with a separate Integer status for Android and
 * for iOS. The two are set independently and nothing here reads or compares them, so what a status
 * value means is decided by the caller.
 */
package com.dalbevik.elos.persist.fsc;

/**
 * 功能控制VO
 */
public class FscFuncCtrlVO extends FscVO {

	/**
	 * 学校ID
	 */
	private Long schoolId;

	/**
	 * 功能编码
	 */
	private String funcCode;

	/**
	 * 安卓状态
	 */
	private Integer androidStatus;

	/**
	 * iOS状态
	 */
	private Integer iosStatus;

	public Long getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(Long schoolId) {
		this.schoolId = schoolId;
	}

	public String getFuncCode() {
		return funcCode;
	}

	public void setFuncCode(String funcCode) {
		this.funcCode = funcCode;
	}

	public Integer getAndroidStatus() {
		return androidStatus;
	}

	public void setAndroidStatus(Integer androidStatus) {
		this.androidStatus = androidStatus;
	}

	public Integer getIosStatus() {
		return iosStatus;
	}

	public void setIosStatus(Integer iosStatus) {
		this.iosStatus = iosStatus;
	}


}
