/*
 * Frames each outgoing byte-array message by appending the terminator 13,10,10,10,13, writes it to
 * the MINA output and counts the sent bytes.
 */
package com.dalbevik.eduos.fsc.mina;

import com.dalbevik.eduos.fsc.application.FscApp;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class MyCodecEncoder implements ProtocolEncoder{
	@Override
	public void encode(IoSession session,Object message, ProtocolEncoderOutput out) throws Exception {
		IoBuffer buf = IoBuffer.allocate(100).setAutoExpand(true);
		byte[] mess = (byte[]) message;
		buf.put(mess);
		// 消息结束符 \r\n\n\n\r
		byte reReturn = (byte)13;
		byte reNewline = (byte) 10;
		buf.put(reReturn);
		buf.put(reNewline);
		buf.put(reNewline);
		buf.put(reNewline);
		buf.put(reReturn);
		// Flipping lets the output read from the start up to the last terminator byte.
		buf.flip();


		out.write(buf);
		// Counts only the payload, not the five terminator bytes.
		FscApp.instance.addSendByte(mess.length);
	}

	@Override
	public void dispose(IoSession session) throws Exception {

	}

}
