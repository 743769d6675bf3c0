/*
 * Exercises group chats, with the app logged in as one teacher and other accounts acting as Peers
 * on the server. The first test creates a group through the main menu's picker, then invites a
 * third member from the settings grid. The second has a peer create the group and then works
 * through each settings row: pin, mute, rename, portrait, clearing history and quitting. Helpers
 * find rows by title or type, post and pull through the peer's server calls, and write a small PNG
 * for the portrait. Server state is read back through pull, which parses the whole session list.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.AppHarness.Peer;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.code.ReqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos.CmdSignPb;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos.GRecorderPb;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos.GSessionPb;
import com.dalbevik.elos.fsc.protobuf.FscChatGroupProtos.GUserPb;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos.FscSessionPbList;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

/** Start a group chat and invite members; conversation settings */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void groupIsCreatedForBothAndMoreAreInvited() throws Exception {
        Peer teacher2 = app.peer("teacher2", "123456");
        MainActivity main = app.login("teacher1", "123456");
        ListView sessions = (ListView) main.findViewById(R.id.session_list);
        // the conversations come after the contacts in the first sync
        app.waitFor("the first sync", () -> sessions.getCount() > 0);
        main.findViewById(R.id.right_layout).performClick();
        // The group entry sits in the popup that the right-hand button opens.
        shadowOf(FscApp.instance).getLatestPopupWindow().getContentView().findViewById(R.id.group_chat).performClick();
        ChatGroupPostActivity post = app.next(ChatGroupPostActivity.class);
        // Only 2002 is ticked; the group then carries two names in its title, the creator's and
        // the invitee's.
        pick(post, 2002L);
        post.findViewById(R.id.right_layout).performClick();
        ChatActivity chat = app.next(ChatActivity.class);
        // The chat opens with the invitation notice as its last record.
        assertEquals("我邀请了赵刚(数学老师)参加群聊", last(chat).getMessage());

        app.waitFor("the group in my list", () -> group(sessions) >= 0);
        // An unnamed group is titled by its members' names joined with 、.
        assertEquals("王芳、赵刚(数学老师)", ((FscSessionVO) sessions.getItemAtPosition(group(sessions))).getMsName());
        FscSessionPbList theirs = pull(teacher2);
        // Beyond seeing the group when it pulls, the peer must also have received the
        // group-creation push.
        assertTrue(pushed(teacher2, ReqCode.NOTIFY_GROUP_CHAT_SESSION_POST));
        assertEquals("王芳、赵刚(数学老师)", theirs.getGroupSessionPb(0).getName());

        // invite one more from the group's settings
        ChatGroupSettingActivity settings = settingsOf(chat);
        GridView members = (GridView) settings.findViewById(R.id.group_chat_user_gridview);
        // The grid shows three tiles: the two members and the tile at index 2 that invites more,
        // which is clicked next.
        assertEquals(3, members.getCount());
        members.performItemClick(null, 2, 2);
        ChatGroupPostActivity invite = app.next(ChatGroupPostActivity.class);
        pick(invite, 1002L);
        invite.findViewById(R.id.right_layout).performClick();
        app.next(ChatActivity.class);
        // User 1002 logs in as stu2 and now sees exactly one group, which holds all three members.
        FscSessionPbList stu2 = pull(app.peer("stu2", "123456"));
        assertEquals(1, stu2.getGroupSessionPbCount());
        assertEquals(3, stu2.getGroupSessionPb(0).getUserCount());
    }

    @Test
    public void groupSettings() throws Exception {
        // 赵刚 starts a group with 王芳 and 李小红
        Peer teacher2 = app.peer("teacher2", "123456");
        MainActivity main = app.login("teacher1", "123456");
        ListView sessions = (ListView) main.findViewById(R.id.session_list);
        // members are named from the contacts, which the first sync brings before the conversations
        app.waitFor("the first sync", () -> sessions.getCount() > 0);
        // The peer creates the group directly on the server with users 2001 and 1002, and the
        // parsed reply keeps the group's id for posting into it later.
        GSessionPb created = GSessionPb.parseFrom(teacher2.call("FSC_GROUP_SESSION_POST", null, GSessionPb.newBuilder()
                .setName("一年级语文").addUser(GUserPb.newBuilder().setUserId(2001)).addUser(GUserPb.newBuilder().setUserId(1002))
                .build()).getSource());
        // The group reaches the app only through sync, so the list is polled until group() finds a
        // type-2 row.
        app.waitFor("the group in my list", () -> group(sessions) >= 0);
        sessions.performItemClick(null, group(sessions), 0);
        ChatActivity chat = app.next(ChatActivity.class);
        ChatGroupSettingActivity settings = settingsOf(chat);
        ListView list = (ListView) settings.findViewById(R.id.group_chat_setting_list);

        // members: the three of us and the tile that adds more
        GridView members = (GridView) settings.findViewById(R.id.group_chat_user_gridview);
        // There are four tiles now: three members plus the invite tile.
        assertEquals(4, members.getCount());

        // pin and mute
        tap(list, "置顶聊天");
        tap(list, "消息免打扰");
        // Pinning moves the group to the first row of the main list and sets stickie to 1.
        FscSessionVO pinned = (FscSessionVO) sessions.getItemAtPosition(0);
        assertEquals("一年级语文", pinned.getMsName());
        assertEquals(1, (int) pinned.getStickie());
        // A peer message arrives while the group is muted; it must show in the open chat yet leave
        // the notification manager empty.
        say(teacher2, created.getId(), "明天第一节公开课");
        app.waitFor("赵刚's message", () -> "明天第一节公开课".equals(last(chat).getMessage()));
        NotificationManager nm = (NotificationManager) FscApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).size());

        // name
        tap(list, "群聊名称");
        // The name row opens a one-field editor, and its right-hand button saves.
        ModifySampleFieldActivity name = app.next(ModifySampleFieldActivity.class);
        ((EditText) name.findViewById(R.id.field)).setText("语文教研");
        name.findViewById(R.id.right_layout).performClick();
        // portrait
        tap(list, "群头像");
        PickImageActivity pick = app.next(PickImageActivity.class);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture().getPath());
        // The picker's own onActivityResult receives what its image grid would return, a path list
        // under "path", so it goes on with that file.
        shadowOf(pick).callOnActivityResult(3, 3, new Intent().putStringArrayListExtra("path", chosen));
        // Both changes are confirmed on the server, with the portrait path starting with group1/;
        // pull's IOException is rethrown unchecked inside the condition.
        app.waitFor("the group renamed and its portrait set", () -> {
            try {
                GSessionPb g = pull(teacher2).getGroupSessionPb(0);
                return "语文教研".equals(g.getName()) && g.getPortrait().startsWith("group1/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // The settings list's third row now carries the new name as its second text.
        assertEquals("语文教研", ((ListViewItemModel) list.getAdapter().getItem(2)).getSecondText());

        // clear history
        tap(list, "清空聊天记录");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
        // idle(0) lets the clearing finish before both the visible list and the local group-record
        // table are checked to be empty.
        app.idle(0);
        assertEquals(0, ((ListView) chat.findViewById(R.id.message_list)).getCount());
        assertEquals(0, FscApp.instance.getMaDaoSession().getFscChatGroupRecorderVODao().count());

        // quit
        settings.findViewById(R.id.quit_group_chat).performClick();
        // Quitting asks for confirmation and then returns to the main screen, where the group must
        // drop out of the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        main = app.next(MainActivity.class);
        ListView after = (ListView) main.findViewById(R.id.session_list);
        app.waitFor("the group gone from my list", () -> group(after) < 0);
        for (GUserPb u : pull(teacher2).getGroupSessionPb(0).getUserList()) {
            // On the server, member 2001, the one who quit here, carries status 2, and every other
            // member carries 1.
            assertEquals(u.getUserId() == 2001 ? 2 : 1, u.getStatus());
        }
    }

    // ---- helpers ----

    /** Ticks the contact in the group picker */
    private static void pick(ChatGroupPostActivity post, long userId) {
        ListView candidates = (ListView) post.findViewById(R.id.country_lvcountry);
        for (int i = 0; i < candidates.getCount(); i++) {
            if (((FscLinkmanVO) candidates.getItemAtPosition(i)).getId() == userId) {
                // The click gets a row view built by the adapter rather than null, so the listener
                // sees a real row.
                candidates.performItemClick(candidates.getAdapter().getView(i, null, candidates), i, i);
                return;
            }
        }
        // A contact the picker does not offer fails the test with its id.
        throw new AssertionError("not offered: " + userId);
    }

    /**
     * The chat's right-hand button opens the group settings, and the returned activity is the one
     * just started.
     */
    private ChatGroupSettingActivity settingsOf(ChatActivity chat) {
        chat.findViewById(R.id.right_layout).performClick();
        return app.next(ChatGroupSettingActivity.class);
    }

    /** Operates the settings row of that title: a switch is flipped, any other row tapped */
    private static void tap(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ListViewItemModel m = (ListViewItemModel) list.getAdapter().getItem(i);
            View row = list.getAdapter().getView(i, null, list);
            // A row matches when either its title or its first text equals the given title.
            if (title.equals(m.getTitle()) || title.equals(m.getFirstText())) {
                // Type 3 rows have their switch clicked; types 7 and 8 react on the portrait image
                // and on the double-text area rather than on the row itself.
                if (m.getModelType() == 3) {
                    row.findViewById(R.id.list_adapter_set_general_switch).performClick();
                } else if (m.getModelType() == 7) {
                    row.findViewById(R.id.head_image).performClick();
                } else if (m.getModelType() == 8) {
                    row.findViewById(R.id.double_text_relative).performClick();
                } else {
                    // Any other row takes an ordinary item click with a freshly built row view.
                    list.performItemClick(row, i, i);
                }
                return;
            }
        }
        throw new AssertionError("no setting " + title);
    }

    /**
     * Returns the index of the first type-2 session, or -1 while none is listed, which the waits
     * compare against.
     */
    private static int group(ListView sessions) {
        for (int i = 0; i < sessions.getCount(); i++) {
            if (((FscSessionVO) sessions.getItemAtPosition(i)).getType() == 2) {
                return i;
            }
        }
        return -1;
    }

    private static FscChatRecorderVO last(ChatActivity chat) {
        ListView list = (ListView) chat.findViewById(R.id.message_list);
        int n = list.getAdapter().getCount();
        // An empty chat yields a new blank record, so polling conditions never index at -1.
        return n == 0 ? new FscChatRecorderVO() : (FscChatRecorderVO) list.getAdapter().getItem(n - 1);
    }

    /**
     * Posts a text as the peer into a group by its id with a fresh uuid; any response code other
     * than SUCCESS fails with the server's message.
     */
    private static void say(Peer peer, long groupId, String message) throws IOException {
        CmdSignPb r = peer.call("FSC_CHAT_GROUP_RECORDER_POST", null, GRecorderPb.newBuilder().setSessionId(groupId)
                .setUuid(UUID.randomUUID().toString()).setType(1).setMessage(message).build());
        assertEquals(r.getMsg(), "SUCCESS", r.getRespCode());
    }

    private static FscSessionPbList pull(Peer peer) throws IOException {
        return FscSessionPbList.parseFrom(peer.call("FSC_SESSION_LIST", null, FscSessionPb.newBuilder().setTimestamp(0).build()).getSource());
    }

    private static boolean pushed(Peer peer, String kind) {
        // Matches on the request code alone, across every push the peer has received.
        for (CmdSignPb p : peer.pushes) {
            if (kind.equals(p.getReqCode())) {
                return true;
            }
        }
        return false;
    }

    private static File picture() throws IOException {
        // Writes a solid 40×30 PNG into the cache directory, overwriting the same file on each
        // call.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff33aa66);
        File f = new File(FscApp.instance.getCacheDir(), "group.png");
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
