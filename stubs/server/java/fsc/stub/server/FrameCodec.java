// Stand-in for the app's server (fsc.stub.server): test and local use only, not the real server.
package fsc.stub.server;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * Stand-in for the app's server (test and local use only): the app's TCP framing.
 * <p>
 * 每帧为内容加结束符 0D 0A 0A 0A 0D。入站按 CmdSignPb 的字段（tag/长度）逐个走，只在字段边界处
 * 认结束符，所以图片等字节里偶然出现的结束符不会截断帧，连在一起到达的多帧也能分开；
 * 问候/心跳 "1" 单独成帧。出站为 byte[] 加结束符。
 */
final class FrameCodec implements ProtocolCodecFactory {

    static final byte[] END = {13, 10, 10, 10, 13};

    private final ProtocolEncoder encoder = new ProtocolEncoderAdapter() {
        @Override
        public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
            byte[] payload = (byte[]) message;
            IoBuffer buf = IoBuffer.allocate(payload.length + END.length);
            buf.put(payload).put(END).flip();
            out.write(buf);
        }
    };

    @Override
    public ProtocolEncoder getEncoder(IoSession session) {
        return encoder;
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) {
        return new Decoder();
    }

    private static final class Decoder extends CumulativeProtocolDecoder {
        @Override
        protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) {
            int start = in.position(), lim = in.limit(), p = start;
            if (lim - start >= 6 && in.get(start) == '1' && endAt(in, start + 1, lim)) {
                in.position(start + 6);
                out.write(new byte[]{'1'});
                return true;
            }
            while (true) {
                if (p < lim && in.get(p) == 13) {
                    if (lim - p < END.length) {
                        return false;
                    }
                    if (endAt(in, p, lim)) {
                        byte[] frame = new byte[p - start];
                        in.get(frame);
                        in.position(p + END.length);
                        if (frame.length > 0) {
                            out.write(frame);
                        }
                        return true;
                    }
                }
                long[] tag = varint(in, p, lim);
                if (tag == null) {
                    return false;
                }
                p = (int) tag[1];
                switch ((int) (tag[0] & 7)) {
                    case 0:
                        long[] v = varint(in, p, lim);
                        if (v == null) {
                            return false;
                        }
                        p = (int) v[1];
                        break;
                    case 1:
                        p += 8;
                        break;
                    case 2:
                        long[] len = varint(in, p, lim);
                        if (len == null) {
                            return false;
                        }
                        if (len[0] < 0 || len[0] > Integer.MAX_VALUE / 2) {
                            return untilEnd(in, start, lim, out);
                        }
                        p = (int) (len[1] + len[0]);
                        break;
                    case 5:
                        p += 4;
                        break;
                    default:
                        return untilEnd(in, start, lim, out);
                }
                if (p > lim) {
                    return false;
                }
            }
        }

        /** 不是合法的 protobuf：退回到找第一个结束符 */
        private static boolean untilEnd(IoBuffer in, int start, int lim, ProtocolDecoderOutput out) {
            for (int i = start; i + END.length <= lim; i++) {
                if (endAt(in, i, lim)) {
                    byte[] frame = new byte[i - start];
                    in.get(frame);
                    in.position(i + END.length);
                    out.write(frame);
                    return true;
                }
            }
            return false;
        }

        private static boolean endAt(IoBuffer in, int p, int lim) {
            if (lim - p < END.length) {
                return false;
            }
            for (int i = 0; i < END.length; i++) {
                if (in.get(p + i) != END[i]) {
                    return false;
                }
            }
            return true;
        }

        /** 读 varint：{值, 下一位置}；数据不够时为 null */
        private static long[] varint(IoBuffer in, int p, int lim) {
            long value = 0;
            for (int shift = 0; p < lim && shift < 64; shift += 7) {
                byte b = in.get(p++);
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return new long[]{value, p};
                }
            }
            return null;
        }
    }
}
