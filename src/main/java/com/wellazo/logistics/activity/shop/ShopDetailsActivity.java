/*
 * Shows one product's details from the product bean passed in the launching intent under the key
 * "data", as ShopHomeActivity sends it on a list click. It fills the title, size, material, price
 * and sales-count text views, sizes the banner from the screen width, and starts an auto-playing
 * carousel of the product's picture URLs.
 */
package com.wellazo.logistics.activity.shop;

import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.ShopListBean;
import com.wellazo.logistics.util.Glideloader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * 商品详情
 */
public class ShopDetailsActivity extends BaseActivity {
    @Override
    protected void initData() {
        setHeaderMidTitle("商品详情");
    }

    @BindView(R.id.banner)
    Banner banner;

    private ArrayList<String> list_path = new ArrayList<>();

    @Override
    protected void setData() {
        // The extra must be present and be a ShopListBean.DataBean, or the cast or the calls below
        // fail.
        ShopListBean.DataBean bean = (ShopListBean.DataBean) getIntent().getSerializableExtra("data");
        setText(R.id.tv_title, bean.getTitle());
        setText(R.id.tv_size, bean.getSize() + "英寸");
        setText(R.id.tv_cailiao, bean.getMaterial());
        setText(R.id.tv_price, "￥" + bean.getPrice());
        setText(R.id.tv_sell, bean.getSellNum() + "人购买");
        list_path = bean.getPictureUrls();
        int width = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The cast assumes the banner sits in a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide display gives
        // 1080 * 3 / 8 = 405 pixels of height.
        params.height = width * 3 / 8;
        banner.setLayoutParams(params);
        // Slides advance every 2000 ms, and each URL is loaded through Glideloader.
        banner.setImages(list_path).setDelayTime(2000)
                .setImageLoader(new Glideloader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                }).isAutoPlay(true).start();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

}
