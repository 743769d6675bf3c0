/*
 * Exercises one-to-one, class, teaching-research group and public-account chats, with one user
 * logged into the app and other accounts posting and pulling as Peers. The peer side goes through
 * named server commands and protobuf records. The app side is driven through ChatActivity's views,
 * and results are read back from the message list's adapter rows, which include time dividers.
 * Most steps wait through app.waitFor, using sent() for the server's confirmation of the last row
 * and shown() for the visible text. Files reach the stub server's resource port over HTTP through
 * upload and download.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.AppHarness.Peer;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.view.ChatInputLayout;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.code.ReqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos.CmdSignPb;
import com.dalbevik.elos.fsc.protobuf.FscChatClassProtos.CRecorderPb;
import com.dalbevik.elos.fsc.protobuf.FscChatTrgProtos.TRecorderPb;
import com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb;
import com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos.DiskFilePb;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos.FscSessionPbList;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos.FscUserPb;
import com.google.protobuf.Message;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import fsc.stub.server.StubServer;

/** Chat with a user, a class, a teaching-research group and a public account; forward */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void textAndEmojiReachTheOtherSide() throws Exception {
        MainActivity main = app.login("stu1", "123456");
        Peer stu2 = app.peer("stu2", "123456");
        // The peer first opens a chat with user 1001 and posts into it; the app then opens its
        // first one-to-one conversation and waits for the text.
        say(stu2, "FSC_CHAT_USER_RECORDER_POST", URecorderPb.newBuilder().setSessionId(chatWith(stu2, 1001)), "你好");
        ChatActivity chat = open(main, s -> s.getType() == 1);
        app.waitFor("李小红's message", () -> shown(chat).equals("你好"));

        // Pushes received so far are dropped, so the later check sees only those that follow the
        // reply.
        stu2.pushes.clear();
        send(chat, "好的\uD83D\uDE0A");
        app.waitFor("the reply confirmed", () -> sent(chat, 1));
        // The emoji, a surrogate pair, is stored as its bracketed code both in the record and on
        // the server, while the row's TextView renders the emoji again.
        assertEquals("好的[微笑]", last(chat).getMessage());
        // The last row's view is rebuilt from the adapter to read what it displays.
        TextView text = (TextView) row(chat, rows(chat).size() - 1).findViewById(R.id.chat_text);
        assertEquals("好的\uD83D\uDE0A", text.getText().toString());
        FscSessionPbList list = pull(stu2);
        assertTrue(pushed(stu2, ReqCode.NOTIFY_PULL_FSC_SESSION));
        assertEquals("好的[微笑]", list.getUserRecorderPb(list.getUserRecorderPbCount() - 1).getMessage());
    }

    @Test
    public void recalledMessageIsGoneForBoth() throws Exception {
        MainActivity main = app.login("stu1", "123456");
        Peer stu2 = app.peer("stu2", "123456");
        // The chat id is kept for the peer's own message later in the test.
        long chatId = chatWith(stu2, 1001);
        ChatActivity chat = open(main, s -> s.getType() == 1);
        send(chat, "说错了");
        app.waitFor("the message confirmed", () -> sent(chat, 1));
        long mine = last(chat).getId();
        // The app user's message is recalled from its long-press menu, and the list then shows the
        // recall notice in its place.
        longPress(chat, rows(chat).size() - 1, R.id.chat_op_getback);
        app.waitFor("the recall", () -> shown(chat).equals("我撤回了一条消息"));
        FscSessionPbList list = pull(stu2);
        URecorderPb recalled = list.getUserRecorderPb(list.getUserRecorderPbCount() - 1);
        assertEquals(mine, recalled.getId());
        // On the server the recalled record keeps its id but now has type 5.
        assertEquals(5, recalled.getType());

        long theirs = say(stu2, "FSC_CHAT_USER_RECORDER_POST", URecorderPb.newBuilder().setSessionId(chatId), "发错了");
        app.waitFor("李小红's message", () -> shown(chat).endsWith("发错了"));
        // A patch that carries only the id recalls the peer's message, and the app adds a second
        // recall notice for it.
        stu2.call("FSC_CHAT_USER_RECORDER_PATCH", null, URecorderPb.newBuilder().setId(theirs).build());
        app.waitFor("李小红's recall", () -> shown(chat).equals("我撤回了一条消息|李小红撤回了一条消息"));
    }

    @Test
    public void imageLocationVoiceAndFileReachTheClass() throws Exception {
        // a file in stu1's cloud disk, put there before the app logs in
        Peer disk = app.peer("stu1", "123456");
        // upload answers with JSON whose fileId the disk entry then points at.
        JSONObject res = upload("notes.txt", "第一单元复习提纲".getBytes("UTF-8"));
        disk.call("FSC_DISK_FILE_POST", null, DiskFilePb.newBuilder().setFileId(res.getLong("fileId"))
                .setFileName("复习提纲.txt").setParentId(0).build());
        MainActivity main = app.login("stu1", "123456");
        // The type-4 conversation is the class chat, as forwardToClass also assumes.
        ChatActivity chat = open(main, s -> s.getType() == 4);
        GridView tools = (GridView) chat.findViewById(R.id.ll_toolchoose);
        // The plus button reveals the tool grid, whose positions 0, 1 and 2 are photo, location
        // and file.
        chat.findViewById(R.id.plus_button).performClick();

        // 照片: the album picker hands back what its image grid chose
        tools.performItemClick(null, 0, 0);
        PickImageActivity pick = app.next(PickImageActivity.class);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture().getPath());
        // The picker's own onActivityResult gets the grid's result with the chosen paths under
        // "path"; returnResult then forwards whatever the picker set to the chat.
        shadowOf(pick).callOnActivityResult(1, 3, new Intent().putStringArrayListExtra("path", chosen));
        returnResult(chat, pick);
        // Each step waits for a confirmed last row of its own type (3 for the image, 10 for the
        // location, 9 for the file, 2 for the voice), so the next send starts only after the
        // previous one.
        app.waitFor("the image sent", () -> sent(chat, 3));

        // 位置
        tools.performItemClick(null, 1, 1);
        BaiduMapActivity map = app.next(BaiduMapActivity.class);
        ((EditText) map.findViewById(R.id.map_address_input)).setText("城南实验小学");
        ((EditText) map.findViewById(R.id.map_latitude_input)).setText("30.52");
        ((EditText) map.findViewById(R.id.map_longitude_input)).setText("114.31");
        // The map screen takes the typed address and coordinates, and its right-hand button sets
        // the result.
        map.findViewById(R.id.right_layout).performClick();
        returnResult(chat, map);
        app.waitFor("the location sent", () -> sent(chat, 10));

        // 文件
        tools.performItemClick(null, 2, 2);
        SendDiskFileActivity files = app.next(SendDiskFileActivity.class);
        ListView fileList = (ListView) files.findViewById(R.id.disk_file_list);
        // The disk list loads asynchronously and holds the one file uploaded above.
        app.waitFor("the disk listed", () -> fileList.getCount() == 1);
        fileList.performItemClick(null, 0, 0);
        // Picking the file asks for confirmation before the picker returns it.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
        returnResult(chat, files);
        app.waitFor("the file sent", () -> sent(chat, 9));

        // 语音: hold the button for more than a second (the recorder here writes nothing, so the
        // test puts the recording where the app records it)
        shadowOf(FscApp.instance).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The switch button replaces the text input with the hold-to-talk voice button.
        chat.findViewById(R.id.switch_btn).performClick();
        View voice = chat.findViewById(R.id.voice_button);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The start time taken on ACTION_DOWN names the recording file, so the test writes that
        // file under the same name.
        long start = ((ChatInputLayout) chat.findViewById(R.id.chat_input)).getStartVoiceT();
        write(new File(BbiUtils.getVoicePath(), start + ".amr"), "#!AMR\n".getBytes("UTF-8"));
        // A hold of 1100 ms passes the one-second threshold noted above, and the server later
        // reports a voice length of at least 1.
        Thread.sleep(1100);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        app.waitFor("the voice sent", () -> sent(chat, 2));

        // Every row's view is built once, so each message type is rendered at least once before
        // the server is checked.
        for (int i = 0; i < rows(chat).size(); i++) {
            row(chat, i);
        }
        // stu2, another class member, sees the four records in send order: image, location, file,
        // voice.
        List<CRecorderPb> got = pull(app.peer("stu2", "123456")).getClassRecorderPbList();
        assertEquals(4, got.size());
        assertEquals(3, got.get(0).getType());
        // The image record holds a path on the resource server, and fetching that path returns
        // bytes.
        assertTrue(download(got.get(0).getMessage()) > 0);
        JSONObject place = new JSONObject(got.get(1).getMessage());
        assertEquals("城南实验小学", place.getString("locationAddress"));
        // The latitude travels as JSON inside the message, so it is compared with a small
        // tolerance.
        assertEquals(30.52, place.getDouble("latitude"), 1e-9);
        assertEquals("复习提纲.txt", new JSONObject(got.get(2).getMessage()).getString("fileName"));
        assertEquals(2, got.get(3).getType());
        assertTrue(got.get(3).getVoiceLength() >= 1);
    }

    @Test
    public void teachersTalkInTheirGroup() throws Exception {
        MainActivity main = app.login("teacher1", "123456");
        // For teacher1, the type-5 conversation is the teachers' group.
        ChatActivity chat = open(main, s -> s.getType() == 5);
        send(chat, "周五下午教研");
        app.waitFor("the message confirmed", () -> sent(chat, 1));
        Peer teacher2 = app.peer("teacher2", "123456");
        // The peer reads the app's message, then replies into the same session id.
        TRecorderPb got = pull(teacher2).getTrgRecorderPb(0);
        assertEquals("周五下午教研", got.getMessage());
        say(teacher2, "FSC_CHAT_TRG_RECORDER_POST", TRecorderPb.newBuilder().setSessionId(got.getSessionId()), "收到");
        app.waitFor("赵刚's answer", () -> shown(chat).equals("周五下午教研|收到"));
        // The reply is attributed to user 2002, the peer.
        assertEquals(2002L, (long) last(chat).getCreatedBy());
    }

    @Test
    public void publicAccountMenuAndMessage() {
        MainActivity main = app.login("stu1", "123456");
        // The public account is found by its display name.
        ChatActivity chat = open(main, s -> "教学助手".equals(s.getMsName()));
        // The menu bar is showing when the chat opens, and its first entry is named 成绩查询.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_menu).getVisibility());
        assertEquals("成绩查询", ((TextView) chat.findViewById(R.id.chat_menu_item1_name)).getText().toString());
        chat.findViewById(R.id.chat_menu_item1).performClick();
        // Tapping the first menu entry leaves two rows in the chat once the answer arrives.
        app.waitFor("the menu's answer", () -> rows(chat).size() == 2);
        // 张小明已批改的试卷、作业和成绩，在成绩消息里
        assertEquals("张小明 | 语文 第一单元测验 95分 类型：试卷  时间：2024-11-05 | 数学 口算练习 类型：题目作业  时间：2024-11-06"
                + " | 语文 期中考试 92分 类型：试卷  时间：2024-11-10 | 数学 期中考试 88分 类型：试卷  时间：2024-11-11",
                Rows.rows((ListView) row(chat, 1).findViewById(R.id.score_view), 0));
        // The loading indicator must be hidden once the answer is shown.
        assertEquals(View.GONE, chat.findViewById(R.id.chat_loading).getVisibility());
        ListView sessions = (ListView) main.findViewById(R.id.session_list);
        // The main list's preview shows the menu entry's name in brackets.
        app.waitFor("the menu in the conversation's preview", () -> find(sessions, s -> "[成绩查询]".equals(s.getLastMsg())) >= 0);

        chat.findViewById(R.id.switch_input_btn).performClick();
        // idle(500) runs pending work before the input's visibility is checked.
        app.idle(500);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_input).getVisibility());
        send(chat, "老师好");
        app.waitFor("the message confirmed", () -> sent(chat, 1) && "老师好".equals(last(chat).getMessage()));
    }

    @Test
    public void copyDeleteAndEarlierMessages() throws Exception {
        MainActivity main = app.login("stu1", "123456");
        Peer stu2 = app.peer("stu2", "123456");
        long chatId = chatWith(stu2, 1001);
        for (int i = 1; i <= 20; i++) {
            say(stu2, "FSC_CHAT_USER_RECORDER_POST", URecorderPb.newBuilder().setSessionId(chatId), "第" + i + "条");
        }
        ListView sessions = (ListView) main.findViewById(R.id.session_list);
        // All twenty peer messages are counted as unread in the main list before the chat is
        // opened.
        app.waitFor("20 unread", () -> find(sessions, s -> s.getType() == 1 && s.getUnreadCount() == 20) >= 0);
        ChatActivity chat = open(main, s -> s.getType() == 1);
        // Opening shows only the latest page, messages 3 through 20, eighteen in all.
        assertTrue(shown(chat).startsWith("第3条|"));

        // scrolled to the top, the earlier page comes in above
        ListView list = (ListView) chat.findViewById(R.id.message_list);
        // With transcript mode off, setSelection(0) stays at the top instead of returning to the
        // newest row.
        list.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
        list.setSelection(0);
        app.idle(100);
        // The list's scroll listener is a private field of AbsListView, so it is fetched by
        // reflection and told the scroll went idle at the top, which loads the earlier page.
        Field listener = AbsListView.class.getDeclaredField("mOnScrollListener");
        listener.setAccessible(true);
        ((AbsListView.OnScrollListener) listener.get(list)).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertTrue(shown(chat).startsWith("第1条|第2条|第3条|"));

        // Position 1 holds 第1条 because position 0 is a row that shown() leaves out.
        longPress(chat, 1, R.id.chat_op_copy);
        ClipboardManager clip = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("第1条", clip.getPrimaryClip().getItemAt(0).getText().toString());
        longPress(chat, 1, R.id.chat_op_delete);
        // idle(0) lets the deletion run before both the list and the local table are checked.
        app.idle(0);
        assertTrue(shown(chat).startsWith("第2条|第3条|"));
        // The local user-record table drops from 20 records to 19.
        assertEquals(19, FscApp.instance.getMaDaoSession().getFscChatUserRecorderVODao().count());
    }

    @Test
    public void forwardMessageAndImage() throws Exception {
        MainActivity main = app.login("stu1", "123456");
        Peer stu2 = app.peer("stu2", "123456");
        long chatId = chatWith(stu2, 1001);
        say(stu2, "FSC_CHAT_USER_RECORDER_POST", URecorderPb.newBuilder().setSessionId(chatId), "明早七点集合");
        String image = upload("photo.png", bytes(picture())).getString("filePath");
        // The second message is an image: type 3 with the uploaded path as its text.
        say(stu2, "FSC_CHAT_USER_RECORDER_POST", URecorderPb.newBuilder().setSessionId(chatId).setType(3), image);
        ChatActivity chat = open(main, s -> s.getType() == 1);
        // Three rows: the two messages and one row that shown() would leave out.
        app.waitFor("李小红's messages", () -> rows(chat).size() == 3);

        // The text at row 1 is shared from its long-press menu, and the image at row 2 is
        // forwarded from the viewer's popup.
        longPress(chat, 1, R.id.chat_op_share);
        forwardToClass(app.next(ChatSessionListActivity.class));
        row(chat, 2).findViewById(R.id.chat_img).performClick();
        ImgShowActivity shown = app.next(ImgShowActivity.class);
        shown.findViewById(R.id.right_layout).performClick();
        PopupWindow menu = shadowOf(FscApp.instance).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.forward).performClick();
        forwardToClass(app.next(ChatSessionListActivity.class));

        // teacher1 is in the class, so pulling as teacher1 shows the forwarded records.
        Peer classmate = app.peer("teacher1", "123456");
        app.waitFor("both in the class chat", () -> {
            try {
                // Polls until both forwards are on the server; pull's IOException is rethrown
                // unchecked inside the condition.
                return pull(classmate).getClassRecorderPbCount() == 2;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        List<CRecorderPb> got = pull(classmate).getClassRecorderPbList();
        assertEquals("明早七点集合", got.get(0).getMessage());
        assertEquals(3, got.get(1).getType());
        // The image is forwarded with its existing path, not uploaded again.
        assertEquals(image, got.get(1).getMessage());
    }

    // ---- helpers ----

    /** Picks the class chat in the forward list and confirms */
    private void forwardToClass(ChatSessionListActivity pick) {
        ListView list = (ListView) pick.findViewById(R.id.session_list);
        // Clicks the first type-4 session and confirms, after which the picker must be finishing.
        list.performItemClick(null, find(list, s -> s.getType() == 4), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
        assertTrue(pick.isFinishing());
    }

    /** Opens the first conversation of the main screen's list that matches */
    private ChatActivity open(MainActivity main, Predicate<FscSessionVO> which) {
        ListView sessions = (ListView) main.findViewById(R.id.session_list);
        // Waits for a match first, because the list fills from sync, then clicks at the index
        // found again.
        app.waitFor("the conversation listed", () -> find(sessions, which) >= 0);
        sessions.performItemClick(null, find(sessions, which), 0);
        return app.next(ChatActivity.class);
    }

    private static int find(ListView sessions, Predicate<FscSessionVO> which) {
        for (int i = 0; i < sessions.getCount(); i++) {
            if (which.test((FscSessionVO) sessions.getItemAtPosition(i))) {
                return i;
            }
        }
        // Returns -1 when nothing matches, which the waits compare against.
        return -1;
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText(text);
        chat.findViewById(R.id.send_button).performClick();
    }

    /** The chat's rows (time dividers included) */
    private static List<FscChatRecorderVO> rows(ChatActivity chat) {
        ListView list = (ListView) chat.findViewById(R.id.message_list);
        List<FscChatRecorderVO> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((FscChatRecorderVO) list.getAdapter().getItem(i));
        }
        return rows;
    }

    private static FscChatRecorderVO last(ChatActivity chat) {
        List<FscChatRecorderVO> rows = rows(chat);
        // An empty chat fails here, so callers wait for rows before using it.
        return rows.get(rows.size() - 1);
    }

    /** The last row is a message of this type that the server has confirmed */
    private static boolean sent(ChatActivity chat, int type) {
        List<FscChatRecorderVO> rows = rows(chat);
        FscChatRecorderVO last = rows.isEmpty() ? null : rows.get(rows.size() - 1);
        // Status 1 marks the server's confirmation, and comparing through Integer.valueOf keeps a
        // null status from throwing.
        return last != null && last.getType() == type && Integer.valueOf(1).equals(last.getStatus());
    }

    /** The messages shown, without the time dividers, joined by "|" */
    private static String shown(ChatActivity chat) {
        List<String> texts = new ArrayList<>();
        for (FscChatRecorderVO r : rows(chat)) {
            // Type-4 rows are the time dividers.
            if (r.getType() != 4) {
                texts.add(r.getMessage());
            }
        }
        return String.join("|", texts);
    }

    private static View row(ChatActivity chat, int position) {
        ListView list = (ListView) chat.findViewById(R.id.message_list);
        // Each call builds a new view for the position, separate from whatever the list currently
        // shows.
        return list.getAdapter().getView(position, null, list);
    }

    /** Long-presses a text row and picks an action of its menu */
    private static void longPress(ChatActivity chat, int position, int action) {
        // The long press on the text opens a dialog whose buttons are the actions.
        row(chat, position).findViewById(R.id.chat_text).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }

    /** Hands the picker's result to the screen that asked for it, as the system does */
    private static void returnResult(Activity caller, Activity picker) {
        // Drains the caller's started-for-result intents, discarding those for other screens, and
        // delivers the picker's result code and intent to the first one that targets it.
        for (IntentForResult asked; (asked = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
            if (picker.getComponentName().equals(asked.intent.getComponent())) {
                shadowOf(caller).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
                return;
            }
        }
        fail("nothing asked " + picker.getLocalClassName() + " for a result");
    }

    /** The other user adds me as the contact card's "send message" does; returns the chat's id */
    private static long chatWith(Peer peer, long userId) throws IOException {
        // addStatus 4 takes the card's send-message path; the session-list query for type 1 and
        // that user then yields the chat, whose id is read from the first message entry.
        peer.call("ADD_LINKMAN_POST", null, FscUserPb.newBuilder().setLinkmanId(userId).setAddStatus(4).build());
        CmdSignPb r = peer.call("FSC_SESSION_LIST", null, FscSessionPb.newBuilder().setType(1).setMsId(userId).build());
        return FscSessionPbList.parseFrom(r.getSource()).getMessagePb(0).getSessionId();
    }

    /** Posts a message (type 1 unless set) from the other user; returns its id */
    private static long say(Peer peer, String cmd, Message.Builder b, String message) throws Exception {
        // Fields are set by name through the descriptor, so one helper serves the user, class and
        // group record builders.
        b.setField(b.getDescriptorForType().findFieldByName("uuid"), UUID.randomUUID().toString());
        b.setField(b.getDescriptorForType().findFieldByName("message"), message);
        // type is set to 1 only when the builder has none, which lets callers send type 3.
        if (!b.hasField(b.getDescriptorForType().findFieldByName("type"))) {
            b.setField(b.getDescriptorForType().findFieldByName("type"), 1);
        }
        CmdSignPb r = peer.call(cmd, null, b.build());
        assertEquals(r.getMsg(), "SUCCESS", r.getRespCode());
        // The reply's source is parsed as the same record type to read the id the server assigned.
        Message stored = b.getDefaultInstanceForType().getParserForType().parseFrom(r.getSource());
        return (Long) stored.getField(stored.getDescriptorForType().findFieldByName("id"));
    }

    /** Everything the other user's conversations hold */
    private static FscSessionPbList pull(Peer peer) throws IOException {
        return FscSessionPbList.parseFrom(peer.call("FSC_SESSION_LIST", null, FscSessionPb.newBuilder().setTimestamp(0).build()).getSource());
    }

    private static boolean pushed(Peer peer, String kind) {
        for (CmdSignPb p : peer.pushes) {
            // Only FSC_NOTIFY_POST pushes count, matched by their request code.
            if ("FSC_NOTIFY_POST".equals(p.getCmdCode()) && kind.equals(p.getReqCode())) {
                return true;
            }
        }
        return false;
    }

    /** A small picture in the app's cache */
    private static File picture() throws IOException {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        // Writes a solid 40×30 PNG into the cache directory, overwriting the same file on each
        // call.
        File f = new File(FscApp.instance.getCacheDir(), "picture.png");
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static JSONObject upload(String name, byte[] data) throws Exception {
        // Posts the raw bytes to the stub server's resource port with the name in the query, and
        // returns the JSON answer, which the tests read for fileId and filePath.
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + StubServer.HOST + ":" + StubServer.RES_PORT
                + "/file/upload?name=" + name).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(data);
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        }
    }

    private static int download(String path) throws IOException {
        // Returns the number of bytes served for a stored path.
        try (InputStream in = new URL("http://" + StubServer.HOST + ":" + StubServer.RES_PORT + "/" + path).openStream()) {
            return in.readAllBytes().length;
        }
    }

    private static byte[] bytes(File f) throws IOException {
        return java.nio.file.Files.readAllBytes(f.toPath());
    }

    private static void write(File f, byte[] data) throws IOException {
        // The voice directory may not exist yet, so its parents are created first.
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
    }
}
