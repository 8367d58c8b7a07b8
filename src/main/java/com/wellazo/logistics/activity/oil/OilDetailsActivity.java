/*
 * Shows one gas station, loaded by the id in the "gasStationId" extra, with its fuel prices in a
 * grid where a tap marks one entry. The loaded station, its price list, the tapped index and
 * wjyStationId live in public static fields, so they outlive this instance and any class can read
 * them. onDestroy resets position to -1 but leaves the other static fields alone. The fee button
 * needs a tapped price, then picks the next screen from the station's selectProvider code and, for
 * "zyw", from its sellType string. The address button passes the station's coordinates, name and
 * address to an address detail screen.
 */
package com.wellazo.logistics.activity.oil;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.activity.oil.code.ShandongHighSpeedActivity;
import com.wellazo.logistics.activity.oil.code.WJYPayCodeActvitiy;
import com.wellazo.logistics.model.OilStationBean;
import com.wellazo.logistics.widget.SelectOilTypeDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OilDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.iv_logo2)
    ImageView iv_logo2;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @Override
    protected void initData() {
        setHeaderMidTitle("油站详情");
    }

    /**
     * Replaced by each successful response; MyAdapter reads this static field, not a copy.
     */
    public static List<OilStationBean.Content.GasPrices> gasPrices = new ArrayList<>();
    MyAdapter adapter;
    /**
     * -1 when the extra is missing, and that value then goes into the request path.
     */
    int gasStationId = 0;
    /**
     * Index of the tapped price row, -1 when none; MyAdapter compares every row with it.
     */
    public static int position = -1;
    public static String wjyStationId = "";

    @Override
    protected void setData() {
        gasStationId = getIntent().getIntExtra("gasStationId", -1);
        imageManager.loadCircleResImage(R.mipmap.logo, iv_logo);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Stores the tap and redraws all rows, so only the tapped row shows as selected.
                position = pos;
                adapter.notifyDataSetChanged();
            }
        });
        // Created before getData so the callback can attach it; the grid only gets it once prices
        // arrive.
        adapter = new MyAdapter();
        getData();
        findViewById(R.id.tv_fee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == -1) {
                    showToast("请选择油品");
                    return;
                }
                // Before a load succeeds, content is null and the click does nothing past the
                // selection check.
                if (content != null) {
                    // Each provider code is checked with its own if, so a code matching none of
                    // them opens nothing.
                    String type = content.getSelectProvider();
                    if (type.equals("wjy")) {
                        startActivity(WJYPayCodeActvitiy.class);
                    }
                    if (type.equals("etcsd")) {
                        startActivity(ShandongHighSpeedActivity.class);
                    }
                    if (type.equals("czb")) {
                        startActivity(CzbPayActivity.class);
                    }
                    if (type.equals("zyw")) {
                        String sellType = content.getSellType();
                        // sellType is matched as the exact whole bracketed text, so order and
                        // spacing must match for either branch to open a screen.
                        if (sellType.equals("[oilerqr, userss]")) {
                            SelectOilTypeDialog dialog = new SelectOilTypeDialog(mActivity);
                            dialog.show();
                            dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(ShandongHighSpeedActivity.class);
                                }
                            });
                            dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(ZYWPayActivity.class);
                                }
                            });
                        } else if (sellType.equals("[oilerqr]")) {
                            // With only "oilerqr", the screen opens directly with no dialog.
                            startActivity(ShandongHighSpeedActivity.class);
                        } else if (sellType.equals("[userss]")) {
                            SelectOilTypeDialog dialog = new SelectOilTypeDialog(mActivity);
                            dialog.show();
                            // Hides the left option, so the dialog offers only the right path,
                            // though the left listener is still set.
                            dialog.findViewById(R.id.tv_left).setVisibility(View.GONE);
                            dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(ShandongHighSpeedActivity.class);
                                }
                            });
                            dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(ZYWPayActivity.class);
                                }
                            });
                        }
                    }
                }
            }
        });
        findViewById(R.id.tv_address_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content != null) {
                    Intent intent = new Intent(OilDetailsActivity.this, OilAddressDetailsActivtiy.class);
                    intent.putExtra("lat", content.getLat());
                    intent.putExtra("lng", content.getLng());
                    intent.putExtra("name", content.getName());
                    intent.putExtra("address", content.getAddress());
                    startActivity(intent);
                }
            }
        });
    }

    public static OilStationBean.Content content;

    private void getData() {
        showProgressDialog("正在加载");
        // Sends a GET with the stored "jing" and "wei" preference strings as lng and lat, each
        // empty by default.
        OkHttpUtils.get()
                .url("https://gas-api.logistics.example/api/gas-station/" + gasStationId)
                .addParams("lng", (String) SPUtils.get(mContext, "jing", ""))
                .addParams("lat", (String) SPUtils.get(mContext, "wei", ""))
                .id(2).build().execute(new GenericsCallback<OilStationBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(OilStationBean data, int id) {
                hintProgressDialog();
                // Success here is status 0, unlike the card list, which checks for 1.
                if (data.getStatus() == 0) {
                    content = data.getContent();
                    String type = content.getSelectProvider();
                    // Title and background are set only for the four known codes; any other code
                    // keeps the layout defaults.
                    if (type.equals("wjy")) {
                        setText(R.id.tv_title2, "万金油");
                        imageManager.loadUrlImage("https://publicfile.logistics.example/djwy_gas_wjy.png", iv_bg);
                    }
                    if (type.equals("zyw")) {
                        setText(R.id.tv_title2, "找油网");
                        imageManager.loadUrlImage("https://publicfile.logistics.example/djwy_gas_zyw.png", iv_bg);
                    }
                    if (type.equals("etcsd")) {
                        setText(R.id.tv_title2, "山东高速");
                        imageManager.loadUrlImage("https://publicfile.logistics.example/djwy_gas_etcsd.png", iv_bg);
                    }
                    if (type.equals("czb")) {
                        setText(R.id.tv_title2, "车主帮");
                        imageManager.loadUrlImage("https://publicfile.logistics.example/djwy_gas_czb.png", iv_bg);
                    }
                    setText(R.id.tv_name, content.getName());
                    setText(R.id.tv_address, content.getAddress());
                    setText(R.id.tv_distance, content.getDistance() + "km");
                    gasPrices = content.getGasPrices();
                    wjyStationId = content.getWjyStationId();
                    // The adapter is attached only when a price list came back, so getCount never
                    // reads a null list.
                    if (gasPrices != null) {
                        gridview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the tapped index so the next open starts with nothing selected.
        position = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oilstation_detail;
    }

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return gasPrices.size();
        }

        @Override
        public Object getItem(int position) {
            return gasPrices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_oil_price, null);
            }
            TextView tvName = convertView.findViewById(R.id.tv_name);
            TextView tvPrice = convertView.findViewById(R.id.tv_price);
            tvName.setText("油品:"+gasPrices.get(position).getOilName());
            tvPrice.setText("￥" + gasPrices.get(position).getProviderPrice());
            ImageView ivSelector = convertView.findViewById(R.id.iv_selector);
            // Qualified with the class name because the position parameter hides the static field.
            if (OilDetailsActivity.position == position) {
                ivSelector.setSelected(true);
            } else {
                ivSelector.setSelected(false);
            }
            return convertView;
        }
    }
}
