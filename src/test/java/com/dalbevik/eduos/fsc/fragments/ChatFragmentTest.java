/*
 * Drives the conversation list end to end as student stu1: it waits for the synced conversations,
 * has a teacher peer post into the class chat, and checks the row's unread count, the tab badge
 * and the badge's position beside the name. It then uses the long-press dialog to mark the class
 * chat read, pin the last row and delete the class chat, and finally opens the top row. The
 * helpers item, row and longPress look up rows by name rather than by fixed position, because
 * pinning and deleting reorder the list between steps.
 */
package com.dalbevik.eduos.fsc.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.ChatActivity;
import com.dalbevik.eduos.fsc.activity.MainActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.protobuf.FscChatClassProtos.CRecorderPb;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos.FscSessionPbList;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

/** The conversations list */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    /**
     * The harness supplies the logged-in activity, peer connections, the labelled waitFor
     * conditions and the next started activity.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void unreadMarkReadPinDeleteAndOpen() throws Exception {
        MainActivity main = app.login("stu1", "123456");
        ListView list = (ListView) main.findViewById(R.id.session_list);
        app.waitFor("the synced conversations", () -> list.getCount() == 4);
        // The local session table must hold exactly as many rows as the list shows, so the list is
        // backed by the synced DAO rows.
        assertEquals(4, FscApp.instance.getMaDaoSession().getFscSessionVODao().count());

        // the teacher writes in the class chat
        AppHarness.Peer teacher = app.peer("teacher1", "123456");
        // Stays 0 if the teacher's list has no session of type 4; if there are several, the last
        // one wins.
        long classChat = 0;
        for (FscSessionPb s : FscSessionPbList.parseFrom(teacher.call("FSC_SESSION_LIST", null,
                FscSessionPb.newBuilder().setTimestamp(0).build()).getSource()).getMessagePbList()) {
            if (s.getType() == 4) {
                classChat = s.getSessionId();
            }
        }
        // A fresh UUID is used on every run.
        teacher.call("FSC_CHAT_CLASS_RECORDER_POST", null, CRecorderPb.newBuilder().setUuid(UUID.randomUUID().toString())
                .setSessionId(classChat).setType(1).setMessage("明天交作业").build());
        TextView chatBadge = (TextView) ((View) main.findViewById(R.id.main_tab_bar)).findViewById(R.id.main_tab_badge);
        // row() is evaluated again inside the condition because the class chat's index can change
        // while syncing.
        app.waitFor("one unread in the class chat", () -> row(list, "一年级1班") >= 0
                && item(list, row(list, "一年级1班")).getUnreadCount() == 1 && "1".equals(chatBadge.getText().toString()));
        // the row's red count leaves the name readable
        View classRow = list.getChildAt(row(list, "一年级1班") - list.getFirstVisiblePosition());
        View badge = classRow.findViewById(R.id.session_item_badge);
        int[] badgeAt = new int[2];
        int[] nameAt = new int[2];
        badge.getLocationInWindow(badgeAt);
        classRow.findViewById(R.id.user_name).getLocationInWindow(nameAt);
        // The badge's right edge must not pass the name's left edge, so the two never overlap
        // horizontally.
        assertTrue(badgeAt[0] + badge.getWidth() <= nameAt[0]);

        // longPress also checks that the dialog is titled with this row's name before the option
        // is clicked.
        longPress(list, row(list, "一年级1班"));
        ShadowDialog.getLatestDialog().findViewById(R.id.session_op_read).performClick();
        app.waitFor("marked read", () -> item(list, row(list, "一年级1班")).getUnreadCount() == 0 && chatBadge.getVisibility() == View.GONE);

        // The last row is chosen so that pinning visibly moves it from the bottom to position 0.
        int last = list.getCount() - 1;
        String name = item(list, last).getMsName();
        longPress(list, last);
        ShadowDialog.getLatestDialog().findViewById(R.id.session_op_top).performClick();
        app.waitFor("pinned first", () -> row(list, name) == 0);

        // The row is looked up again, because pinning shifted every index below the pinned row.
        longPress(list, row(list, "一年级1班"));
        ShadowDialog.getLatestDialog().findViewById(R.id.session_op_del).performClick();
        app.waitFor("deleted", () -> row(list, "一年级1班") < 0);

        // Position 0 is now the pinned row, and its id must arrive in ChatActivity as the
        // sessionId extra.
        list.performItemClick(null, 0, 0);
        assertEquals((long) item(list, 0).getId(), app.next(ChatActivity.class).getIntent().getLongExtra("sessionId", 0));
    }

    /**
     * Casts the adapter's item, so it assumes the adapter holds only FscSessionVO rows.
     */
    private static FscSessionVO item(ListView list, int position) {
        return (FscSessionVO) list.getAdapter().getItem(position);
    }

    /**
     * Linear search by msName that returns the first match, or -1 when no row has that name
     * (callers test for < 0).
     */
    private static int row(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(item(list, i).getMsName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Calls the listener directly with a null view, then relies on the dialog it opens being the
     * latest one, which later clicks also fetch from ShadowDialog.
     */
    private static void longPress(ListView list, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(item(list, position).getMsName(), ((TextView) dialog.findViewById(R.id.session_op_name)).getText().toString());
    }
}
