/*
 * Reads and extracts the www web bundle. getWwwVersion scans the bundled asset for the version
 * entry and parses its JSON, returning 0 when the asset or the entry is missing. unzipWWW extracts
 * either that asset or a given zip file under a target directory and rejects entries that resolve
 * outside it. Both stream through ZipInputStream and the shared copy helper, and close the stream
 * in finally.
 */
package com.dalbevik.eduos.fsc.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 网页包（www）：zip 内顶层为 www/，其中 www/version.json 为 {"version": 版本号}。
 * 随应用打包的网页包为 assets/www.zip，新版本由服务器下发（FscCordovaGetCmd）。
 */
public class ZipUtils {

    /** 随应用打包的网页包 */
    public static final String WWW_ASSET = "www.zip";
    private static final String VERSION_ENTRY = "www/version.json";

    /**
     * 随应用打包的网页包的版本；没有打包网页包或其中没有 version.json 时为 0
     */
    public static long getWwwVersion(Context context) throws IOException, JSONException {
        ZipInputStream zin;
        try {
            zin = new ZipInputStream(context.getAssets().open(WWW_ASSET));
        } catch (FileNotFoundException e) {
            // Only a missing asset maps to 0; other read errors, and a version.json without a
            // numeric version, propagate as exceptions.
            return 0;
        }
        try {
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                if (VERSION_ENTRY.equals(entry.getName())) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // ZipInputStream's read stops at the end of the current entry, so only the
                    // bytes of version.json are collected.
                    copy(zin, bytes);
                    return new JSONObject(new String(bytes.toByteArray(), "UTF-8")).getLong("version");
                }
            }
            return 0;
        } finally {
            zin.close();
        }
    }

    /**
     * 解压网页包到 destDir（解压后为 destDir/www/…），已有文件被覆盖
     *
     * @param zip 网页包文件；空串为随应用打包的网页包
     */
    public static void unzipWWW(Context context, String zip, String destDir) throws IOException {
        InputStream in = (zip == null || zip.length() == 0)
                ? context.getAssets().open(WWW_ASSET) : new FileInputStream(zip);
        ZipInputStream zin = new ZipInputStream(in);
        try {
            // The trailing separator makes the prefix test exact: with destDir /data/d, an entry
            // resolving to /data/dx would otherwise pass, and ../x resolving to /data/x fails.
            String base = new File(destDir).getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                File file = new File(destDir, entry.getName());
                // 不解压到目标目录之外（如 ../x）
                if (!file.getCanonicalPath().startsWith(base)) {
                    throw new IOException("zip entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Zips without separate directory entries still need the parent created before the
                // file is opened.
                file.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(file);
                try {
                    copy(zin, out);
                } finally {
                    // Each file is closed after its entry even when copying fails, while the zip
                    // stream stays open for the next entry.
                    out.close();
                }
            }
        } finally {
            zin.close();
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1 and leaves both streams open for the caller.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }
}
