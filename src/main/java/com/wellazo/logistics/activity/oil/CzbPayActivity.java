/*
 * Shows a chosen oil station's details and lets the user pick a gun number and an amount before
 * moving on to a confirm page. All station data is read from static fields of OilDetailsActivity
 * (content, gasPrices, position), so that activity must have filled them first; the preset amounts
 * come from DefaultData.oidNum. The two grid adapters draw one cell per gun number or amount and
 * highlight the cell whose index equals noposition or balanceposition; the item click listeners
 * update these before calling notifyDataSetChanged. setData totals the balances in
 * OilHomeActivity.contents into the static balance and wires the submit button, which checks
 * et_coin and tv_gunNo and passes both to CzbPayConfirmActivity.
 */
package com.wellazo.logistics.activity.oil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.OilStationBean;
import com.wellazo.logistics.util.DefaultData;
import com.wellazo.logistics.util.MapGuideUtils;

import java.util.List;

/**
 * 加油支付页
 */
public class CzbPayActivity extends BaseActivity {

    @BindView(R.id.iv_bg)       ImageView iv_bg;
    @BindView(R.id.tv_submit)   TextView tv_submit; //提交
    @BindView(R.id.gridview_gunNo)   MyGridView gridview_gunNo; //号枪
    @BindView(R.id.gridview_balance) MyGridView gridview_balance; //余额

    /**
     * Selected index in the gun grid and in the amount grid; -1 means nothing is selected, so no
     * cell is highlighted until the first tap.
     */
    int noposition = -1,balanceposition = -1;
    GunNoAdapter noAdapter; //号枪adapter
    BalanceAdapter balanceAdapter; //余额adapter
    BasePopuWindow showInfodialog; //导航弹框
    /**
     * Static, so it can be read outside this activity and outlives it; setData resets it to 0
     * before summing.
     */
    public static double balance = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_czb_pay;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("油站详情");

        noAdapter = new GunNoAdapter();
        balanceAdapter = new BalanceAdapter();
        // These calls read OilDetailsActivity's static content directly; if it is null they throw
        // NullPointerException.
        imageManager.loadUrlImage(OilDetailsActivity.content.getLogoSmall(), iv_bg);
        setText(R.id.tv_name,OilDetailsActivity.content.getName());
        setText(R.id.tv_address,OilDetailsActivity.content.getAddress());
        setText(R.id.tv_distance,OilDetailsActivity.content.getDistance()+"km");
        // The oil name comes from content's gasPrices at OilDetailsActivity.position, while the
        // gun grid reads OilDetailsActivity.gasPrices at the same index, so both lists are indexed
        // by that one position.
        setText(R.id.tv_type,OilDetailsActivity.content.getGasPrices().get(OilDetailsActivity.position).getOilName());

        List<OilStationBean.Content.GasPrices> gasPrices = OilDetailsActivity.gasPrices;
        findViewById(R.id.ll_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInfoWindow();
            }
        });

        gridview_gunNo.setAdapter(noAdapter);
        gridview_balance.setAdapter(balanceAdapter);
        gridview_gunNo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the tapped index and redraws so the adapter moves the highlight, then
                // writes the chosen gun number into tv_gunNo, the field submit checks.
                noposition = i;
                noAdapter.notifyDataSetChanged();
                setText(R.id.tv_gunNo,OilDetailsActivity.gasPrices.get(OilDetailsActivity.position).getGunNos().get(i).getGunNo()+"");
            }
        });

        gridview_balance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies the preset amount at the tapped index into et_coin, the field submit
                // reads; for example, tapping index 2 writes DefaultData.oidNum[2].
                setText(R.id.et_coin,DefaultData.oidNum[i]+"");
                balanceposition = i;
                balanceAdapter.notifyDataSetChanged();
            }
        });
    }

    //展示信息弹框
    private void showInfoWindow() {
        // The popup is built only once and then reused; later calls re-apply its settings, show it
        // again and reattach the three click listeners.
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
            public void onClick(View view) {
                // Both map buttons pass the station's lat, lng and name to MapGuideUtils; the
                // popup is not dismissed here, only by the cancel button.
                MapGuideUtils.goBaiduMap(CzbPayActivity.this,OilDetailsActivity.content.getLat(),OilDetailsActivity.content.getLng(),OilDetailsActivity.content.getName());
            }
        });

        showInfodialog.getContentView().findViewById(R.id.tv_gaode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapGuideUtils.goGaodeMap(CzbPayActivity.this,OilDetailsActivity.content.getLat(),OilDetailsActivity.content.getLng(),OilDetailsActivity.content.getName());
            }
        });

        showInfodialog.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInfodialog.dismiss();
            }
        });
    }

    @Override
    protected void setData() {

        // Reset before summing so a repeated setData call does not add onto an earlier total; for
        // example, balances of 50 and 30 give 80.
        balance = 0;
        for (int i = 0; i < OilHomeActivity.contents.size(); i++) {
            balance += OilHomeActivity.contents.get(i).getBalance();
        }

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks only test for empty text, and the first check that fails shows its
                // toast and stops, so the amount is checked before the gun number.
                if (getTextStr(R.id.et_coin).length() == 0){
                    showToast("请输入金额");
                    return;
                }
                if (getTextStr(R.id.tv_gunNo).length() == 0){
                    showToast("请选择枪号");
                    return;
                }
                // Both values are passed as raw strings under the keys "coin" and "gunNo", which
                // the confirm page has to read by those names.
                Bundle bundle = new Bundle();
                bundle.putString("coin",getTextStr(R.id.et_coin));
                bundle.putString("gunNo",getTextStr(R.id.tv_gunNo));
                startActivity(CzbPayConfirmActivity.class,bundle);
            }
        });
    }
    //枪号适配器
    class GunNoAdapter extends BaseAdapter{

        /**
         * Count, item and label all come from the gun number list of the gasPrices entry at
         * position, read live on every call.
         */
        @Override
        public int getCount() {
            return OilDetailsActivity.gasPrices.get(OilDetailsActivity.position).getGunNos().size();
        }

        @Override
        public Object getItem(int i) {
            return OilDetailsActivity.gasPrices.get(OilDetailsActivity.position).getGunNos().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates item_czb_text only when the grid passes no view to recycle; text and colors
            // are then set every time, because a recycled view may still carry another cell's
            // highlight.
            if (view == null){
                view = (LayoutInflater.from(CzbPayActivity.this).inflate(R.layout.item_czb_text,null));
            }

            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            // The label is the gun number followed by 号; for example, gun 3 shows "3号".
            tv_name.setText(OilDetailsActivity.gasPrices.get(OilDetailsActivity.position).getGunNos().get(i).getGunNo()+"号");

            // Only the cell at noposition gets the filled background and white text, and every
            // other cell gets the bordered default style; with -1 none is highlighted.
            if (noposition == i) {
                tv_name.setBackgroundResource(R.drawable.lightbluesolde_5);
                tv_name.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_name.setTextColor(getResources().getColor(R.color.moren));
                tv_name.setBackgroundResource(R.drawable.biankuang_moren5);
            }
            return view;
        }

    }
    //余额适配器
    class BalanceAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // One cell for each preset amount in DefaultData.oidNum, so the amount indices line up
            // with that array.
            return DefaultData.oidNum.length;
        }

        @Override
        public Object getItem(int i) {
            return DefaultData.oidNum[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null){
                view = (LayoutInflater.from(CzbPayActivity.this).inflate(R.layout.item_czb_text,null));
            }

            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            // Shows the amount followed by 元; for example, 100 becomes "100元".
            tv_name.setText(DefaultData.oidNum[i]+"元");

            // Same highlight rule as GunNoAdapter, keyed by balanceposition.
            if (balanceposition == i) {
                tv_name.setBackgroundResource(R.drawable.lightbluesolde_5);
                tv_name.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_name.setTextColor(getResources().getColor(R.color.moren));
                tv_name.setBackgroundResource(R.drawable.biankuang_moren5);
            }
            return view;
        }

    }
}
