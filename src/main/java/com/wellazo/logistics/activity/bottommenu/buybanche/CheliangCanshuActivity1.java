/*
 * Shows one flatbed trailer model's parameters, dealer details, picture banner and price-enquiry
 * popup, all taken from a single FlatbedTypes bean passed as the "data" extra. setData fills every
 * label and the banner in one pass and stores the dealer phone and picture list. The popup, the
 * call button and the enquiry request read those fields and the bean id afterwards. A response
 * with status 0 closes the popup.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.FlatbedTypes;
import com.wellazo.logistics.util.Glideloader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import okhttp3.Call;

public class CheliangCanshuActivity1 extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_console)
    TextView tv_console;
    /**
     * The only data source for the screen; its id is the flatbedId posted with an enquiry.
     */
    FlatbedTypes.DataBean data1;
    /**
     * Replaced in setData by the bean's picture URLs; the first entry also becomes the popup logo.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    /**
     * Set from the bean in setData and dialed by the call button.
     */
    String phoneNumber = "";

    @Override
    protected void initData() {
        setHeaderMidTitle("车辆参数");
    }

    @Override
    protected void setData() {
        data1 = (FlatbedTypes.DataBean) getIntent().getSerializableExtra("data");
        setText(R.id.tv_title, data1.getTypeName());
        setText(R.id.tv_price, data1.getPrice());
        // Summary line, e.g. length 13, weight 8 and load 30 give "13米自重8T保30T".
        setText(R.id.tv_content, data1.getLength() + "米自重" + data1.getWeight() + "T保" + data1.getWeightBearing() + "T");
        setText(R.id.tv_pingtaistyle, data1.getPlatformType());
        // Dimensions joined with "m*", e.g. 13, 3 and 1.5 give "13m*3m*1.5m".
        setText(R.id.tv_guige, data1.getLength() + "m*" + data1.getWidth() + "m*" + data1.getHeight() + "m");
        setText(R.id.tv_zaizhong, data1.getWeightBearing() + "T");
        setText(R.id.tv_zizhong, data1.getWeight() + "T");
        setText(R.id.tv_ejing, data1.getGooseneckType());
        setText(R.id.tv_pati, data1.getLadderType());
        setText(R.id.tv_gangcai, data1.getSteel());
        setText(R.id.tv_cheqiao, data1.getBridge());
        setText(R.id.tv_name, data1.getDealerName());
        setText(R.id.tv_address, data1.getDealerAddress());
        phoneNumber = data1.getDealerPhone();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Integer math with the multiply first: a 1080-pixel-wide screen gives 3240 / 8 = 405
        // pixels.
        param.height = screenWidth * 3 / 8;
        banner.setLayoutParams(param);
        list_path = data1.getPictureUrls();
        //设置图片加载器
        banner.setImages(list_path)
                .setDelayTime(2000)
                .setImageLoader(new Glideloader())
                .setOnBannerListener(new OnBannerListener() {
                    // Left empty, so tapping a slide does nothing.
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
                .isAutoPlay(true).start();
        findViewById(R.id.tv_console).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pricedialogSyleWindow();
            }
        });
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.dialPhone(mContext, phoneNumber);
            }
        });
    }

    BasePopuWindow pricedialog;

    /**
     * Creates the popup once and reuses it. Each show refills the title and logo and sets a fresh
     * confirm listener that replaces the previous one.
     */
    private void pricedialogSyleWindow() {
        if (pricedialog == null) {
            pricedialog = new BasePopuWindow(this, R.layout.dialog_console_price);
            pricedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        pricedialog.setBackgroundAlpha(0.6f);
        pricedialog.showAsBottom(tv_console);
        ImageView iv_logo = pricedialog.getContentView().findViewById(R.id.iv_logo);
        TextView tv_name = pricedialog.getContentView().findViewById(R.id.tv_name);
        final EditText et_name = pricedialog.getContentView().findViewById(R.id.et_name);
        final EditText et_phone = pricedialog.getContentView().findViewById(R.id.et_phone);
        tv_name.setText(data1.getTypeName());
        // The logo loads only when the picture list is non-null and has at least one URL.
        if(list_path!=null&&list_path.size()>0)
        {
            imageManager.loadRoundImage(list_path.get(0), iv_logo);
        }
        TextView tv_confirm = pricedialog.getContentView().findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name must be non-empty and the phone exactly 11 characters. Only the length
                // is checked, so 10 or 12 characters are rejected.
                if (et_name.getText().toString().length() == 0) {
                    showToast("请输入姓名");
                    return;
                } else if (et_phone.getText().toString().length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                } else {
                    consolePrice(et_name.getText().toString(), et_phone.getText().toString());
                }

            }
        });
    }

    /**
     * Posts the trailer id with the entered name and phone. The progress dialog is hidden and a
     * toast is shown on both failure and response.
     */
    private void consolePrice(String name, String phone) {
        OkHttpUtils
                .post()
                .url("https://api.example/App-vehicle/addFlatbedEnquiryPrice")
                .addParams("flatbedId", data1.getId()+"")
                .addParams("name", name)
                .addParams("phoneNumber", phone)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        // Only status 0 closes the popup; any other status leaves it open with the
                        // entered values so the user can submit again.
                        if(response.getStatus()==0)
                        {
                           pricedialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activiy_cheliangcanshu;
    }

}
