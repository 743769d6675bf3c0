/*
 * Plain holder for one class entry, with every field nullable and set one at a time through its
 * setters. No method validates the values or links them, and classStatus is an unchecked Integer,
 * so any meaning of its values is decided by callers.
 */
package com.dalbevik.eduos.fsc.vo;

/**
 * 一节直播课或录播课（FSC_SC_CLASS_LIST 的一项），不入库。
 */
public class FscScClassVO {
	private Long id;
	private Long subjectId;
	private String name;
	private String coverImg;
	private String url;
	private Integer classStatus;
	/**
	 * classPwd is kept exactly as given and handed back unchanged by its getter.
	 */
	private String classPwd;
	private java.util.Date createdDate;

	public FscScClassVO() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(Long subjectId) {
		this.subjectId = subjectId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public void setCoverImg(String coverImg) {
		this.coverImg = coverImg;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getClassStatus() {
		return classStatus;
	}

	public void setClassStatus(Integer classStatus) {
		this.classStatus = classStatus;
	}

	public String getClassPwd() {
		return classPwd;
	}

	public void setClassPwd(String classPwd) {
		this.classPwd = classPwd;
	}

	public java.util.Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(java.util.Date createdDate) {
		this.createdDate = createdDate;
	}

}
