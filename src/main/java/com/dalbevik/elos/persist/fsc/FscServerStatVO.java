/*
 * Carries a server statistics snapshot: LAN and WAN address-with-port strings, session count,
 * concurrent connection count, total accepted connections and server version. It matches the
 * history record except that it has no ID and adds the two connection counts. Accessors pass
 * values through unchanged, so Integer fields return null, not 0, when unset.
 */
package com.dalbevik.elos.persist.fsc;

/**
 * 统计数据
 */
public class FscServerStatVO extends FscVO {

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
	 * 并发连接数
	 */
	private Integer connectCount;
	
	/**
	 * 总连接数
	 */
	private Integer acceptConn;
	
	/**
	 * 当前版本
	 */
	private String serverVersion;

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

	public Integer getConnectCount() {
		return connectCount;
	}

	public void setConnectCount(Integer connectCount) {
		this.connectCount = connectCount;
	}

	/**
	 * Total accepted connections, kept apart from the concurrent count in connectCount.
	 */
	public Integer getAcceptConn() {
		return acceptConn;
	}

	public void setAcceptConn(Integer acceptConn) {
		this.acceptConn = acceptConn;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public void setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
	}
	
}
