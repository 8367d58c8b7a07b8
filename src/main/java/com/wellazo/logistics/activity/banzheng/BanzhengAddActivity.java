/*
 * Collects a contact name, phone, province/city, two prices and an optional remark, then posts
 * them as one JSON object to the certificates endpoint. initData wires three taps: back closes the
 * screen, confirm runs submitOrder, and the place row opens an address dropdown under
 * tv_loadplace. The dropdown callback writes its first two values into tv_loadplace as "a/b" and
 * keeps its third in PlaceCode. submitOrder reads the form fields, stops at the first empty
 * required one, and closes the screen only when the server answers with code 1.
 */
package com.wellazo.logistics.activity.banzheng;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.SsAddressDialog1;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.PaySuccessBean;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 发布办证
 */
public class BanzhengAddActivity extends BaseActivity {
    /**
     * Created on the first tap of the place row and reused afterwards. PlaceCode holds the third
     * value from its callback and stays null until a place is picked.
     */
    SsAddressDialog1 dialog;
    String PlaceCode;
    @BindView(R.id.tv_loadplace)
    TextView tv_loadplace;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_banzheng;   //setContentView
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initData() {
        setHeaderMidTitle("添加办证");
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });
        findViewById(R.id.ll_loadplace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dropdown is built once and reused; only its focus and outside-touch flags,
                // its position and its text listener are applied again on every tap.
                if (dialog == null){
                    dialog = new SsAddressDialog1(mActivity);
                }
                dialog.setFocusable(false);
                dialog.setOutsideTouchable(false);
                dialog.showAsDropDown(tv_loadplace);
                dialog.setTextBackListener(new SsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String provinceCode, String cityCode, String provinceName) {
                        // The label text set here is what submitOrder later checks for emptiness
                        // and sends as "place", while the third callback value goes out separately
                        // as "placeCode".
                        setText(R.id.tv_loadplace,provinceCode+"/"+cityCode);
                        PlaceCode = provinceName;
                        dialog.dismiss();
                    }

                });
            }
        });
    }

    /**
     * 创建订单
     */
    private void submitOrder() {
        // Checks run in this order and the first empty field shows its toast and returns, so
        // nothing is sent; the remark is not checked and may go out empty.
        if (getTextStr(R.id.et_name).length()==0){
            showToast("请输入联系人姓名");
            return;
        }
        if (getTextStr(R.id.et_phone).length()==0){
            showToast("请输入联系人手机号");
            return;
        }
        // In this class tv_loadplace gets text only from the dropdown callback, so a non-empty
        // label normally means PlaceCode was set in the same callback.
        if (getTextStr(R.id.tv_loadplace).length()==0){
            showToast("请选择办证省市");
            return;
        }
        if (getTextStr(R.id.et_price).length()==0){
            showToast("请输入一类证价格");
            return;
        }
        if (getTextStr(R.id.et_price2).length()==0){
            showToast("请输入二类证价格");
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("name",getTextStr(R.id.et_name));
        obj.put("phone",getTextStr(R.id.et_phone));
        obj.put("price",getTextStr(R.id.et_price));
        obj.put("price2",getTextStr(R.id.et_price2));
        obj.put("place",getTextStr(R.id.tv_loadplace));
        // PlaceCode holds the third value from the most recent dropdown pick.
        obj.put("placeCode",PlaceCode);
        obj.put("remark",getTextStr(R.id.et_remark));

        // The body is the JSON text of obj, sent as UTF-8 JSON with request id 2.
        OkHttpUtils.postString().url("https://api.logistics.example/api/certificates")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(obj.toString())
                .id(2).build().execute(new GenericsCallback<PaySuccessBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a failed request the form keeps everything typed, so the user can tap confirm
                // again.
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(PaySuccessBean response, int id) {
                hintProgressDialog();
                showToast(response.getMessage());
                // Only code 1 closes the screen; any other code shows the server's message and
                // leaves the form open for edits.
                if (response.getCode()==1) {
                    finish();
                }
            }
        });
    }
}
