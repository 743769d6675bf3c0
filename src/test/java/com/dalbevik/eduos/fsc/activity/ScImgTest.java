package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** J22: a teacher sends a picture to the class screen (发现 > 白板传图) against the server stand-in */
@RunWith(RobolectricTestRunner.class)
public class ScImgTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void pictureReachesTheScreenOnlyWhileTheTeacherIsInALiveLesson() throws Exception {
        MainActivity main = app.login("teacher1", "123456");
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        ListView find = (ListView) main.findViewById(R.id.main_find_list);
        for (int i = 0; i < find.getCount(); i++) {
            Object item = find.getItemAtPosition(i);
            if (item instanceof ListViewItemModel && "白板传图".equals(((ListViewItemModel) item).getTitle())) {
                shadowOf(find).performItemClick(i);
            }
        }
        FScImgActivity sc = app.next(FScImgActivity.class);

        // the add cell opens the album; the picture chosen there comes back as its path
        GridView grid = (GridView) sc.findViewById(R.id.sc_img_gridview);
        shadowOf(grid).performItemClick(0);
        PickImageActivity pick = app.next(PickImageActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture().getAbsolutePath());
        shadowOf(sc).receiveResult(pick.getIntent(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
        app.waitFor("the picture in the grid", () -> grid.getCount() == 2);

        // no live lesson open: uploaded, but the screen refuses it
        sendLongPressed(grid);
        app.waitFor("the refusal", () -> "您没有登陆白板".equals(ShadowToast.getTextOfLatestToast()));

        // the lesson's player (opened from the web page) reports the teacher in class 401
        sc.startActivity(new Intent(sc, FVideoPlayerActivity.class).putExtra("url", "rtmp://127.0.0.1/live/401")
                .putExtra("scClassId", 401L));
        app.next(FVideoPlayerActivity.class);
        app.idle(1000);
        ShadowToast.reset();
        sendLongPressed(grid);
        app.waitFor("the upload", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        DiskTest.untilAnswered(app);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    private static void sendLongPressed(GridView grid) {
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
    }

    /** A picture in the device's storage */
    private static File picture() throws Exception {
        File file = new File(FscApp.instance.getExternalFilesDir(null), "board.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
