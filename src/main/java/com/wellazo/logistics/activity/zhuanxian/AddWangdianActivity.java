/*
 * Collects a new dedicated-line branch from the user. Two address drop-downs set the origin and
 * destination city codes, and text fields supply transit days, two prices and contact details. The
 * confirm button checks these in screen order, then packs everything into a DedicatedLineBranch.
 * The picker callbacks write loadPlaceCode and unloadPlaceCode, and the confirm branch of
 * setOnclick later reads them, so both cities must be picked before confirming. The filled object
 * goes back to the calling activity as the "result" extra with result code 3, and the activity
 * then finishes.
 */
package com.wellazo.logistics.activity.zhuanxian;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.View.SsAddressDialog;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.DedicatedLineBranch;

import java.math.BigDecimal;

/**
 * 新增网点
 */
public class AddWangdianActivity extends BaseActivity {
    @BindView(R.id.tv_loadplace)
    TextView tv_loadplace;
    @BindView(R.id.tv_unloadplace)
    TextView tv_unloadplace;

    /**
     * Each dialog is created on the first tap of its field and reused afterwards, so reopening a
     * picker shows the same instance.
     */
    SsAddressDialog loadplaceDialog;
    SsAddressDialog unloadplaceDialog;

    /**
     * City codes from the pickers; an empty string means nothing is chosen yet, which is what the
     * confirm checks test for.
     */
    String loadPlaceCode = "", unloadPlaceCode = "";
    /**
     * One instance per activity; confirm overwrites its fields before sending it back.
     */
    DedicatedLineBranch dataBean = new DedicatedLineBranch();

    @Override
    protected int getLayoutId() {
        return R.layout.acitvity_add_wangdian;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("新增网点");
    }

    @Override
    protected void setData() {

    }

    /**
     * Handles the three bound clicks; the binding class calls this with the tapped view.
     */
    @Override
    @OnClick({R.id.tv_loadplace, R.id.tv_unloadplace, R.id.tv_confirm})
    public void setOnclick(View view) {
        switch (view.getId()){
            case R.id.tv_loadplace:
                if (null == loadplaceDialog) {
                    loadplaceDialog = new SsAddressDialog(mActivity);
                }
                loadplaceDialog.setFocusable(false);
                loadplaceDialog.setOutsideTouchable(false);
                loadplaceDialog.showAsDropDown(tv_loadplace);
                // A listener is attached on every open. The callback shows province and city
                // joined by a slash, so p "A" and c "B" display as "A/B"; it keeps c_id as the
                // code and closes the drop-down.
                loadplaceDialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String p, String c, String c_id) {
                        String city = p + "/" + c;
                        loadPlaceCode = c_id;
                        setText(R.id.tv_loadplace, city);
                        loadplaceDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_unloadplace:
                if (null == unloadplaceDialog) {
                    unloadplaceDialog = new SsAddressDialog(mActivity);
                }
                unloadplaceDialog.setFocusable(false);
                unloadplaceDialog.setOutsideTouchable(false);
                unloadplaceDialog.showAsDropDown(tv_unloadplace);
                unloadplaceDialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String p, String c, String c_id) {
                        String city = p + "/" + c;
                        unloadPlaceCode = c_id;
                        setText(R.id.tv_unloadplace, city);
                        unloadplaceDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_confirm:
                // Checks stop at the first empty entry and show a toast naming the missing item,
                // so nothing is returned until each of these seven entries is filled.
                if (loadPlaceCode.equals("")) {
                    showToast("请选择起始地");
                    return;
                }
                if (unloadPlaceCode.equals("")) {
                    showToast("请选择目的地");
                    return;
                }
                if (getTextStr(R.id.et_days).equals("")) {
                    showToast("请输入运输时效");
                    return;
                }
                if (getTextStr(R.id.et_paohuo).equals("")) {
                    showToast("请输入泡货价格");
                    return;
                }
                if (getTextStr(R.id.et_heavy).equals("")) {
                    showToast("请输入重货价格");
                    return;
                }
                if (getTextStr(R.id.et_name).equals("")) {
                    showToast("请输入联系人名字");
                    return;
                }
                if (getTextStr(R.id.et_address).equals("")) {
                    showToast("请输入公司地址");
                    return;
                }
                // Place names are read back from the TextViews, so they carry the "province/city"
                // text the picker wrote.
                dataBean.setLoadPlace(getTextStr(R.id.tv_loadplace));
                dataBean.setLoadPlaceCode(loadPlaceCode);
                dataBean.setUnloadPlace(getTextStr(R.id.tv_unloadplace));
                dataBean.setUnloadPlaceCode(unloadPlaceCode);
                dataBean.setTransportDays(Integer.parseInt(getTextStr(R.id.et_days)));
                // Prices pass through double before BigDecimal.valueOf, which uses the double's
                // string form, so an entry of 12.5 becomes BigDecimal 12.5.
                dataBean.setBubbleUnitPrice(BigDecimal.valueOf(Double.parseDouble(getTextStr(R.id.et_paohuo))));
                dataBean.setHeavyUnitPrice(BigDecimal.valueOf(Double.parseDouble(getTextStr(R.id.et_heavy))));
                dataBean.setBranchAddress(getTextStr(R.id.et_address));
                dataBean.setBranchContactMobile(getTextStr(R.id.et_phone));
                dataBean.setBranchContactUser(getTextStr(R.id.et_name));
                Intent intent = new Intent();
                intent.putExtra("result", dataBean);
                // The caller must match result code 3 and the "result" key to read the branch.
                setResult(3, intent);
                finish();
                break;
        }
    }
}
