/*
 * Carries one command through its handling: the command code and optional request bytes going in,
 * the response code and message coming out, the login token, and flags for transaction,
 * cross-executor calls and cluster notification. Two timers are kept as nullable Long pairs that
 * must be filled in order, startExe then endExe before getExeTime, and startNotify then endNotify
 * before getNotifyTime. Serializable, so every field except the timing getters' derived values
 * travels with the object.
 */
package com.dalbevik.elos.fsc.mina.cmd;

import com.dalbevik.elos.fsc.mina.code.ResqCode;

import java.io.Serializable;

/**
 * 命令签名，用于对命令进行标记
 */
public class CmdSign implements Serializable {
	/**
	 * Leaves cmdCode null while the field initializers still apply: respCode is SUCCESS,
	 * openTransaction is true, isAcross and notifyOtherNode are false.
	 */
	public CmdSign() {
	}

	/**
	 * copy构造函数
	 * 
	 * @param reqSign
	 */
	public CmdSign(CmdSign reqSign) {
		// Only the token is carried over; cmdCode, msg, source, reqCode, cmdVersion and all
		// timings start empty, and respCode falls back to SUCCESS rather than copying the
		// original's code.
		this.token = reqSign.getToken();
	}

	/**
	 * 构造函数，根据cmdCode和source构造
	 * 
	 * @param cmdCode
	 * @param source
	 */
	public CmdSign(String cmdCode,
			byte[] source) {
		this.cmdCode = cmdCode;
		// Keeps the caller's array reference, so later writes to that array show through
		// getSource.
		this.source = source;
	}

	/**
	 * 构造函数，根据cmdCode构造
	 * 
	 * @param cmdCode
	 */
	public CmdSign(String cmdCode) {
		// Response code stays at the SUCCESS default until changed.
		this.cmdCode = cmdCode;
	}

	/**
	 * 构造函数，根据cmdCode和respCode构造
	 * 
	 * @param cmdCode
	 * @param respCode
	 */
	public CmdSign(String cmdCode,
			String respCode) {
		this.cmdCode = cmdCode;
		// Replaces the SUCCESS default, for example with an error code when building a failure
		// reply.
		this.respCode = respCode;
	}

	/**
	 * 命令编号
	 */
	private String cmdCode;

	/**
	 * 响应编号，默认为成功
	 */
	private String respCode = ResqCode.SUCCESS;

	/**
	 * 响应消息
	 */
	private String msg;

	/**
	 * 命令请求的数据源
	 */
	private byte[] source;

	/**
	 * 请求编号
	 */
	private String reqCode;

	/**
	 * 登录标识
	 */
	private String token;

	/*
	 * 是否开启事务，默认是开启事务的
	 */
	private boolean openTransaction = true;

	/*
	 * 是否跨执行器层进行调用，默认是不跨执行器层的
	 */
	private boolean isAcross = false;

	/**
	 * 是否通知集群其他节点进行触发执行，默认是不通知其他节点的
	 */
	private boolean notifyOtherNode = false;

	/**
	 * 命令版本编号
	 */
	private String cmdVersion;

	/**
	 * 命令执行时间
	 */
	private Long exeStartTime;

	/**
	 * Stays null until endExe runs.
	 */
	private Long exeEndTime;

	/**
	 * 通知处理执行时间
	 */
	private Long notifyStartTime;

	/**
	 * Stays null until endNotify runs.
	 */
	private Long notifyEndTime;

	public String getCmdCode() {
		return cmdCode;
	}

	public void setCmdCode(String cmdCode) {
		this.cmdCode = cmdCode;
	}

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public byte[] getSource() {
		return source;
	}

	public void setSource(byte[] source) {
		this.source = source;
	}

	public String getReqCode() {
		return reqCode;
	}

	public void setReqCode(String reqCode) {
		this.reqCode = reqCode;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public boolean getOpenTransaction() {
		return openTransaction;
	}

	public void setOpenTransaction(boolean openTransaction) {
		this.openTransaction = openTransaction;
	}

	public boolean getIsAcross() {
		return isAcross;
	}

	public void setIsAcross(boolean isAcross) {
		this.isAcross = isAcross;
	}

	public boolean getNotifyOtherNode() {
		return notifyOtherNode;
	}

	public void setNotifyOtherNode(
			boolean notifyOtherNode) {
		this.notifyOtherNode = notifyOtherNode;
	}

	public String getCmdVersion() {
		return cmdVersion;
	}

	public void setCmdVersion(String cmdVersion) {
		this.cmdVersion = cmdVersion;
	}

	public Long getExeStartTime() {
		return exeStartTime;
	}

	public void setExeStartTime(Long exeStartTime) {
		this.exeStartTime = exeStartTime;
	}

	public Long getExeEndTime() {
		return exeEndTime;
	}

	public void setExeEndTime(Long exeEndTime) {
		this.exeEndTime = exeEndTime;
	}

	public Long getNotifyStartTime() {
		return notifyStartTime;
	}

	public void setNotifyStartTime(
			Long notifyStartTime) {
		this.notifyStartTime = notifyStartTime;
	}

	public Long getNotifyEndTime() {
		return notifyEndTime;
	}

	public void setNotifyEndTime(
			Long notifyEndTime) {
		this.notifyEndTime = notifyEndTime;
	}

	public void startExe() {
		// Wall-clock milliseconds; a second call overwrites the earlier start.
		this.exeStartTime = System.currentTimeMillis();
	}

	public void endExe() {
		this.exeEndTime = System.currentTimeMillis();
	}

	/**
	 * Subtracts unboxed Longs, so both startExe and endExe must have run or unboxing throws
	 * NullPointerException; e.g. start 1000 and end 1250 give 250 ms.
	 */
	public Long getExeTime() {
		return this.exeEndTime - this.exeStartTime;
	}

	public void startNotify() {
		// Wall-clock milliseconds; pairs with endNotify for getNotifyTime.
		this.notifyStartTime = System.currentTimeMillis();
	}

	public void endNotify() {
		this.notifyEndTime = System.currentTimeMillis();
	}

	/**
	 * Same rule as getExeTime: both notify stamps must be set, e.g. start 500 and end 520 give 20
	 * ms.
	 */
	public Long getNotifyTime() {
		return this.notifyEndTime -
				this.notifyStartTime;
	}
}
