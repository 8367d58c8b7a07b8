/*
 * Shows one flatbed listing that arrives as a serialized SecondListBean.DataBean under the intent
 * extra "data". setData fills the detail text views from that bean and starts an auto-playing
 * banner of its picture URLs. It also makes the call button dial the listing's phone number.
 * setData relies on that extra being present.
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

public class BCDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    private ArrayList<String> list_path = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banche_detail;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("板车详情");
    }

    @Override
    protected void setData() {
        // Declared final so the call button's listener can still read the phone number after
        // setData returns.
        final SecondListBean.DataBean bean = (SecondListBean.DataBean) getIntent().getSerializableExtra("data");

        setText(R.id.tv_title, bean.getFlatbedBrandName() + " " + bean.getStandardName() + " " + bean.getFlatbed_length() + " " + bean.getFlatbedTypeName());
        // Any "T" in the release time, such as a separator between the date and time parts,
        // becomes a space for display.
        setText(R.id.tv_time, bean.getReleaseTime().replace("T", " "));

        // Concatenating "" turns numeric fields into text; a null field would show as the word
        // null.
        setText(R.id.tv_blength, bean.getFlatbed_length() + "");
        setText(R.id.tv_address2, bean.getLocation() + "");
        setText(R.id.tv_bpinpai, bean.getFlatbedBrandName() + "");
        setText(R.id.tv_time2, bean.getFlatbed_registrationDate() + "");
        setText(R.id.tv_btype, bean.getFlatbedTypeName() + "");
        setText(R.id.tv_zhong, bean.getFlatbed_weightBearing() + "");
        for (int i = 0; i < bean.getPictureUrl().length; i++) {
            list_path.add(bean.getPictureUrl()[i]);
        }
        int width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The cast requires the banner's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutparms = (LinearLayout.LayoutParams) banner.getLayoutParams();

        // The height is three eighths of the screen width in whole pixels, so a 1080-pixel-wide
        // display gives 1080 * 3 / 8 = 405.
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
        
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dialPhone(mContext, bean.getPhoneNumber());
            }
        });
    }
}
