/*
 * Holds one chat record as plain mutable fields that are read and written only through the paired
 * getters and setters. No method checks or converts a value, so every field starts as null and a
 * null comes back unchanged. Every field is a boxed type, so a caller that unboxes type, status,
 * voiceLength or timestamp must handle null first.
 */
package com.dalbevik.eduos.fsc.vo;

/**
 * 聊天记录的界面模型，也是单聊、群聊、班级、教研组和公众号五种聊天记录实体的父类。
 * 子类各自持有同名字段并覆盖这些 get/set；直接 new 出来的对象（时间提示、列表转换）用这里的字段。
 */
public class FscChatRecorderVO {
	private Long aiId;
	private Long id;
	private String uuid;
	private Long sessionId;
	private Long createdBy;
	private Integer type;
	private Integer voiceLength;
	private String message;
	/**
	 * createdDate and timestamp are stored independently; no setter here derives one from the
	 * other or keeps the two in step.
	 */
	private java.util.Date createdDate;
	private Integer status;
	private Integer fromType;
	private Integer toType;
	private Long timestamp;

	public FscChatRecorderVO() {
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

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public Long getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getVoiceLength() {
		return voiceLength;
	}

	public void setVoiceLength(Integer voiceLength) {
		this.voiceLength = voiceLength;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public java.util.Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(java.util.Date createdDate) {
		this.createdDate = createdDate;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getFromType() {
		return fromType;
	}

	public void setFromType(Integer fromType) {
		this.fromType = fromType;
	}

	public Integer getToType() {
		return toType;
	}

	public void setToType(Integer toType) {
		this.toType = toType;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

}
