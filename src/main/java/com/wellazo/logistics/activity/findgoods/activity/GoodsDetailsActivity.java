/*
 * Shows one freight supply's details and lets the viewer pick a payment mode, call the owner,
 * quote a price or open the loading place in a map app. setData loads the detail into value and
 * the views, and the call and map actions wait on that value. The quote goes out with payType as
 * set by the two toggles. The supply number is the path or form key of every request.
 */
package com.wellazo.logistics.activity.findgoods.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bangqu.lib.utils.AppUtils;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.GoodsDetailsBean;
import com.wellazo.logistics.widget.MakeSureDialog;

import okhttp3.Call;

/**
 * 货源详情：查看货源，选择担保或定金交易，联系货主，报价，查看地图
 * extras："supplyNum"（或平台订单的 "cargoId"），"supplyOwnerId"
 */
public class GoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_head)
    ImageView iv_head;

    String supplyNum = "";
    int supplyOwnerId = -1;
    /**
     * Null until getData gets a status-0 reply; the call and map taps check for this.
     */
    GoodsDetailsBean.DataValue value;
    /**
     * 交易方式：0 不限，1 担保交易，2 定金交易
     */
    int payType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("货源详情");
        supplyNum = getIntent().getStringExtra("supplyNum");
        if (TextUtils.isEmpty(supplyNum)) {
            supplyNum = getIntent().getStringExtra("cargoId");
        }
        supplyOwnerId = getIntent().getIntExtra("supplyOwnerId", -1);
    }

    @Override
    protected void setData() {
        getData();
        // Reports one view of this supply. Both callbacks are empty, so its outcome is ignored,
        // and it runs alongside the detail load.
        OkHttpUtils.get().url("https://api.freight.example/App-supply/supplyViewsIncr/" + supplyNum).id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
            }
        });
    }

    @Override
    @OnClick({R.id.tv_danbao, R.id.tv_dingjin, R.id.tv_call, R.id.tv_getprice, R.id.tv_map})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_danbao://担保交易
                // Toggles guarantee mode: tapping it when payType is already 1 goes back to 0;
                // otherwise it sets 1 and clears the deposit highlight. From payType 2, a tap
                // gives 1 with only tv_danbao selected, and a second tap gives 0 with neither
                // selected, which keeps at most one toggle highlighted.
                payType = payType == 1 ? 0 : 1;
                findViewById(R.id.tv_danbao).setSelected(payType == 1);
                findViewById(R.id.tv_dingjin).setSelected(false);
                break;
            case R.id.tv_dingjin://定金交易
                // Works like the guarantee toggle, but for deposit mode, value 2.
                payType = payType == 2 ? 0 : 2;
                findViewById(R.id.tv_dingjin).setSelected(payType == 2);
                findViewById(R.id.tv_danbao).setSelected(false);
                break;
            case R.id.tv_call:
                if (value == null || TextUtils.isEmpty(value.getPhoneNumber())) {
                    showToast("暂无电话");
                    return;
                }
                // Counts the contact on the server without waiting for or checking the reply, then
                // dials at once.
                OkHttpUtils.get().url("https://api.freight.example/App-supplies/supplyContactIncr/" + supplyNum).id(2).build().execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                    }
                });
                AppUtils.dialPhone(mContext, value.getPhoneNumber());
                break;
            case R.id.tv_getprice://报价
                // Only an empty field is refused; the text is sent as typed.
                if (getTextStr(R.id.et_price).length() == 0) {
                    showToast("请输入报价");
                    return;
                }
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.show();
                dialog.setTitleText("确定报价" + getTextStr(R.id.et_price) + "元?");
                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Only the right button submits; the left one just closes the dialog and leaves
                // the typed price in place.
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        offerPrice();
                    }
                });
                break;
            case R.id.tv_map:
                if (value == null) {
                    return;
                }
                // The geo:0,0 URI with a q parameter asks a map app to search the joined place and
                // detail text; Uri.encode keeps spaces and symbols in that text from breaking the
                // URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(value.getLoadPlace() + value.getLoadPlaceDetail())));
                // With no app able to handle the intent, startActivity would throw, so the intent
                // is checked first.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    showToast("未安装地图应用");
                }
                break;
        }
    }

    private void getData() {
        // The dialog is hidden on both the error path and the response path.
        showProgressDialog("正在加载");
        OkHttpUtils.get().url("https://api.freight.example/App-supplies/getSupplyDetail/" + supplyNum).id(2).build().execute(new GenericsCallback<GoodsDetailsBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(GoodsDetailsBean response, int id) {
                hintProgressDialog();
                // A nonzero status shows the server's message and leaves value and the views as
                // they were.
                if (response.getStatus() != 0) {
                    showToast(response.getMessage());
                    return;
                }
                value = response.getValue();
                imageManager.loadCircleImage(value.getHeadPortraitUrl(), iv_head);
                setText(R.id.tv_name, value.getUserRealName());
                setText(R.id.tv_company, value.getCompanyName());
                setText(R.id.tv_num, "发货" + value.getReleaseNum() + "次  成交" + value.getTransactionNum() + "次");
                setText(R.id.tv_loadplace, value.getLoadPlace());
                setText(R.id.tv_load_detail, value.getLoadPlaceDetail());
                setText(R.id.tv_unloadplace, value.getUnloadPlace());
                setText(R.id.tv_unload_detail, value.getUnloadPlaceDetail());
                // The distance is divided by 1000 and cut to a whole number, so 12800 shows as
                // 约12公里.
                setText(R.id.tv_distance, "约" + (int) (value.getDistance() / 1000) + "公里");
                setText(R.id.tv_goodsName, value.getGoodsName());
                setText(R.id.tv_weight, value.getGoodsWeight() + "吨  " + value.getGoodsVolume() + "方");
                setText(R.id.tv_size, "长" + value.getGoodsLength() + "/宽" + value.getGoodsWide() + "/高" + value.getGoodsHeight() + "/直径" + value.getGoodsDiameter());
                setText(R.id.tv_car, value.getVehicleType() + "/" + value.getVehicleLength());
                setText(R.id.tv_time, value.getDeliveryData() + " " + value.getDeliveryTime());
                // A null asking price shows as 面议, and a null reference price blanks its line.
                setText(R.id.tv_price, value.getPurposePrice() == null ? "面议" : value.getPurposePrice() + "元");
                setText(R.id.tv_reference_price, value.getReferencePrice() == null ? "" : "参考价" + value.getReferencePrice() + "元");
                setText(R.id.tv_remarks, value.getGoodsRemarks());
                // Returns the view to the top once the text is filled in.
                scrollView.scrollTo(0, 0);
            }
        });
    }

    private void offerPrice() {
        showProgressDialog("正在提交");
        // payType goes as text: 0, 1 or 2, as set by the two toggles.
        OkHttpUtils.post().url("https://api.freight.example/App-supply/offerPrice")
                .addParams("supplyNum", supplyNum)
                .addParams("price", getTextStr(R.id.et_price))
                .addParams("payType", payType + "")
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("提交失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
                showToast(response.getMessage());
                // The server message shows on success and failure alike; only status 0 clears the
                // price box, so a failed quote stays in place for a retry.
                if (response.getStatus() == 0) {
                    setText(R.id.et_price, "");
                }
            }
        });
    }
}
