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
import com.dalbevik.eduos.fsc.vo.DaoSession;
import com.dalbevik.eduos.fsc.vo.FscActivityVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeDetailVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;
import com.dalbevik.eduos.fsc.vo.FscVoteVO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * J26 study plan, today's work, teaching plan; J27 activities and votes; J28 notices and timetable.
 * Plan nodes, activities and votes have no command that fetches them: the tests store them as fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    private static final long DAY = 24 * 3600 * 1000L;

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void studyPlanByDayFilteredAndTodaysWork() {
        app.login("stu1", "123456");
        DaoSession db = FscApp.instance.getMaDaoSession();
        db.getFscTeachPlanNodeVODao().insert(node(301L, 3, 1L, today(), "未完成"));
        db.getFscTeachPlanNodeVODao().insert(node(302L, 2, 2L, today(), "未完成"));
        db.getFscTeachPlanNodeVODao().insert(node(303L, 1, 2L, new Date(today().getTime() - DAY), null));

        FStudyPlanActivity plan = FindTab.open(app, "学习计划", FStudyPlanActivity.class);
        ListView nodes = (ListView) plan.findViewById(R.id.f_list);
        // 今天：301、302；昨天：303，各有一个日期行
        assertEquals(5, nodes.getCount());
        assertEquals("今天", text(nodes, 0, R.id.f_node_time));
        funnel(plan, R.id.f_study_plan_filter_subject, "语文");
        assertEquals(2, nodes.getCount());
        assertEquals("试卷", text(nodes, 1, R.id.f_node_step_type));
        funnel(plan, R.id.f_study_plan_filter_subject, "全部");
        funnel(plan, R.id.f_study_plan_filter_type, "课件");
        assertEquals(2, nodes.getCount());
        plan.finish();

        FStudyPlanActivity work = FindTab.open(app, "今日作业", FStudyPlanActivity.class);
        assertEquals(2, ((ListView) work.findViewById(R.id.f_list)).getCount());
    }

    @Test
    public void teachPlanNodeShowsEachStudent() {
        app.login("teacher1", "123456");
        DaoSession db = FscApp.instance.getMaDaoSession();
        FscTeachPlanNodeVO node = node(302L, 2, 1L, today(), null);
        node.setClassIds("101");
        node.setSubmitCount(1L);
        node.setTotal(2L);
        db.getFscTeachPlanNodeVODao().insert(node);
        db.getFscTeachPlanNodeDetailVODao().insert(new FscTeachPlanNodeDetailVO(null, 302L, 101L, 1001L, "张小明", 1, 1, 1, 1, 90L));
        db.getFscTeachPlanNodeDetailVODao().insert(new FscTeachPlanNodeDetailVO(null, 302L, 101L, 1002L, "李小红", 0, 0, 0, 0, null));

        FTeachPlanActivity plan = FindTab.open(app, "教学计划", FTeachPlanActivity.class);
        ListView nodes = (ListView) plan.findViewById(R.id.f_list);
        assertEquals("1/2", text(nodes, 1, R.id.f_node_num));
        nodes.performItemClick(null, 1, 1);
        ListView students = (ListView) app.next(FTeachNodeDetailActivity.class).findViewById(R.id.f_list);
        assertEquals("已批", text(students, 0, R.id.f_node_detail_status));
        assertEquals("未交", text(students, 1, R.id.f_node_detail_status));
    }

    @Test
    public void activitiesAndVotesOpenTheirPages() {
        app.login("stu1", "123456");
        DaoSession db = FscApp.instance.getMaDaoSession();
        Date now = new Date();
        db.getFscActivityVODao().insert(new FscActivityVO(11L, "运动会", "", new Date(now.getTime() - DAY), new Date(now.getTime() + DAY),
                new Date(now.getTime() + 2 * DAY), new Date(now.getTime() + 3 * DAY), "报名参加", 0, 1));
        db.getFscVoteVODao().insert(new FscVoteVO(21L, "春游去哪", 0, "", new Date(now.getTime() - DAY), now, 0));

        FActVoteListActivity list = FindTab.open(app, "活动投票", FActVoteListActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.f_list);
        assertEquals("春游去哪", text(rows, 0, R.id.f_av_item_title));
        assertEquals("[已参与]", text(rows, 1, R.id.f_av_item_apply));
        funnel(list, R.id.f_act_vote_filter_type, "活动");
        assertEquals(1, rows.getCount());
        rows.performItemClick(null, 0, 0);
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
        assertEquals("F_TIMETABLE", started().getStringExtra("pageCode"));
    }

    private static FscTeachPlanNodeVO node(Long id, int type, Long subjectId, Date day, String status) {
        FscTeachPlanNodeVO node = new FscTeachPlanNodeVO(id);
        node.setType(type);
        node.setName("节点" + id);
        node.setResId(0L);
        node.setStudentId(1001L);
        node.setSubjectId(subjectId);
        node.setNodeTime(day);
        node.setNodeStatus(status);
        node.setIsRead(0);
        node.setIsFinish(0);
        node.setDataStatus(1);
        return node;
    }

    private static Date today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** 打开页面的漏斗，选一项后关上 */
    private void funnel(android.app.Activity screen, int groupId, String label) {
        screen.findViewById(R.id.f_list_filter).performClick();
        Dialog funnel = ShadowDialog.getLatestDialog();
        RadioGroup group = (RadioGroup) funnel.findViewById(groupId);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (label.equals(rb.getText().toString())) {
                rb.performClick();
            }
        }
        funnel.dismiss();
        app.idle(0);
    }

    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** 网页（FscCordovaActivity）只看打开它的 Intent */
    private static Intent started() {
        return shadowOf(FscApp.instance).getNextStartedActivity();
    }
}
