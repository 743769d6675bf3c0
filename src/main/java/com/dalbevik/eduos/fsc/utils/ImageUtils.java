/*
 * Prepares images for chat: compressImage shrinks a picture with compressBySize, writes it as a
 * quality-60 JPEG through bitmap2jpg into BbiUtils.getImgPath(), then renames the file after the
 * MD5 of the written bytes so identical pictures end up as one file. getBitmapByHttp downloads a
 * URL to a given path and decodes it, removing the file when the response or the decode fails. All
 * methods are static and keep no state.
 */
package com.dalbevik.eduos.fsc.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片压缩、保存与下载
 */
public class ImageUtils {
    private static final String TAG = "ImageUtils";

    /**
     * 把要发送的图片压缩（800x800 以内，JPEG 质量 60）到当前用户的图片目录，
     * 以压缩后内容的 MD5 命名
     *
     * @return 文件名，如 "&lt;md5&gt;.jpg"
     * @throws IllegalArgumentException 图片无法读取
     */
    public static String compressImage(String path) {
        // A null here means the file could not be decoded at all, so callers get an exception
        // instead of a file name.
        Bitmap bitmap = compressBySize(path, 800, 800);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + path);
        }
        String imgPath = BbiUtils.getImgPath();
        // The MD5 is only known after writing, so the JPEG first goes to a temporary name built
        // from System.nanoTime().
        File tmp = new File(imgPath, "compress_" + System.nanoTime() + ".jpg");
        bitmap2jpg(bitmap, tmp.getAbsolutePath(), 60);
        String name = FileUtils.getFileMd5(tmp.getAbsolutePath()) + ".jpg";
        File target = new File(imgPath, name);
        // 同样内容的图片已存在时直接使用
        if (target.exists() || !tmp.renameTo(target)) {
            // Reached when an image with the same content is already stored, so the duplicate
            // temporary copy is dropped and both sends share one file, or when renameTo returns
            // false.
            tmp.delete();
        }
        return name;
    }

    /**
     * 按尺寸缩小读取图片：取 2 的幂的采样率，使宽不超过 width、高不超过 height 的最小缩小倍数
     *
     * @return 图片，无法读取时返回 null
     */
    public static Bitmap compressBySize(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until both sides fit: 3000x2000 into 800x800 gives 3000 at 1, 1500 at
        // 2 and 750x500 at 4, so the sample is 4. When the bounds pass fails, BitmapFactory leaves
        // the sizes at -1, the loop stops at 1 and the second decode returns null.
        while (options.outWidth / sample > width || options.outHeight / sample > height) {
            sample *= 2;
        }
        // Fresh options leave inJustDecodeBounds false, so the second decode reads the real
        // pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把图片保存为 JPEG
     *
     * @param quality 0-100
     */
    public static void bitmap2jpg(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        // Missing parent directories are created before the file is opened.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            Log.w(TAG, "save " + path + " failed", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 下载图片保存到 path 并读取
     *
     * @return 图片，失败返回 null（不留下文件）
     */
    public static Bitmap getBitmapByHttp(String url, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);
            // Any status other than 200 returns null before the file is opened for writing, so no
            // file is left behind.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, url + ": HTTP " + conn.getResponseCode());
                return null;
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            Utils.CopyStream(in, out);
            // The output is closed before decoding so all bytes are on disk when decodeFile reads
            // the path.
            out.close();
            in.close();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // Content that does not decode as an image is deleted, which keeps the
            // no-file-on-failure rule.
            if (bitmap == null) {
                file.delete();
            }
            return bitmap;
        } catch (IOException e) {
            Log.w(TAG, url + " not loaded", e);
            // Removes a partly written file after a network or write error.
            file.delete();
            return null;
        } finally {
            if (conn != null) {
                // Runs on every path, including the early non-200 return.
                conn.disconnect();
            }
        }
    }
}
