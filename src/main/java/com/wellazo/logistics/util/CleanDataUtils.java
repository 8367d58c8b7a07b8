/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. Sizing recurses through getFolderSize and is turned into text by
 * getFormatSize. Clearing recurses through deleteDir, which removes the contents but keeps each
 * root directory.
 */
package com.wellazo.logistics.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存大小的计算与清除（内部缓存目录和外部缓存目录）
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache counts only while storage reads as mounted. getExternalCacheDir can
        // still return null, which getFolderSize treats as 0.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的所有文件，目录本身保留
     */
    private static void deleteDir(File dir) {
        // Skips null input and plain files. listFiles returns null on an I/O error, so that case
        // also stops here.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete does not remove a directory that
                // still has contents.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            // Only file lengths add up; directories themselves contribute nothing.
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * 格式化大小，如 0K、12.50KB、3.20MB
     */
    private static String getFormatSize(double size) {
        // For example, 1,572,864 bytes is 1536 KB, then 1.5 MB, so the result is 1.50MB. Anything
        // under 1024 bytes gives 0K.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return twoDecimals(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return twoDecimals(megaByte) + "MB";
        }
        return twoDecimals(gigaByte) + "GB";
    }

    private static String twoDecimals(double value) {
        // Double.toString comes first so BigDecimal sees the short decimal text, not the binary
        // expansion. HALF_UP turns 12.345 into 12.35, and toPlainString keeps trailing zeros, so
        // 1.5 prints as 1.50.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
