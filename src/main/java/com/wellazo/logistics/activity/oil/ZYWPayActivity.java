/*
 * Shows one fuel station and one chosen fuel grade, adds up the balance of all cards, and checks a
 * typed amount before opening ZYWPayConfirmActivity. All its data is read from static fields of
 * OilDetailsActivity (content, gasPrices, position) and from OilHomeActivity.contents, so those
 * must be filled before this screen starts. The chosen price entry and the total balance are kept
 * in this class's own public static fields. initData fills the views and the navigation popup,
 * setData wires the submit check, and onDestroy resets the total.
 */
package com.wellazo.logistics.activity.oil;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.OilStationBean;
import com.wellazo.logistics.util.MapGuideUtils;

/*直营站用*/
public class ZYWPayActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    /**
     * Chosen price entry, taken in initData from OilDetailsActivity.gasPrices at
     * OilDetailsActivity.position. It is public static so other classes can read it.
     */
    public static OilStationBean.Content.GasPrices bean;
    /**
     * Static total across all cards. initData adds to its current value, so the sum is right only
     * if it starts at 0.0, which onDestroy restores.
     */
    public static double balance=0.0;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    BasePopuWindow showInfodialog;


    @Override
    protected void initData() {
        setHeaderMidTitle("油站详情");
        imageManager.loadUrlImage(OilDetailsActivity.content.getLogoSmall(),iv_bg);
        setText(R.id.tv_name,OilDetailsActivity.content.getName());
        setText(R.id.tv_address,OilDetailsActivity.content.getAddress());
        setText(R.id.tv_distance,OilDetailsActivity.content.getDistance()+""+"km");
        bean=OilDetailsActivity.gasPrices.get(OilDetailsActivity.position);
        setText(R.id.tv_type,bean.getOilName());
        // For example, cards holding 100.0 and 50.5 add up to 150.5, which is shown as "￥150.5".
        for(int i=0;i<OilHomeActivity.contents.size();i++){
            balance+=OilHomeActivity.contents.get(i).getBalance();
        }
        setText(R.id.tv_coin,"￥"+balance);
        setText(R.id.tv_gunName,bean.getZywGunName());
        // An empty gun name hides the whole gun row instead of showing a blank label.
        if(bean.getZywGunName().equals("")){
            setViewVisiable(R.id.ll_gun,View.GONE);
        }
        findViewById(R.id.ll_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoWindow();
            }
        });
    }

    private void showInfoWindow() {
        // The popup is built once and reused. Its click listeners are set again on every show and
        // replace the earlier ones.
        if (showInfodialog == null) {
            showInfodialog = new BasePopuWindow(this, R.layout.dialog_map_select);
            showInfodialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        showInfodialog.setFocusable(false);
        showInfodialog.setOutsideTouchable(false);
        showInfodialog.setBackgroundAlpha(0.6f);
        showInfodialog.showAsBottom(tv_submit);
        showInfodialog.getContentView().findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapGuideUtils.goBaiduMap(ZYWPayActivity.this, OilDetailsActivity.content.getLat(), OilDetailsActivity.content.getLng(), OilDetailsActivity.content.getName());
            }
        });
        showInfodialog.getContentView().findViewById(R.id.tv_gaode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapGuideUtils.goGaodeMap(ZYWPayActivity.this, OilDetailsActivity.content.getLat(), OilDetailsActivity.content.getLng(), OilDetailsActivity.content.getName());
            }
        });
        showInfodialog.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfodialog.dismiss();
            }
        });
    }

    @Override
    protected void setData() {
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or unparsable amount gets the same toast. For example, "12.5" passes
                // and "abc" is rejected.
                if(getTextStr(R.id.et_coin).length()==0){
                    showToast("请输入金额");
                    return;
                }
                double amount;
                try{
                    amount=Double.parseDouble(getTextStr(R.id.et_coin));
                }catch(NumberFormatException e){
                    showToast("请输入金额");
                    return;
                }
                // Only an amount above the total is refused. With a balance of 100.0, an amount of
                // 100 passes.
                if(balance<amount){
                    showToast("可用余额不足");
                    return;
                }
                Bundle bundle=new Bundle();
                // The raw text is passed on rather than the parsed double, so "012" arrives as
                // "012".
                bundle.putString("coin",getTextStr(R.id.et_coin));
                startActivity(ZYWPayConfirmActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static total so the next instance's sum in initData starts from zero.
        balance=0.0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zyw_pay;
    }
}
