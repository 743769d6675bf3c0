/*
 * Tests the feedback screens. Scores and knowledge points are fetched from the server into local
 * tables, and the screens show those stored rows. A student switches subjects through the filter
 * dialog in pickSubject. A parent with one child goes straight to that child's page, and with
 * several the student list opens it. A teacher sees class scores and can open the per-student
 * list.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.elos.fsc.mina.code.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Study feedback (student, parent), teaching feedback (teacher) */
@RunWith(RobolectricTestRunner.class)
public class StudyFeedbackTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void studentScoresShowBySubject() {
        app.login("stu1", "123456");
        // Once opened, the page fills the local tables. The wait below checks both counts so the
        // lists are complete before any assertion.
        FStudyFeedbackActivity feedback = FindTab.open(app, "学情分析", FStudyFeedbackActivity.class);
        // 服务器的成绩存到本地；页面显示本地的，换科目时重读
        app.waitFor("the scores and knowledge points stored", () -> FscApp.instance.getMaDaoSession().getFscScoreVODao().count() == 2
                && FscApp.instance.getMaDaoSession().getFscKnowlVODao().count() == 3);
        ListView scores = (ListView) feedback.findViewById(R.id.f_score_list);

        // Math has one score, 88.
        pickSubject(feedback, "数学");
        assertEquals("学科:数学", text(feedback.findViewById(R.id.f_study_feedback_subject)));
        assertEquals(1, scores.getCount());
        assertEquals("88", text(scores.getAdapter().getView(0, null, scores).findViewById(R.id.f_off_exam_score)));
        pickSubject(feedback, "英语");
        // English has no scores, and the tip is hidden as well.
        assertEquals(0, scores.getCount());
        assertEquals(View.GONE, feedback.findViewById(R.id.f_score_tip).getVisibility());
        // Chinese shows 92, and the tip is visible again.
        pickSubject(feedback, "语文");
        assertEquals("92", text(scores.getAdapter().getView(0, null, scores).findViewById(R.id.f_off_exam_score)));
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.f_score_tip).getVisibility());

        // 知识点：点有下级的节点展开，再点收起
        ListView knowls = (ListView) feedback.findViewById(R.id.f_knowl_list);
        // Of the three stored points, two are top level. Clicking the first one reveals its single
        // child (2 to 3), and a second click hides it again.
        assertEquals(2, knowls.getCount());
        knowls.performItemClick(null, 0, 0);
        assertEquals(3, knowls.getCount());
        knowls.performItemClick(null, 0, 0);
        assertEquals(2, knowls.getCount());
    }

    @Test
    public void parentOpensTheChildsFeedback() {
        app.login("parent1", "123456");
        // 只有一个孩子：直接打开孩子的学情分析
        assertEquals(1001L, FindTab.open(app, "学情分析", FStudyFeedbackActivity.class).getIntent().getLongExtra("studentId", 0));
        // 几个孩子时入口先打开学生列表（opType 3），选中的孩子的学情分析随之打开
        FStudentListActivity list = Robolectric.buildActivity(FStudentListActivity.class, new Intent(FscApp.instance,
                FStudentListActivity.class).putExtra("opType", Constants.STUDENT_LIST_OP_STUDY_FEEDBACK)).setup().get();
        ((ListView) list.findViewById(R.id.ma_class_list)).performItemClick(null, 0, 0);
        // The student list was opened with the study-feedback opType, so choosing row 0 opens
        // feedback for student 1001.
        assertEquals(1001L, app.next(FStudyFeedbackActivity.class).getIntent().getLongExtra("studentId", 0));
    }

    @Test
    public void teacherSeesClassScoresAndEachStudent() {
        app.login("teacher1", "123456");
        FTeachFeedbackActivity feedback = FindTab.open(app, "教学反馈", FTeachFeedbackActivity.class);
        app.waitFor("the class scores and knowledge points stored", () -> FscApp.instance.getMaDaoSession().getFscScoreStuVODao().count() == 2
                && FscApp.instance.getMaDaoSession().getFscKnowlVODao().count() == 3);
        // The page is closed once the rows are stored and then opened again, so the counts below
        // come from the filled local tables.
        feedback.finish();
        feedback = FindTab.open(app, "教学反馈", FTeachFeedbackActivity.class);

        ListView scores = (ListView) feedback.findViewById(R.id.f_score_list);
        assertEquals(1, scores.getCount());
        // The first row names the one stored exam.
        assertEquals("期中考试", text(scores.getAdapter().getView(0, null, scores).findViewById(R.id.f_off_exam_name)));
        assertEquals(2, ((ListView) feedback.findViewById(R.id.f_knowl_list)).getCount());
        // Clicking the exam row opens the per-student scores.
        scores.performItemClick(null, 0, 0);
        FTeachScoreStuActivity students = app.next(FTeachScoreStuActivity.class);
        assertEquals(2, ((ListView) students.findViewById(R.id.f_score_stu_list)).getCount());
        // The tip text is compared exactly, including its leading space.
        assertEquals(" (及格:2人, 不及格:0人)", text(students.findViewById(R.id.f_score_stu_tip)));
    }

    /**
     * Opens the filter dialog, clicks the radio button whose label equals name, dismisses the
     * dialog, then idles through the harness so the lists reflect the subject before the caller
     * asserts. If no label matches, nothing is clicked and the previous subject stays.
     */
    private void pickSubject(FStudyFeedbackActivity feedback, String name) {
        feedback.findViewById(R.id.f_study_feedback_filter).performClick();
        Dialog funnel = ShadowDialog.getLatestDialog();
        RadioGroup group = (RadioGroup) funnel.findViewById(R.id.f_study_feedback_filter_subject);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (name.equals(rb.getText().toString())) {
                rb.performClick();
            }
        }
        funnel.dismiss();
        app.idle(0);
    }

    /**
     * Unlike Rows.text, this does not trim and does not check visibility. It casts, so the view
     * must be a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
