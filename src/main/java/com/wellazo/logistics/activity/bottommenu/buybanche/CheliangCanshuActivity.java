/*
 * Shows the parameters of one flatbed trailer model and lets the user call the dealer or send a
 * price enquiry. setData reads a company bean, a trailer bean and an optional dealer list from the
 * launching Intent and fills the labels. When the list has an entry, setData also sets the dealer
 * info, the phone number and a picture banner from its first element. Tapping tv_console opens a
 * bottom popup whose confirm button checks the name and phone and posts them with the trailer id.
 * The popup and the request reuse the beans and picture list stored by setData, so setData must
 * run before either.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.Manifest;
import android.content.Context;
import android.os.Build;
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
import com.wellazo.logistics.model.BancheDetailsBean;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.CompanyDetailsBean;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.Glideloader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import okhttp3.Call;

public class CheliangCanshuActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_console)
    TextView tv_console;
    /**
     * Read from the "data" extra; its type name is the screen title and the popup title.
     */
    CompanyDetailsBean.DataValue.DataBean data;
    /**
     * Read from the "data1" extra; supplies every parameter label, and its id is the flatbedId
     * sent with an enquiry.
     */
    BancheDetailsBean.DataBean data1;
    /**
     * Replaced in setData by the "list" extra; only its first element is ever read.
     */
    ArrayList<BancheDetailsBean.DataBean> list = new ArrayList<>();
    /**
     * Banner picture URLs; the first one also becomes the popup logo, and the list stays empty
     * when no dealer list arrives.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    /**
     * Stays empty unless the "list" extra has at least one entry.
     */
    String phoneNumber = "";

    @Override
    protected void initData() {
        setHeaderMidTitle("车辆参数");
    }

    @Override
    protected void setData() {
        mPermissionsChecker = new PermissionsChecker(mContext);
        data = (CompanyDetailsBean.DataValue.DataBean) getIntent().getSerializableExtra("data");
        data1 = (BancheDetailsBean.DataBean) getIntent().getSerializableExtra("data1");
        setText(R.id.tv_title, data.getTypeName());
        setText(R.id.tv_price, data.getPrice());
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
        list = (ArrayList<BancheDetailsBean.DataBean>) getIntent().getSerializableExtra("list");
        // Dealer name, address, phone and banner are set only for a non-null, non-empty list;
        // otherwise those views keep their layout defaults.
        if (list != null && list.size() > 0) {
            setText(R.id.tv_name, list.get(0).getDealerName());
            setText(R.id.tv_address, list.get(0).getDealerAddress());
            phoneNumber=list.get(0).getDealerPhone();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int screenWidth = wm.getDefaultDisplay().getWidth();
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) banner.getLayoutParams();
            // Multiplies before the integer division, so a 1080-pixel-wide screen gives 3240 / 8 =
            // 405 pixels, an 8:3 banner.
            param.height = screenWidth * 3 / 8;
            banner.setLayoutParams(param);
            // Storing the URLs in the field lets the popup later show the first picture as its
            // logo.
            list_path = list.get(0).getPictureUrls();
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
        }
        findViewById(R.id.tv_console).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pricedialogSyleWindow();
            }
        });
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 23 and above without CALL_PHONE, only the permission request runs; the
                // user must tap again after granting to place the call.
                if (Build.VERSION.SDK_INT >= 23 && mPermissionsChecker.lacksPermissions(Manifest.permission.CALL_PHONE)) {
                    String[] request = new String[]{Manifest.permission.CALL_PHONE};
                    requestPermissions(request);
                } else {
                    AppUtils.dialPhone(mContext, phoneNumber);
                }
            }
        });
    }

    BasePopuWindow pricedialog;

    /**
     * Builds the popup once and reuses it. Each call shows it again, refills the title and logo,
     * and sets a new confirm listener, which replaces the previous one so repeated opens don't
     * stack handlers.
     */
    private void pricedialogSyleWindow() {
        if (pricedialog == null) {
            pricedialog = new BasePopuWindow(this, R.layout.dialog_console_price);
            pricedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        pricedialog.setBackgroundAlpha(0.6f);
        pricedialog.showAsBottom(tv_console);
        // Views are looked up in the popup's own content view, not in the activity layout.
        ImageView iv_logo = pricedialog.getContentView().findViewById(R.id.iv_logo);
        TextView tv_name = pricedialog.getContentView().findViewById(R.id.tv_name);
        final EditText et_name = pricedialog.getContentView().findViewById(R.id.et_name);
        final EditText et_phone = pricedialog.getContentView().findViewById(R.id.et_phone);
        tv_name.setText(data.getTypeName());
        if(list_path!=null&&list_path.size()>0)
        {
            // The logo is loaded only when at least one picture URL exists.
            imageManager.loadRoundImage(list_path.get(0), iv_logo);
        }
        TextView tv_confirm = pricedialog.getContentView().findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name must be non-empty and the phone exactly 11 characters. Only the length
                // is checked, so 10 or 12 characters are rejected while 11 letters pass.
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
     * Posts the trailer id, name and phone. Either outcome hides the progress dialog and shows a
     * toast, with the server's message on a response; the popup is not dismissed here.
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

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activiy_cheliangcanshu;
    }

    /**
     * Created in setData; the call button's handler depends on it.
     */
    private PermissionsChecker mPermissionsChecker;
}
