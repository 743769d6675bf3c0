/*
 * Covers the app while it runs in the background. A peer's message must create a new conversation
 * at the top and post a notification that opens exactly that conversation; reading the
 * conversation cancels only its own notification. The other tests check that the frame decoder
 * splits and reassembles terminator-delimited frames across reads, that a dropped connection leads
 * to a fresh login, and that an uncaught exception returns the app to the launcher activity.
 */
package com.dalbevik.eduos.fsc.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.ServerConnector;
import com.dalbevik.eduos.fsc.activity.ChatActivity;
import com.dalbevik.eduos.fsc.activity.LeadInActivity;
import com.dalbevik.eduos.fsc.activity.MainActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.mina.MyProtocalDecoder;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos.FscSessionPbList;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.DummySession;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.AbstractProtocolDecoderOutput;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** The app in the background: server pushes, notifications, reconnect, crash restart */
@RunWith(RobolectricTestRunner.class)
public class CoreServiceTest {

    /**
     * Each test gets its own harness, so logins and peers do not carry over between tests.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void pushBringsANewConversationAndANotification() throws Exception {
        MainActivity main = app.login("stu1", "123456");
        ListView list = (ListView) main.findViewById(R.id.session_list);
        app.waitFor("the synced conversations", () -> list.getCount() == 4);

        // stu2 has no conversation among the four synced ones, so its message must add a fifth
        // row.
        post(app.peer("stu2", "123456"), "你好");

        app.waitFor("the new conversation", () -> list.getCount() == 5);
        FscSessionVO first = (FscSessionVO) list.getAdapter().getItem(0);
        // The new conversation is sorted first and has one unread message.
        assertEquals("李小红", first.getMsName());
        assertEquals(1, (int) first.getUnreadCount());
        NotificationManager nm = (NotificationManager) FscApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        app.waitFor("a notification", () -> shadowOf(nm).size() == 1);
        // The notification text is built as "[count条]" followed by sender name, ":" and the
        // message.
        assertEquals("[1条]李小红:你好", shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));

        // a message from 王芳 too: each notification opens its own conversation
        post(app.peer("teacher1", "123456"), "在吗");
        // The second peer also starts a new conversation, giving two notifications and six rows.
        app.waitFor("王芳's notification", () -> shadowOf(nm).size() == 2 && list.getCount() == 6);
        // Checks both the earlier conversation, kept as the reference first, and the new top row.
        for (FscSessionVO s : new FscSessionVO[]{first, (FscSessionVO) list.getAdapter().getItem(0)}) {
            // Each notification is posted under its conversation's AiId, and its content intent
            // carries that conversation's id as sessionId.
            Intent open = shadowOf(shadowOf(nm).getNotification(s.getAiId().intValue()).contentIntent).getSavedIntent();
            assertEquals(s.getId().longValue(), open.getLongExtra("sessionId", 0));
        }
        // 王芳's conversation read: its notification goes, 李小红's stays
        list.performItemClick(null, 0, 0);
        app.next(ChatActivity.class);
        app.waitFor("王芳's notification cancelled", () -> shadowOf(nm).size() == 1);
    }

    /** The peer's message in its conversation with stu1 */
    private static void post(AppHarness.Peer peer, String text) throws Exception {
        FscSessionPb chat = FscSessionPbList.parseFrom(peer.call("FSC_SESSION_LIST", null,
                FscSessionPb.newBuilder().setType(1).setMsId(1001).build()).getSource()).getMessagePb(0);
        peer.call("FSC_CHAT_USER_RECORDER_POST", null, URecorderPb.newBuilder().setUuid(UUID.randomUUID().toString())
                .setSessionId(chat.getSessionId()).setType(1).setMessage(text).build());
    }

    @Test
    public void framesReadTogetherAreHandedOnOneByOne() throws Exception {
        // 一次读到一帧半，下次读到其余：每帧连同结束符单独交给下一层
        String end = "\r\n\n\n\r";
        // flush does nothing because the test reads the decoded frames straight from the output's
        // message queue.
        AbstractProtocolDecoderOutput out = new AbstractProtocolDecoderOutput() {
            @Override
            public void flush(IoFilter.NextFilter nextFilter, IoSession session) {
            }
        };
        MyProtocalDecoder decoder = new MyProtocalDecoder();
        // The same session is passed to both decode calls, so any bytes the decoder keeps between
        // reads carry over.
        IoSession session = new DummySession();
        // This read holds two complete frames and a trailing "d" without its terminator, which
        // must wait for the next read.
        decoder.decode(session, IoBuffer.wrap(("a" + end + "bc" + end + "d").getBytes()), out);
        // Supplying only the terminator must complete the pending "d" as a third frame.
        decoder.decode(session, IoBuffer.wrap(end.getBytes()), out);
        List<String> frames = new ArrayList<>();
        for (Object frame : out.getMessageQueue()) {
            frames.add(new String((byte[]) frame));
        }
        // Frames keep their terminator and arrive in order: "a"+end, "bc"+end, "d"+end.
        assertEquals(Arrays.asList("a" + end, "bc" + end, "d" + end), frames);
    }

    @Test
    public void reconnectsAndLogsInAgainAfterTheConnectionDrops() {
        app.login("stu1", "123456");
        // The token is captured before the drop; an empty default means a missing token still
        // differs from any new one.
        String token = FscApp.instance.getSharedPreferences().getString("token", "");
        ServerConnector.getInstance().getSession().closeNow();
        app.waitFor("the drop", () -> !ServerConnector.getInstance().isConnected());
        // A changed stored token shows that a new login completed after the reconnect.
        app.waitFor("a new login", () -> !token.equals(FscApp.instance.getSharedPreferences().getString("token", "")));
    }

    @Test
    public void crashRestartsAtTheLauncher() {
        app.login("stu1", "123456");
        // Calls the app's handler directly on the test thread instead of throwing, then expects
        // LeadInActivity to be the next activity.
        FscApp.instance.uncaughtException(Thread.currentThread(), new IllegalStateException("test crash"));
        app.next(LeadInActivity.class);
    }
}
