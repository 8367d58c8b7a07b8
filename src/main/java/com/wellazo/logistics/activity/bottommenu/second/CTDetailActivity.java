/*
 * Shows one tractor-head listing passed as a serialized SecondListBean.DataBean under the intent
 * extra "data". setData writes its brand, horsepower, drive form, standard, length, registration
 * date, mileage and location into text views. It feeds the picture URLs to a banner that advances
 * every 2000 ms and wires the call button to dial the listing's number.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.SecondListBean;
import com.wellazo.logistics.util.Glideloader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class CTDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    private ArrayList<String> list_path = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chetou_detail;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("车头详情");
    }

    @Override
    protected void setData() {
        // Declared final so the dial listener, which runs later, can capture the same bean.
        final SecondListBean.DataBean bean = (SecondListBean.DataBean) getIntent().getSerializableExtra("data");

        // The title joins brand, horsepower and standard with single spaces.
        setText(R.id.tv_title, bean.getHeadBrandName() + " " + bean.getHead_horsepower() + " " + bean.getStandardName());
        setText(R.id.tv_time, bean.getReleaseTime().replace("T", " "));
        setText(R.id.tv_pinpai, bean.getHeadBrandName());
        setText(R.id.tv_mali, bean.getHead_horsepower() + "");
        setText(R.id.tv_qudong, bean.getDriveFormName() + "");
        setText(R.id.tv_paifang, bean.getStandardName() + "");
        setText(R.id.tv_blength, bean.getFlatbed_length() + "");
        setText(R.id.tv_time1, bean.getHead_registrationDate() + "");
        setText(R.id.tv_distance, bean.getHead_kilometers() + "");
        setText(R.id.tv_address, bean.getLocation() + "");

        // Copies the URLs in order, and the banner shows them in that order.
        for (int i = 0; i < bean.getPictureUrl().length; i++) {
            list_path.add(bean.getPictureUrl()[i]);
        }

        int width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutparms = (LinearLayout.LayoutParams) banner.getLayoutParams();

        // Uses the same 3:8 height-to-width ratio as the flatbed detail screen, so an
        // 800-pixel-wide display gives a 300-pixel banner.
        layoutparms.height = width * 3 / 8;
        banner.setLayoutParams(layoutparms);

        //设置图片集合，轮播时间
        banner.setImages(list_path).setDelayTime(2000)
                //设置图片加载器
                .setImageLoader(new Glideloader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                }).isAutoPlay(true)
                //banner设置方法全部调用完毕时最后调用
                .start();

        // Dialing uses the phone number of the bean read at the top of setData.
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dialPhone(mContext, bean.getPhoneNumber());
            }
        });
    }
}
