/*
 * Hands MINA the same encoder and decoder pair for every session; both are created once with the
 * factory.
 */
package com.dalbevik.eduos.fsc.mina;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

/**
 * 编解码工厂：每帧为 byte[] 内容加结束符 \r\n\n\n\r（MyCodecEncoder 写，MyProtocalDecoder 读）。
 * 解码器的缓存放在会话属性里，所以两个实例可被所有会话共用。
 */
public class MyProtocalCodecFactory implements ProtocolCodecFactory {

	/**
	 * One instance serves every connection, so adding per-session fields to either class would mix
	 * data between sessions.
	 */
	private final MyCodecEncoder encoder = new MyCodecEncoder();

	private final MyProtocalDecoder decoder = new MyProtocalDecoder();

	@Override
	public ProtocolEncoder getEncoder(IoSession session) throws Exception {
		return encoder;
	}

	@Override
	public ProtocolDecoder getDecoder(IoSession session) throws Exception {
		return decoder;
	}
}
