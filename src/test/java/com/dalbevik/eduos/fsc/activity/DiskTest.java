/*
 * Exercises the cloud disk screens end to end: uploading, making folders, moving, renaming,
 * sharing to the feed, deleting, sending a file in the class chat and saving it from there, and
 * refusing to move a folder into its own subfolder. Each test drives the UI through shared helpers
 * (openDisk, addMenu, more, tick, indexOf). It then logs a separate Peer in to read the server's
 * state, but only after untilAnswered shows the app's queued commands have all had replies.
 * seedFile and folder set up server state directly, through an HTTP upload and protocol calls,
 * instead of through the UI. Lists can hold local File items or FscDiskFileVO entries, and name
 * reads either kind.
 */
package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.ServerConnector;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcSessionDelCmd;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.code.ReqCode;
import com.dalbevik.elos.fsc.protobuf.CmdSignProtos.CmdSignPb;
import com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos.DiskFileListPb;
import com.dalbevik.elos.fsc.protobuf.FscDiskFileProtos.DiskFilePb;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsMsgPb;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsMsgReqPb;
import com.dalbevik.elos.fsc.protobuf.FscSnsProtos.FscSnsMsgRespPb;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import fsc.stub.server.StubServer;

/** The cloud disk (发现 > 网盘; chat's 文件) against the server stand-in */
@RunWith(RobolectricTestRunner.class)
public class DiskTest {

    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void uploadedFileShowsInItsFolderAndMovesToAnother() throws Exception {
        // Puts a real file in external storage so the upload picker has something to choose.
        File sd = Environment.getExternalStorageDirectory();
        sd.mkdirs();
        Files.write(new File(sd, "notes.txt").toPath(), "第一课笔记".getBytes(StandardCharsets.UTF_8));
        FDiskFileActivity disk = openDisk(app.login("stu1", "123456"));
        ListView list = (ListView) disk.findViewById(R.id.disk_file_list);

        // + > 上传文件: pick it on the device
        addMenu(disk, 1);
        FDiskFileUploadActivity upload = app.next(FDiskFileUploadActivity.class);
        ListView local = (ListView) upload.findViewById(R.id.local_file_list);
        // The local file is clicked by its name rather than by a fixed position.
        shadowOf(local).performItemClick(indexOf(local, "notes.txt"));
        // The upload only starts once the confirmation dialog's confirm button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
        // The uploaded file is the only entry, so it sits at position 0 of the root list.
        app.waitFor("the upload in the root folder", () -> indexOf(list, "notes.txt") == 0);

        // + > 新建文件夹
        addMenu(disk, 2);
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(nameDialog).getView()).setText("资料");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both conditions together show that the new folder sorts ahead of the file and that the
        // file is still listed.
        app.waitFor("the folder listed first", () -> indexOf(list, "资料") == 0 && list.getCount() == 2);

        // tick the file, 更多 > 移动, open the folder, 移动到这里
        more(disk, list, "notes.txt", R.id.disk_move);
        FDiskFileFolderActivity folders = app.next(FDiskFileFolderActivity.class);
        ListView folderList = (ListView) folders.findViewById(R.id.disk_file_list);
        // The move picker lists only folders, so its single row is the new folder.
        assertEquals(1, folderList.getCount());
        shadowOf(folderList).performItemClick(0);
        // Inside a folder the picker's first row is "..", which shows that the navigation has
        // finished.
        app.waitFor("inside the folder", () -> "..".equals(name(folderList, 0)));
        folders.findViewById(R.id.disk_file_move_commit).performClick();
        // A count of one with the folder at 0 means the file has left the root.
        app.waitFor("the file gone from the root", () -> list.getCount() == 1 && indexOf(list, "资料") == 0);

        // Opens the folder in the main list; its row 0 is "..", so the moved file is at 1.
        shadowOf(list).performItemClick(0);
        app.waitFor("the file in the folder", () -> indexOf(list, "notes.txt") == 1);
        // The moved file's parentId is the folder's id, used next to query the server.
        long folderId = ((FscDiskFileVO) list.getItemAtPosition(1)).getParentId();
        // Without this wait the server check below could run before the app's move command had
        // been answered.
        untilAnswered(app);

        // the server holds the move
        try (AppHarness.Peer stu1 = app.peer("stu1", "123456")) {
            // Lists the folder's contents as the server holds them, through a separate session.
            CmdSignPb r = stu1.call("FSC_DISK_FILE_LIST", null, DiskFilePb.newBuilder().setParentId(folderId).build());
            DiskFileListPb inFolder = DiskFileListPb.parseFrom(r.getSource());
            assertEquals(1, inFolder.getDiskFileCount());
            assertEquals("notes.txt", inFolder.getDiskFile(0).getFileName());
        }
    }

    @Test
    public void fileIsRenamedSharedToTheFeedOpenedAndDeleted() throws Exception {
        // The file is put on the server before login, so the disk shows it at first load.
        seedFile("stu1", "plan.doc", "教学计划");
        FDiskFileActivity disk = openDisk(app.login("stu1", "123456"));
        ListView list = (ListView) disk.findViewById(R.id.disk_file_list);
        app.waitFor("the file from the server", () -> indexOf(list, "plan.doc") == 0);

        more(disk, list, "plan.doc", R.id.disk_rename);
        ModifySampleFieldActivity modify = app.next(ModifySampleFieldActivity.class);
        EditText field = (EditText) modify.findViewById(R.id.field);
        // The rename field shows the name without its extension, and the extension is kept on
        // save, giving 教案.doc.
        assertEquals("plan", field.getText().toString());
        field.setText("教案");
        // Presses the screen's right-hand action, found through QaTest.right.
        QaTest.right(modify).performClick();
        app.waitFor("the new name", () -> indexOf(list, "教案.doc") == 0);

        more(disk, list, "教案.doc", R.id.disk_share);
        FSnsDiskFilePostActivity share = app.next(FSnsDiskFilePostActivity.class);
        ((EditText) share.findViewById(R.id.sns_disk_file_text)).setText("下周的教案");
        QaTest.right(share).performClick();
        // The share screen finishing is taken as the post being sent.
        app.waitFor("shared", share::isFinishing);

        shadowOf(list).performItemClick(0);
        DetailDiskFileActivity detail = app.next(DetailDiskFileActivity.class);
        assertEquals("教案.doc", ((TextView) detail.findViewById(R.id.disk_file_detail_name)).getText().toString());
        // The seeded content is four characters of three UTF-8 bytes each, 12 bytes, the fileSize
        // the seed sent.
        assertEquals("0.02KB", ((TextView) detail.findViewById(R.id.disk_file_detail_size)).getText().toString());
        detail.finish();

        tick(list, "教案.doc");
        // With a file ticked this button deletes it, after the confirm dialog below.
        disk.findViewById(R.id.disk_file_move_cancle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
        app.waitFor("the file deleted", () -> list.getCount() == 0);
        // Waits for the delete to be answered before the server is read.
        untilAnswered(app);

        // on the server: the shared file in the feed, the disk entry deleted
        try (AppHarness.Peer stu1 = app.peer("stu1", "123456")) {
            FscSnsMsgRespPb feed = FscSnsMsgRespPb.parseFrom(stu1.call("FSC_SNS_MSG_LIST", null,
                    FscSnsMsgReqPb.newBuilder().setTimestamp(0).build()).getSource());
            // The share is taken as the last message in the feed.
            FscSnsMsgPb msg = feed.getFscSnsMsgPb(feed.getFscSnsMsgPbCount() - 1);
            // The feed message body is JSON holding the share text and the file's name.
            JSONObject file = new JSONObject(msg.getMsg());
            assertEquals("下周的教案", file.getString("msg"));
            assertEquals("教案.doc", file.getString("fileName"));
            DiskFileListPb root = DiskFileListPb.parseFrom(stu1.call("FSC_DISK_FILE_LIST", null,
                    DiskFilePb.newBuilder().setParentId(0).build()).getSource());
            // The deleted entry still comes back in the root listing, now with data status 0.
            assertEquals(0, root.getDiskFile(0).getDataStatus());
        }
    }

    @Test
    public void fileSentInTheClassChatIsOpenedAndSavedByAClassmate() throws Exception {
        seedFile("stu1", "plan.doc", "教学计划");
        MainActivity main = app.login("stu1", "123456");
        ChatActivity chat = openClassChat(main);
        GridView tools = (GridView) chat.findViewById(R.id.ll_toolchoose);
        // Position 2 of the chat's tool grid opens the disk file picker.
        shadowOf(tools).performItemClick(2); // 文件
        SendDiskFileActivity send = app.next(SendDiskFileActivity.class);
        ListView files = (ListView) send.findViewById(R.id.disk_file_list);
        app.waitFor("my files", () -> indexOf(files, "plan.doc") == 0);
        shadowOf(files).performItemClick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_confirm).performClick();
        // Confirming finishes the picker with a result, which the shadow does not deliver, so the
        // next line passes it to the chat directly.
        assertTrue(send.isFinishing());
        shadowOf(chat).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        ListView messages = (ListView) chat.findViewById(R.id.message_list);
        // Polls until one of the message rows holds a file bubble.
        app.waitFor("the file in the chat", () -> fileRow(messages) != null);

        // Runs the local session delete command synchronously before the second student logs in.
        Scheduler.syncSchedule(new LcSessionDelCmd());
        MainActivity main2 = app.login("stu2", "123456");
        chat = openClassChat(main2);
        ListView messages2 = (ListView) chat.findViewById(R.id.message_list);
        app.waitFor("the file in stu2's chat", () -> fileRow(messages2) != null);
        // Clicking the bubble in the second student's chat opens the file's detail screen.
        fileRow(messages2).performClick();
        DetailDiskFileActivity detail = app.next(DetailDiskFileActivity.class);
        assertEquals("plan.doc", ((TextView) detail.findViewById(R.id.disk_file_detail_name)).getText().toString());
        detail.findViewById(R.id.disk_file_detail_save).performClick();
        // Saving is confirmed only by the toast, so the disk is opened next to see the copy.
        app.waitFor("saved", () -> "已保存到我的网盘".equals(ShadowToast.getTextOfLatestToast()));

        detail.finish();
        ListView list = (ListView) openDisk(main2).findViewById(R.id.disk_file_list);
        app.waitFor("the file in stu2's disk", () -> indexOf(list, "plan.doc") == 0);
    }

    @Test
    public void folderCannotMoveIntoItsOwnSubfolder() throws Exception {
        try (AppHarness.Peer stu1 = app.peer("stu1", "123456")) {
            // Makes the outer folder at the root, then the inner one inside it; lastId takes the
            // newest root entry, the outer folder just created.
            folder(stu1, "外层", 0);
            folder(stu1, "内层", lastId(stu1, 0));
        }
        FDiskFileActivity disk = openDisk(app.login("stu1", "123456"));
        ListView list = (ListView) disk.findViewById(R.id.disk_file_list);
        app.waitFor("the folder", () -> indexOf(list, "外层") == 0);
        more(disk, list, "外层", R.id.disk_move);
        FDiskFileFolderActivity folders = app.next(FDiskFileFolderActivity.class);
        ListView folderList = (ListView) folders.findViewById(R.id.disk_file_list);
        // Row 0 of the picker is the outer folder, the very folder being moved.
        shadowOf(folderList).performItemClick(0);
        // Inside the outer folder, ".." is at 0 and the inner folder at 1.
        app.waitFor("the subfolder", () -> indexOf(folderList, "内层") == 1);
        shadowOf(folderList).performItemClick(1);
        // Inside the inner folder only ".." remains.
        app.waitFor("inside the subfolder", () -> folderList.getCount() == 1);
        folders.findViewById(R.id.disk_file_move_commit).performClick();
        // The app refuses the move with this toast and closes the picker.
        assertEquals("不能将文件移动到自身或其子目录下", ShadowToast.getTextOfLatestToast());
        assertTrue(folders.isFinishing());
        // Idles with 500 before the final read, so any refresh of the list lands first.
        app.idle(500);
        // The folder still has parentId 0, so it never left the root.
        assertEquals(0, ((FscDiskFileVO) list.getItemAtPosition(0)).getParentId().longValue());
    }

    private static void folder(AppHarness.Peer peer, String name, long parentId) throws Exception {
        // Creates a folder through the protocol with fileId 0; the server's message becomes the
        // assertion text when the response code is not SUCCESS.
        CmdSignPb r = peer.call("FSC_DISK_FILE_POST", ReqCode.DISK_FILE_FOLDER_UPLOAD, DiskFilePb.newBuilder()
                .setParentId(parentId).setFileId(0).setFileName(name).build());
        assertEquals(r.getMsg(), "SUCCESS", r.getRespCode());
    }

    /** The id of the newest entry in the folder */
    private static long lastId(AppHarness.Peer peer, long parentId) throws Exception {
        // Takes the last entry as the newest; an empty folder makes the index -1 and the call
        // throws.
        DiskFileListPb list = DiskFileListPb.parseFrom(peer.call("FSC_DISK_FILE_LIST", null,
                DiskFilePb.newBuilder().setParentId(parentId).build()).getSource());
        return list.getDiskFile(list.getDiskFileCount() - 1).getId();
    }

    /** Until the app has no command queued or waiting for its reply */
    static void untilAnswered(AppHarness app) throws Exception {
        // Reads Scheduler's private static cmdStack by reflection; the field must be a static List
        // or the cast fails.
        Field f = Scheduler.class.getDeclaredField("cmdStack");
        f.setAccessible(true);
        List<?> queued = (List<?>) f.get(null);
        // Both checks are needed: an empty queue only means the commands were sent, while isIdle
        // also covers replies still awaited.
        app.waitFor("the app's commands answered", () -> queued.isEmpty() && ServerConnector.getInstance().isIdle());
    }

    /** 发现 tab > 网盘 */
    private FDiskFileActivity openDisk(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        // Tab 1 of the bar shows the find list; the 网盘 row is found by title among the items.
        ListView find = (ListView) main.findViewById(R.id.main_find_list);
        for (int i = 0; i < find.getCount(); i++) {
            Object item = find.getItemAtPosition(i);
            if (item instanceof ListViewItemModel && "网盘".equals(((ListViewItemModel) item).getTitle())) {
                // The loop goes on after the click, and app.next then picks up the disk screen it
                // started.
                shadowOf(find).performItemClick(i);
            }
        }
        return app.next(FDiskFileActivity.class);
    }

    /** 消息 tab > the class conversation */
    private ChatActivity openClassChat(MainActivity main) {
        ListView sessions = (ListView) main.findViewById(R.id.session_list);
        // The class conversation may not be listed yet, so its index is polled until it is not -1.
        app.waitFor("the class conversation", () -> classChat(sessions) >= 0);
        shadowOf(sessions).performItemClick(classChat(sessions));
        return app.next(ChatActivity.class);
    }

    /**
     * Returns the position of the session named 一年级1班, or -1 when there is none.
     */
    private static int classChat(ListView sessions) {
        for (int i = 0; i < sessions.getCount(); i++) {
            Object item = sessions.getItemAtPosition(i);
            if (item instanceof FscSessionVO && "一年级1班".equals(((FscSessionVO) item).getMsName())) {
                return i;
            }
        }
        return -1;
    }

    /** The file message's bubble in the chat, or null */
    private static View fileRow(ListView messages) {
        for (int i = 0; i < messages.getCount(); i++) {
            // Each row is built through the adapter, because rows off screen have no view in the
            // ListView.
            View bubble = messages.getAdapter().getView(i, null, messages).findViewById(R.id.chat_disk_file);
            if (bubble != null) {
                return bubble;
            }
        }
        return null;
    }

    /** The + button, then the item of its menu (0 上传图片, 1 上传文件, 2 新建文件夹) */
    private static void addMenu(FDiskFileActivity disk, int item) {
        QaTest.right(disk).performClick();
        // Clicks an item of the latest alert dialog, the menu the + button opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Ticks the file, opens 更多 and taps one of its items */
    private static void more(FDiskFileActivity disk, ListView list, String fileName, int item) {
        tick(list, fileName);
        // With an item ticked this button opens the 更多 popup.
        disk.findViewById(R.id.disk_file_move_commit).performClick();
        // The popup is found as the application's latest PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(item).performClick();
    }

    private static void tick(ListView list, String fileName) {
        // The checkbox is set on a row view built fresh by the adapter, not on one attached to the
        // list.
        int i = indexOf(list, fileName);
        ((CheckBox) list.getAdapter().getView(i, null, list).findViewById(R.id.checkbox_disk_file)).setChecked(true);
    }

    /**
     * Returns -1 when no row has the name, which the waitFor conditions compare against.
     */
    private static int indexOf(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(name(list, i))) {
                return i;
            }
        }
        return -1;
    }

    private static String name(ListView list, int i) {
        Object item = list.getItemAtPosition(i);
        // Local File items give their file name and disk entries give fileName; any other item
        // type fails the cast.
        return item instanceof File ? ((File) item).getName() : ((FscDiskFileVO) item).getFileName();
    }

    /** The user puts a file in the disk root from elsewhere (the resource upload, then the disk entry) */
    private void seedFile(String username, String fileName, String content) throws Exception {
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        // The file's bytes are posted to the resource port's upload path, with the name in the
        // query.
        HttpURLConnection conn = (HttpURLConnection) new URL("http://" + StubServer.HOST + ":" + StubServer.RES_PORT
                + "/file/upload?name=" + fileName).openConnection();
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(data);
        }
        JSONObject res;
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            // The reply JSON supplies the fileId and filePath that the disk entry then points to.
            res = new JSONObject(buf.toString("UTF-8"));
        }
        try (AppHarness.Peer peer = app.peer(username, "123456")) {
            // Registers the uploaded file in the root folder (parentId 0), with its byte length as
            // its size.
            CmdSignPb r = peer.call("FSC_DISK_FILE_POST", ReqCode.DISK_FILE_FILE_UPLOAD, DiskFilePb.newBuilder()
                    .setParentId(0).setFileId(res.getLong("fileId")).setFileName(fileName)
                    .setFileSize(data.length).setFilePath(res.getString("filePath")).build());
            // Setup fails here, with the server's message, unless the server answers SUCCESS.
            assertEquals(r.getMsg(), "SUCCESS", r.getRespCode());
        }
    }
}
