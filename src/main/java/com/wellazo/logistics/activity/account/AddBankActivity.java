/*
 * Collects a new bank card from the user and posts it to the server. It loads the list of
 * supported banks into one spinner and offers a fixed choice of two card types in another, and the
 * spinner listeners turn the chosen positions into bankId and cardType. addBank validates the text
 * fields, submits them with those ids, and on success returns result 3 to the caller and closes.
 */
package com.wellazo.logistics.activity.account;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BankType;
import com.wellazo.logistics.model.BaseResBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddBankActivity extends BaseActivity {


    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    /**
     * Kept parallel to list: entry i is the name of list item i, so a spinner position indexes
     * straight into list.
     */
    List<String> BankName = new ArrayList<>();
    List<BankType.DataBean> list = new ArrayList<>();
    List<String> BankType = new ArrayList<>();
    /**
     * 0 until a card-type spinner selection arrives, then 1 for the first entry and 2 for the
     * second.
     */
    int cardType = 0;
    int bankId = 0;
    private ArrayAdapter dataadapet2;
    private ArrayAdapter dataadapter;

    @Override
    protected void initData() {
        setHeaderMidTitle("添加银行卡");
    }

    @Override
    protected void setData() {
        // The bank request starts before the card-type spinner is set up; the bank spinner only
        // gets an adapter when the response arrives.
        getBankList();
        BankType.add("借记卡");
        BankType.add("信用卡");
        dataadapet2 = new ArrayAdapter<>(mContext, R.layout.item_spinner, BankType);
        spinner2.setAdapter(dataadapet2);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cardType = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Relies on BankName and list sharing order, so the spinner position selects the
                // matching bank's id.
                bankId = list.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void getBankList() {
        OkHttpUtils.get().url("https://api.freight.example/App-userAccount/getBanks").id(2).build().execute(new GenericsCallback<BankType>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BankType bean, int id) {
                hintProgressDialog();
                if (bean.getStatus() == 0) {
                    // If the value is null or empty the bank spinner keeps no adapter and bankId
                    // stays 0.
                    list = bean.getValue();
                    if (list != null && list.size() > 0) {
                        for (int i=0;i<list.size();i++){
                            BankName.add(list.get(i).getBankName());
                        }
                        dataadapter = new ArrayAdapter<>(mContext, R.layout.item_spinner, BankName);
                        spinner.setAdapter(dataadapter);
                    }
                }
            }
        });
    }

    private void addBank() {
        if (getTextStr(R.id.et_number).length() == 0) {
            showToast("请输入银行卡卡号");
            return;
        }
        if (getTextStr(R.id.et_name).length() == 0) {
            showToast("请输入姓名");
            return;
        }
        // Requires exactly 11 characters; the characters themselves are not checked.
        if (getTextStr(R.id.et_phone).length() != 11) {
            showToast("请输入正确的预留手机号");
            return;
        }
        showProgressDialog("正在提交");
        OkHttpUtils.post().url("https://api.freight.example/App-userAccount/addBankCard").
                addParams("cardType", cardType + "").
                addParams("bankId", bankId + "").
                addParams("cardNumber", getTextStr(R.id.et_number)).
                addParams("cardHolderName", getTextStr(R.id.et_name)).
                addParams("phoneNumber", getTextStr(R.id.et_phone)).
                id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("添加失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean bean, int id) {
                hintProgressDialog();
                showToast(bean.getMessage());
                if (bean.getStatus() == 0) {
                    // Result 3 tells AccountTixianActivity to reload its card list.
                    setResult(3);
                    finish();
                }
            }
        });
    }


    @Override
    @OnClick(R.id.tv_confirm)
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                addBank();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }
}
