/*
 * Drives the lesson screens as stu1: it opens the 直播课堂 entry, waits until both tabs' lesson
 * requests have been answered, plays the single live lesson, filters the recorded list by subject
 * and plays the recorded lesson, then opens the classroom monitor from 教室监控. A handler registered
 * for FSC_RECORD_CLASS_LIST counts the replies, so the subject checks run only after the last
 * reply has set the recorded list. The pick helper taps a subject by its label. It then runs the
 * main looper so the list is refiltered before any count is read.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;

import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.core.MsgRegister;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.view.HorizontalListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live and recorded lessons from the server, the subject filter, playing a lesson, the classroom monitor */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void lessonsFromServerFilterPlayAndMonitor() {
        app.login("stu1", "123456");
        // the live and the recorded tab each ask for the lessons; each reply sets the recorded list whole
        int[] replies = {0};
        // The counter is a one-element array because the anonymous handler may only capture
        // effectively final locals. It is registered before the tab opens, so the first reply
        // cannot arrive uncounted.
        MsgRegister.getRegister().registerMsg("FSC_RECORD_CLASS_LIST", new BaseHandler() {
            public void handleMessage(Message msg) {
                replies[0]++;
            }
        });
        FLiveRecordListActivity lessons = FindTab.open(app, "直播课堂", FLiveRecordListActivity.class);
        ListView live = (ListView) lessons.findViewById(R.id.f_live_class_list);
        ListView recorded = (ListView) lessons.findViewById(R.id.f_record_class_list);
        // Both lists can hold their one row after the first reply. The second reply would then set
        // the recorded list whole again, so the wait also needs the reply count to reach 2 before
        // filtering starts.
        app.waitFor("both replies with the lessons", () -> replies[0] == 2 && live.getCount() == 1 && recorded.getCount() == 1);

        live.performItemClick(null, 0, 0);
        LivePlayerActivity player = app.next(LivePlayerActivity.class);
        assertEquals("古诗两首（直播）", ((TextView) player.findViewById(R.id.live_title)).getText().toString());
        assertEquals("rtmp://127.0.0.1/live", player.getIntent().getStringExtra("streamerUrl"));
        assertEquals("401", player.getIntent().getStringExtra("streamerFile"));
        player.findViewById(R.id.live_back).performClick();

        // 录播页的科目条：全部、各科目
        lessons.getSupportActionBar().getCustomView().findViewById(R.id.bar_btn_right).performClick();
        HorizontalListView subjects = (HorizontalListView) lessons.findViewById(R.id.select_subject_listview);
        // In the server data the recorded lesson is a 数学 lesson. Picking 语文 leaves the list empty,
        // and switching to 数学 brings the single row back.
        pick(subjects, "语文");
        assertEquals(0, recorded.getCount());
        pick(subjects, "数学");
        assertEquals(1, recorded.getCount());
        recorded.performItemClick(null, 0, 0);
        FVideoPlayerActivity video = app.next(FVideoPlayerActivity.class);
        assertEquals("http://127.0.0.1:41481/fsc/video/402.mp4", video.getIntent().getStringExtra("url"));
        // scClassId is read as a long with 0 as the default, so seeing 402 shows that the tapped
        // row's id reached the player.
        assertEquals(402L, video.getIntent().getLongExtra("scClassId", 0));
        video.finish();

        ClassListActivity classes = FindTab.open(app, "教室监控", ClassListActivity.class);
        assertEquals("教室监控", ((TextView) classes.getSupportActionBar().getCustomView().findViewById(R.id.bar_title)).getText().toString());
        ((ListView) classes.findViewById(R.id.ma_class_list)).performItemClick(null, 0, 0);
        app.next(FMonitorVideoActivity.class);
    }

    /**
     * Compares each adapter item to the label with equals, so it relies on the subject adapter
     * returning plain name strings. The first match is tapped with its index as both position and
     * id, and app.idle(0) lets the filtering run. If nothing matches, the test fails with the
     * missing name.
     */
    private void pick(HorizontalListView subjects, String name) {
        for (int i = 0; i < subjects.getAdapter().getCount(); i++) {
            if (name.equals(subjects.getAdapter().getItem(i))) {
                subjects.performItemClick(null, i, i);
                app.idle(0);
                return;
            }
        }
        throw new AssertionError("no subject " + name);
    }
}
