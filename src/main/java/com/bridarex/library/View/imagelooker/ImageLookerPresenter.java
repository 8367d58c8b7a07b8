/*
 * Loads an image list into a viewer and saves the current image to external storage and the system
 * gallery. loadImage reads the URLs and start position from the view's intent and must run first,
 * since images stays null until then; setPosition changes which image saveImage picks. Saving
 * fetches the full-size bitmap on a worker thread, then hands it with its URL through a Handler,
 * where the file, the gallery entry and the toasts are made.
 */
package com.bridarex.library.View.imagelooker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ImageLookerPresenter {
    private ImageLookerView view;
    private List<String> images;
    private int position;

    private String imageTypes[] = new String[]{
            ".jpg", ".png", ".jpeg", "webp"
    };

    public ImageLookerPresenter(ImageLookerView view){
        this.view = view;
    }

    public void loadImage(){
        Intent data = view.getDataIntent();
        images = data.getStringArrayListExtra("images");
        position = data.getIntExtra("position",0);
        view.setImageBrowse(images,position);

    }
    private String imageUrl;
    public void saveImage(){
        // Captured locally and passed with the message so that save derives the file type from the same URL.
        final String url = getPositionImage();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Glide's get() blocks until the bitmap is decoded at its original size, hence
                    // the worker thread; on interruption or a failed load the trace is printed and
                    // no message is sent, so nothing is saved or shown.
                    Bitmap bitmap = Glide.with(view.getMyContext()).load(url).asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    Message msg = new Message();
                    msg.obj = bitmap;
                    msg.getData().putString("url", url);
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }

            }
        }).start();


    }
    /**
     * Built with the default constructor, so it is bound to the Looper of the thread that
     * constructs the presenter, and handleMessage runs there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Bitmap bitmap = (Bitmap) msg.obj;
            imageUrl = msg.getData().getString("url");
            save(bitmap);
        }
    };

    private void save(Bitmap bitmap){
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "alwyas_imagelooker");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String imageType = getImageType(imageUrl);
        String fileName = System.currentTimeMillis() + "." +imageType;
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // CompressFormat has no JPG constant, so "jpg" maps to JPEG, while "png" and
                // "jpeg" upper-case directly to PNG and JPEG, all at quality 100.
                bitmap.compress(Bitmap.CompressFormat.valueOf(TextUtils.equals(imageType,"jpg")?"jpeg".toUpperCase():imageType.toUpperCase()), 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Toast.makeText(view.getMyContext(), "保存成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(view.getMyContext(), "保存失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            // An IOException while compressing, flushing or closing skips both toasts, but the
            // gallery steps below still run.
            e.printStackTrace();
        }
        // 把文件插入到系统图库
        try {
            // Registers a copy of the saved file with the media store under fileName; a failure
            // here is only logged.
            MediaStore.Images.Media.insertImage(view.getMyContext().getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        view.getMyContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + file.getPath())));

    }


    public String getPositionImage(){
        return images.get(position);
    }

    public List<String> getImages() {
        return images;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Picks the type from the URL's suffix: ".jpg" gives "jpg", ".png" gives "png", and anything
     * else, e.g. "a.webp" or "a.png?x=1", gives "jpeg".
     */
    public String getImageType(String url){
        return url.endsWith(imageTypes[0])?"jpg":url.endsWith(imageTypes[1])?"png":"jpeg";
    }

}
