// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.GalleryFinal: only the members this app
// calls. It has no picking screen: it answers, on the main thread, with the newest image files
// in the device's Pictures folder (and its subfolders), one for a single pick and up to maxSize
// for a multiple pick, or with a failure when there is none.
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        pick(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        pick(requestCode, maxSize, callback);
    }

    private static void pick(final int requestCode, int maxSize, final OnHanlderResultCallback callback) {
        List<File> files = new ArrayList<>();
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        final List<PhotoInfo> result = new ArrayList<>();
        for (int i = 0; i < files.size() && i < maxSize; i++) {
            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(files.get(i).getAbsolutePath());
            result.add(info);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (result.isEmpty()) {
                    callback.onHanlderFailure(requestCode, "没有可选的图片");
                } else {
                    callback.onHanlderSuccess(requestCode, result);
                }
            }
        });
    }

    private static void collectImages(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                collectImages(f, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp")) {
                out.add(f);
            }
        }
    }
}
