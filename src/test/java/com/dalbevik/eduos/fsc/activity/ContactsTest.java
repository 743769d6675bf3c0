/*
 * Checks the contacts tab for one logged-in student after three peers are linked and a teacher
 * makes a group that lists user 1001. The test reads the friends list sorted by pinyin, uses the
 * side letter bar, then opens the teachers, class, group and public-account screens from the tab
 * in turn. It finishes each screen before opening the next, so app.next and app.current always
 * refer to the screen just opened.
 */
package com.dalbevik.eduos.fsc.activity;

import static com.dalbevik.eduos.fsc.activity.Rows.link;
import static com.dalbevik.eduos.fsc.activity.Rows.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionListCmd;
import com.dalbevik.eduos.fsc.fragments.ContactsFragment;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos.GSessionPb;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos.GUserPb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The contacts tab and the lists it opens */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void friendsByPinyinWithLetterBarThenTeachersClassGroupsAndPublicAccounts() throws Exception {
        app.login("stu1", "123456");
        for (String other : new String[]{"teacher2", "stu2", "parent1"}) {
            // Each of the three peers is linked to the student, giving the three friends counted
            // below.
            link(app.peer(other, "123456"), 1001, 4);
        }
        // A second teacher creates a group whose members include user 1001; the group screen later
        // shows it.
        app.peer("teacher1", "123456").call("FSC_GROUP_SESSION_POST", null, GSessionPb.newBuilder()
                .setName("语文兴趣小组").addUser(GUserPb.newBuilder().setUserId(1001)).build());

        View tab = ContactsFragment.getInstance().getView();
        ListView friends = (ListView) tab.findViewById(R.id.lv_linkman);
        // The adapter holds four rows for three friends, and rows(friends, 1) starts at position
        // 1, so the row at position 0 is left out of the check.
        app.waitFor("three friends listed", () -> friends.getAdapter().getCount() == 4);
        // A letter heads only the first friend under it, so the two friends under Z share one "Z".
        assertEquals("L 李小红 | Z 张建国 | 赵刚", rows(friends, 1));

        // the letter bar's "Z" (26th of 27 letters) selects the first friend under Z
        View bar = tab.findViewById(R.id.sidrbar);
        // y = height × 25.5 / 27 lands in the middle of the 26th of 27 equal bands; for a height
        // of 540, y = 510, inside the band from 500 to 520.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 25.5f / 27, 0));
        // Idles the looper so the selection the bar posts is applied before it is read.
        app.idle(0);
        assertEquals("张建国", ((FscLinkmanVO) friends.getSelectedItem()).getName());

        tab.findViewById(R.id.lv_tgroup).performClick();
        ListView teachers = (ListView) app.next(SearchTeacherActivity.class).findViewById(R.id.lv_user);
        app.waitFor("the school's teachers", () -> teachers.getAdapter().getCount() == 2);
        // The school's teachers are sorted the same way, with a letter on each row here because
        // their initials differ.
        assertEquals("W 王芳 | Z 赵刚", rows(teachers, 0));
        app.current().finish();

        // one class: its members open at once
        tab.findViewById(R.id.lv_class).performClick();
        // With only one class, the class screen opens its member list directly.
        ListView members = (ListView) app.next(SearchClassUserActivity.class).findViewById(R.id.lv_user);
        app.waitFor("the class members", () -> members.getAdapter().getCount() == 4);
        // Member rows carry a role in brackets after the name, and the headers follow the same
        // pinyin rule.
        assertEquals("L 李小红 | W 王芳(语文老师) | Z 张建国(张小明家长) | 赵刚(数学老师)", rows(members, 0));
        app.current().finish();

        // Waits until the local session-list command with argument 2 returns something, so the
        // group has reached the app before its screen is opened.
        app.waitFor("the group synced", () -> !((List<?>) Scheduler.syncSchedule(new LcFscSessionListCmd(2))).isEmpty());
        tab.findViewById(R.id.lv_group).performClick();
        assertEquals("语文兴趣小组", rows((ListView) app.next(SearchGroupActivity.class).findViewById(R.id.ma_group_list), 0));
        app.current().finish();

        tab.findViewById(R.id.lv_public).performClick();
        String publicAccounts = rows((ListView) app.next(PublicUserActivity.class).findViewById(R.id.ma_group_list), 0);
        // Public accounts are checked by count and membership, not by order.
        assertEquals(3, publicAccounts.split(" \\| ").length);
        for (String name : new String[]{"系统消息", "通知公告", "教学助手"}) {
            assertTrue(publicAccounts, publicAccounts.contains(name));
        }
    }
}
