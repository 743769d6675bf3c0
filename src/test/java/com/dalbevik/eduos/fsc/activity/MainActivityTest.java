/*
 * Checks the main screen after stu1 logs in: the four-tab bar driving the pager, and the plus
 * button's popup menu. It also checks the tab badges that follow server data. These are the unread
 * count on the 发现 tab and the contacts dot, which appears once another user sends a contact
 * request. Finally, the device is sent back to LeadInActivity with a toast when the same account
 * logs in over another connection.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos.FscUserPb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void fourTabsAndThePlusMenu() {
        MainActivity main = app.login("stu1", "123456");
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.main_tab_bar);
        assertEquals(4, tabs.getChildCount());
        // Every index here depends on tab order: child 2 is the contacts tab, and a tap on it must
        // move the pager to page 2.
        assertEquals(main.getString(R.string.section_contacts), ((TextView) tabs.getChildAt(2).findViewById(R.id.main_tab_text)).getText().toString());
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());

        main.findViewById(R.id.right_layout).performClick();
        // The plus menu is a popup window, not part of the activity's views, so it is found
        // through the application shadow's latest popup.
        assertNotNull(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.add_friends));
    }

    @Test
    public void tabBadgesFollowTheServer() throws Exception {
        MainActivity main = app.login("stu1", "123456");
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.main_tab_bar);
        View findBadge = tabs.getChildAt(1).findViewById(R.id.main_tab_badge);
        View contactsBadge = tabs.getChildAt(2).findViewById(R.id.main_tab_badge);
        // 两条未读通知
        app.waitFor("the find tab's count", () -> "2".equals(((TextView) findBadge).getText().toString()));
        // Before any contact request the contacts badge stays GONE, while the 发现 badge already
        // shows the server's count.
        assertEquals(View.GONE, contactsBadge.getVisibility());

        // stu2 sends ADD_LINKMAN_POST naming user 1001 as the linkman. The dot appears only after
        // that push reaches stu1's session.
        app.peer("stu2", "123456").call("ADD_LINKMAN_POST", null, FscUserPb.newBuilder().setLinkmanId(1001).setAddStatus(1).build());
        app.waitFor("the contacts tab's dot", () -> contactsBadge.getVisibility() == View.VISIBLE);
    }

    @Test
    public void loginElsewhereKicksOut() {
        app.login("stu1", "123456");
        // A second login of stu1 through a peer connection is what pushes the device session out.
        app.peer("stu1", "123456");
        app.next(LeadInActivity.class);
        assertTrue(ShadowToast.showedToast("您的账号已在其他设备登录，请重新登录"));
    }
}
