/*
 * Tests the bundled Cordova pages without a browser. noticePage logs in and opens the newest
 * notice. exec then drives plugins the way cordova.js does, with two prompts to the WebView's
 * chrome client: one gets the bridge secret and one carries the call. Page data is fetched with
 * plain HTTP using the cookie the login plugin stores, while shares and forwards are checked from
 * stu2's side through lastClassRecorder. The last test publishes a new zipped bundle and checks
 * what lands in the app's www folder after login.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.fsc.protobuf.FscChatClassProtos.CRecorderPb;
import com.dalbevik.elos.fsc.protobuf.FscSessionListProtos.FscSessionPbList;
import com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import fsc.stub.server.StubServer;

/** The bundled web pages (Cordova) and the plugins they call; sharing a page; images and a location */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void noticePageOpensTheMapItNamesAndClosesItself() throws Exception {
        FscCordovaActivity page = noticePage();
        String url = shadowOf(web(page)).getLastLoadedUrl();
        // The page is loaded from the unpacked www folder, with the notice's route after the hash.
        assertEquals("file://" + FileUtils.getAppPath("www") + "/notice.html#/os/notice/502", url);
        assertTrue("the bundled pages are unpacked at start", new File(url.substring(7, url.indexOf('#'))).isFile());
        // The arguments are a JSON array passed as the prompt's message; here the plugin opens a
        // second FscCordovaActivity.
        exec(page, "ValueH5n", "open", "[\"F_NOTICE\",\"\"]");
        app.next(FscCordovaActivity.class).onBackPressed(); // a page opened from this one and left: 关闭 still closes this one

        assertTrue(exec(page, "ValueEnv", "getEnvData", "[]").contains("{\"env\":\"sx\"}"));
        // a page's text messages go out only once the user confirms them
        exec(page, "ValueSms", "send", "[\"13800001002\",\"明天开会;请准时\"]");
        // Nothing has been sent yet at this point, only the confirmation dialog shown.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor("the messages sent", () -> shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams() != null);
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // The number gets the +86 prefix, and the text asserted is only 请准时, the part after the
        // semicolon, as the last message sent.
        assertEquals("+8613800001002 请准时", sms.getDestinationAddress() + " " + sms.getText());
        // the page's data, as its script reads it: past the page's allow-list, with the session ValueLogin sets
        exec(page, "ValueLogin", "doLogin", "[]");
        String data = Constants.WEB_SERVER + "/open/notice/502.json";
        // A null from shouldInterceptRequest lets the WebView load the URL itself, so the page's
        // allow-list does not block this data URL.
        assertNull(shadowOf(web(page)).getWebViewClient().shouldInterceptRequest(web(page), data));
        // The session cookie is read from CookieManager, where the login plugin put it, and is
        // replayed on the plain HTTP requests below.
        String session = CookieManager.getInstance().getCookie(Constants.WEB_SERVER);
        JSONObject notice = get(data, session).getJSONObject("data");
        assertEquals("元旦联欢会 2024-12-25 12月31日下午在礼堂举行元旦联欢会，欢迎家长参加。",
                notice.getString("title") + " " + notice.getString("createdDate") + " " + notice.getString("content"));
        // The same URL fetched without a cookie returns an errors array instead of data.
        assertEquals("请先登录", get(data, null).getJSONArray("errors").getJSONObject(0).getString("msg"));
        JSONArray timetable = get(Constants.WEB_SERVER + "/open/time_table/101.json", session).getJSONObject("data").getJSONArray("rows");
        // Row 1 of the timetable holds seven subjects, the last two of them empty.
        assertEquals("[\"数学\",\"语文\",\"英语\",\"语文\",\"数学\",\"\",\"\"]", timetable.getJSONObject(1).getJSONArray("subjects").toString());
        JSONObject vote = get(Constants.WEB_SERVER + "/open/vote/21.json", session).getJSONObject("data");
        assertEquals("动物园", vote.getJSONArray("ques").getJSONObject(0).getJSONArray("items").getJSONObject(1).getString("title"));
        // The arguments are longitude, latitude and radius, so the map screen shows 30.2 as
        // latitude and 120.1 as longitude.
        exec(page, "ValueMap", "show", "[\"120.1\",\"30.2\",\"500\"]");
        BaiduMapActivity map = app.next(BaiduMapActivity.class);
        assertEquals("纬度 30.2，经度 120.1", text(map, R.id.map_location));
        assertEquals("范围 500 米", text(map, R.id.map_radius));
        exec(page, "ValueClose", "close", "[]");
        // The close plugin finishes this page, and isFinishing is checked at once with no wait.
        assertTrue(page.isFinishing());
    }

    @Test
    public void sharedPageArrivesInTheChosenConversation() throws Exception {
        // stu2 logs in before the share, so it can later read the class chat over its own
        // connection.
        AppHarness.Peer stu2 = app.peer("stu2", "123456");
        // ValueShare's arguments are the page path, the title and an empty third value; the path
        // ends up after /open/redirect/ in the URL checked below.
        exec(noticePage(), "ValueShare", "do", "[\"notice/3\",\"期末考试安排\",\"\"]");
        click((GridView) app.next(ChatShareActivity.class).findViewById(R.id.share_icon_this), 0); // 好友
        sendToClassChat();
        // The message is read back from the server as stu2 sees it, which shows it left the app.
        CRecorderPb rec = lastClassRecorder(stu2);
        assertEquals(11, rec.getType());
        // The recorder's message is a JSON string holding the shared page's url and title.
        assertEquals("http://127.0.0.1:41482/open/redirect/notice/3", new org.json.JSONObject(rec.getMessage()).getString("url"));
        assertEquals("期末考试安排", new org.json.JSONObject(rec.getMessage()).getString("title"));
    }

    @Test
    public void sharedPageIsPostedToTheFeed() throws Exception {
        exec(noticePage(), "ValueShare", "do", "[\"notice/3\",\"期末考试安排\",\"\"]");
        // Position 1 (教学圈) opens the feed post screen instead of the conversation list.
        click((GridView) app.next(ChatShareActivity.class).findViewById(R.id.share_icon_this), 1); // 教学圈
        FSnsWebViewPostActivity post = app.next(FSnsWebViewPostActivity.class);
        assertEquals("期末考试安排", text(post, R.id.sns_disk_file_title));
        post.findViewById(R.id.right_layout).performClick(); // 发送
        // The post is checked in the local database after the send, and the wait passes at the
        // first stored row.
        app.waitFor("the post stored", () -> !FscApp.instance.getMaDaoSession().getFscSnsMsgVODao().loadAll().isEmpty());
        FscSnsMsgVO stored = FscApp.instance.getMaDaoSession().getFscSnsMsgVODao().loadAll().get(0);
        assertEquals(4, stored.getMsgType().intValue());
        // The stored message is JSON with the same redirect url as the chat share.
        assertEquals("http://127.0.0.1:41482/open/redirect/notice/3", new org.json.JSONObject(stored.getMsg()).getString("url"));
    }

    @Test
    public void pageImageIsSavedToTheDiskAndForwarded() throws Exception {
        AppHarness.Peer stu2 = app.peer("stu2", "123456");
        // The picture is put on the resource server first, so the page can show it by a URL on
        // port 41481.
        String path = upload("photo.png", new byte[]{1, 2, 3});
        FscCordovaActivity page = noticePage();
        // The single argument is itself a JSON string, escaped once for Java and once inside the
        // JSON array, giving the image list and the selected index.
        exec(page, "ValueImg", "show", "[\"{\\\"selectIndex\\\":0,\\\"imgList\\\":[\\\"http://127.0.0.1:41481/" + path + "\\\"]}\"]");
        ImgShowActivity img = app.next(ImgShowActivity.class);

        popupItem(img, R.id.favorite);
        // Saving is awaited by its toast before the forward is started from the same popup.
        app.waitFor("saved to the disk", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        popupItem(img, R.id.forward);
        sendToClassChat();
        CRecorderPb rec = lastClassRecorder(stu2);
        assertEquals(3, rec.getType());
        // The forwarded recorder carries the server path that upload returned, not the full URL
        // the page used.
        assertEquals(path, rec.getMessage());
    }

    @Test
    public void newerBundleFromTheServerReplacesThePages() throws Exception {
        // Builds a bundle of two files: version.json with version 2 and a replacement notice.html.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("www/version.json"));
            out.write("{\"version\": 2}".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("www/notice.html"));
            out.write("<p>v2</p>".getBytes(StandardCharsets.UTF_8));
        }
        // The bundle is published before login, so the app finds the newer version during its
        // login.
        StubServer.publishWww(2, "www_2.zip", zip.toByteArray());
        app.login("stu1", "123456");
        app.waitFor("the update", () -> "网页资源更新完成".equals(ShadowToast.getTextOfLatestToast()));
        File pages = new File(FileUtils.getAppPath("www"));
        assertEquals("<p>v2</p>", new String(Files.readAllBytes(new File(pages, "notice.html").toPath()), StandardCharsets.UTF_8));
        // cordova.js is not in the new bundle yet stays on disk, so the update writes over the
        // folder rather than replacing it.
        assertTrue("bundled files stay", new File(pages, "cordova.js").isFile());
        // The installed version is recorded in preferences as a long.
        assertEquals(2, FscApp.instance.getSharedPreferences().getLong("wwwVersion", 0));
    }

    /** Logs in, waits for the conversations and opens 发现 > 公告 > the newest notice */
    private FscCordovaActivity noticePage() {
        MainActivity main = app.login("stu1", "123456");
        ListView sessions = (ListView) main.findViewById(R.id.session_list);
        app.waitFor("the conversations", () -> sessions.getCount() == 4);
        ListView find = (ListView) main.findViewById(R.id.main_find_list);
        // The 公告 row is found by its title text rather than by a fixed position.
        click(find, row(find, R.id.list_adapter_nav_title, "公告"));
        ListView notices = (ListView) app.next(FNoticeListActivity.class).findViewById(R.id.f_list);
        // The seed holds two notices; position 0 is the newest and opens as notice 502.
        app.waitFor("the notices", () -> notices.getCount() == 2);
        click(notices, 0);
        return app.next(FscCordovaActivity.class);
    }

    /** 会话列表中选一年级1班并确认发送 */
    private void sendToClassChat() {
        // The share or forward opens the conversation list; the class row is found by its name and
        // the confirm dialog is then accepted.
        ListView list = (ListView) app.next(ChatSessionListActivity.class).findViewById(R.id.session_list);
        click(list, row(list, R.id.user_name, "一年级1班"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
    }

    /**
     * Builds each row view fresh from the adapter and returns the first position whose view shows
     * the given text, or -1 when none matches.
     */
    private static int row(ListView list, int textId, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            TextView t = (TextView) list.getAdapter().getView(i, null, list).findViewById(textId);
            if (t != null && text.contentEquals(t.getText())) {
                return i;
            }
        }
        return -1;
    }

    /** The newest class-chat message stu2 gets from the server */
    private CRecorderPb lastClassRecorder(AppHarness.Peer stu2) throws Exception {
        CRecorderPb[] last = new CRecorderPb[1];
        app.waitFor("the message at stu2", () -> {
            try {
                // Each poll asks for the whole session list from timestamp 0 and takes the last
                // class recorder, so the wait ends at the first non-empty list.
                List<CRecorderPb> recs = FscSessionPbList.parseFrom(stu2.call("FSC_SESSION_LIST", null,
                        FscSessionPb.newBuilder().setTimestamp(0).build()).getSource()).getClassRecorderPbList();
                last[0] = recs.isEmpty() ? null : recs.get(recs.size() - 1);
                return last[0] != null;
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so they are wrapped here.
                throw new IllegalStateException(e);
            }
        });
        return last[0];
    }

    /** The page's call as cordova.js makes it (the prompt bridge): the bridge secret, then the call; returns the reply */
    private static String exec(FscCordovaActivity page, String service, String action, String args) {
        // The origin is the page's own local www folder URL, which the bridge must see on each
        // prompt.
        String origin = "file://" + FileUtils.getAppPath("www") + "/";
        // gap_init:0 returns the bridge secret, which each call must carry as its first element.
        String secret = prompt(page, origin, "", "gap_init:0");
        // cb1 is the callback id; the reply returned is whatever the prompt result was confirmed
        // with.
        return prompt(page, origin, args, "gap:[" + secret + ",\"" + service + "\",\"" + action + "\",\"cb1\"]");
    }

    private static String prompt(FscCordovaActivity page, String origin, String message, String defaultValue) {
        // The receiver does nothing; the answer is read back with getStringResult once the chrome
        // client has confirmed it.
        JsPromptResult result = new JsPromptResult(r -> { });
        shadowOf(web(page)).getWebChromeClient().onJsPrompt(web(page), origin, message, defaultValue, result);
        return result.getStringResult();
    }

    private static WebView web(FscCordovaActivity page) {
        // The page's WebView is the first child of the content view.
        return (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void popupItem(ImgShowActivity img, int id) {
        // The title bar's right button opens the image menu, and the item is then clicked in the
        // latest popup.
        img.findViewById(R.id.right_layout).performClick();
        PopupWindow popup = shadowOf(FscApp.instance).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
    }

    private static void click(AdapterView<?> view, int position) {
        // The row view is built from the adapter and passed along with its position, which also
        // serves as the id.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** GET with the given cookie header, as the page's request goes out */
    private static JSONObject get(String url, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The cookie header is set only when one is given, so null sends the request as a
        // logged-out client.
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        // The whole body is read as UTF-8 and parsed as one JSON object, the form of both the data
        // and the error replies used above.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A picture another client put on the resource server; returns its path there */
    private static String upload(String name, byte[] data) throws Exception {
        // The file name travels in the query string and the bytes in the POST body; the reply's
        // filePath is the path used in image URLs.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:41481/file/upload?name=" + name).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(data);
        return new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("filePath");
    }
}
