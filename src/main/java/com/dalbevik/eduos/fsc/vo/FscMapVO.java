/*
 * Carries a location as three independent nullable values. Nothing checks that latitude and
 * longitude are in range or that the address matches them.
 */
package com.dalbevik.eduos.fsc.vo;

/**
 * 聊天中发送的位置：经纬度和地址。
 */
public class FscMapVO {
	private Double latitude;
	private Double longitude;
	private String locationAddress;

	public FscMapVO() {
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public String getLocationAddress() {
		return locationAddress;
	}

	public void setLocationAddress(String locationAddress) {
		this.locationAddress = locationAddress;
	}

}
