package com.dalbevik.eduos.fsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.dalbevik.eduos.fsc.activity.LeadInActivity;
import com.dalbevik.eduos.fsc.activity.LoginActivity2;
import com.dalbevik.eduos.fsc.activity.MainActivity;
import com.dalbevik.eduos.fsc.activity.WelcomeActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.core.MsgRegister;
import com.dalbevik.eduos.fsc.fragments.ChatFragment;
import com.dalbevik.eduos.fsc.fragments.ContactsFragment;
import com.dalbevik.eduos.fsc.fragments.FindFragment;
import com.dalbevik.eduos.fsc.fragments.MoreFragment;
import com.dalbevik.eduos.fsc.service.CoreService;
import com.dalbevik.elos.fsc.mina.code.ResqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos.CmdSignPb;
import com.dalbevik.elos.fsc.protobuf.LoginProtos.LoginPb;
import com.dalbevik.elos.fsc.protobuf.UserProtos.UserPb;
import com.google.protobuf.MessageLite;
import com.nordavex.utils.Md5Encoder;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import fsc.stub.server.StubServer;

/**
 * Shared test harness: the server stand-in, the app started under Robolectric as the system would
 * start it, and a wait that runs the main thread while the app's network threads work.
 * <pre>
 * &#64;Rule public final AppHarness app = new AppHarness();
 * MainActivity main = app.login("stu1", "123456");
 * app.waitFor("the class chat listed", () -&gt; ...);
 * </pre>
 * Before each test the stand-in is reset to its seed data; after it, the app's static state (connection,
 * message registrations, queued commands, tab fragments) is dropped so the next test starts clean.
 * Each test class runs in its own JVM (surefire reuseForks=false).
 */
public class AppHarness extends ExternalResource {

    public static final long TIMEOUT = 20000;

    /** Open screens, oldest first, with the controllers that drive their lifecycle */
    private final Map<Activity, ActivityController<?>> screens = new LinkedHashMap<>();
    private final List<String> trail = new ArrayList<>();
    private final List<Peer> peers = new ArrayList<>();
    private long started, lastIdle;

    /** Held while this test uses the stand-in's fixed ports: other worktrees' test JVMs on this machine wait */
    private FileLock portLock;

    @Override
    protected void before() throws IOException {
        long asked = millis();
        portLock = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "fsc-stub-server.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        started = lastIdle = millis();
        if (started - asked > 1000) {
            System.out.println("[app] waited " + (started - asked) / 1000 + " s for another run's stand-in");
        }
        for (long end = millis() + 10 * TIMEOUT; ; sleep(500)) {
            try {
                StubServer.reset();
                return;
            } catch (IllegalStateException portsTaken) {
                if (millis() > end) {
                    throw portsTaken;
                }
            }
        }
    }

    @Override
    protected void after() {
        try {
            for (Peer p : peers) {
                p.close();
            }
            reset();
        } finally {
            StubServer.stop();
            try {
                portLock.channel().close();
            } catch (IOException ignored) {
                // released with the channel
            }
        }
    }

    /**
     * Starts the app as a (re)started process would: drops the app's static state, registers FscApp's
     * handlers, creates CoreService (server list, connect) and opens the launcher, LeadInActivity.
     */
    public LeadInActivity launch() {
        reset();
        FscApp app = FscApp.instance;
        app.setMaUser(null);
        app.setMaDaoSession(null);
        invoke(app, "initHandle");
        String token = app.getSharedPreferences().getString("token", "");
        Robolectric.buildService(CoreService.class).create();
        LeadInActivity leadIn = open(LeadInActivity.class, new Intent(app, LeadInActivity.class));
        // what the splash screen's 3 s give the app: the connection, and a stored login logged in again
        // (or refused); then the rest of the 3 s pass at once
        waitFor("the connection to the stand-in", () -> ServerConnector.getInstance().isConnected());
        // 1 s after connecting the app logs in again with what it has stored (ServerHandler.sessionOpened);
        // within the splash that finds nothing, later it would clear the command queue of a login just made
        sleep(1200);
        if (!token.isEmpty()) {
            waitFor("the stored login to log in again", () -> !token.equals(app.getSharedPreferences().getString("token", "")));
        }
        idle(3000);
        return leadIn;
    }

    /** From the start to the login screen, through the first-run guide when it shows */
    public LoginActivity2 toLogin() {
        launch();
        Activity a = next(WelcomeActivity.class, LoginActivity2.class);
        if (a instanceof WelcomeActivity) {
            ((ViewPager) a.findViewById(R.id.whatsnew_viewpager)).setCurrentItem(2);
            a = next(LoginActivity2.class);
        }
        return (LoginActivity2) a;
    }

    /** Types the account and password into the login screen and presses its button */
    public void submitLogin(LoginActivity2 login, String username, String password) {
        // a login sent before CoreService has connected is dropped by the app (ARsCmd.send)
        waitFor("the connection to the stand-in", () -> ServerConnector.getInstance().isConnected());
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    /** Starts the app and logs in with a seeded account; returns the main screen */
    public MainActivity login(String username, String password) {
        submitLogin(toLogin(), username, password);
        return next(MainActivity.class);
    }

    /**
     * Lets the app run until it starts one of the given screens, and returns that screen. Each screen the
     * app starts on the way is opened as the system would: the new one resumed, the one before stopped
     * (destroyed if it finished).
     */
    @SafeVarargs
    public final <T extends Activity> T next(Class<? extends T>... classes) {
        while (true) {
            Intent[] next = new Intent[1];
            waitFor("a start of " + names(classes), () -> {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            });
            Intent i = next[0];
            if (i.getComponent() == null) {
                trail.add("(" + i.getAction() + ")");
                continue;
            }
            Activity a = open(loadClass(i.getComponent().getClassName()), i);
            for (Class<? extends T> c : classes) {
                if (c.isInstance(a)) {
                    return c.cast(a);
                }
            }
        }
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        Activity top = current();
        if (top != null) {
            screens.get(top).pause();
        }
        T a = null;
        for (Activity old : screens.keySet()) {
            if (cls.isInstance(old) && !old.isFinishing() && launchMode(cls) == ActivityInfo.LAUNCH_SINGLE_TASK) {
                a = cls.cast(old);
            }
        }
        if (a == null) {
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            a = c.get();
            screens.put(a, c);
        } else {
            // singleTask: the screens above it close, it gets the new intent
            List<Activity> all = new ArrayList<>(screens.keySet());
            for (Activity above : all.subList(all.indexOf(a) + 1, all.size())) {
                above.finish();
            }
            screens.get(a).newIntent(intent).restart().resume();
        }
        for (Activity old : new ArrayList<>(screens.keySet())) {
            if (old != a && old.isFinishing()) {
                screens.remove(old).stop().destroy();
            } else if (old == top && top != a) {
                screens.get(old).stop();
            }
        }
        trail.add(cls.getSimpleName());
        System.out.println("[app " + (millis() - started) / 100 / 10.0 + " s] " + where());
        return a;
    }

    /** The screen on top, or null */
    public Activity current() {
        Activity top = null;
        for (Activity a : screens.keySet()) {
            top = a;
        }
        return top;
    }

    /** Recreates the screen on top as a configuration change (rotation, language) does; returns the new one */
    public Activity recreate() {
        ActivityController<?> c = screens.remove(current()).recreate();
        screens.put(c.get(), c);
        return c.get();
    }

    /** Where the app got: the screens opened in order and the last toast */
    public String where() {
        String toast = ShadowToast.getTextOfLatestToast();
        return String.join(" > ", trail) + (toast == null ? "" : "  [toast: " + toast + "]");
    }

    /**
     * Runs the main thread (moving its clock with real time, so the app's delays and timeouts keep their
     * length) until the condition holds; fails after TIMEOUT with where the app got.
     */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = millis() + TIMEOUT;
        idle(0);
        while (!condition.getAsBoolean()) {
            if (millis() > end) {
                fail("timed out waiting for " + what + "; app at: " + where());
            }
            sleep(10);
            idle(0);
        }
    }

    /** Runs the main thread for the real time passed since the last run, plus ms more of its clock */
    public void idle(long ms) {
        long now = millis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - lastIdle + ms));
        lastIdle = now;
    }

    /** Another seeded user on their own connection to the stand-in, closed after the test */
    public Peer peer(String username, String password) {
        Peer p = new Peer(username, password);
        peers.add(p);
        return p;
    }

    /** Drops the app's static state left by an earlier start in this JVM */
    private void reset() {
        ServerConnector connector = ServerConnector.getInstance();
        ServerHandler handler = (ServerHandler) get(connector, ServerConnector.class, "sessionHandler");
        if (connector.isConnected()) {
            connector.closed();
            waitFor("the connection to close", handler::isDoConnect);
        }
        // no reconnect from a process that has ended (it would log in again, even to another stand-in)
        handler.stopAutoConnect();
        Map<?, ?> handlers = (Map<?, ?>) get(MsgRegister.getRegister(), MsgRegister.class, "handlerMap");
        synchronized (handlers) {
            handlers.clear();
        }
        WebServerConnector.getInstance().stopAutoConnect();
        set(null, WebServerConnector.class, "instance", null);
        Scheduler.clearStack();
        Scheduler.unLockExe();
        for (Class<?> c : new Class<?>[]{ChatFragment.class, FindFragment.class, ContactsFragment.class, MoreFragment.class}) {
            set(null, c, "fragment", null);
        }
        // FscApp's 4-minute sync stops with its process
        FscApp app = FscApp.instance;
        ((java.util.Timer) get(app, FscApp.class, "syncTimer")).cancel();
        set(app, FscApp.class, "syncTimer", new java.util.Timer());
        MainActivity.instance = null;
        screens.clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int launchMode(Class<?> cls) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                    new android.content.ComponentName(RuntimeEnvironment.getApplication(), cls), 0).launchMode;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String names(Class<?>[] classes) {
        List<String> names = new ArrayList<>();
        for (Class<?> c : classes) {
            names.add(c.getSimpleName());
        }
        return String.join(" or ", names);
    }

    /** Real time (the app's System.currentTimeMillis runs on Robolectric's clock) */
    static long millis() {
        return Instant.now().toEpochMilli();
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object get(Object target, Class<?> cls, String field) {
        try {
            Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object target, Class<?> cls, String field, Object value) {
        try {
            Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void invoke(Object target, String method) {
        try {
            Method m = target.getClass().getDeclaredMethod(method);
            m.setAccessible(true);
            m.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A second user: a plain socket to the stand-in speaking the app's framing (CmdSignPb + 0D 0A 0A 0A
     * 0D), logged in with SESSION_POST, so a test can act as the other side of a chat.
     */
    public static final class Peer implements Closeable {
        private static final byte[] END = {13, 10, 10, 10, 13};
        private final Socket socket;
        private final InputStream in;
        private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
        /** The logged-in user as the stand-in returned it */
        public final UserPb user;
        /** FSC_NOTIFY_POST pushes received so far */
        public final List<CmdSignPb> pushes = new ArrayList<>();

        Peer(String username, String password) {
            try {
                socket = new Socket(StubServer.HOST, StubServer.TCP_PORT);
                socket.setSoTimeout((int) TIMEOUT);
                in = socket.getInputStream();
                CmdSignPb r = call("SESSION_POST", null, LoginPb.newBuilder().setLoginName(username)
                        .setPassword(Md5Encoder.generateCode(password)).build());
                assertEquals(r.getMsg(), ResqCode.SUCCESS, r.getRespCode());
                user = UserPb.parseFrom(r.getSource());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Sends one command and returns its reply (pushes that arrive first are kept in pushes) */
        public CmdSignPb call(String cmdCode, String reqCode, MessageLite source) throws IOException {
            CmdSignPb.Builder b = CmdSignPb.newBuilder().setCmdVersion("1").setCmdCode(cmdCode)
                    .setToken(UUID.randomUUID().toString());
            if (reqCode != null) {
                b.setReqCode(reqCode);
            }
            if (source != null) {
                b.setSource(source.toByteString());
            }
            CmdSignPb req = b.build();
            socket.getOutputStream().write(req.toByteArray());
            socket.getOutputStream().write(END);
            while (true) {
                CmdSignPb frame = read();
                if (req.getToken().equals(frame.getToken())) {
                    return frame;
                }
                pushes.add(frame);
            }
        }

        /** The next frame: bytes up to an end mark that parse as a CmdSignPb */
        private CmdSignPb read() throws IOException {
            byte[] chunk = new byte[8192];
            while (true) {
                byte[] data = buf.toByteArray();
                for (int i = 0; i + END.length <= data.length; i++) {
                    if (java.util.Arrays.equals(java.util.Arrays.copyOfRange(data, i, i + END.length), END)) {
                        try {
                            CmdSignPb frame = CmdSignPb.parseFrom(java.util.Arrays.copyOf(data, i));
                            buf.reset();
                            buf.write(data, i + END.length, data.length - i - END.length);
                            return frame;
                        } catch (IOException notYet) {
                            // the end mark was inside the payload
                        }
                    }
                }
                int n = in.read(chunk);
                if (n < 0) {
                    throw new IOException("connection closed");
                }
                buf.write(chunk, 0, n);
            }
        }

        @Override
        public void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closing
            }
        }
    }
}
