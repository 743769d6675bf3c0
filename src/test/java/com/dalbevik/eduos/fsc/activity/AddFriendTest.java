/*
 * Runs the contacts flows end to end under the AppHarness rule. stu1 is logged in through the real
 * app screens, while a second seeded user, stu2, acts over its own raw connection to the stub
 * server. The first two tests send the friend request in opposite directions. Each checks both the
 * app's contacts tab and what linkmen reads back for stu2. The third test feeds a made-up camera
 * frame to the scan screen and follows the result it hands back. Each test starts from the
 * server's seed data, so the expected counts of one search hit and two contact rows rest on that
 * seed.
 */
package com.dalbevik.eduos.fsc.activity;

import static com.dalbevik.eduos.fsc.activity.Rows.link;
import static com.dalbevik.eduos.fsc.activity.Rows.linkmen;
import static com.dalbevik.eduos.fsc.activity.Rows.rows;
import static com.dalbevik.eduos.fsc.activity.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionListCmd;
import com.dalbevik.eduos.fsc.fragments.ContactsFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** Find people, send and accept friend requests, scan a user's QR code */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {

    /**
     * Before each test the rule resets the stub server, and after it the rule drops the app's
     * static state, so the tests here do not depend on each other's order.
     */
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void requestFoundBySearchIsAcceptedByTheOtherAndBothListsShowIt() throws Exception {
        app.login("stu1", "123456");
        // stu2 is a plain socket client, separate from the app, and the rule closes it after the
        // test.
        AppHarness.Peer stu2 = app.peer("stu2", "123456");
        // The contacts tab is reached through ContactsFragment's static instance rather than by
        // switching tabs; the harness nulls that field between tests.
        View tab = ContactsFragment.getInstance().getView();
        tab.findViewById(R.id.search_bar).performClick();
        SearchUserActivity search = app.next(SearchUserActivity.class);
        EditText query = (EditText) search.findViewById(R.id.search_txt);
        ListView found = (ListView) search.findViewById(R.id.search_user_list);
        // The class search below must return exactly one row, so the test first polls this
        // synchronous session-list query until it returns a non-empty list.
        app.waitFor("the class chat synced", () -> !((List<?>) Scheduler.syncSchedule(new LcFscSessionListCmd(4))).isEmpty());
        query.setText("1班");
        // Simulates the keyboard's send key, which is what starts the search for the text just
        // set.
        query.onEditorAction(EditorInfo.IME_ACTION_SEND);
        app.waitFor("the class found", () -> found.getAdapter().getCount() == 1);
        ImageView classImage = (ImageView) found.getAdapter().getView(0, null, found).findViewById(R.id.head_img_image);
        // The row view is built once from the adapter, and the wait passes only when the image
        // loader has put a circular drawable into it.
        app.waitFor("the class image", () -> classImage.getDrawable() instanceof CircleBitmapDisplayer.CircleDrawable);
        query.setText("李小红");
        query.onEditorAction(EditorInfo.IME_ACTION_SEND);
        app.waitFor("the search result", () -> found.getAdapter().getCount() == 1);
        found.performItemClick(null, 0, 0);

        DetailNonFriendActivity card = app.next(DetailNonFriendActivity.class);
        assertEquals("李小红", ((android.widget.TextView) card.findViewById(R.id.name)).getText().toString());
        card.findViewById(R.id.send_textView_button).performClick();
        // The toast is asserted right after the click with no wait, so it must be shown within the
        // click handling on the main thread.
        assertEquals("发送申请成功", ShadowToast.getTextOfLatestToast());

        // The request reaches stu2 only through the server, so the test polls linkmen for stu2
        // until it reads 张小明:2, the value expected before stu2 answers.
        app.waitFor("the request on the server", () -> linkmen(stu2).equals("张小明:2"));
        // stu2 answers over its own connection; the app is not told directly, so the friend list
        // below is awaited rather than checked at once.
        link(stu2, 1001, 2);
        ListView friends = (ListView) tab.findViewById(R.id.lv_linkman);
        // The list must hold two rows, with the new friend at index 1 under the letter L.
        app.waitFor("the new friend listed", () -> friends.getAdapter().getCount() == 2);
        assertEquals("L 李小红", rows(friends, 1));
        // Once the request is accepted, stu2's side reads 张小明:1.
        assertEquals("张小明:1", linkmen(stu2));
    }

    @Test
    public void requestFromAnotherIsAcceptedInTheApp() throws Exception {
        app.login("stu1", "123456");
        AppHarness.Peer stu2 = app.peer("stu2", "123456");
        // This time stu2 starts the request, with 1 as the last argument where the first test
        // answered with 2.
        link(stu2, 1001, 1);
        View tab = ContactsFragment.getInstance().getView();
        ListView requests = (ListView) tab.findViewById(R.id.lv_new_linkman);
        // The incoming request shows in the separate 新的朋友 list, not in the friend list.
        app.waitFor("the request under 新的朋友", () -> requests.getAdapter().getCount() == 1);
        assertEquals("新的朋友 李小红", rows(requests, 0));
        requests.performItemClick(null, 0, 0);

        DetailNonFriendActivity card = app.next(DetailNonFriendActivity.class);
        View accept = card.findViewById(R.id.send_textView_button);
        // On a card opened from a request, the button reads 通过验证, while the card in the scan test
        // shows 添加到通讯录.
        assertEquals("通过验证", text(accept));
        accept.performClick();
        // Accepting moves the app to the friend's detail screen; next also drives the lifecycle of
        // the card left behind.
        app.next(DetailFriendActivity.class);
        ListView friends = (ListView) tab.findViewById(R.id.lv_linkman);
        app.waitFor("the new friend listed", () -> friends.getAdapter().getCount() == 2);
        assertEquals("L 李小红", rows(friends, 1));
        assertEquals("张小明:1", linkmen(stu2));
    }

    /** The scan screen decodes a camera frame showing stu2's code, {"type":"user","value":1002} */
    @Test
    public void scannedQrCodeOpensThatUsersCard() throws Exception {
        // Granted before the flow starts, because the scan screen opens the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = app.login("stu1", "123456");
        // The title bar's right button opens a popup, and its add_friends item is clicked in
        // Robolectric's latest popup window.
        main.findViewById(R.id.right_layout).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.add_friends).performClick();
        AddFriendActivity addFriend = app.next(AddFriendActivity.class);
        addFriend.findViewById(R.id.add_scan_relative).performClick();
        RqCodeActivity scan = app.next(RqCodeActivity.class);

        // The camera is read from the activity's private field, so the test can push a preview
        // frame through the callback the screen registered.
        Field field = RqCodeActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scan);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The QR matrix is sized to the preview, so each matrix cell maps to one luma byte.
        BitMatrix qr = new QRCodeWriter().encode("{\"type\":\"user\",\"value\":1002}", BarcodeFormat.QR_CODE,
                size.width, size.height);
        // NV21 is a full-size luma plane followed by a half-size interleaved chroma plane; a
        // 640x480 preview gives 307200 + 153600 = 460800 bytes. Filling everything with 128 leaves
        // the chroma neutral, and only the luma bytes are overwritten below.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark QR modules become luma 0 and light ones 255, stored row by row at y * width
                // + x.
                nv21[y * size.width + x] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
        // Robolectric does not deliver the scan screen's result by itself, so its result code and
        // intent are handed to AddFriendActivity as the system would on return.
        shadowOf(addFriend).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        // The decoded code names user 1002 (stu2), whose card must open as a non-friend.
        DetailNonFriendActivity card = app.next(DetailNonFriendActivity.class);
        assertEquals("李小红", ((android.widget.TextView) card.findViewById(R.id.name)).getText().toString());
        assertEquals("添加到通讯录", text(card.findViewById(R.id.send_textView_button)));
    }
}
