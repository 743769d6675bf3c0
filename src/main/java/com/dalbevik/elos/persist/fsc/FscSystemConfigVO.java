/*
 * Holds the storage quota and upload size limit as strings on top of FscVO's fields; no parsing or
 * unit checks happen here.
 */
package com.dalbevik.elos.persist.fsc;

public class FscSystemConfigVO extends FscVO {
	
	/**
	 * 存储配额
	 */
	private String diskCap;
	
	/**
	 * 上传大小限制
	 */
	private String uploadLimit;

	public String getDiskCap() {
		return diskCap;
	}

	public void setDiskCap(String diskCap) {
		this.diskCap = diskCap;
	}

	public String getUploadLimit() {
		return uploadLimit;
	}

	public void setUploadLimit(String uploadLimit) {
		this.uploadLimit = uploadLimit;
	}

}
