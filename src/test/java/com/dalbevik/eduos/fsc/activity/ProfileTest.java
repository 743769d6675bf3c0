/*
 * Tests the profile screens reached from the 更多 tab. Name and gender changes are checked in the
 * server's copy as another logged-in user sees it. A portrait is picked from a faked media store
 * and checked for being uploaded and served. The QR card dialog must encode the user's id.
 * Pictures is a ContentProvider registered under the MediaStore authority that lists its static
 * paths, so those paths are set before it is created. user() reads user 1001 over a peer
 * connection, so checks use the server's record, not the app's local copy.
 */
package com.dalbevik.eduos.fsc.activity;

import static com.dalbevik.eduos.fsc.activity.Rows.qrText;
import static com.dalbevik.eduos.fsc.activity.Rows.row;
import static com.dalbevik.eduos.fsc.activity.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.fragments.MoreFragment;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos.FscUserPb;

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
import java.net.HttpURLConnection;
import java.net.URL;

/** My profile: name, gender, portrait, QR card */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void changedNameAndGenderAreStoredOnTheServerAndShown() throws Exception {
        app.login("stu1", "123456");
        // The peer logs in before any change, so it can read the stored user afterwards.
        AppHarness.Peer stu2 = app.peer("stu2", "123456");
        View more = MoreFragment.getInstance().getView();
        more.findViewById(R.id.main_more_account).performClick();
        ListView info = (ListView) app.next(PersonalInformationActivity.class).findViewById(R.id.personal_info_list);

        // In the personal info list, row 6 is the gender row and row 4 the name row, as the final
        // assertions confirm.
        row(info, 6).findViewById(R.id.double_text_relative).performClick();
        // The idle lets the gender dialog be shown before it is taken as the latest dialog. Its
        // item 1 is the choice that gives gender 2, shown as 女.
        app.idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        row(info, 4).findViewById(R.id.double_text_relative).performClick();
        ModifySampleFieldActivity field = app.next(ModifySampleFieldActivity.class);
        ((EditText) field.findViewById(R.id.field)).setText("张晓明");
        field.findViewById(R.id.right_txt).performClick();

        // Name and gender are polled from the server together, because the two changes are saved
        // by separate requests.
        app.waitFor("both stored on the server", () -> user(stu2).getName().equals("张晓明") && user(stu2).getGender() == 2);
        // The 更多 tab's name label changes only after the server has answered, so it is polled as
        // well.
        app.waitFor("the name shown on the 更多 tab", () -> text(more.findViewById(R.id.main_more_name)).equals("张晓明"));
        assertEquals("姓名 张晓明", text(row(info, 4)));
        assertEquals("性别 女", text(row(info, 6)));
    }

    /** User 1001 as the server gives it to another user */
    private static FscUserPb user(AppHarness.Peer peer) {
        try {
            // parseFrom can throw IOException. The exception is wrapped unchecked so user() can be
            // called inside waitFor lambdas.
            return FscUserPb.parseFrom(peer.call("FSC_USER_GET", null, FscUserPb.newBuilder().setId(1001).build()).getSource());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's pictures, as the media store lists them */
    public static class Pictures extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the test assigns it before
         * registering the provider.
         */
        static String[] paths;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the DATA column is provided. The projection, selection and order are ignored,
            // and every path is returned in array order.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedPortraitIsUploadedAndSet() throws Exception {
        // A real 64 by 64 PNG is written under the cache directory, so the upload carries actual
        // image bytes.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/me.png");
        picture.getParentFile().mkdirs();
        Bitmap blue = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Pictures.paths = new String[]{picture.getAbsolutePath()};
        // Registering under MediaStore.AUTHORITY routes the picker's image queries to Pictures.
        Robolectric.buildContentProvider(Pictures.class).create(MediaStore.AUTHORITY);
        // The image-read permission is granted so the picker may query the media store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");

        app.login("stu1", "123456");
        MoreFragment.getInstance().getView().findViewById(R.id.main_more_account).performClick();
        ListView info = (ListView) app.next(PersonalInformationActivity.class).findViewById(R.id.personal_info_list);
        // Row 0 of the personal info list holds the portrait, opened through its head image.
        row(info, 0).findViewById(R.id.head_image).performClick();
        PickImageActivity pick = app.next(PickImageActivity.class);
        ((ListView) pick.findViewById(R.id.pick_image_album_list)).performItemClick(null, 0, 0);
        // The first album in the picker's list is opened; with one path it holds just me.png,
        // which is checked as grid cell 0.
        ShowImageActivity album = app.next(ShowImageActivity.class);
        GridView grid = (GridView) album.findViewById(R.id.child_grid);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.child_checkbox).performClick();
        album.findViewById(R.id.right_txt).performClick();
        // The album's result is handed to the picker by receiveResult, using the result code and
        // Intent the album set on confirm, as if ShowImageActivity had returned it.
        shadowOf(pick).receiveResult(new Intent(pick, ShowImageActivity.class), shadowOf(album).getResultCode(),
                shadowOf(album).getResultIntent());

        app.waitFor("the portrait saved", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String portrait = FscApp.instance.getMaUser().getPortrait();
        // The portrait must no longer be empty and must match what the server gives another user.
        assertNotEquals("", portrait);
        assertEquals(portrait, user(app.peer("stu2", "123456")).getPortrait());
        // The stored portrait is a path under Constants.RES_URL, and fetching it must answer 200.
        HttpURLConnection get = (HttpURLConnection) new URL(Constants.RES_URL + portrait).openConnection();
        assertEquals(200, get.getResponseCode());
        get.disconnect();
    }

    @Test
    public void myQrCardCarriesMyId() throws Exception {
        app.login("stu1", "123456");
        MoreFragment.getInstance().getView().findViewById(R.id.main_more_qrcode).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("张小明", text(card.findViewById(R.id.qr_name)));
        String content = qrText((ImageView) card.findViewById(R.id.qr_img));
        // Spaces are removed before comparing, so only the JSON content decoded from the card's
        // image counts, not its spacing.
        assertEquals("{\"type\":\"user\",\"value\":1001}", content.replace(" ", ""));
    }
}
