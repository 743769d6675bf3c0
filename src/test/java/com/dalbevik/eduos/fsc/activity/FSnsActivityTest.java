/*
 * Drives the 教学圈 feed screens end to end under Robolectric. Each test first sets up data through
 * AppHarness peers: stu2 as a contact, and sometimes a second stu1 session. It then logs stu1 into
 * the app, clicks through the screens, and checks both what the lists show and what feedOf reads
 * back from the friend's side. The helpers at the bottom flatten views into bracketed text, so
 * checks and row lookups become substring tests: text flattens a view, position finds a row by
 * that text, and row rebuilds that row for clicking. friend must run before openFeed, because
 * openFeed waits for the friend to appear among the contacts.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos.DiskFilePb;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsCommentPb;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsMsgPb;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsMsgReqPb;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsMsgRespPb;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsPraisePb;
import com.dalbevik.elos.fsc.protobuf.FscUserProtos.FscUserPb;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

/** 教学圈 — the feed, posts, likes, comments and their notices */
@RunWith(RobolectricTestRunner.class)
public class FSnsActivityTest {

    @Rule
    public final AppHarness app = new AppHarness();

    /** stu2 (李小红) as stu1's contact */
    private AppHarness.Peer friend() throws IOException {
        // Each call opens a separate peer session for stu2, so every test that needs the friend
        // gets it fresh from its own call.
        AppHarness.Peer stu2 = app.peer("stu2", "123456");
        // 1001 is the id that the like test later reads back as stu1's user id, so this links stu2
        // to stu1.
        stu2.call("ADD_LINKMAN_POST", null, FscUserPb.newBuilder().setLinkmanId(1001).setAddStatus(4).build());
        return stu2;
    }

    /** stu1 logs in, sees the friend among the contacts and opens the feed from the find tab */
    private FSnsActivity openFeed() {
        MainActivity main = app.login("stu1", "123456");
        // Waiting for the contact to show first means the feed is opened only after the contact
        // link has synced, so the friend's posts are visible in it.
        app.waitFor("the friend in the contacts", () -> text(main.findViewById(R.id.lv_linkman)).contains("李小红"));
        ListView find = (ListView) main.findViewById(R.id.main_find_list);
        // The entry is looked up by its text instead of a fixed index, so reordering the Find list
        // does not break the click.
        int sns = position(find, "教学圈");
        find.performItemClick(null, sns, sns);
        return app.next(FSnsActivity.class);
    }

    @Test
    public void friendsPostIsLikedAndCommentedAndTheCommentDeleted() throws IOException {
        // The friend posts before stu1 opens the feed, so the post is part of the first load
        // rather than a later refresh.
        AppHarness.Peer stu2 = friend();
        stu2.call("FSC_SNS_MSG_POST", null, FscSnsMsgPb.newBuilder().setMsgType(1).setMsg("明天春游").build());
        FSnsActivity feed = openFeed();
        ListView list = (ListView) feed.findViewById(R.id.f_sns_list);
        // The name and the message must be adjacent visible texts in the row, which gives the
        // bracketed pair "[name][message]".
        app.waitFor("the friend's post", () -> text(list).contains("[李小红][明天春游]"));

        row(list, "明天春游").findViewById(R.id.f_sns_item_reply).performClick();
        // menu() returns the popup that the reply button just opened; the like option in it sends
        // the like.
        menu().findViewById(R.id.f_sns_reply_praise).performClick();
        app.waitFor("the like", () -> text(list).contains("[赞：张小明]"));

        row(list, "明天春游").findViewById(R.id.f_sns_item_reply).performClick();
        menu().findViewById(R.id.f_sns_reply_cmt).performClick();
        // Choosing comment replaces the menu with the input popup, so the second menu() call
        // returns the input rather than the like menu.
        View input = menu();
        ((EditText) input.findViewById(R.id.msg_input_text)).setText("一起去");
        input.findViewById(R.id.dialog_input_send).performClick();
        app.waitFor("the comment", () -> text(list).contains("[张小明][一起去]"));
        // These checks read the friend's own list, proving that the like and the comment reached
        // the other side and were not only drawn locally.
        FscSnsMsgPb seen = feedOf(stu2).getFscSnsMsgPb(0);
        assertEquals(1001, seen.getFscSnsPraisePb(0).getUserId());
        assertEquals("一起去", seen.getFscSnsCommentPb(0).getComment());

        ListView comments = (ListView) row(list, "一起去").findViewById(R.id.f_sns_item_cmt_list);
        // Clicking the first comment opens a dialog, and its delete button removes that comment.
        comments.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.sns_cmt_del).performClick();
        app.waitFor("the comment gone", () -> !text(list).contains("一起去"));
        // After deletion the friend still receives the comment at index 0, but with data status 0.
        assertEquals(0, feedOf(stu2).getFscSnsMsgPb(0).getFscSnsCommentPb(0).getDataStatus());
    }

    @Test
    public void textPostReachesTheFriendWhoseLikeAndCommentComeAsNotices() throws IOException {
        AppHarness.Peer stu2 = friend();
        FSnsActivity feed = openFeed();
        ListView list = (ListView) feed.findViewById(R.id.f_sns_list);
        feed.findViewById(R.id.right_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sns_type_msg).performClick();
        FSnsMsgPostActivity post = app.next(FSnsMsgPostActivity.class);
        post.findViewById(R.id.right_layout).performClick();
        // With the text field still empty, the save is refused and only the toast ("cannot be
        // empty") appears, so the screen stays open for the second try.
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.sns_msg_text)).setText("作业写完了");
        post.findViewById(R.id.right_layout).performClick();
        // isFinishing turning true is the sign that the save went through and the post screen
        // closed itself.
        app.waitFor("the post saved", post::isFinishing);
        app.waitFor("the post in the feed", () -> text(list).contains("[张小明][作业写完了]"));

        FscSnsMsgPb mine = feedOf(stu2).getFscSnsMsgPb(0);
        assertEquals("作业写完了", mine.getMsg());
        stu2.call("FSC_SNS_PRAISE_POST", null, FscSnsPraisePb.newBuilder().setMsgId(mine.getId()).build());
        stu2.call("FSC_SNS_CMT_POST", null, FscSnsCommentPb.newBuilder().setMsgId(mine.getId()).setComment("真快").build());
        // Child 0 of the feed list is the header that holds the new-notice count, not a post row.
        View header = list.getChildAt(0);
        app.waitFor("two notices", () -> text(header).contains("2条新消息"));
        ListView find = (ListView) MainActivity.instance.findViewById(R.id.main_find_list);
        // Each Find entry flattens to its title and then its badge, so "[教学圈][2]" means a badge of
        // 2 on the feed entry.
        assertTrue(text(find).contains("[教学圈][2]"));

        header.findViewById(R.id.f_sns_newmsg_layout).performClick();
        FSnsNewMsgActivity notices = app.next(FSnsNewMsgActivity.class);
        ListView noticeList = (ListView) notices.findViewById(R.id.f_sns_history_msg_list);
        assertEquals(2, noticeList.getCount());
        assertTrue(text(noticeList).contains("[李小红][真快]"));
        // Opening the notice list marks both notices read, and the Find badge for 2 goes away.
        app.waitFor("the notices read", () -> !text(find).contains("[教学圈][2]"));

        // 已读的不再算作新消息
        stu2.call("FSC_SNS_CMT_POST", null, FscSnsCommentPb.newBuilder().setMsgId(mine.getId()).setComment("明天见").build());
        app.waitFor("one new notice", () -> text(find).contains("[教学圈][1]"));
    }

    @Test
    public void picturesDiskFileAndWebLinkArePosted() throws Exception {
        AppHarness.Peer stu2 = friend();
        // A type-4 post carries its link as this JSON in the message field, with title and msg
        // shown in the row and url opened on click.
        JSONObject link = new JSONObject().put("msg", "好文章").put("url", "http://127.0.0.1:41482/a.html")
                .put("title", "春游须知").put("imgPath", "");
        stu2.call("FSC_SNS_MSG_POST", null, FscSnsMsgPb.newBuilder().setMsgType(4).setMsg(link.toString()).build());
        // stu1 的网盘里有一个文件
        HttpURLConnection upload = (HttpURLConnection) new URL("http://127.0.0.1:41481/file/upload?name=plan.txt").openConnection();
        upload.setRequestMethod("POST");
        upload.setDoOutput(true);
        upload.getOutputStream().write("plan".getBytes());
        long fileId = new JSONObject(new String(upload.getInputStream().readAllBytes())).getLong("fileId");
        // A separate stu1 peer session does the registration, and try-with-resources closes it
        // before the app logs in.
        try (AppHarness.Peer stu1 = app.peer("stu1", "123456")) {
            stu1.call("FSC_DISK_FILE_POST", null, DiskFilePb.newBuilder().setFileId(fileId).setFileName("plan.txt").build());
        }
        FSnsActivity feed = openFeed();
        ListView list = (ListView) feed.findViewById(R.id.f_sns_list);

        feed.findViewById(R.id.right_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sns_type_img).performClick();
        // Choosing the picture type starts a picker for a result, and the test answers that
        // request itself instead of running a picker.
        ShadowActivity.IntentForResult pick = shadowOf(feed).getNextStartedActivityForResult();
        File picture = new File(feed.getCacheDir(), "p.png");
        // A real 40×30 PNG is written to the cache dir, so the post screen gets a readable image
        // file at the given path.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the chosen files as a string ArrayList extra named "path", here
        // holding one file.
        shadowOf(feed).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("path", new ArrayList<>(Arrays.asList(picture.getPath()))));
        FSnsImgPostActivity imgPost = app.next(FSnsImgPostActivity.class);
        ((EditText) imgPost.findViewById(R.id.sns_img_text)).setText("春游照片");
        imgPost.findViewById(R.id.right_layout).performClick();
        app.waitFor("the pictures in the feed", () -> text(list).contains("[春游照片]"));
        GridView pictures = (GridView) row(list, "春游照片").findViewById(R.id.f_sns_item_imgs);
        assertEquals(1, pictures.getCount());
        pictures.performItemClick(null, 0, 0);
        // The right button on the picture viewer opens the same popup as in the chat, and the
        // check only needs its forward entry.
        app.next(ImgShowActivity.class).findViewById(R.id.right_layout).performClick(); // as in the chat: 收藏, 转发
        assertNotNull(menu().findViewById(R.id.forward));
        // The friend's list gives the friend's own link post first, so index 1 is this picture
        // post, and its stored resource path ends in .jpg even though a PNG was picked.
        assertTrue(feedOf(stu2).getFscSnsMsgPb(1).getResPath().endsWith(".jpg"));

        feed.findViewById(R.id.right_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sns_type_disk_file).performClick();
        SendDiskFileActivity disk = app.next(SendDiskFileActivity.class);
        ListView files = (ListView) disk.findViewById(R.id.disk_file_list);
        app.waitFor("the disk file", () -> text(files).contains("plan.txt"));
        // The position is searched by text because the list may hold other files besides plan.txt.
        files.performItemClick(null, position(files, "plan.txt"), 0);
        FSnsDiskFilePostActivity filePost = app.next(FSnsDiskFilePostActivity.class);
        ((EditText) filePost.findViewById(R.id.sns_disk_file_text)).setText("学习计划");
        filePost.findViewById(R.id.right_layout).performClick();
        app.waitFor("the file in the feed", () -> text(list).contains("[学习计划][plan.txt]"));

        row(list, "春游须知").findViewById(R.id.f_sns_item_link).performClick();
        WebPaperActivity page = app.next(WebPaperActivity.class);
        page.findViewById(R.id.right_layout).performClick();
        ChatShareActivity share = app.next(ChatShareActivity.class);
        GridView targets = (GridView) share.findViewById(R.id.share_icon_this);
        // Share target 1 on the share screen leads to FSnsWebViewPostActivity, which reposts the
        // link to the feed.
        targets.performItemClick(null, 1, 1);
        FSnsWebViewPostActivity linkPost = app.next(FSnsWebViewPostActivity.class);
        ((EditText) linkPost.findViewById(R.id.sns_disk_file_text)).setText("转给大家");
        linkPost.findViewById(R.id.right_layout).performClick();
        app.waitFor("the link in the feed", () -> text(list).contains("[张小明][转给大家][春游须知]"));
    }

    @Test
    public void ownAndContactsPostsHistoryDetailAndDelete() throws IOException {
        AppHarness.Peer stu2 = friend();
        stu2.call("FSC_SNS_MSG_POST", null, FscSnsMsgPb.newBuilder().setMsgType(1).setMsg("周末练琴").build());
        long mine;
        try (AppHarness.Peer stu1 = app.peer("stu1", "123456")) {
            // Posting through a peer returns the saved message, and its id lets the friend comment
            // on exactly this post.
            mine = FscSnsMsgPb.parseFrom(stu1.call("FSC_SNS_MSG_POST", null,
                    FscSnsMsgPb.newBuilder().setMsgType(1).setMsg("读完一本书").build()).getSource()).getId();
        }
        stu2.call("FSC_SNS_CMT_POST", null, FscSnsCommentPb.newBuilder().setMsgId(mine).setComment("什么书").build());
        FSnsActivity feed = openFeed();
        ListView list = (ListView) feed.findViewById(R.id.f_sns_list);
        app.waitFor("both posts", () -> text(list).contains("读完一本书") && text(list).contains("周末练琴"));

        // Tapping the poster's name opens that contact's own posts, which must exclude stu1's
        // post.
        row(list, "周末练琴").findViewById(R.id.f_sns_item_name).performClick();
        FSnsLinkmanMsgActivity contact = app.next(FSnsLinkmanMsgActivity.class);
        String contactPosts = text(contact.findViewById(R.id.f_sns_list));
        assertTrue(contactPosts.contains("周末练琴") && !contactPosts.contains("读完一本书"));

        // Child 0 is the feed header, and its portrait opens stu1's own posts.
        list.getChildAt(0).findViewById(R.id.f_sns_portrait).performClick();
        FSnsMyMsgActivity my = app.next(FSnsMyMsgActivity.class);
        ListView myList = (ListView) my.findViewById(R.id.f_sns_list);
        assertTrue(text(myList).contains("读完一本书") && !text(myList).contains("周末练琴"));
        my.findViewById(R.id.right_layout).performClick();
        FSnsHistoryMsgActivity history = app.next(FSnsHistoryMsgActivity.class);
        ListView historyList = (ListView) history.findViewById(R.id.f_sns_history_msg_list);
        // The history list must start with the friend's comment; comparing the prefix tolerates
        // any further entries after it.
        assertEquals("[李小红][什么书]", text(historyList).substring(0, "[李小红][什么书]".length()));
        historyList.performItemClick(null, 0, 0);
        FSnsDetailMsgActivity detail = app.next(FSnsDetailMsgActivity.class);
        assertTrue(text(detail.findViewById(R.id.f_sns_list)).contains("[读完一本书]"));

        // Deleting asks for confirmation, and only the confirm button in that dialog removes the
        // post.
        row(myList, "读完一本书").findViewById(R.id.f_sns_item_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
        app.waitFor("the post gone", () -> !text(myList).contains("读完一本书") && !text(list).contains("读完一本书"));
        // Deleting the post also closes the detail screen still opened on it.
        app.waitFor("the detail closed", detail::isFinishing);
        // Index 1 is stu1's post, which came after the friend's, and the friend still receives it
        // but with data status 0.
        assertEquals(0, feedOf(stu2).getFscSnsMsgPb(1).getDataStatus());
    }

    @Test
    public void webPagesOpenTheFeedWithTheirFSnsLink() throws Exception {
        MainActivity main = app.login("stu1", "123456");
        ListView sessions = (ListView) main.findViewById(R.id.session_list);
        // Both waits let the lists fill before clicking, so row 0 of the notices exists when it is
        // clicked.
        app.waitFor("the conversations", () -> sessions.getCount() == 4);
        ListView find = (ListView) main.findViewById(R.id.main_find_list);
        int notice = position(find, "公告");
        find.performItemClick(null, notice, notice);
        ListView notices = (ListView) app.next(FNoticeListActivity.class).findViewById(R.id.f_list);
        app.waitFor("the notices", () -> notices.getCount() == 2);
        notices.performItemClick(null, 0, 0);
        FscCordovaActivity page = app.next(FscCordovaActivity.class);
        // appView is a private field of CordovaActivity, read by reflection to reach the page's
        // plugin manager.
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        // 页面脚本经 cordova.exec 调用 ValueH5n
        ((CordovaWebView) appView.get(page)).getPluginManager().exec("ValueH5n", "open", "1", "[\"F_SNS\",\"F_SNS\"]");
        app.next(FSnsActivity.class);
    }

    /** The friend's view of the feed, from the stand-in */
    private static FscSnsMsgRespPb feedOf(AppHarness.Peer peer) throws IOException {
        // An empty request lists the feed as the peer sees it, and the raw response is parsed into
        // FscSnsMsgRespPb.
        return FscSnsMsgRespPb.parseFrom(peer.call("FSC_SNS_MSG_LIST", null, FscSnsMsgReqPb.newBuilder().build()).getSource());
    }

    /** The content of the popup shown last (the like/comment menu, the comment input) */
    private View menu() {
        // Pending main-thread work runs first, so the popup a click just asked for is already
        // showing when it is looked up.
        app.idle(0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** A row of the list as its adapter shows it, found by its text */
    private static View row(ListView list, String text) {
        // The row is rebuilt from the adapter with a null convertView instead of taken from the
        // laid-out children, so rows not on screen are found too.
        return list.getAdapter().getView(position(list, text), null, list);
    }

    private static int position(ListView list, String text) {
        // Rows are matched by their flattened text, and the first match wins, so with duplicate
        // text the earliest row is returned.
        for (int i = 0; i < list.getCount(); i++) {
            if (text(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        // The failure message includes the whole list's text, which shows what was there instead.
        throw new AssertionError("no row with " + text + " in " + text(list));
    }

    /** The visible texts of a view, each in brackets; a list gives those of all its rows */
    private static String text(View v) {
        StringBuilder sb = new StringBuilder();
        // A hidden view returns nothing, and so does its whole subtree, so texts behind GONE or
        // INVISIBLE views never match.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // ListView is tested before ViewGroup, because as a ViewGroup it would give only its
        // laid-out children; the adapter gives every row.
        if (v instanceof ListView && ((ListView) v).getAdapter() != null) {
            ListView list = (ListView) v;
            for (int i = 0; i < list.getCount(); i++) {
                sb.append(text(list.getAdapter().getView(i, null, list)));
            }
        } else if (v instanceof TextView) {
            // EditText and Button are TextViews too, so for example a row with texts "a" and "b"
            // gives "[a][b]".
            sb.append('[').append(((TextView) v).getText()).append(']');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
