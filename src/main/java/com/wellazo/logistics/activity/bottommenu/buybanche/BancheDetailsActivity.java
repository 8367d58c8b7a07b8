/*
 * Shows the vehicles of one flatbed type offered by one company. The launching Intent supplies the
 * type bean and company id, and the screen fetches the matching vehicles from the server. The
 * response fills the list, the dealer header and the picture banner from its first vehicle, and
 * the user can call the dealer or send a price enquiry from a bottom popup. bindList builds the
 * adapter before getData runs so the response has somewhere to go. The response then sets list,
 * phoneNumber and list_path, which the item click, call button and popup read later.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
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
import java.util.List;

import okhttp3.Call;

public class BancheDetailsActivity extends BaseActivity {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_console)
    TextView tv_console;

    private PermissionsChecker mPermissionsChecker;

    /**
     * Must come from the Intent extra "data"; initData dereferences it without a null check, so
     * launching without it fails at the first setText.
     */
    CompanyDetailsBean.DataValue.DataBean databean;
    String companyId = "";
    /**
     * Replaced wholesale by the server response and forwarded to the next screen on item click.
     */
    List<BancheDetailsBean.DataBean> list = new ArrayList<>();

    private RCommonAdapter<BancheDetailsBean.DataBean> adapter;
    /**
     * Picture URLs of the first vehicle; stays empty until a successful response, so the popup
     * shows no logo before then.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    /**
     * Empty until a successful response with at least one vehicle; a tap on the call button before
     * that dials an empty number.
     */
    String phoneNumber = "";

    /**
     * Created on first use and reused for every later showing.
     */
    BasePopuWindow pricedialog;

    @Override
    protected void initData() {
        mPermissionsChecker = new PermissionsChecker(mContext);
        databean = (CompanyDetailsBean.DataValue.DataBean) getIntent().getSerializableExtra("data");
        companyId = getIntent().getStringExtra("companyId");

        // Runs before the header texts are set and also starts the network request.
        bindList();

        setText(R.id.tv_title, databean.getTypeName());
        setText(R.id.tv_price, databean.getPrice());
        findViewById(R.id.tv_console).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pricedialogSyleWindow();
            }
        });

        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and above CALL_PHONE is a runtime permission; below that the manifest
                // grant is enough, so the code dials directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(Manifest.permission.CALL_PHONE)) {
                    // 缺少权限时申请权限
                    String[] permissions = {Manifest.permission.CALL_PHONE};
                    requestPermissions(permissions);
                } else {
                    AppUtils.dialPhone(mContext, phoneNumber);
                }
            }
        });
    }

    private void pricedialogSyleWindow() {
        if (pricedialog == null) {
            pricedialog = new BasePopuWindow(this, R.layout.dialog_console_price);
            pricedialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Re-applied on every showing, not only when the popup is first built.
        pricedialog.setBackgroundAlpha(0.6f);
        pricedialog.showAsBottom(tv_console);
        // Views are looked up again on each showing and the confirm listener below is
        // re-installed, replacing the previous one.
        ImageView iv_logo = (ImageView) pricedialog.getContentView().findViewById(R.id.iv_logo);
        TextView tv_name = (TextView) pricedialog.getContentView().findViewById(R.id.tv_name);
        EditText et_phone = (EditText) pricedialog.getContentView().findViewById(R.id.et_phone);
        EditText et_name = (EditText) pricedialog.getContentView().findViewById(R.id.et_name);
        tv_name.setText(databean.getTypeName());
        if (list_path != null && list_path.size() > 0) imageManager.loadRoundImage(list_path.get(0), iv_logo);

        pricedialog.getContentView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name must be non-empty, and the phone must be exactly 11 characters:
                // "1380013800" (10) is rejected. Only the length is checked, so any 11 characters
                // pass.
                if (et_name.getText().toString().length() == 0) {
                    showToast("请输入姓名");
                } else if (et_phone.getText().toString().length() != 11) {
                    showToast("请输入正确的手机号");
                } else {
                    consolePrice(et_name.getText().toString(), et_phone.getText().toString());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banche_details;
    }

    @Override
    protected void setData() {
        setHeaderMidTitle("车辆详情");
        // Installs the same call handler as initData; setOnClickListener keeps only the most
        // recently set listener.
        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(Manifest.permission.CALL_PHONE)) {
                    // 缺少权限时申请权限
                    String[] permissions = {Manifest.permission.CALL_PHONE};
                    requestPermissions(permissions);
                } else {
                    AppUtils.dialPhone(mContext, phoneNumber);
                }
            }
        });
    }

    private void bindList() {

        adapter = new RCommonAdapter<BancheDetailsBean.DataBean>(mContext,
                R.layout.item_banche_details) {
            @Override
            protected void convert(ViewHolder holder, BancheDetailsBean.DataBean value, final int position) {
                holder.setText(R.id.tv_length, value.getLength() + "米");
                holder.setText(R.id.tv_weight, "自重" + value.getWeight() + "T保" + value.getWeightBearing() + "T");
                holder.setText(R.id.tv_price, value.getPrice());
            }
        };

        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<BancheDetailsBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, BancheDetailsBean.DataBean value, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data1", value);
                bundle.putSerializable("data", databean);
                // The cast succeeds only while the runtime class of list is ArrayList, which is
                // needed to pass it as Serializable.
                bundle.putSerializable("list", (ArrayList) list);
                startActivity(CheliangCanshuActivity.class, bundle);
            }
        });
        // Wraps the plain adapter so the LRecyclerView can host it.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);

        listview.setLayoutManager(mLayoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        getData();
        listview.setRefreshEnabled(false);//是否启用下拉刷新功能
        listview.setLoadMoreEnable(false);//是否启用上拉加载更多功能
    }

    private void getData() {
        // The path is company id then type id. The id(2) tag comes back to both callbacks as the
        // id argument.
        OkHttpUtils.get().url("https://api.example/App-vehicle/getFlatBedsByCompanyAndType/" + companyId + "/" + databean.getId()).id(2).build().execute(new GenericsCallback<BancheDetailsBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                // Clears the list's loading state so it does not stay busy after a failure.
                listview.setDone();
            }

            @Override
            public void onResponse(BancheDetailsBean response, int id) {
                hintProgressDialog();
                // Status 0 means success. Any other status leaves the screen empty but still
                // refreshes the list and clears the loading state below.
                if (response.getStatus() == 0) {
                    list = response.getValue();
                    adapter.add(list);
                    if (list != null && list.size() > 0) {
                        // The dealer header, phone number and banner all come from the first
                        // vehicle only.
                        setText(R.id.tv_name, list.get(0).getDealerName());
                        setText(R.id.tv_address, list.get(0).getDealerAddress());
                        phoneNumber = list.get(0).getDealerPhone();

                        WindowManager wm = (WindowManager) BancheDetailsActivity.this.getSystemService(Context.WINDOW_SERVICE);
                        // Banner height is 3/8 of the screen width, for example 1080 * 3 / 8 = 405
                        // px. Multiplying before dividing keeps integer division from truncating
                        // early.
                        int width = wm.getDefaultDisplay().getWidth();
                        // The cast requires the banner's parent to be a LinearLayout.
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams(); //取控件当前的布局参数
                        linearParams.height = width * 3 / 8;// 控件的高设为屏幕宽度的3/8
                        banner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

                        list_path = list.get(0).getPictureUrls();
                        // Rotates the first vehicle's pictures every 2000 ms, and taps on them do
                        // nothing.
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
                    }
                }
                adapter.notifyDataSetChanged();
                listview.setDone();//暂停刷新
            }
        });
    }

    /**
     * s is the entered name and s1 the phone number. The enquiry is keyed by the type id from
     * databean, not by a single vehicle.
     */
    private void consolePrice(String s, String s1) {
        OkHttpUtils.post().url("https://api.example/App-vehicle/addFlatbedEnquiryPrice")
                .addParams("flatbedId", databean.getId() + "")
                .addParams("name", s)
                .addParams("phoneNumber", s1)
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                listview.setDone();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
                // The server message is shown whatever the status.
                showToast(response.getMessage());
                if (response.getStatus() == 0) {
                    // pricedialog is non-null here because this request is only sent from the
                    // popup's confirm button.
                    pricedialog.dismiss();
                }
            }
        });
    }
}
