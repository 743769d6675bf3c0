/*
 * Mutable response holder pairing a ResponseResult outcome with an arbitrary payload and a
 * message; every field stays null until its setter is called.
 */
package com.nordavex.result;

public class FlexResponse {
	private ResponseResult result;
	private Object backData;
	private String message;
	public ResponseResult getResult() {
		return result;
	}
	public void setResult(ResponseResult result) {
		this.result = result;
	}
	public Object getBackData() {
		return backData;
	}
	public void setBackData(Object backData) {
		this.backData = backData;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	
	
}
