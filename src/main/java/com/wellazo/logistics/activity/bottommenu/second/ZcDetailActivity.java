/*
 * Shows the details of one vehicle passed in the launching intent. Text fields are filled from the
 * bean, a looping picture carousel is sized to the screen width, and a call button dials the
 * bean's phone number. setData depends on the "data" extra being present and being a
 * SecondListBean.DataBean.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.view.Display;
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

public class ZcDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Picture URLs fed to the banner. setData fills this and nothing clears it, so a second
     * setData call would duplicate the images.
     */
    private ArrayList<String> list_path = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zc_detail;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("整车详情");
    }

    @Override
    protected void setData() {
        // A missing extra gives null here, and the first getter below then throws.
        SecondListBean.DataBean bean = (SecondListBean.DataBean) getIntent().getSerializableExtra("data");
        setText(R.id.tv_title, bean.getHeadBrandName() + " " + bean.getHead_horsepower() + " "
                + bean.getStandardName() + " " + bean.getFlatbedBrandName() + " " + bean.getFlatbed_length() + " " + bean.getFlatbedTypeName());
        // Replaces the T separator in the release timestamp with a space. A null release time
        // throws here.
        setText(R.id.tv_time, bean.getReleaseTime().replace("T", " "));
        setText(R.id.tv_pinpai, bean.getHeadBrandName());
        // Appending an empty string turns numbers and nulls into text; a null value is shown as
        // the word null.
        setText(R.id.tv_mali, bean.getHead_horsepower() + "");
        setText(R.id.tv_qudong, bean.getDriveFormName() + "");
        setText(R.id.tv_paifang, bean.getStandardName() + "");
        setText(R.id.tv_blength, bean.getFlatbed_length() + "");
        setText(R.id.tv_time1, bean.getHead_registrationDate() + "");
        setText(R.id.tv_distance, bean.getHead_kilometers() + "");
        setText(R.id.tv_address, bean.getLocation() + "");
        setText(R.id.tv_address2, bean.getLocation() + "");
        setText(R.id.tv_bpinpai, bean.getFlatbedBrandName() + "");
        setText(R.id.tv_time2, bean.getFlatbed_registrationDate() + "");
        setText(R.id.tv_btype, bean.getFlatbedTypeName() + "");
        setText(R.id.tv_zhong, bean.getFlatbed_weightBearing() + "");
        setText(R.id.tv_sell, bean.isSellSeparately() ? "是" : "否");
        // Throws if the bean has no picture array. An empty array leaves the banner with no
        // images.
        for (int i = 0; i < bean.getPictureUrl().length; i++) {
            list_path.add(bean.getPictureUrl()[i]);
        }
        WindowManager manage = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = manage.getDefaultDisplay();
        int width = display.getWidth();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Keeps the banner height at 3/8 of the screen width: a 1080 px wide screen gives 3 * 1080
        // / 8 = 405 px, and integer division drops any fraction. The cast assumes the banner's
        // parent is a LinearLayout.
        linearParams.height = 3 * width / 8;
        banner.setLayoutParams(linearParams);
        // Slides advance every 2000 ms and play automatically; tapping a slide does nothing.
        banner.setImages(list_path).setDelayTime(2000).setImageLoader(new Glideloader()).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        }).isAutoPlay(true).start();
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the number from the bean read above, which this listener captures.
                AppUtils.dialPhone(mContext, bean.getPhoneNumber());
            }
        });
    }


}
