/*
 * Runs the question-and-answer feature with two users taking turns on the device. stu1 posts a
 * question. The sessions are cleared and stu2 logs in to answer it. stu1 returns, finds the answer
 * under my questions, adds an answer of its own and deletes it. Reopening then shows that the
 * server kept only stu2's answer. A second test has a peer seed 11 questions before stu1 posts
 * one, then checks paging of the all-questions list and that my questions lists only stu1's.
 * Helpers find the 问答 entry, each tab's fragment list, the load-more footer and adapter-rendered
 * rows.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcSessionDelCmd;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.vo.FscQuesVO;
import com.dalbevik.elos.fsc.protobuf.FscQuesProtos.QuesPb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Questions and answers (发现 > 问答) against the server stand-in */
@RunWith(RobolectricTestRunner.class)
public class QaTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void questionOfOneUserIsAnsweredByAnotherAndBothSeeTheAnswer() {
        // stu1 asks
        FQaActivity qa = openQa(app.login("stu1", "123456"));
        right(qa).performClick();
        FQaQuesPostActivity post = app.next(FQaQuesPostActivity.class);
        ((EditText) post.findViewById(R.id.qa_ques_title)).setText("什么是光合作用？");
        ((EditText) post.findViewById(R.id.qa_ques_content)).setText("课本第12页");
        right(post).performClick();
        ListView all = quesList(qa, 0);
        // Question lists end with the load-more footer row, as pullUp relies on, so a count of 2
        // means one question plus the footer.
        app.waitFor("the question at the top of all questions", () -> all.getCount() == 2
                && "什么是光合作用？".equals(((FscQuesVO) all.getItemAtPosition(0)).getTitle()));

        // stu2 finds it among all questions and answers it
        qa = openQa(switchUser("stu2"));
        ListView all2 = quesList(qa, 0);
        app.waitFor("stu1's question listed for stu2", () -> all2.getCount() == 2);
        shadowOf(all2).performItemClick(0);
        FQaDetailActivity detail = app.next(FQaDetailActivity.class);
        assertEquals("课本第12页", ((TextView) detail.findViewById(R.id.f_qa_detail_ques_content)).getText().toString());
        right(detail).performClick();
        FQaAnswerPostActivity answer = app.next(FQaAnswerPostActivity.class);
        ((EditText) answer.findViewById(R.id.qa_answer_content)).setText("植物用光能把二氧化碳和水变成有机物");
        right(answer).performClick();
        ListView answers2 = answers(detail);
        // Answer rows start at position 1, below another row at 0, so a count of 2 means one
        // answer.
        app.waitFor("the answer under the question", () -> answers2.getCount() == 2);

        // stu1 sees it under my questions, answers too and deletes that own answer
        qa = openQa(switchUser("stu1"));
        // Navigation item 1 selects the my-questions tab, and its fragment's list is read next.
        qa.getSupportActionBar().setSelectedNavigationItem(1);
        ListView mine = quesList(qa, 1);
        app.waitFor("the question under my questions", () -> mine.getCount() == 2);
        shadowOf(mine).performItemClick(0);
        detail = app.next(FQaDetailActivity.class);
        ListView answers = answers(detail);
        app.waitFor("stu2's answer", () -> answers.getCount() == 2);
        View row = row(answers, 1);
        assertEquals("李小红", text(row, R.id.f_qa_detail_answer_item_name));
        assertEquals("植物用光能把二氧化碳和水变成有机物", text(row, R.id.f_qa_detail_answer_item_content));
        // The delete control stays GONE on another user's answer.
        assertEquals(View.GONE, row.findViewById(R.id.f_qa_detail_answer_item_del).getVisibility());

        right(detail).performClick();
        answer = app.next(FQaAnswerPostActivity.class);
        ((EditText) answer.findViewById(R.id.qa_answer_content)).setText("补充：还放出氧气");
        right(answer).performClick();
        // stu1's own answer is appended at position 2, and on that row the delete control can be
        // used.
        app.waitFor("my answer added", () -> answers.getCount() == 3);
        View mineRow = row(answers, 2);
        assertEquals("张小明", text(mineRow, R.id.f_qa_detail_answer_item_name));
        mineRow.findViewById(R.id.f_qa_detail_answer_item_del).performClick();
        // Deleting goes through a confirmation dialog, and the row disappears only after
        // confirming.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
        app.waitFor("my answer gone", () -> answers.getCount() == 2);

        // the server keeps only stu2's answer
        detail.finish();
        // The earlier my-questions list is tapped again. This opens a new detail screen that
        // reloads the answers from the server.
        shadowOf(mine).performItemClick(0);
        ListView again = answers(app.next(FQaDetailActivity.class));
        app.waitFor("the answers reloaded", () -> again.getCount() == 2);
        assertEquals("李小红", text(row(again, 1), R.id.f_qa_detail_answer_item_name));
    }

    @Test
    public void olderQuestionsPageInTenAtATimeAndMyQuestionsHoldOnlyMine() throws Exception {
        // try-with-resources closes the peer after seeding, so during the rest of the test only
        // the device's session is logged in.
        try (AppHarness.Peer stu2 = app.peer("stu2", "123456")) {
            for (int i = 1; i <= 11; i++) {
                // The eleven questions are posted in order with empty content, so 问题11 is the
                // newest and 问题1 the oldest.
                stu2.call("FSC_QUES_POST", null, QuesPb.newBuilder().setTitle("问题" + i).setContent("").build());
            }
        }
        MainActivity main = app.login("stu1", "123456");
        FQaActivity qa = openQa(main);
        right(qa).performClick();
        FQaQuesPostActivity post = app.next(FQaQuesPostActivity.class);
        ((EditText) post.findViewById(R.id.qa_ques_title)).setText("我的问题");
        right(post).performClick();
        app.waitFor("my question posted", post::isFinishing);

        // The 问答 screen is reopened so its list loads after stu1's question has been stored.
        qa.finish();
        qa = openQa(main);
        ListView all = quesList(qa, 0);
        // Eleven rows are the first page of ten questions (我的问题 then 问题11 to 问题3) plus the footer.
        app.waitFor("the first page", () -> all.getCount() == 11);
        assertEquals("我的问题", ((FscQuesVO) all.getItemAtPosition(0)).getTitle());
        TextView footer = pullUp(all);
        // The next page adds 问题2 and 问题1 before the footer, so 13 rows with 问题1 at position 11.
        app.waitFor("the older questions", () -> all.getCount() == 13);
        assertEquals("问题1", ((FscQuesVO) all.getItemAtPosition(11)).getTitle());
        pullUp(all);
        // One more pull finds nothing further: the footer shows the end text and the count stays
        // 13.
        app.waitFor("the end of the list", () -> "亲，已经到底了哦！".equals(footer.getText().toString()));
        assertEquals(13, all.getCount());

        ListView mine = quesList(qa, 1);
        // My questions holds one question plus the footer, although stu2 posted eleven.
        app.waitFor("my questions", () -> mine.getCount() == 2);
        assertEquals("我的问题", ((FscQuesVO) mine.getItemAtPosition(0)).getTitle());
    }

    /** 发现 tab > 问答 */
    private FQaActivity openQa(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        ListView find = (ListView) main.findViewById(R.id.main_find_list);
        for (int i = 0; i < find.getCount(); i++) {
            Object item = find.getItemAtPosition(i);
            if (item instanceof ListViewItemModel && "问答".equals(((ListViewItemModel) item).getTitle())) {
                shadowOf(find).performItemClick(i);
            }
        }
        return app.next(FQaActivity.class);
    }

    /**
     * The session deletion is run synchronously, so it is complete before the next login begins.
     */
    private MainActivity switchUser(String username) {
        // what 切换登录用户 does on the device before the app starts again
        Scheduler.syncSchedule(new LcSessionDelCmd());
        return app.login(username, "123456");
    }

    /** The list of the tab's fragment (0 all questions, 1 my questions) */
    private static ListView quesList(FQaActivity qa, int tab) {
        // The first fragment of the requested class is used. If that tab's fragment has not been
        // created, the test fails.
        for (Fragment f : qa.getSupportFragmentManager().getFragments()) {
            if (tab == 0 ? f instanceof FQaActivity.AllQuesFragment : f instanceof FQaActivity.MyQuesFragment) {
                return (ListView) f.getView().findViewById(R.id.f_qa_ques_list);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Taps the load-more footer; returns its text */
    private static TextView pullUp(ListView list) {
        // Works only while the last adapter row is the footer. Its first child is the clickable
        // layout, and that layout's second child holds the status text.
        ViewGroup footer = (ViewGroup) ((ViewGroup) list.getAdapter().getView(list.getCount() - 1, null, list)).getChildAt(0);
        footer.performClick();
        return (TextView) footer.getChildAt(1);
    }

    private static ListView answers(FQaDetailActivity detail) {
        return (ListView) detail.findViewById(R.id.f_qa_detail_answer_list);
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Fails the test if the action bar's right button is GONE, and otherwise returns it for
     * clicking.
     */
    static View right(BaseActivity a) {
        View right = a.getSupportActionBar().getCustomView().findViewById(R.id.right_layout);
        assertFalse(right.getVisibility() == View.GONE);
        return right;
    }
}
