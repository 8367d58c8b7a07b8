/*
 * Shows the details of one insurance order and offers three actions on it. The order arrives as a
 * serializable extra under "data". initData copies its fields into the layout's text views.
 * setOnclick handles the PDF, claims and claim-terms buttons. The PDF button needs storage-write
 * permission first; when that permission is missing, the request goes through AndPermission and
 * the anonymous listener finishes the job once the permission is granted.
 */
package com.wellazo.logistics.activity.baoxian;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.PdfLookActivity;
import com.wellazo.logistics.activity.WebViewLookActivity;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaoxianOrderBean;
import com.wellazo.logistics.util.DefaultData;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.math.BigDecimal;
import java.util.List;

public class BaoxianDetailsActivity extends BaseActivity {

    /**
     * Set once in initData and read again by both PDF paths, which send its insurance number to
     * the PDF viewer.
     */
    BaoxianOrderBean.DataBean dataBean ;

    @Override
    protected void initData() {
        setHeaderMidTitle("保单详情");
        // When the extra is missing this is null, and every text view keeps its layout default.
        dataBean = (BaoxianOrderBean.DataBean) getIntent().getSerializableExtra("data");

        if(dataBean!=null){
            setText(R.id.tv_insuranceNum,"NO."+dataBean.getInsuranceNum());
            setText(R.id.tv_beibaoren,dataBean.getInsured());
            setText(R.id.tv_toubaoren,dataBean.getPolicyHolder());
            setText(R.id.tv_linceNum,dataBean.getVehicleLicenseNum());
            // Timestamps come with a "T" between date and time, and the T is replaced by a space
            // for display.
            setText(R.id.tv_payTime,dataBean.getCreatTime().replace("T"," "));
            setText(R.id.tv_goodsType,dataBean.getGoodsType());
            setText(R.id.tv_goodsName,dataBean.getGoodsName());
            setText(R.id.tv_packType,dataBean.getPackType());
            setText(R.id.tv_num,dataBean.getGoodsNumber()+"");
            setText(R.id.tv_loadplace,dataBean.getLoadPlace());
            setText(R.id.tv_unloadplace,dataBean.getUnloadPlace());
            setText(R.id.tv_transportTimeApp,dataBean.getTransportTime().replace("T"," "));
            setText(R.id.tv_paymentAmount,"￥"+dataBean.getPaymentAmount());
            setText(R.id.tv_wayBill,dataBean.getWayBill());

            // Only the code "01" counts as basic cover; any other code shows the comprehensive
            // label and, on the next line, the comprehensive terms text.
            setText(R.id.tv_insuranceType,dataBean.getInsuranceType().equals("01")?"基本险":"综合险");
            setText(R.id.tv_baoxianContent,dataBean.getInsuranceType().equals("01")? DefaultData.jibenxianContent:DefaultData.zonghexianContent);

            // Converts the amount to units of ten thousand yuan: the divisor is 1000.00*10, i.e.
            // 10000, rounded half-up to two decimals. For example, 12345 gives 1.2345, then 1.23,
            // shown as "1.23万元"; 150000 gives 15.00, which doubleValue prints as "15.0万元".
            setText(R.id.tv_insuranceAmount,dataBean.getInsuranceAmount().divide(new BigDecimal(Double.toString(1000.00*10)), 2, BigDecimal.ROUND_HALF_UP).doubleValue()+"万元");

        }

    }



    /**
     * Receives the result of the permission request made in setOnclick. Only request code 100
     * opens the PDF viewer, and a denial does nothing.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if(requestCode == 100){
                Bundle bundle = new Bundle();
                bundle.putString("data",dataBean.getInsuranceNum());
                startActivity(PdfLookActivity.class,bundle);
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoxian_detail;
    }


    @Override
    protected void setData() {


    }

    @Override
    @OnClick({R.id.tv_pdf,R.id.tv_lipei, R.id.tv_tiaokuan})
    public void setOnclick(View v) {
        switch (v.getId()){
            case R.id.tv_pdf:
                // If write-storage permission is already held, the viewer opens at once; otherwise
                // the request uses code 100 so that the listener above continues the same path.
                if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data",dataBean.getInsuranceNum());
                    startActivity(PdfLookActivity.class,bundle);
                }else{
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(listener).start();
                }
            break;
            case R.id.tv_lipei:
                startActivity(LipeiActivity.class);
                break;
            case R.id.tv_tiaokuan:

                Bundle bundle = new Bundle();
                bundle.putString("title","理赔条款");
                // Opens the fixed claim-terms page in the in-app web view, titled 理赔条款.
                bundle.putString("url", "https://api.logistics.example/App-user/insurance_agreement");
                startActivity(WebViewLookActivity.class, bundle);
                break;
        }
    }
}
