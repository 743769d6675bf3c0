/*
 * Runs the login screen and its side paths against the stub server through the app's real screens.
 * It covers seeded logins, refusals made on the device and by the server, and the register and
 * password-reset code requests, whose codes are read back with StubServer.smsCode. It also covers
 * the first-login setup shown after a restart. Tests that need a fresh start use app.toLogin or
 * app.launch, which first drop the app's static state.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.rs.ARsCmd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import fsc.stub.server.StubServer;

/** Login, register code, password reset, first-login setup */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void seededUserReachesMainScreenWithServerConversations() {
        MainActivity main = app.login("stu1", "123456");
        ListView sessions = (ListView) main.findViewById(R.id.session_list);
        // 班级群 + 3 个公众号
        app.waitFor("the conversations the server holds", () -> sessions.getCount() == 4);
        // After the socket login the app also logs in to the web server, and only then does its
        // cookie become non-null.
        app.waitFor("the web login", () -> FscApp.instance.getAppCookie() != null);
    }

    @Test
    public void wrongPasswordAndEmptyFieldAreRefused() {
        LoginActivity2 login = app.toLogin();
        app.submitLogin(login, "stu1", "");
        // An empty password is refused on the device, so the toast is checked with no wait and no
        // server round trip.
        assertEquals(login.getString(R.string.login_input_empty), ShadowToast.getTextOfLatestToast());
        app.submitLogin(login, "stu1", "654321");
        // A wrong password needs the server's reply, so this toast is awaited.
        app.waitFor("the server's refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After both refusals the login screen must still be on top and not finishing.
        assertTrue(app.current() == login && !login.isFinishing());
    }

    @Test
    public void registerPageRequestsACode() {
        LoginActivity2 login = app.toLogin();
        login.findViewById(R.id.register_text).performClick();
        ((EditText) login.findViewById(R.id.mobile)).setText("13900001234");
        login.findViewById(R.id.get_code).performClick();
        app.waitFor("a code sent", () -> StubServer.smsCode("13900001234") != null);
        app.waitFor("the toast", () -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Nested and anonymous classes of ARsCmd have names starting with ARsCmd$, and no thread's
        // stack may hold one of their frames once the toast has shown.
        assertFalse("no thread is left running for the toast", Thread.getAllStackTraces().values().stream()
                .anyMatch(stack -> Arrays.stream(stack).anyMatch(f -> f.getClassName().startsWith(ARsCmd.class.getName() + "$"))));
    }

    @Test
    public void passwordResetThenLoginWithTheNewOne() {
        LoginActivity2 login = app.toLogin();
        login.findViewById(R.id.forget_pwd).performClick();
        FindPasswordActivity find = app.next(FindPasswordActivity.class);
        ((EditText) find.findViewById(R.id.mobile)).setText("13800001002");
        find.findViewById(R.id.get_code).performClick();
        app.waitFor("a code sent", () -> StubServer.smsCode("13800001002") != null);
        ((EditText) find.findViewById(R.id.code)).setText(StubServer.smsCode("13800001002"));
        ((EditText) find.findViewById(R.id.new_password)).setText("abc123");
        find.findViewById(R.id.confirm_button).performClick();
        // The reset screen finishing counts as the reset being done; the login screen under it is
        // still held by the harness and is reused below.
        app.waitFor("the reset", find::isFinishing);

        app.submitLogin(login, "stu2", "abc123");
        assertNotNull(app.next(MainActivity.class));
    }

    @Test
    public void firstLoginSetsNameAndPassword() {
        // After parent2's first login, launch restarts the app as a new process would, and with
        // the stored login it is expected to open InitInformationActivity.
        app.login("parent2", "123456");
        app.launch();
        InitInformationActivity init = app.next(InitInformationActivity.class);
        ((EditText) init.findViewById(R.id.new_password)).setText("abc123");
        ((EditText) init.findViewById(R.id.confirm_password)).setText("abc123");
        init.findViewById(R.id.right_layout).performClick();
        app.next(MainActivity.class);
        // The Peer constructor asserts a successful SESSION_POST, so this line fails unless the
        // new password abc123 was saved on the server.
        app.peer("parent2", "abc123");
    }
}
