/*
 * Runs the balance-withdrawal screen: it shows the balance passed in by the caller, loads the
 * user's bank cards, lets the user pick one and posts a withdrawal for the typed amount. The card
 * list fetched in getData is shared with the selection grid and with the withdrawal request
 * through the list and bankCardId fields. When no card exists, a dialog routes the user to
 * AddBankActivity, and onActivityResult reloads cards or the balance depending on the result code
 * that comes back. A header action opens the recharge screen.
 */
package com.wellazo.logistics.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BankListBean;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.PersonalInfoBean;
import com.wellazo.logistics.widget.BankSelectDialog;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AccountTixianActivity extends BaseActivity {

    /**
     * Cards from the last successful load; getData replaces the whole list, and the selection grid
     * and the default pick both read from it, so it is never null after a load.
     */
    List<BankListBean.DataBean> list = new ArrayList<>();
    /**
     * Created lazily on the first empty load and reused on later reloads, so repeated reloads
     * never stack several dialogs.
     */
    MakeSureDialog makeSureDialog;

    @Override
    protected void initData() {
        setHeaderMidTitle("余额提现");
        setViewVisiable(R.id.tv_right, View.VISIBLE);
        setText(R.id.tv_right, "账户充值");
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is used for every child screen here; onActivityResult tells the
                // outcomes apart by result code only.
                startActivityForResult(ChongzhiActivity.class, null, 1);
            }
        });
    }

    @Override
    protected void setData() {
        setText(R.id.tv_coin, "账户余额：" + getIntent().getStringExtra("coin"));
        getData();
    }

    /**
     * Id of the chosen card sent with the withdrawal; it is set to the first card on load or to a
     * grid pick, and stays 0 until a load returns at least one card.
     */
    int bankCardId;

    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils.get().url("https://api.freight.example/App-userAccount/getMyBankCards").id(2).build().execute(new GenericsCallback<BankListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BankListBean bean, int id) {
                hintProgressDialog();
                // A non-zero status only hides the progress dialog, leaving the previous list and
                // selection untouched.
                if (bean.getStatus() == 0) {
                    // A null value becomes an empty list so the size check below and the grid
                    // adapter never see null.
                    list = bean.getValue() != null ? bean.getValue() : new ArrayList<BankListBean.DataBean>();
                    if (list != null && list.size() > 0) {
                        setText(R.id.tv_bankName, list.get(0).getBankName());
                        // Defaults the selection to the first card, so a withdrawal can be sent
                        // without opening the picker.
                        bankCardId = list.get(0).getId();
                    } else {
                        // With no cards, a dialog blocks the screen: it cannot be cancelled and
                        // its left button is hidden, so the user either closes the screen via the
                        // close icon or goes to add a card.
                        if (makeSureDialog == null) {
                            makeSureDialog = new MakeSureDialog(mActivity);
                        }
                        makeSureDialog.show();
                        makeSureDialog.findViewById(R.id.iv_finish).setVisibility(View.VISIBLE);
                        makeSureDialog.findViewById(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        makeSureDialog.setBtnLeftVisiable(View.GONE);
                        makeSureDialog.setCancelable(false);
                        makeSureDialog.setTitleText("请添加银行卡再提现");
                        makeSureDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                makeSureDialog.dismiss();
                                // AddBankActivity sets result 3 on success, which makes
                                // onActivityResult call getData again and dismiss this path.
                                startActivityForResult(AddBankActivity.class, null, 1);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_bankName, R.id.tv_tixian})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_tixian:
                TixianPost();
                break;
            case R.id.tv_bankName:
                // A new dialog and adapter are built on every tap of the bank name.
                final BankSelectDialog dialog = new BankSelectDialog(mActivity);
                dialog.show();
                GridView gridView = (GridView) dialog.findViewById(R.id.grid);
                LinearLayout finish = (LinearLayout) dialog.findViewById(R.id.ll_finish);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The adapter reads the list field on each call rather than a copy, so it reflects
                // the most recent load.
                gridView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return list.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return list.get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(final int position, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                            // A recycled row is reused as is; text, logo and click listener are
                            // rebound on every call, so stale data from the previous position is
                            // overwritten.
                            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bank_dialog, null);
                        }
                        TextView title = (TextView) convertView.findViewById(R.id.tv_title);
                        // Label is the bank name plus the card's last four digits, e.g. a card
                        // number of length 16 ending in 5678 gives substring(12, 16), shown as
                        // name(5678).
                        title.setText(list.get(position).getBankName() + "(" +
                                list.get(position).getCardNumber().substring(list.get(position).getCardNumber().length() - 4, list.get(position).getCardNumber().length()) + ")"
                        );
                        ImageView logo = (ImageView) convertView.findViewById(R.id.iv_logo);
                        imageManager.loadRoundImage(list.get(position).getLogoUrl(), logo);
                        // Only the title text reacts to taps; picking updates both the shown bank
                        // name and bankCardId, then closes the dialog.
                        title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                setText(R.id.tv_bankName, list.get(position).getBankName());
                                bankCardId = list.get(position).getId();
                            }
                        });
                        return convertView;
                    }
                });

                break;
        }
    }

    private void TixianPost() {
        // Only emptiness is checked here; the amount is sent exactly as typed and any further
        // validation comes from the server's reply.
        if (getTextStr(R.id.et_num).length() == 0) {
            showToast("请输入提现金额");
            return;
        }
        LogUtils.i("数据为" + bankCardId);
        showProgressDialog("正在提交申请");
        OkHttpUtils.post().url("https://api.freight.example/App-userAccount/userAccountWidthdrawal").
                addParams("withdrawalType", "1").
                addParams("amount", getTextStr(R.id.et_num)).
                addParams("bankCardId", bankCardId + "").
                id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("提交失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean bean, int id) {
                hintProgressDialog();
                // The server message is shown for success and failure alike; only status 0 moves
                // on to the transaction list, filtered by the type extra.
                showToast(bean.getMessage());
                if (bean.getStatus() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "提现");
                    startActivity(XiaofeiListActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 3 comes from AddBankActivity after a card is added; reloading also reselects the
        // first card.
        if (resultCode == 3) {
            getData();
        }
        // Result 4 refreshes only the balance text, from the user-centre endpoint.
        if (resultCode == 4) {
            getPersonalInfo();
        }
    }

    private void getPersonalInfo() {
        // Fetches the profile and rewrites the balance line with its balance; a non-zero status
        // leaves the text unchanged.
        OkHttpUtils.get().url("https://api.freight.example/App-userAccount/userCenter").id(2).build().execute(new GenericsCallback<PersonalInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(PersonalInfoBean bean, int id) {
                hintProgressDialog();
                if (bean.getStatus() == 0) {
                    PersonalInfoBean.DataValue entity = bean.getValue();
                    setText(R.id.tv_coin, "账户余额：" + entity.getBalance());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian;
    }
}
