package com.dalbevik.elos.fsc.mina.cmd;

import org.apache.mina.core.session.IoSession;

/**
 * 命令接口，所有的命令扩展实现该接口
 */
public interface ICommand {

	/**
	 * 获取命令代码
	 * 
	 * @return
	 */
	public String getCmdCode();

	/**
	 * 执行命令
	 * 
	 * @param session
	 * @param sign
	 * @return
	 * @throws Exception 
	 */
	public CmdSign execute(IoSession session, CmdSign sign) throws Exception;

	/**
	 * 执行通知
	 * 
	 * @param session
	 * @throws Exception 
	 */
	public void doNotify(IoSession session) throws Exception;

}
