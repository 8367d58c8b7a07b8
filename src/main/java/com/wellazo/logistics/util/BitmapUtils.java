/*
 * Encodes text with ZXing into a BitMatrix, either a 500-pixel square QR code or a Code 128
 * barcode of the caller's width and 200 pixels high. toBitmap then paints that matrix into an
 * ARGB_8888 bitmap, one black or white pixel per matrix cell.
 */
package com.wellazo.logistics.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码和条形码图片
 */
public class BitmapUtils {

    private static final int QR_SIZE = 500;
    private static final int BARCODE_HEIGHT = 200;

    /**
     * 生成二维码
     */
    public static Bitmap Create2DCode(String str) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // The UTF-8 hint lets non-ASCII text such as Chinese encode in the QR code.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        return toBitmap(matrix);
    }

    /**
     * 生成条形码（Code 128），宽度为传入的像素宽
     */
    public static Bitmap CreateOneDCode(String content, int width) throws WriterException {
        // The given width is a minimum; if the content needs more, the matrix comes back wider and
        // the bitmap takes the matrix's own size.
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, BARCODE_HEIGHT);
        return toBitmap(matrix);
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major layout at index y*width+x, so cell (3,2) of a 500-wide matrix lands at 1003.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width because the rows are packed with no padding between them.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
