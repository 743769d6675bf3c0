/*
 * Tests the whiteboard picture upload from start to end. Two PNGs of different widths are written
 * to the cache and served through the ProfileTest.Pictures provider. A teacher then picks both
 * through PickImageActivity and ShowImageActivity, whose results are handed back up by hand with
 * receiveResult. A long press plus confirm uploads one picture, and StubServer lists it for class
 * 101 only while the teacher is logged in at that screen, which the second half turns off.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.elos.fsc.mina.code.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import fsc.stub.server.StubServer;

/** A teacher sends a picture to the class screen (发现 > 白板传图) against the server stand-in */
@RunWith(RobolectricTestRunner.class)
public class ScImgTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own harness.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void pictureReachesTheClassScreenOnlyWhileTheTeacherIsLoggedInThere() throws Exception {
        // The widths 40 and 60 differ, so the uploaded file's width later shows which picture was
        // sent.
        ProfileTest.Pictures.paths = new String[]{picture("a.png", 40, 30), picture("b.png", 60, 20)};
        // Registering the provider under MediaStore.AUTHORITY makes the album picker's media
        // queries return these two paths.
        Robolectric.buildContentProvider(ProfileTest.Pictures.class).create(MediaStore.AUTHORITY);
        // The image read permission is granted to the application before any picker screen queries
        // the media store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");

        // teacher1 is logged in on class 101's screen (seed)
        MainActivity main = app.login("teacher1", "123456");
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        // Clicking the second tab bar child shows the find list before FindTab.open picks the
        // named entry.
        FScImgActivity sc = FindTab.open(app, "白板传图", FScImgActivity.class);

        // the add cell opens the album picker; both pictures are chosen there
        GridView grid = (GridView) sc.findViewById(R.id.sc_img_gridview);
        // Position 0 of the empty grid is the add cell that starts the picker.
        grid.performItemClick(null, 0, 0);
        PickImageActivity pick = app.next(PickImageActivity.class);
        ((ListView) pick.findViewById(R.id.pick_image_album_list)).performItemClick(null, 0, 0);
        ShowImageActivity album = app.next(ShowImageActivity.class);
        GridView all = (GridView) album.findViewById(R.id.child_grid);
        // Each checkbox is clicked on a freshly built row view, so the clicks reach the listeners
        // the adapter sets.
        for (int i = 0; i < 2; i++) {
            all.getAdapter().getView(i, null, all).findViewById(R.id.child_checkbox).performClick();
        }
        // right_txt confirms the album choice. Its result is then passed on by hand, first to pick
        // and then to sc, in the order the activity stack would return them.
        album.findViewById(R.id.right_txt).performClick();
        shadowOf(pick).receiveResult(new Intent(pick, ShowImageActivity.class), shadowOf(album).getResultCode(),
                shadowOf(album).getResultIntent());
        shadowOf(sc).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The count of 3 is the two chosen pictures plus the add cell.
        app.waitFor("both pictures in the grid", () -> grid.getCount() == 3);

        // the second one, long-pressed and confirmed, shows on the class screen
        sendLongPressed(grid, 1);
        // The upload reaches the class screen through the server, so the test polls StubServer
        // until class 101 holds one image.
        app.waitFor("the picture on the screen", () -> StubServer.screenImages(101).size() == 1);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // inJustDecodeBounds reads only the image header, so outWidth is set without decoding any
        // pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        try (InputStream in = new URL(Constants.RES_URL + StubServer.screenImages(101).get(0)).openStream()) {
            BitmapFactory.decodeStream(in, null, size);
        }
        // A width of 60 identifies b.png, so position 1 held the second picture chosen.
        assertEquals(60, size.outWidth);

        // logged out at the screen: uploaded, but the screen refuses it
        StubServer.screenLogin(101, 2001, false);
        // The toasts are cleared so the wait below cannot match a toast left from the first send.
        ShadowToast.reset();
        sendLongPressed(grid, 0);
        app.waitFor("the refusal", () -> "您没有登陆白板".equals(ShadowToast.getTextOfLatestToast()));
        // The count stays at 1, because the refused picture is not added to the screen's images.
        assertEquals(1, StubServer.screenImages(101).size());
    }

    /**
     * Calls the grid's long-click listener directly, then confirms the dialog it opened.
     * getChildAt returns null for a child that is not laid out, and null is then passed as the
     * view.
     */
    private static void sendLongPressed(GridView grid, int position) {
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(position), position, position);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
    }

    /** A picture in the device's storage */
    private static String picture(String name, int width, int height) throws Exception {
        // Files go under the cache's DCIM folder. mkdirs creates it the first time and does
        // nothing afterwards.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The picture is one solid opaque colour. For PNG the quality argument of 100 is ignored,
        // since the format is lossless.
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The absolute path is what the provider returns to the picker.
        return file.getAbsolutePath();
    }
}
