/*
 * Tests the settings screens. Each test reaches a row through openSetting, which clicks position 1
 * of MoreFragment's list and then the given row, so the positions in its doc must match the list
 * layout. Results are checked where they land: toasts, the locally stored setting read back with
 * LcFscSettingGetCmd, logins tried through AppHarness.peer, the QR image decoded by Rows.qrText,
 * and StubServer's online state.
 */
package com.dalbevik.eduos.fsc.activity;

import static com.dalbevik.eduos.fsc.activity.Rows.qrText;
import static com.dalbevik.eduos.fsc.activity.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSettingGetCmd;
import com.dalbevik.eduos.fsc.fragments.MoreFragment;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.vo.FscSettingVO;
import com.dalbevik.elos.fsc.mina.code.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fsc.stub.server.StubServer;

/** Settings: general switches, password, about and version, switch user, exit */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own harness.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    /** 更多 → 设置, then the settings row at position (1 通用, 3 修改密码, 5 关于, 7 退出) */
    private void openSetting(int position) {
        ((ListView) MoreFragment.getInstance().getView().findViewById(R.id.main_more_list)).performItemClick(null, 1, 1);
        ((ListView) app.next(SettingsActivity.class).findViewById(R.id.more_setting_list)).performItemClick(null, position, position);
    }

    @Test
    public void passwordChangeRejectsAMismatchAndPunctuationThenStoresTheNewOne() {
        app.login("stu1", "123456");
        openSetting(3);
        // Password change is row 3 of the settings list.
        PasswordActivity screen = app.next(PasswordActivity.class);
        ((EditText) screen.findViewById(R.id.old_password)).setText("123456");
        ((EditText) screen.findViewById(R.id.new_password)).setText("111222");
        ((EditText) screen.findViewById(R.id.confirm_password)).setText("111223");
        // right_txt submits the form. The new and confirm fields differ only in their last digit,
        // so the mismatch toast comes first.
        screen.findViewById(R.id.right_txt).performClick();
        assertEquals("两次填写的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.new_password)).setText("abc,1");
        ((EditText) screen.findViewById(R.id.confirm_password)).setText("abc,1");
        // Both fields are now equal, so only the comma can cause the format toast.
        screen.findViewById(R.id.right_txt).performClick();
        assertEquals("新密码格式有误,请勿包含标点符号", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.new_password)).setText("654321");
        ((EditText) screen.findViewById(R.id.confirm_password)).setText("654321");
        // A valid matching pair is sent. The success toast comes after the server answers, hence
        // the wait.
        screen.findViewById(R.id.right_txt).performClick();
        app.waitFor("the change confirmed", () -> "密码修改成功,请牢记新密码".equals(ShadowToast.getTextOfLatestToast()));
        // The old password and the refused 111222 are each tried as a login for stu1.
        for (String refused : new String[]{"123456", "111222"}) {
            try {
                app.peer("stu1", refused);
                fail(refused + " logs in");
            } catch (AssertionError expected) {
                // 用户名或密码错误
            }
        }
        // A login with the new password must succeed.
        app.peer("stu1", "654321");
    }

    @Test
    public void generalSwitchIsStoredAndShownOnReopening() {
        app.login("stu1", "123456");
        // General settings is row 1.
        openSetting(1);
        ListView general = (ListView) app.next(GeneralActivity.class).findViewById(R.id.more_setting_general_list);
        // The switch on row 1 of the general list is clicked on a freshly built row view.
        row(general, 1).findViewById(R.id.list_adapter_set_general_switch).performClick();
        // The stored EARPIECE setting is read back through the local command run synchronously.
        // Its value of 1 shows the click was saved, not just drawn.
        FscSettingVO earpiece = Scheduler.syncSchedule(new LcFscSettingGetCmd(1, "EARPIECE"));
        assertEquals(Long.valueOf(1), earpiece.getValue());

        // Finishing the screen and opening it again rebuilds the list from storage. Item 1 comes
        // back checked and item 3 unchecked, so the click changed only its own row.
        app.current().finish();
        openSetting(1);
        general = (ListView) app.next(GeneralActivity.class).findViewById(R.id.more_setting_general_list);
        assertTrue(((ListViewItemModel) general.getAdapter().getItem(1)).getButtonChecked());
        assertEquals(false, ((ListViewItemModel) general.getAdapter().getItem(3)).getButtonChecked());
    }

    @Test
    public void aboutChecksTheVersionAndShowsTheDownloadCode() throws Exception {
        app.login("stu1", "123456");
        // About is row 5 of the settings list.
        openSetting(5);
        ListView about = (ListView) app.next(AboutActivity.class).findViewById(R.id.list_adapter_about_list);
        // Item 4 checks the version against the server, and the answer arrives as a toast, so the
        // test waits for it. Item 2 then opens the download code screen.
        about.performItemClick(null, 4, 4);
        app.waitFor("the version answer", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        about.performItemClick(null, 2, 2);
        ScanCodeActivity code = app.next(ScanCodeActivity.class);
        // The QR image is decoded and must encode exactly Constants.DOWNLOAD_URL.
        assertEquals(Constants.DOWNLOAD_URL, qrText((ImageView) code.findViewById(R.id.qr_img)));
    }

    @Test
    public void switchUserLogsInAnotherAndExitClosesEveryScreen() {
        MainActivity first = app.login("stu1", "123456");
        // Row 7 opens the exit dialog. Its quit_relativeLayout switches user and leads to
        // LeadInActivity, then to the login screen.
        openSetting(7);
        ShadowDialog.getLatestDialog().findViewById(R.id.quit_relativeLayout).performClick();
        app.next(LeadInActivity.class);
        // Waits until StubServer no longer lists 1001 as online.
        app.waitFor("stu1 logged out on the stand-in", () -> !StubServer.online(1001));
        app.submitLogin(app.next(LoginActivity2.class), "stu2", "123456");
        MainActivity second = app.next(MainActivity.class);
        // The first MainActivity is finishing, so switching users leaves no old main screen
        // behind.
        assertTrue(first.isFinishing());
        // MoreFragment.getInstance() now belongs to the second user's main screen, so it must show
        // the second user's name.
        assertEquals("李小红", Rows.text(MoreFragment.getInstance().getView().findViewById(R.id.main_more_name)));

        openSetting(7);
        // The settings screen is captured before the click, because afterwards it may no longer be
        // the current activity.
        Activity settings = app.current();
        ShadowDialog.getLatestDialog().findViewById(R.id.shut_down_relativeLayout).performClick();
        // shut_down_relativeLayout must finish both the settings screen and the main screen
        // beneath it.
        app.waitFor("every screen closed", () -> settings.isFinishing() && second.isFinishing());
    }
}
