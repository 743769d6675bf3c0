package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: log in on LoginActivity2 against the server stand-in */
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
    }
}
