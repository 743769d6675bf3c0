/*
 * Renders text as a square QR code, draws it into an Android Bitmap, compresses that to PNG,
 * writes the PNG to a file and returns the same bytes. ZXing builds the module matrix;
 * android.graphics does the drawing and compression, so the code needs the Android runtime.
 */
package com.dalbevik.eduos.fsc.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class GrCodeEncoding {

    /** 二维码边长（像素） */
    private static final int SIZE = 400;

    /**
     * 把内容（如 {"type":"user","value":42}）生成二维码图片（PNG），保存到 savePath
     *
     * @return 图片内容
     */
    public static byte[] encodeToImg(String content, String savePath) throws WriterException, IOException {
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        // Without this hint QRCodeWriter falls back to ISO-8859-1, which cannot hold Chinese text.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet zone of 1 module instead of ZXing's default 4 leaves more of the 400 pixels to
        // the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);

        // QRCodeWriter returns a matrix larger than 400x400 when the code needs more modules than
        // fit, so the bitmap takes the matrix's own size.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel x=3, y=2 of a 400-wide image goes to 2*400+3 = 803.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        byte[] png = bytes.toByteArray();

        File file = new File(savePath);
        // A bare file name has no parent, so no directory is created and the name resolves against
        // the working directory.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(png);
        } finally {
            // Closes the stream even when write throws; the exception then reaches the caller and
            // no bytes are returned.
            out.close();
        }
        return png;
    }
}
