/*
 * Plain mutable holder of ten nullable values, each with one getter and one setter and no checks
 * or behaviour of its own. The boxed types let null stand for a value that is not set, and the
 * no-argument constructor leaves every field null.
 */
package com.dalbevik.eduos.fsc.vo;

import java.util.Date;

public class FscADVO {
	private Long aiId;
	private Long id;
	private Integer position;
	private String adImgPath;
	private Integer weight;
	private Long provinceId;
	private Long cityId;
	private Long districtId;
	private Integer dataStatus;
	private java.util.Date modifiedDate;

    public FscADVO() {
    }

    /**
     * Sets only aiId and leaves every other field null, which is useful when a record is
     * identified by that key alone.
     */
    public FscADVO(Long aiId) {
        this.aiId = aiId;
    }

    /**
     * Arguments are positional and follow the field order. Two Longs or two Integers passed in
     * swapped places still compile but end up stored in the wrong fields.
     */
    public FscADVO(Long aiId, Long id, Integer position, String adImgPath, Integer weight, Long provinceId, Long cityId, Long districtId, Integer dataStatus, java.util.Date modifiedDate) {
        this.aiId = aiId;
        this.id = id;
    	this.position = position;
    	this.adImgPath = adImgPath;
    	this.weight = weight;
    	this.provinceId = provinceId;
    	this.cityId = cityId;
    	this.districtId = districtId;
    	this.dataStatus = dataStatus;
        this.modifiedDate = modifiedDate;
    }

	public Long getAiId() {
		return aiId;
	}


	public void setAiId(Long aiId) {
		this.aiId = aiId;
	}


	public Long getId() {
		return id;
	}


	public void setId(Long id) {
		this.id = id;
	}


	public Integer getPosition() {
		return position;
	}


	public void setPosition(Integer position) {
		this.position = position;
	}


	public String getAdImgPath() {
		return adImgPath;
	}


	public void setAdImgPath(String adImgPath) {
		this.adImgPath = adImgPath;
	}


	public Integer getWeight() {
		return weight;
	}


	public void setWeight(Integer weight) {
		this.weight = weight;
	}


	public Long getProvinceId() {
		return provinceId;
	}


	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}


	public Long getCityId() {
		return cityId;
	}


	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}


	public Long getDistrictId() {
		return districtId;
	}


	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}


	public Integer getDataStatus() {
		return dataStatus;
	}


	public void setDataStatus(Integer dataStatus) {
		this.dataStatus = dataStatus;
	}


	/**
	 * Returns the stored Date itself, so changing it with setTime also changes this record.
	 * setModifiedDate likewise keeps the caller's own instance rather than a copy.
	 */
	public java.util.Date getModifiedDate() {
		return modifiedDate;
	}


	public void setModifiedDate(java.util.Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}
    
    

}
