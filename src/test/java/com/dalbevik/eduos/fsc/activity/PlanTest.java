/*
 * Exercises the plan and information screens filled from the server's seed data. These are the
 * student's study plan with its date headings, subject and status filters and today's work, and
 * the teacher's plan with per-student progress. Activities and votes, notices, and the timetable
 * entry are covered too. funnel opens the filter dialog and picks a radio label, and text renders
 * one adapter row to read a field. started reads the last Intent the app launched for a web page.
 * reopenWithYesterdaysNode assigns a new node on the server and checks that reopening the plan
 * lists it.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import fsc.stub.server.StubServer;

/**
 * Study plan, today's work, teaching plan; activities and votes; notices and timetable.
 * All come from the stand-in's seed (stubs/server/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void studyPlanByDayFilteredAndTodaysWork() throws Exception {
        app.login("stu1", "123456");
        FStudyPlanActivity plan = FindTab.open(app, "学习计划", FStudyPlanActivity.class);
        ListView nodes = (ListView) plan.findViewById(R.id.f_list);
        // 服务器上的 5 个节点：今天 302、301，昨天 304、303，前天 305，各天一个日期行
        app.waitFor("the plan nodes from the server", () -> nodes.getCount() == 8);
        // Five nodes over three days plus one heading per day give the 8 rows. Row 0 is today's
        // heading and row 2 is today's second node, whose score shows 92.
        assertEquals("今天", text(nodes, 0, R.id.f_node_time));
        assertEquals("92", text(nodes, 2, R.id.f_node_score));
        funnel(plan, R.id.f_study_plan_filter_subject, "语文");
        // Counts after filtering include the date headings, so 5 rows is not five nodes.
        assertEquals(5, nodes.getCount());
        // The subject is set back to 全部 so the status filter that follows is counted over all
        // subjects.
        funnel(plan, R.id.f_study_plan_filter_subject, "全部");
        funnel(plan, R.id.f_study_plan_filter_status, "已批改");
        assertEquals(2, nodes.getCount());
        // The plan is finished before the helper reopens it, so FindTab opens a new activity that
        // loads its nodes again.
        plan.finish();
        reopenWithYesterdaysNode("学习计划", FStudyPlanActivity.class).finish();

        FStudyPlanActivity work = FindTab.open(app, "今日作业", FStudyPlanActivity.class);
        // 今日作业 opens the same activity class as 学习计划, but it lists only 2 rows.
        assertEquals(2, ((ListView) work.findViewById(R.id.f_list)).getCount());
    }

    @Test
    public void teachPlanNodeShowsEachStudent() throws Exception {
        app.login("teacher1", "123456");
        FTeachPlanActivity plan = FindTab.open(app, "教学计划", FTeachPlanActivity.class);
        ListView nodes = (ListView) plan.findViewById(R.id.f_list);
        app.waitFor("the class's plan nodes from the server", () -> nodes.getCount() == 8);
        // 第 2 行为今天的试卷 301：张小明已交并已批，李小红未交
        assertEquals("1/2", text(nodes, 2, R.id.f_node_num));
        nodes.performItemClick(null, 2, 2);
        ListView students = (ListView) app.next(FTeachNodeDetailActivity.class).findViewById(R.id.f_list);
        assertEquals("已批", text(students, 0, R.id.f_node_detail_status));
        assertEquals("未交", text(students, 1, R.id.f_node_detail_status));
        // The teacher's reopened plan is left open, unlike the student's.
        reopenWithYesterdaysNode("教学计划", FTeachPlanActivity.class);
    }

    @Test
    public void activitiesAndVotesOpenTheirPages() {
        app.login("stu1", "123456");
        FActVoteListActivity list = FindTab.open(app, "活动投票", FActVoteListActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.f_list);
        app.waitFor("the activities and votes from the server", () -> rows.getCount() == 4);
        assertEquals("春游去哪", text(rows, 0, R.id.f_av_item_title));
        assertEquals("[已参与]", text(rows, 1, R.id.f_av_item_apply));
        funnel(list, R.id.f_act_vote_filter_type, "活动");
        assertEquals(2, rows.getCount());
        rows.performItemClick(null, 0, 0);
        // started() returns the Intent the row click launched. The target page is therefore
        // checked by its url extra, without running the web activity.
        assertEquals("activity.html#/activity/11", started().getStringExtra("url"));
    }

    @Test
    public void noticesFromServerAndTimetableOpenTheirPages() {
        MainActivity main = app.login("stu1", "123456");
        // 新公告记入"通知公告"公众号的会话：等会话列表到了再打开
        ListView sessions = (ListView) main.findViewById(R.id.session_list);
        app.waitFor("the conversations", () -> sessions.getCount() == 4);
        FNoticeListActivity notices = FindTab.open(app, "公告", FNoticeListActivity.class);
        ListView rows = (ListView) notices.findViewById(R.id.f_list);
        app.waitFor("the notices from the server", () -> rows.getCount() == 2);
        assertEquals("元旦联欢会", text(rows, 0, R.id.f_notice_item_title));
        rows.performItemClick(null, 0, 0);
        assertEquals("notice.html#/os/notice/502", started().getStringExtra("url"));
        notices.finish();

        ClassListActivity classes = FindTab.open(app, "我的课表", ClassListActivity.class);
        ((ListView) classes.findViewById(R.id.ma_class_list)).performItemClick(null, 0, 0);
        // The timetable row opens a web page chosen by its pageCode extra rather than by a url.
        assertEquals("F_TIMETABLE", started().getStringExtra("pageCode"));
    }

    /** 教师后来布置的节点，日期（昨天）早于本地已有的（今天的）：再打开计划页时也在 */
    private android.app.Activity reopenWithYesterdaysNode(String title, Class<? extends android.app.Activity> screen) throws Exception {
        // StubServer.assignPlanNode takes the node and one assignment as JSON strings, and
        // nodeTime 'today-1' dates the node yesterday. Yesterday's heading already exists, so the
        // reopened list grows by one row, from 8 to 9.
        StubServer.assignPlanNode("{id: 306, subjectId: 2, type: 2, name: '应用题', nodeTime: 'today-1', teacherName: '赵刚', dataStatus: 1, classIds: '101'}",
                "{planNodeId: 306, classId: 101, studentId: 1001, studentName: '张小明'}");
        android.app.Activity plan = FindTab.open(app, title, screen);
        ListView nodes = (ListView) plan.findViewById(R.id.f_list);
        app.waitFor("the node assigned later, dated before the newest held", () -> nodes.getCount() == 9);
        return plan;
    }

    /** 打开页面的漏斗，选一项后关上 */
    private void funnel(android.app.Activity screen, int groupId, String label) {
        // Opens the filter dialog of whichever plan-like screen is passed in; the group id selects
        // which filter is changed.
        screen.findViewById(R.id.f_list_filter).performClick();
        Dialog funnel = ShadowDialog.getLatestDialog();
        RadioGroup group = (RadioGroup) funnel.findViewById(groupId);
        // Every radio button whose text equals the label is clicked. A label that matches nothing
        // leaves the filter as it was without failing.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (label.equals(rb.getText().toString())) {
                rb.performClick();
            }
        }
        // The dialog is dismissed, and app.idle(0) runs pending main-looper work so the list has
        // been refiltered before the caller counts rows.
        funnel.dismiss();
        app.idle(0);
    }

    private static String text(ListView list, int position, int id) {
        // The row view is built fresh from the adapter with no convertView, so rows that are not
        // on screen can be read too.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** 网页（FscCordovaActivity）只看打开它的 Intent */
    private static Intent started() {
        // Robolectric's getNextStartedActivity removes the Intent it returns from the queue, so
        // each call yields the next launch, or null when none is left.
        return shadowOf(FscApp.instance).getNextStartedActivity();
    }
}
