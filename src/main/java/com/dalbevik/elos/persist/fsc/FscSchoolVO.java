/*
 * Carries one school's id, domain, name and current year and semester, serializable through FscVO.
 * FscUserVO holds one of these as schoolVO while also keeping its own schoolId and schoolName, and
 * nothing links the copies.
 */
package com.dalbevik.elos.persist.fsc;

/**
 * 学校VO
 */
public class FscSchoolVO extends FscVO {

	/**
	 * ID
	 */
	private Long id;

	/**
	 * 域名
	 */
	private String domain;

	/**
	 * 学校名称
	 */
	private String name;

	/**
	 * 学年
	 */
	private Long year;

	/**
	 * 学期
	 */
	private Integer semester;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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


}
