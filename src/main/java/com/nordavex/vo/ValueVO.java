/*
 * setCreatedInfor stamps both dates with one shared Date object, and setModifiedInfor later
 * replaces only modifiedDate. dataChange starts false.
 */
package com.nordavex.vo;

import java.util.Date;

/**
 * 值对象基类：记录数据是否变化及创建、修改时间
 */
public class ValueVO {

	private boolean dataChange;
	private Date createdDate;
	private Date modifiedDate;

	public void setDataChange(boolean dataChange) {
		this.dataChange = dataChange;
	}

	public boolean isDataChange() {
		return dataChange;
	}

	public void setCreatedInfor() {
		createdDate = new Date();
		modifiedDate = createdDate;
	}

	public void setModifiedInfor() {
		modifiedDate = new Date();
	}
}
