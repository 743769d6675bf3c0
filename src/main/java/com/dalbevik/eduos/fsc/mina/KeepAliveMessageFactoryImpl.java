/*
 * Supplies heartbeat messages for MINA's keep-alive filter. getRequest builds the outgoing ping,
 * and isResponse recognises the server's reply after payload strips the END terminator.
 */
package com.dalbevik.eduos.fsc.mina;

import java.util.Arrays;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;

/**
 * 心跳：读空闲时发送 "1"（编码器补上结束符），服务器以 "1" 帧应答。
 * 该过滤器位于编解码之后，收到的帧仍以 \r\n\n\n\r 结尾，比较前先去掉结束符。
 * 服务器不发心跳请求，所以 isRequest 总为 false，getResponse 为 null。
 */
public class KeepAliveMessageFactoryImpl implements KeepAliveMessageFactory {

	private static final byte[] HEARTBEAT = "1".getBytes();

	private static final byte[] END = {13, 10, 10, 10, 13};

	@Override
	public boolean isRequest(IoSession session, Object message) {
		return false;
	}

	@Override
	public boolean isResponse(IoSession session, Object message) {
		if (!(message instanceof byte[])) {
			return false;
		}
		return Arrays.equals(payload((byte[]) message), HEARTBEAT);
	}

	@Override
	public Object getRequest(IoSession session) {
		// A fresh copy each time, so nothing downstream can alter the shared HEARTBEAT array.
		return HEARTBEAT.clone();
	}

	@Override
	public Object getResponse(IoSession session, Object request) {
		return null;
	}

	/**
	 * 去掉帧尾的结束符（若有）
	 */
	private static byte[] payload(byte[] frame) {
		int len = frame.length;
		// Example: a 6-byte frame of HEARTBEAT followed by END becomes the 1-byte payload; frames
		// shorter than END, or not ending with it, come back unchanged.
		if (len >= END.length && Arrays.equals(Arrays.copyOfRange(frame, len - END.length, len), END)) {
			return Arrays.copyOf(frame, len - END.length);
		}
		return frame;
	}
}
