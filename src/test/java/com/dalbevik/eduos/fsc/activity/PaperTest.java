/*
 * Follows a paper from the study plan to submitted answers. Tapping today's first node opens
 * WebPaperActivity, and its loaded URL is fetched directly to check that the web server serves the
 * paper. The action-bar menu then starts the answer-sheet scanner. Frames are passed straight into
 * onPreviewFrame: a blank frame must leave the scanner open, and a drawn sheet must yield the
 * answer string handed to AnswerActivity. Confirming there posts the answers and waits for the
 * success toast. sheet() builds the drawn frame from one string of marked letters per row.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.webkit.WebView;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;

/** A paper from the study plan, the answer-sheet scan, the answers posted to the web server */
@RunWith(RobolectricTestRunner.class)
public class PaperTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void answersOfAPaperReachTheWebServer() throws Exception {
        app.login("stu1", "123456");
        FStudyPlanActivity plan = FindTab.open(app, "学习计划", FStudyPlanActivity.class);
        ListView nodes = (ListView) plan.findViewById(R.id.f_list);
        app.waitFor("the plan nodes from the server", () -> nodes.getCount() > 1);
        // 今天的第一个节点：张小明的作业 302
        nodes.performItemClick(null, 1, 1);
        // The tapped row is position 1, not 0, because row 0 is today's date heading.
        WebPaperActivity paper = app.next(WebPaperActivity.class);
        String url = shadowOf((WebView) paper.findViewById(R.id.web_page_view)).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:41482/open/works/302/0", url);
        // 网页服务器替身的试卷页，如 WebView 所取
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // Robolectric's WebView only records the URL it was given. The page is therefore requested
        // here over HttpURLConnection, just as the WebView would request it.
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<title>口算练习</title>"));

        // 右上角菜单：扫描答题卡
        paper.getSupportActionBar().getCustomView().findViewById(R.id.right_layout).performClick();
        PopupWindow menu = shadowOf(FscApp.instance).getLatestPopupWindow();
        // The camera permission is granted before the scan entry is tapped, so the scanner starts
        // without waiting for a permission answer.
        shadowOf(FscApp.instance).grantPermissions(Manifest.permission.CAMERA);
        menu.getContentView().findViewById(R.id.sao_sao).performClick();
        RqCodeActivity scanner = app.next(RqCodeActivity.class);
        // The Robolectric camera supplies the preview size, and both frames are sized from it. The
        // scanner reads them at that width and height.
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // 没有答题卡的一帧：扫描页仍开着，等下一帧
        scanner.onPreviewFrame(new byte[size.width * size.height * 3 / 2], camera);
        // An all-zero frame holds no sheet, so the scanner must stay open and wait for the next
        // frame.
        assertFalse(scanner.isFinishing());
        scanner.onPreviewFrame(sheet(size.width, size.height, "B", "AC", "D"), camera);
        AnswerActivity answers = app.next(AnswerActivity.class);
        // Rows are numbered from 1 and joined with '-', each number followed by its marked
        // letters. So "B", "AC", "D" give 1B-2AC-3D.
        assertEquals("1B-2AC-3D", answers.getIntent().getStringExtra("answers"));
        answers.findViewById(R.id.btn_ok).performClick();
        app.waitFor("the web server's answer", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 摄像头的一帧（NV21）：暗底上的白色答题卡，每行左侧一个黑色标记，右侧 A-E 五格中涂黑所选（版式见 stubs/native/opencv_utils.c） */
    private static byte[] sheet(int w, int h, String... rows) {
        // NV21 holds w*h luma bytes followed by w*h/2 interleaved chroma bytes, which gives the
        // 3/2 factor.
        byte[] frame = new byte[w * h * 3 / 2];
        // Only the chroma part is set to 128, making the frame colourless; everything below works
        // on luma alone.
        Arrays.fill(frame, w * h, frame.length, (byte) 128);
        // c is the grid cell size. The card spans columns c to 7c and rows h/8 to 7h/8, with luma
        // 235 on that area.
        int c = w / 8;
        for (int y = h / 8; y < h * 7 / 8; y++) {
            Arrays.fill(frame, y * w + c, y * w + 7 * c, (byte) 235);
        }
        for (int r = 0; r < rows.length; r++) {
            for (int j = 0; j < 6; j++) {
                // Cell 0 is the row marker and is always drawn. Cells 1 to 5 stand for A to E and
                // are drawn only when that letter ('A'+j-1) is in the row's string.
                if (j > 0 && rows[r].indexOf('A' + j - 1) < 0) {
                    continue;
                }
                for (int y = 0; y < c / 2; y++) {
                    // Each mark is a c/2 by c/2 square of luma 16, inset by c/4 inside its cell.
                    // Rows are c apart, starting c/4 below the card's top. For example, with
                    // w=640, c=80, so row 0's marker covers columns 100 to 139.
                    int start = (h / 8 + c / 4 + r * c + y) * w + c + j * c + c / 4;
                    Arrays.fill(frame, start, start + c / 2, (byte) 16);
                }
            }
        }
        return frame;
    }
}
