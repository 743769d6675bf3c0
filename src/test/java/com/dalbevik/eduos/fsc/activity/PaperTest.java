package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J25: a paper from the study plan, the answer-sheet scan, the answers posted to the web server */
@RunWith(RobolectricTestRunner.class)
public class PaperTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void answersOfAPaperReachTheWebServer() {
        app.login("stu1", "123456");
        FStudyPlanActivity plan = FindTab.open(app, "学习计划", FStudyPlanActivity.class);
        ListView nodes = (ListView) plan.findViewById(R.id.f_list);
        app.waitFor("the plan nodes from the server", () -> nodes.getCount() > 1);
        // 今天的第一个节点：张小明的作业 302
        nodes.performItemClick(null, 1, 1);
        WebPaperActivity paper = app.next(WebPaperActivity.class);
        assertEquals("http://127.0.0.1:41482/open/works/302/0", paper.getIntent().getStringExtra("url"));

        // 右上角菜单：扫描答题卡
        paper.getSupportActionBar().getCustomView().findViewById(R.id.right_layout).performClick();
        PopupWindow menu = shadowOf(FscApp.instance).getLatestPopupWindow();
        shadowOf(FscApp.instance).grantPermissions(Manifest.permission.CAMERA);
        menu.getContentView().findViewById(R.id.sao_sao).performClick();
        RqCodeActivity scanner = app.next(RqCodeActivity.class);
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        scanner.onPreviewFrame(new byte[size.width * size.height * 3 / 2], camera);
        // 识别答题卡的本地库（OpenCvUtils.discern）这里没有：扫描到此为止
        assertEquals("本机不支持答题卡识别", ShadowToast.getTextOfLatestToast());

        // 识别出答案后扫描页打开的答案页
        scanner.startActivity(new Intent(scanner, AnswerActivity.class).putExtra("answers", "1A-2BC").putExtra("hasChooseNode", true));
        app.next(AnswerActivity.class).findViewById(R.id.btn_ok).performClick();
        app.waitFor("the web server's answer", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
