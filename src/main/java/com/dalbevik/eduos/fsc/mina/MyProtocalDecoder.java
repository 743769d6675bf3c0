/*
 * Splits the incoming MINA byte stream into frames that end with 13,10,10,10,13, keeping
 * unfinished bytes in a per-session attribute between calls. Each decode merges the cached bytes
 * with the new buffer and scans for terminators. It writes each frame, terminator included, to the
 * next filter and adds its length to the received-byte count.
 */
package com.dalbevik.eduos.fsc.mina;

import com.dalbevik.eduos.fsc.application.FscApp;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

import java.util.Arrays;

public class MyProtocalDecoder implements ProtocolDecoder {

	/**
	 * Session-scoped cache of the bytes after the last complete frame.
	 */
	private static final AttributeKey BUF_BYTE = new AttributeKey(MyProtocalDecoder.class, "bufferCache");

	@Override
	public void decode(IoSession ioSession, IoBuffer ioBuffer, ProtocolDecoderOutput protocolDecoderOutput) throws Exception {

		try {
			byte[] buf = (byte[]) ioSession.getAttribute(BUF_BYTE);
			IoBuffer bufTmp;
			if (buf == null) {
				bufTmp = ioBuffer;
			} else {
				bufTmp = IoBuffer.allocate(buf.length + ioBuffer.remaining());
				bufTmp.setAutoExpand(true);
				bufTmp.put(buf);
				bufTmp.put(ioBuffer);
				bufTmp.flip();
			}
			//bufTmp变量接收前面byteCache和当下获取到的数据的集合

			if (bufTmp.hasRemaining()) {
				byte[] tmpb = new byte[bufTmp.remaining()];
				bufTmp.get(tmpb);
				ioSession.setAttribute(BUF_BYTE, tmpb);
			} //将合并后的数据存入byteCache中

			byte[] bufReal = (byte[]) ioSession.getAttribute(BUF_BYTE);
			int bufRealSize = bufReal.length;
			int start = 0;
			// Matching starts one byte past a frame start, so a frame needs at least one byte
			// before its terminator; e.g. bytes A,B,13,10,10,10,13,C match at i=2, emit seven
			// bytes and leave C cached.
			for (int i = start + 1; i + 5 <= bufRealSize; i++) {
				if (bufReal[i] == 13 && bufReal[i + 1] == 10 && bufReal[i + 2] == 10 && bufReal[i + 3] == 10 && bufReal[i + 4] == 13) {//遇到结束符\r\n\n\n\r，解析其前的一帧

					byte[] msg = Arrays.copyOfRange(bufReal, start, i + 5);
					protocolDecoderOutput.write(msg);//写到下个过滤器

					FscApp.instance.addReceiveByte(msg.length);
					start = i + 5;
					i = start;
				}
			}
			if (start > 0) {
				// Keeps the tail, or clears the cache when the data ended exactly on a terminator.
				ioSession.setAttribute(BUF_BYTE, start < bufRealSize ? Arrays.copyOfRange(bufReal, start, bufRealSize) : null);//保留剩余数据
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void dispose(IoSession session) throws Exception {
		System.out.println("dispose");
	}

	@Override
	public void finishDecode(IoSession session, ProtocolDecoderOutput out) throws Exception {
		System.out.println("finishDecode");
	}
}
