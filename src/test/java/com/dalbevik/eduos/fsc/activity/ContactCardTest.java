/*
 * Drives one student's view of a linked teacher through the contact card: the teacher becomes a
 * friend through the harness, then the test opens the card from the contacts list, checks its
 * fields, confirms the call, opens the chat and deletes the friend. Every screen change is picked
 * up with app.next in the order the activities start, and confirm must follow each click that
 * raises an alert dialog.
 */
package com.dalbevik.eduos.fsc.activity;

import static com.dalbevik.eduos.fsc.activity.Rows.link;
import static com.dalbevik.eduos.fsc.activity.Rows.linkmen;
import static com.dalbevik.eduos.fsc.activity.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.fragments.ContactsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A friend's card: view, call, chat, delete */
@RunWith(RobolectricTestRunner.class)
public class ContactCardTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void cardShowsTheTeacherCallsOpensTheChatAndDeletes() throws Exception {
        app.login("stu1", "123456");
        AppHarness.Peer teacher = app.peer("teacher2", "123456");
        // Links the teacher before the tab is read, so the list below gains the teacher's row.
        link(teacher, 1001, 4);
        View tab = ContactsFragment.getInstance().getView();
        ListView friends = (ListView) tab.findViewById(R.id.lv_linkman);
        // The list fills in the background, so the count is polled with waitFor rather than
        // asserted at once.
        app.waitFor("the teacher listed", () -> friends.getAdapter().getCount() == 2);
        // Position 1 is the row that appears with the teacher; the count check above guarantees it
        // exists.
        friends.performItemClick(null, 1, 1);

        DetailFriendActivity card = app.next(DetailFriendActivity.class);
        assertEquals("赵刚", text(card.findViewById(R.id.name)));
        assertEquals("老师", text(card.findViewById(R.id.user_type)));
        assertEquals("城南实验小学", text(card.findViewById(R.id.school)));
        assertEquals("13800002002", text(card.findViewById(R.id.phone_number)));
        assertEquals("数学", text(card.findViewById(R.id.subject_name)));

        card.findViewById(R.id.call).performClick();
        // The dial intent is only started after the dialog's positive button is pressed and the
        // looper idles.
        confirm();
        app.idle(0);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800002002", call.getDataString());

        card.findViewById(R.id.send_textView_button).performClick();
        // The send button starts MainActivity first, so that start is taken off before
        // ChatActivity's.
        app.next(MainActivity.class);
        ChatActivity chat = app.next(ChatActivity.class);
        assertEquals("赵刚", text(chat.findViewById(R.id.bar_title)));
        // Finishing the chat brings back the main screen, so the same friends list can be clicked
        // again.
        chat.finish();

        friends.performItemClick(null, 1, 1);
        card = app.next(DetailFriendActivity.class);
        card.findViewById(R.id.delete_linkman_button).performClick();
        confirm();
        app.next(MainActivity.class);
        app.waitFor("the teacher gone from the list", () -> friends.getAdapter().getCount() == 1);
        // Reads the teacher's own contacts through Rows.linkmen: only this one entry remains, so
        // the deletion reached the server.
        assertEquals("张小明:3", linkmen(teacher));
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an AlertDialog or the
     * cast fails.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
