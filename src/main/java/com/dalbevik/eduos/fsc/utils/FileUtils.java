/*
 * Groups static helpers for three jobs: building app and per-user directories under one base
 * folder, reading and writing local files (raw bytes, JSON, serialized objects, MD5), and talking
 * to the resource server over HttpURLConnection. Every helper reports failure by logging and
 * returning null, or by simply returning, never by throwing. Uploads go through
 * uploadCheckMd5Data, which tries checkMd5 first and only then uploadData. Both server calls share
 * open for timeouts and readResult for turning the JSON body into a map.
 */
package com.dalbevik.eduos.fsc.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.elos.fsc.mina.code.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 本地文件与资源服务器（Constants.RES_URL）文件的读写。
 * <p>
 * 目录：应用文件目录（有外部存储时为外部的应用文件目录）下，
 * 公共数据在 public/，各用户数据在 &lt;uuid&gt;/img、voice、tmp、data，网页包在 www/。
 * <p>
 * 上传：资源服务器按文件名（文件 MD5 + 扩展名）保存文件，
 * GET RES_URL + "file/check?md5=名称" 查询已有文件（200 + JSON，没有则 404），
 * POST RES_URL + "file/upload?name=名称"（请求体为文件内容）上传；
 * 两者都返回 {"fileId":…, "filePath":…, "fileSize":…}，filePath 为相对 RES_URL 的路径。
 */
public class FileUtils {
    private static final String TAG = "FileUtils";
    /**
     * Milliseconds, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT = 30000;

    /**
     * 用户数据目录，如 getDataPath(uuid, "img") 为 …/&lt;uuid&gt;/img；
     * sub 为空串时以 "/" 结尾，如 getDataPath("public", "") + "user.ser"
     */
    public static String getDataPath(String userUuid, String sub) {
        String path = getBaseDir() + "/" + userUuid + "/" + sub;
        // Creates the folder on every call as a side effect; if creation fails, the path is still
        // returned.
        new File(path).mkdirs();
        return path;
    }

    /**
     * 应用目录，如 getAppPath("www") 为 …/www（网页包解压在其上一级）
     */
    public static String getAppPath(String sub) {
        String path = getBaseDir() + "/" + sub;
        new File(path).mkdirs();
        return path;
    }

    private static String getBaseDir() {
        // Depends on FscApp.instance being set; if it is still null, this throws
        // NullPointerException.
        Context context = FscApp.instance;
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead and the base folder can differ between runs.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 读取整个文件，失败返回 null
     */
    public static byte[] getFile(String path) {
        InputStream in = null;
        // Only IOException is caught; the stream is always closed through close in finally.
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Utils.CopyStream(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            Log.w(TAG, "read " + path + " failed", e);
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 扩展名（不含点），如 a/b.png 为 png；没有扩展名返回空串
     */
    public static String getFileExt(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Uses only the last path segment, so dots in folder names are ignored: "a.b/c" gives "",
        // "x.tar.gz" gives "gz" and ".hidden" gives "hidden".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * 文件内容的 MD5（32 位小写十六进制），失败返回 null
     */
    public static String getFileMd5(String path) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(path);
            byte[] buffer = new byte[8192];
            int count;
            // Reads in 8 KB chunks, so large files are hashed without being loaded whole.
            while ((count = in.read(buffer)) != -1) {
                digest.update(buffer, 0, count);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking and %02x give two digits per byte, -1 as "ff" and 10 as "0a", so 16
                // digest bytes make 32 chars.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            Log.w(TAG, "md5 of " + path + " failed", e);
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 读取 JSON 文件（如 www/version.json），文件不存在或内容不是 JSON 时返回 null
     */
    public static JSONObject getFileToJson(String path) {
        // The existence check keeps a missing file from being logged as a read failure by getFile.
        if (!new File(path).exists()) {
            return null;
        }
        byte[] bytes = getFile(path);
        if (bytes == null) {
            return null;
        }
        try {
            return new JSONObject(new String(bytes, "UTF-8"));
        } catch (Exception e) {
            Log.w(TAG, path + " is not JSON", e);
            return null;
        }
    }

    /**
     * 读取 saveObject 保存的对象，失败返回 null
     */
    public static Object getObject(String path) {
        if (!new File(path).exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(path));
            // Any exception, including an unknown or changed class, yields null, so callers cannot
            // tell a missing file from an unreadable one.
            return in.readObject();
        } catch (Exception e) {
            Log.w(TAG, "read object " + path + " failed", e);
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 序列化保存对象（如当前用户 public/user.ser）
     */
    public static void saveObject(Object object, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            // Creates the parent folders first, so saving into a new user folder works.
            file.getParentFile().mkdirs();
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(object);
        } catch (IOException e) {
            Log.w(TAG, "save object " + path + " failed", e);
        } finally {
            close(out);
        }
    }

    /**
     * 按文件类型（扩展名）显示云盘文件图标
     */
    public static void judgeFileType(String fileType, ImageView imageView) {
        // Matching ignores case: "DOCX" and "docx" both get the doc icon, and null or unknown
        // types get the generic icon.
        String type = fileType == null ? "" : fileType.toLowerCase();
        int resId;
        if (type.equals("mp3")) {
            resId = R.drawable.disk_file_music;
        } else if (type.equals("ppt")) {
            resId = R.drawable.disk_file_ppt;
        } else if (type.equals("pdf")) {
            resId = R.drawable.disk_file_pdf;
        } else if (type.equals("txt")) {
            resId = R.drawable.disk_file_txt;
        } else if (type.equals("doc") || type.equals("docx")) {
            resId = R.drawable.disk_file_doc;
        } else if (type.equals("zip")) {
            resId = R.drawable.disk_file_zip;
        } else {
            resId = R.drawable.disk_file;
        }
        imageView.setImageResource(resId);
    }

    /**
     * 先按名称（MD5 + 扩展名）查询资源服务器上是否已有此文件，没有再上传
     *
     * @return fileId、filePath、fileSize；失败返回 null
     */
    public static Map<String, Object> uploadCheckMd5Data(String md5, String path) {
        return uploadCheckMd5Data(md5, path, true);
    }

    /**
     * @param check false 时不查询，直接上传
     * @return fileId、filePath、fileSize；失败返回 null
     */
    public static Map<String, Object> uploadCheckMd5Data(String md5, String path, boolean check) {
        if (check) {
            // checkMd5 returns null both for an absent file and for a failed request, so either
            // case falls through to a full upload.
            Map<String, Object> exist = checkMd5(md5);
            if (exist != null) {
                return exist;
            }
        }
        // The same md5 string serves as the upload name, so the stored name matches what later
        // checks look up.
        return uploadData(md5, path);
    }

    /**
     * 上传文件（如语音）到资源服务器，文件名为 name
     *
     * @return fileId、filePath、fileSize；失败返回 null
     */
    public static Map<String, Object> uploadData(String name, String path) {
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            File file = new File(path);
            conn = open(Constants.RES_URL + "file/upload?name=" + URLEncoder.encode(name, "UTF-8"));
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            // Fixed-length streaming sends the body without buffering it, and the bytes written
            // must equal file.length(). A missing file makes FileInputStream throw, which returns
            // null.
            conn.setFixedLengthStreamingMode(file.length());
            in = new FileInputStream(file);
            OutputStream out = conn.getOutputStream();
            Utils.CopyStream(in, out);
            out.close();
            // Any status other than 200 counts as failure, and the body is not read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "upload " + name + ": HTTP " + conn.getResponseCode());
                return null;
            }
            return readResult(conn);
        } catch (Exception e) {
            Log.w(TAG, "upload " + name + " failed", e);
            return null;
        } finally {
            // Closing the file and disconnecting run on every path, including the early return.
            close(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** 查询已上传的文件（按名称，或资源服务器上的路径），没有或失败返回 null */
    public static Map<String, Object> checkMd5(String md5) {
        HttpURLConnection conn = null;
        try {
            conn = open(Constants.RES_URL + "file/check?md5=" + URLEncoder.encode(md5, "UTF-8"));
            // A 404 for an unknown name is the normal "not uploaded yet" answer and returns null,
            // just like an error.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return readResult(conn);
        } catch (Exception e) {
            Log.w(TAG, "check " + md5 + " failed", e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 下载网页包 url + key，保存为 dir/key；失败时不留下文件
     */
    public static void downloadWWWZip(String url, String dir, String key) {
        File file = new File(dir, key);
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        boolean done = false;
        try {
            // The key is appended directly, so url must already end with whatever separator the
            // server expects.
            conn = open(url + key);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "download " + key + ": HTTP " + conn.getResponseCode());
                return;
            }
            // The folder is created only after a 200 reply.
            new File(dir).mkdirs();
            in = conn.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Set only after the last chunk is written; any earlier exit leaves it false.
            done = true;
        } catch (IOException e) {
            Log.w(TAG, "download " + key + " failed", e);
        } finally {
            close(in);
            close(out);
            // A non-200 reply also reaches this point with done false, so a file already at
            // dir/key is deleted in that case too.
            if (!done) {
                file.delete();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        // Only configures the connection; the request is sent when getResponseCode or a stream is
        // first requested.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        // Even with this set, HttpURLConnection does not follow redirects that switch between http
        // and https.
        conn.setInstanceFollowRedirects(true);
        return conn;
    }

    private static Map<String, Object> readResult(HttpURLConnection conn) throws IOException, JSONException {
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Utils.CopyStream(in, bytes);
        in.close();
        // Decodes the whole body as UTF-8 before parsing; a non-JSON body throws JSONException,
        // which the callers turn into null.
        JSONObject json = new JSONObject(new String(bytes.toByteArray(), "UTF-8"));
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            // Values are stored as JSONObject.get returns them, so numbers stay number objects
            // rather than strings, and callers must cast to match.
            map.put(k, json.get(k));
        }
        return map;
    }

    /**
     * Swallows close errors, so a cleanup failure never hides a result that was already computed.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
