/*
 * Carries one recorded server statistics row on top of FscVO's fields: an auto-increment ID, the
 * LAN and WAN address-with-port strings, a session count and the server version. Every accessor
 * reads or writes its field directly, and unset fields stay null.
 */
package com.dalbevik.elos.persist.fsc;

/**
 * 统计数据
 */
public class FscServerStatHistoryVO extends FscVO {
	
	/**
	 * 自增ID
	 */
	private Long id;
	
	/**
	 * 服务器地址
	 */
	private String lanAddressPort;
	
	/**
	 * 外网地址
	 */
	private String wanAddressPort;
	
	/**
	 * 链接数
	 */
	private Integer sessionCount;
	
	/**
	 * 当前版本
	 */
	private String serverVersion;

	/**
	 * The ID is null until a value is set; nothing here generates it.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLanAddressPort() {
		return lanAddressPort;
	}

	public void setLanAddressPort(String lanAddressPort) {
		this.lanAddressPort = lanAddressPort;
	}

	public String getWanAddressPort() {
		return wanAddressPort;
	}

	public void setWanAddressPort(String wanAddressPort) {
		this.wanAddressPort = wanAddressPort;
	}

	public Integer getSessionCount() {
		return sessionCount;
	}

	public void setSessionCount(Integer sessionCount) {
		this.sessionCount = sessionCount;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public void setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
	}

	
}
