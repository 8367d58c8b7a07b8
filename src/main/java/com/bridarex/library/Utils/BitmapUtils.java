package com.bridarex.library.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片工具
 */
public class BitmapUtils {

    /** Longest side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1280;

    /**
     * Writes a scaled-down JPEG copy (quality 80, longest side at most 1280 px) of the picture at
     * srcPath into the app's cache folder and returns the copy's path. When the picture cannot be
     * decoded or written, srcPath itself is returned.
     */
    public static String getCompressImagePath(Context context, String srcPath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(srcPath, options);
            int side = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (side / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
            if (bitmap == null) {
                return srcPath;
            }
            File dir = new File(context.getCacheDir(), "compress");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + new File(srcPath).getName().replaceAll("\\.\\w+$", "") + ".jpg");
            FileOutputStream fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return srcPath;
        }
    }
}
