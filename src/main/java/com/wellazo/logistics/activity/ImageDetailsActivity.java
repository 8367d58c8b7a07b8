/*
 * Shows one image: initData loads the URL from the "url" intent extra into iv_img, and setData
 * sets the header title.
 */
package com.wellazo.logistics.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

public class ImageDetailsActivity extends BaseActivity {



    /**
     * Package-private so ImageDetailsActivity_ViewBinding can assign it.
     */
    @BindView(R.id.iv_img)
    ImageView iv_img;

    String img;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_details;
    }

    @Override
    protected void setData() {
        setHeaderMidTitle("查看详情");
    }

    @Override
    protected void initData() {
        img=getIntent().getStringExtra("url");
        imageManager.loadUrlImage(img,iv_img);
    }
}
