/*
 * Checks the two ways a start from the launcher can go. With nothing stored, it shows the guide
 * and then the login screen. With a stored login and a synced ad, it goes LeadInActivity >
 * ADActivity > MainActivity and logs in again by itself.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.ServerConnector;
import com.dalbevik.eduos.fsc.application.FscApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start from the launcher */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void firstRunShowsTheGuideThenLogin() {
        app.launch();
        WelcomeActivity guide = app.next(WelcomeActivity.class);
        app.waitFor("CoreService connected", () -> ServerConnector.getInstance().isConnected());
        ((ViewPager) guide.findViewById(R.id.whatsnew_viewpager)).setCurrentItem(2);
        app.next(LoginActivity2.class);
        // Reaching login through the guide's last page must have stored hasWelcome as true.
        assertTrue(FscApp.instance.getSharedPreferences().getBoolean("hasWelcome", false));
        // the only screen turned (a configuration change): the app goes on with the new one
        LoginActivity2 turned = (LoginActivity2) app.recreate();
        assertTrue(!turned.isFinishing() && !FscApp.instance.isEmptyAct());
    }

    @Test
    public void storedLoginShowsTheAdThenMainAndLogsInAgainByItself() {
        app.login("stu1", "123456");
        // The next start is expected to pass through ADActivity, so the test first waits for an ad
        // row in the local database.
        app.waitFor("the ad synced", () -> FscApp.instance.getMaDaoSession().getFscADVODao().count() > 0);
        String token = FscApp.instance.getSharedPreferences().getString("token", "");

        app.launch();
        app.next(MainActivity.class);
        assertTrue(app.where(), app.where().contains("LeadInActivity > ADActivity > MainActivity"));
        // The token is compared with the one from before the restart, and the wait passes once the
        // automatic login has stored a new one.
        app.waitFor("a new login", () -> !token.equals(FscApp.instance.getSharedPreferences().getString("token", "")));
    }
}
