/*
 * Full-screen pager of pictures whose list and start index arrive as intent extras. onCreate
 * builds the views and an ImageManager, then hands control to ImageLookerPresenter.
 * setImageBrowse, the view callback, installs a pager adapter that loads each page through
 * ImageManager and keeps the presenter's position and the "n/total" label in step with the page
 * shown.
 */
package com.bridarex.library.View.imagelooker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridarex.library.R;
import com.bridarex.library.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览: pages through the pictures (urls or local paths) starting at position, shows "n/total",
 * closes on a tap on the picture and saves the shown picture with 保存.
 */
public class ImageLookerActivity extends Activity implements ImageLookerView {

    private ImageLookerPresenter presenter;
    private ViewPager viewPager;
    private TextView tvIndex;
    private ImageManager imageManager;

    /**
     * The list and index travel under the extras "images" and "position", which the presenter can
     * read back through getDataIntent.
     */
    public static void startActivity(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ImageLookerActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", position);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_looker);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        // Glide loads are tied to this Activity as their context.
        imageManager = new ImageManager(this);
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.saveImage();
            }
        });
        // viewPager, tvIndex and imageManager are ready before the presenter is made and loadImage
        // runs, since setImageBrowse uses all three.
        presenter = new ImageLookerPresenter(this);
        presenter.loadImage();
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public Intent getDataIntent() {
        return getIntent();
    }

    @Override
    public void setImageBrowse(final List<String> images, int position) {
        // A null list acts as empty: zero pages and the label is never set.
        final int total = images == null ? 0 : images.size();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return total;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView imageView = new ImageView(ImageLookerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a picture closes the viewer.
                        finish();
                    }
                });
                // The adapter adds the page to the container here; destroyItem removes the same
                // view.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Loading starts only when the pager builds a page, so only pages near the shown
                // one are fetched.
                imageManager.loadUrlImage(images.get(index), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                presenter.setPosition(index);
                // The label is 1-based: page index 2 of 5 reads "3/5".
                tvIndex.setText((index + 1) + "/" + total);
            }
        });
        if (total > 0) {
            // An out-of-range start is clamped: position 7 with 5 pictures opens page 4, labelled
            // "5/5".
            int start = Math.max(0, Math.min(position, total - 1));
            // Set directly because ViewPager does not call onPageSelected when the page is already
            // current, as with start 0.
            presenter.setPosition(start);
            viewPager.setCurrentItem(start, false);
            tvIndex.setText((start + 1) + "/" + total);
        }
    }
}
