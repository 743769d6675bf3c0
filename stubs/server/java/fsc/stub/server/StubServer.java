// Stand-in for the app's server (fsc.stub.server): test and local use only, not the real server.
package fsc.stub.server;

import com.dalbevik.elos.fsc.mina.code.ReqCode;
import com.dalbevik.elos.fsc.mina.code.ResqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos.CmdSignPb;
import com.dalbevik.elos.fsc.protobuf.FscPlanProtos;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the app's server (test and local use only), in place of the real one that cannot
 * be had here.
 * <p>
 * TCP（Apache MINA，端口 41422）：帧为 CmdSignPb 加结束符 0D 0A 0A 0A 0D，应答 "1" 问候和心跳，
 * 每个回复带回请求的 token 并设置 respCode；给其他在线用户的变化以 FSC_NOTIFY_POST 推送。
 * HTTP：服务器列表（41480）、资源服务器（41481）、网页服务器（41482），见 {@link Http}。
 * 数据见 {@link State}（种子文件 seed.json），命令见 {@link Commands}。
 * <p>
 * 测试中用 {@link #start()}、{@link #reset()}、{@link #stop()}；单独运行见 README。
 */
public final class StubServer {

    public static final int TCP_PORT = 41422, SD_PORT = 41480, RES_PORT = 41481, WEB_PORT = 41482;
    public static final String HOST = "127.0.0.1";

    private static final String USER_ID = "userId";
    /** 另一个类加载器（如另一个 Robolectric 沙箱）里启动的实例，以系统属性登记，启动前先关掉 */
    private static final String RUNNING = "fsc.stub.server";

    private static StubServer instance;

    volatile State state;
    private final NioSocketAcceptor acceptor = new NioSocketAcceptor();
    private final Http http;
    private final Map<Long, IoSession> online = new ConcurrentHashMap<>();
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    private StubServer() throws Exception {
        state = State.load();
        acceptor.setReuseAddress(true);
        acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new FrameCodec()));
        acceptor.setHandler(new Handler());
        acceptor.bind(new InetSocketAddress(HOST, TCP_PORT));
        try {
            http = new Http(this);
        } catch (Exception e) {
            acceptor.dispose(true);
            throw e;
        }
    }

    /** 在本进程中启动（已启动则不变） */
    public static synchronized void start() {
        if (instance != null) {
            return;
        }
        Object other = System.getProperties().get(RUNNING);
        if (other instanceof AutoCloseable) {
            try {
                ((AutoCloseable) other).close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            instance = new StubServer();
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
        System.getProperties().put(RUNNING, (AutoCloseable) StubServer::stop);
    }

    /** 停止（未启动则不变） */
    public static synchronized void stop() {
        if (instance == null) {
            return;
        }
        instance.http.stop();
        for (IoSession s : instance.acceptor.getManagedSessions().values()) {
            s.closeNow();
        }
        instance.acceptor.unbind();
        instance.acceptor.dispose(true);
        instance.writer.shutdownNow();
        instance = null;
        System.getProperties().remove(RUNNING);
    }

    /** 丢弃客户端提交的一切，重新读入种子数据；已登录的连接保持登录 */
    public static synchronized void reset() {
        start();
        synchronized (instance) {
            try {
                instance.state = State.load();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** 最近一次 CODE_GET 给该手机号"发送"的验证码（替身不发短信）；没有则为 null */
    public static synchronized String smsCode(String mobile) {
        start();
        synchronized (instance) {
            return instance.state.smsCodes.get(mobile);
        }
    }

    /** 该用户是否在线（有登录着的连接，推送发往那里） */
    public static synchronized boolean online(long userId) {
        start();
        return instance.online.containsKey(userId);
    }

    /**
     * 发布新的网页包（服务器管理端的操作，由测试调用）：FSC_CORDOVA_GET 给出此版本和 key，
     * 资源服务器 GET /key 返回 zip
     */
    public static synchronized void publishWww(long version, String key, byte[] zip) {
        start();
        synchronized (instance) {
            State st = instance.state;
            st.files.put("path:" + key, st.store(key, zip));
            st.cordova = st.cordova.toBuilder().setVersion(version).setAndroidKey(key).build();
        }
    }

    /** 教师在班级大屏（白板）上登录（in）或退出，如在大屏前的人所做（由测试调用） */
    public static synchronized void screenLogin(long classId, long userId, boolean in) {
        start();
        synchronized (instance) {
            if (in) {
                instance.state.screenLogins.put(userId, classId);
            } else {
                instance.state.screenLogins.remove(userId, classId);
            }
        }
    }

    /** 班级大屏上收到的图片路径，按先后 */
    public static synchronized List<String> screenImages(long classId) {
        start();
        synchronized (instance) {
            List<String> paths = new ArrayList<>();
            for (String[] img : instance.state.whiteboard) {
                if (img[1].equals(String.valueOf(classId))) {
                    paths.add(img[2]);
                }
            }
            return paths;
        }
    }

    /** 教师布置一个计划节点（服务器上的操作，由测试调用）：节点及其完成情况，写法同种子的 planNodes、planNodeDetails */
    public static synchronized void assignPlanNode(String node, String... details) throws Exception {
        start();
        synchronized (instance) {
            FscPlanProtos.FscTeachNodePb n = State.fill(FscPlanProtos.FscTeachNodePb.newBuilder(), new JSONObject(node)).build();
            instance.state.planNodes.put(n.getId(), n);
            for (String d : details) {
                instance.state.planNodeDetails.add(State.fill(FscPlanProtos.FscTeachNodeDetailPb.newBuilder(), new JSONObject(d)).build());
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in server: TCP " + HOST + ":" + TCP_PORT + ", server list http://" + HOST + ":"
                + SD_PORT + "/server.json, resources http://" + HOST + ":" + RES_PORT + "/, web http://" + HOST
                + ":" + WEB_PORT + " (accounts: see stubs/server/seed.json)");
        Thread.currentThread().join();
    }

    private final class Handler extends IoHandlerAdapter {
        @Override
        public void messageReceived(IoSession session, Object message) {
            byte[] frame = (byte[]) message;
            if (frame.length == 1 && frame[0] == '1') {
                // 连接时的问候和客户端的心跳，都以 "1" 应答
                send(session, frame);
                return;
            }
            CmdSignPb req;
            try {
                req = CmdSignPb.parseFrom(frame);
            } catch (Exception e) {
                System.err.println("stub server: unreadable frame of " + frame.length + " bytes");
                return;
            }
            Commands cmd;
            Commands.Reply reply;
            synchronized (StubServer.this) {
                Long userId = (Long) session.getAttribute(USER_ID);
                cmd = new Commands(state, req, userId == null ? null : state.users.get(userId));
                try {
                    reply = cmd.run();
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = new Commands.Reply();
                    reply.respCode = ResqCode.SYSTEM_ERROR;
                    reply.msg = String.valueOf(e);
                }
                boolean ok = ResqCode.SUCCESS.equals(reply.respCode);
                if (ok && cmd.loggedIn != null) {
                    bind(session, cmd.loggedIn.id());
                } else if (ok && "SESSION_DEL".equals(req.getCmdCode())) {
                    online.remove(userId, session);
                    session.removeAttribute(USER_ID);
                }
                if (!ok) {
                    cmd.pushes.clear();
                }
            }
            CmdSignPb.Builder out = CmdSignPb.newBuilder().setCmdCode(req.getCmdCode()).setToken(req.getToken())
                    .setRespCode(reply.respCode);
            if (req.hasReqCode()) {
                out.setReqCode(req.getReqCode());
            }
            if (reply.msg != null) {
                out.setMsg(reply.msg);
            }
            if (reply.source != null) {
                out.setSource(reply.source);
            }
            send(session, out.build().toByteArray());
            Set<String> sent = new LinkedHashSet<>();
            for (Commands.Push p : cmd.pushes) {
                IoSession to = online.get(p.userId);
                if (to != null && sent.add(p.userId + p.kind)) {
                    push(to, p.kind, p.msg);
                }
            }
        }

        @Override
        public void sessionClosed(IoSession session) {
            Long userId = (Long) session.getAttribute(USER_ID);
            if (userId != null) {
                online.remove(userId, session);
            }
        }

        @Override
        public void exceptionCaught(IoSession session, Throwable cause) {
            System.err.println("stub server: " + cause);
        }
    }

    /** 登录后把连接记为该用户的；同一用户在别处的连接收到 NOTIFY_KICK_OUT */
    private void bind(IoSession session, long userId) {
        session.setAttribute(USER_ID, userId);
        IoSession old = online.put(userId, session);
        if (old != null && old != session) {
            old.removeAttribute(USER_ID);
            push(old, ReqCode.NOTIFY_KICK_OUT, String.valueOf(userId));
        }
    }

    private void push(IoSession session, String kind, String msg) {
        CmdSignPb.Builder b = CmdSignPb.newBuilder().setCmdCode("FSC_NOTIFY_POST").setReqCode(kind)
                .setRespCode(ResqCode.SUCCESS);
        if (msg != null) {
            b.setMsg(msg);
        }
        send(session, b.build().toByteArray());
    }

    /** 按顺序写出 */
    private void send(IoSession session, byte[] frame) {
        writer.execute(() -> {
            if (session.isConnected()) {
                session.write(frame);
            }
        });
    }
}
