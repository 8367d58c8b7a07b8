/*
 * Shows the details of one dedicated line, identified by the "dedicatedLineNum" intent extra.
 * initData fires two independent GET requests that append that number to their URLs: the detail
 * request fills the text fields, sizes and starts the image carousel, and binds the branch list
 * into the grid, while the other request's reply is used only to hide the progress dialog. Both
 * requests share one progress dialog and hide it on success or failure. The header call button
 * dials whatever text tv_mobile holds at tap time, so it relies on the detail reply having filled
 * that field.
 */
package com.wellazo.logistics.activity.zhuanxian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.ZhuanXianDetailBean;
import com.wellazo.logistics.util.Glideloader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZhuanxianDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.grid)
    MyGridView grid;
    /**
     * Image URLs for the carousel; the whole list is replaced by the one in the detail reply
     * before the banner is started.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    /**
     * Line number taken from the intent in initData; both request URLs end with it, so it must be
     * set before either request is built.
     */
    String dedicatedLineNum = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanxian_details;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initData() {
        setHeaderMidTitle("专线详情");
        dedicatedLineNum = getIntent().getStringExtra("dedicatedLineNum");
        // Both requests are asynchronous, so their callbacks can arrive in either order and
        // neither depends on the other.
        getDetails();
        addZhuanxianViews();
        // The number is read from tv_mobile on each tap rather than captured here, so a tap after
        // the detail reply dials the loaded contact number.
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dialPhone(mContext, getTextStr(R.id.tv_mobile));
            }
        });
    }

    /**
     * The reply body is not read. Success only hides the dialog, and failure also shows the retry
     * toast.
     */
    private void addZhuanxianViews() {
        showProgressDialog("正在加载");
        OkHttpUtils.get().url("https://api.logistics.example/App-delicatedLine/addDedicatedLineViews/" + dedicatedLineNum).id(2)
                .build().execute(new GenericsCallback<BaseResBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
            }
        });
    }

    private void getDetails() {
        showProgressDialog("正在加载");
        OkHttpUtils.get().url("https://api.logistics.example/App-delicatedLine/GetDedicatedLineDetail/" + dedicatedLineNum).id(2)
                .build().execute(new GenericsCallback<ZhuanXianDetailBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(final ZhuanXianDetailBean response, int id) {
                hintProgressDialog();
                // Only status 0 fills the screen. Any other status leaves the layout as inflated,
                // with the dialog already hidden.
                if (response.getStatus() == 0) {
                    final ZhuanXianDetailBean.DataValue result = response.getValue();
                    setText(R.id.tv_loadplace, result.getLoadPlace());//起运地
                    setText(R.id.tv_unloadplace, result.getUnloadPlace());//目的地
                    setText(R.id.tv_address, result.getCompanyAddress());//地址
                    setText(R.id.tv_mobile, result.getContactMobile());//电话
                    // The day count is placed between a fixed prefix and suffix exactly as
                    // returned; for example, transportDays 3 puts 3 between them.
                    setText(R.id.tv_shichang, "运输时效" + result.getTransportDays() + "天");
                    // The per-ton price and the per-cubic-metre price are joined with a space,
                    // both printed as returned.
                    setText(R.id.tv_money, result.getHeavyUnitPrice() + "/吨 " + result.getBubbleUnitPrice() + "/方");
                    list_path = response.getValue().getAdvertPics();
                    final List<ZhuanXianDetailBean.DataValue.DataBean> zhuanlist = response.getValue().getDedicatedLineBranches();

                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();//获取屏幕宽
                    // Keeps the banner at a 8:3 width-to-height ratio. Integer maths multiplies
                    // first, so a 1080 px wide screen gives 1080*3 = 3240, then 3240/8 = 405 px.
                    int height = width * 3 / 8;
                    // The cast requires the banner's parent to be a LinearLayout; another parent
                    // type would throw ClassCastException here.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
                    layoutParams.height = height;
                    banner.setLayoutParams(layoutParams);
                    // Slides auto-advance every 2000 ms. The click listener is empty, so tapping a
                    // slide does nothing.
                    banner.setImages(list_path)
                            .setDelayTime(2000)
                            .setImageLoader(new Glideloader())
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {

                                }
                            })
                            .isAutoPlay(true)
                            .start();

                    // With a null branch list the grid gets no adapter and shows nothing; an empty
                    // list gives an adapter with a count of zero.
                    if (zhuanlist != null) {
                        // The adapter reads the captured zhuanlist directly, so its rows always
                        // match the list from this reply.
                        grid.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                return zhuanlist.size();
                            }

                            @Override
                            public Object getItem(int position) {
                                return zhuanlist.get(position);
                            }

                            @Override
                            public long getItemId(int position) {
                                return position;
                            }

                            @Override
                            public View getView(final int position, View convertView, ViewGroup parent) {
                                // Rows are inflated once and reused. Every text and the call
                                // listener below are reassigned on each bind, so a recycled row
                                // never shows the previous position's data.
                                if (convertView == null) {
                                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zhuanxian_detail, null);
                                }
                                TextView tv_loadplace = ((TextView) convertView.findViewById(R.id.tv_loadplace));
                                TextView tv_unloadplace = ((TextView) convertView.findViewById(R.id.tv_unloadplace));
                                TextView tv_mobile = ((TextView) convertView.findViewById(R.id.tv_mobile));
                                TextView tv_shichang = ((TextView) convertView.findViewById(R.id.tv_shichang));
                                TextView tv_address = ((TextView) convertView.findViewById(R.id.tv_address));
                                TextView tv_money = ((TextView) convertView.findViewById(R.id.tv_money));

                                // A fresh listener is set on each bind so the button dials the
                                // branch at the row's current position, not the one the view was
                                // first inflated for.
                                convertView.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppUtils.dialPhone(mContext, zhuanlist.get(position).getBranchContactMobile());
                                    }
                                });

                                tv_loadplace.setText(zhuanlist.get(position).getLoadPlace());
                                tv_unloadplace.setText(zhuanlist.get(position).getUnloadPlace());
                                tv_address.setText(zhuanlist.get(position).getBranchAddress());//地址
                                tv_mobile.setText(zhuanlist.get(position).getBranchContactMobile());//电话
                                tv_shichang.setText("运输时效" + zhuanlist.get(position).getTransportDays() + "天");
                                tv_money.setText(zhuanlist.get(position).getHeavyUnitPrice() + "/吨 " + zhuanlist.get(position).getBubbleUnitPrice() + "/方");
                                return convertView;
                            }
                        });
                    }
                }
            }
        });
    }
}
