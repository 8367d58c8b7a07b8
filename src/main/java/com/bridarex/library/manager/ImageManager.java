/*
 * Wraps Glide so callers load a URL, a file path or a drawable resource into an ImageView,
 * optionally cut to a circle or given rounded corners. The shape variants chain Glide's CenterCrop
 * with one of two private BitmapTransformations, so the picture is first cropped to the view's
 * size and then masked.
 */
package com.bridarex.library.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 图片加载 (Glide 3). A url may also be a local file path.
 */
public class ImageManager {

    private Context mContext;

    public ImageManager(Context context) {
        this.mContext = context;
    }

    /** 加载网络或本地图片 */
    public void loadUrlImage(String url, ImageView imageView) {
        Glide.with(mContext).load(url).into(imageView);
    }

    /** 加载圆形图片 */
    public void loadCircleImage(String url, ImageView imageView) {
        Glide.with(mContext).load(url).transform(new CenterCrop(mContext), new CircleTransform(mContext)).into(imageView);
    }

    /** 加载圆角图片 */
    public void loadRoundImage(String url, ImageView imageView) {
        Glide.with(mContext).load(url).transform(new CenterCrop(mContext), new RoundTransform(mContext)).into(imageView);
    }

    /** 加载资源图片 */
    public void loadResImage(int resId, ImageView imageView) {
        Glide.with(mContext).load(resId).into(imageView);
    }

    /** 加载圆形资源图片 */
    public void loadCircleResImage(int resId, ImageView imageView) {
        Glide.with(mContext).load(resId).transform(new CenterCrop(mContext), new CircleTransform(mContext)).into(imageView);
    }

    /** Crops the picture to the largest centred circle. */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The circle's diameter is the shorter side: a 300×200 picture gives size 200, x = 50,
            // y = 0, a centred 200×200 square.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // ARGB_8888 keeps alpha, so pixels outside the drawn circle stay transparent.
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader fills the circle with the square's pixels; CLAMP only matters past the
            // bitmap's edge, which the circle never reaches.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide 3 builds its cache key from this id, so each transformation needs its own
            // fixed string.
            return "com.bridarex.library.manager.CircleTransform";
        }
    }

    /** Rounds the corners with a radius of 5 dp. */
    private static class RoundTransform extends BitmapTransformation {

        private final float radius;

        RoundTransform(Context context) {
            super(context);
            // 5 dp in pixels, e.g. 15 at density 3.
            radius = 5 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Same size as the input; only the corners outside the rounded rectangle are left
            // transparent.
            Bitmap result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            return "com.bridarex.library.manager.RoundTransform";
        }
    }
}
