/*
 * Wallet screen that shows a balance and opens the account list, recharge, withdrawal and bank
 * card screens. The balance first comes from the "coin" intent extra. When the recharge screen
 * returns result code 4, it is fetched again and the label is updated. The coin field is shared
 * between that refresh and the withdrawal click.
 */
package com.wellazo.logistics.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.account.AccountTixianActivity;
import com.wellazo.logistics.activity.account.BankListActivity;
import com.wellazo.logistics.activity.account.ChongzhiActivity;
import com.wellazo.logistics.activity.account.XiaofeiListActivity;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.PersonalInfoBean;

import okhttp3.Call;

public class MyCollectionActivity extends BaseActivity {
    /**
     * Holds the last balance text shown; it is handed to the withdrawal screen.
     */
    String coin = "";

    @Override
    protected void initData() {
        setHeaderMidTitle("钱包");
        // coin starts from this intent value. The refresh below updates both coin and the
        // label, so the withdrawal screen receives the latest known balance.
        coin = getIntent().getStringExtra("coin");
        setText(R.id.tv_coin, coin);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4 triggers a refresh, and the request code is not checked, so any child
        // screen returning 4 reloads the balance.
        if (resultCode == 4) {
            getPersonalInfo();//充值后，更新余额
        }
    }

    //获取个人信息
    private void getPersonalInfo() {
        String url = "https://logistics-api.example/App-userAccount/userCenter";
        OkHttpUtils.get().url(url).id(2).build().
                execute(new GenericsCallback<PersonalInfoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(PersonalInfoBean response, int id) {
                        hintProgressDialog();
                        // A non-zero status leaves the old balance on screen and shows no message.
                        if (response.getStatus() == 0) {
                            PersonalInfoBean.DataValue value = response.getValue();
                            // The balance is turned into text by string concatenation, so the
                            // label shows Java's default formatting of the value the bean returns.
                            coin = value.getBalance() + "";
                            setText(R.id.tv_coin, coin);
                        }
                    }
                });
    }


    @Override
    @OnClick({R.id.ll_account, R.id.tv_chongzhi, R.id.tv_tixian, R.id.ll_bank})
    public void setOnclick(View view) {
        // Stays null for the recharge launch; only the withdrawal case fills it.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.ll_account://账户流水
                startActivity(XiaofeiListActivity.class);
                break;
            case R.id.tv_chongzhi://充值
                // Request code 1 is not used by onActivityResult, which checks only the result
                // code.
                startActivityForResult(ChongzhiActivity.class, bundle, 1);
                break;
            case R.id.tv_tixian://提现
                bundle = new Bundle();
                // Passes the balance currently held, which is the refreshed value if a refresh has
                // completed.
                bundle.putString("coin", coin);
                startActivity(AccountTixianActivity.class, bundle);
                break;
            case R.id.ll_bank://银行卡
                startActivity(BankListActivity.class);
                break;
        }
    }

    /**
     * All setup happens in initData, so nothing is done here.
     */
    @Override
    protected void setData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }
}
