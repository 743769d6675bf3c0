/*
 * Checks that the feedback entry on the More tab leads into the SYS_FSC public account's chat, and
 * that a message sent there reaches the server. The test waits until the account and its
 * conversation are in the local store. It then clicks More entry 3, sends text from the chat, and
 * waits for the stored record to reach status 1. Finally, a second stu1 peer lists the server's
 * sessions, and the feedback helper joins public records to conversation names to check the
 * message.
 */
package com.dalbevik.eduos.fsc.activity;

import static com.dalbevik.eduos.fsc.activity.Rows.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicUserGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.fragments.MoreFragment;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.elos.fsc.protobuf.FscChatPublicProtos.PRecorderPb;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos.FscSessionPbList;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** 更多 → 反馈 opens the SYS_FSC account's conversation; what is sent there reaches the server */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void feedbackSentInTheSystemAccountsChatReachesTheServer() throws Exception {
        app.login("stu1", "123456");
        // Both lookups run synchronously through Scheduler; the chat needs the account and its
        // conversation locally, so the More entry is clicked only once both exist.
        app.waitFor("the SYS_FSC account and its conversation synced", () -> {
            FscPublicUserVO account = Scheduler.syncSchedule(new LcFscPublicUserGetCmd("SYS_FSC"));
            return account != null && Scheduler.syncSchedule(new LcFscSessionGetCmd(account.getId(), 3)) != null;
        });
        ((ListView) MoreFragment.getInstance().getView().findViewById(R.id.main_more_list)).performItemClick(null, 3, 3);
        ChatActivity chat = app.next(ChatActivity.class);
        assertEquals("系统消息", text(chat.findViewById(R.id.bar_title)));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("希望增加夜间模式");
        chat.findViewById(R.id.send_button).performClick();

        // Counting exactly one row with this text and status 1 ensures the message was stored once
        // and reached that status.
        app.waitFor("the server's answer stored", () -> FscApp.instance.getMaDaoSession().getFscPublicRecorderVODao()
                .queryBuilder().where(FscPublicRecorderVODao.Properties.Message.eq("希望增加夜间模式"),
                        FscPublicRecorderVODao.Properties.Status.eq(1)).count() == 1);
        // the same account on another device pulls its conversations
        assertEquals(List.of("系统消息:希望增加夜间模式"), feedback(app.peer("stu1", "123456")));
    }

    /** Public-account messages the server keeps for this user: "account:text" */
    private static List<String> feedback(AppHarness.Peer device) {
        try {
            FscSessionPbList list = FscSessionPbList.parseFrom(device.call("FSC_SESSION_LIST", null,
                    FscSessionPb.newBuilder().setTimestamp(0).build()).getSource());
            List<String> out = new ArrayList<>();
            // Each public record is paired with the type-3 sessions whose msId equals its
            // publicId, for example record publicId 7 "hi" with session msId 7 named "A" gives
            // "A:hi".
            for (PRecorderPb r : list.getPublicRecorderPbList()) {
                for (FscSessionPb s : list.getMessagePbList()) {
                    if (s.getType() == 3 && s.getMsId() == r.getPublicId()) {
                        out.add(s.getMsName() + ":" + r.getMessage());
                    }
                }
            }
            return out;
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
