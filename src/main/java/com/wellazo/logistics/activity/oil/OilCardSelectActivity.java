/*
 * Lets the user choose which oil cards pay the amount passed in the "coin" extra, and returns the
 * chosen cards with each card's share. getOilCard loads the cards, then preselects them in server
 * order until the amount is covered, storing each card's share in used1 on the shared contents
 * list. Grid taps toggle a card and recompute its share from the amount and the other selected
 * cards. The isfinish flag blocks new picks once one card covers the whole amount. Confirm gathers
 * the selected cards, sums their used1 and returns both with result code 1.
 */
package com.wellazo.logistics.activity.oil;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.MyOilCardBean;
import com.wellazo.logistics.util.MathUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OilCardSelectActivity extends BaseActivity {
    @BindView(R.id.gridviewcard)
    GridView gridviewcard;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Cards from the server, replaced as a whole in onResponse; the adapter, the tap handler and
     * confirm all read this field, so they always see the latest list.
     */
    List<MyOilCardBean.Content> contents = new ArrayList<>();
    /**
     * Rebuilt from the isIsselect flags on each confirm.
     */
    List<MyOilCardBean.Content> selectcontents = new ArrayList<>();
    /**
     * Amount to cover, kept as the intent string and parsed with Double.parseDouble wherever it is
     * compared.
     */
    String coin = "";
    /**
     * 1 means a single card already covers coin and new selections are ignored; any deselect sets
     * it back to 0.
     */
    int isfinish = 0;
    /**
     * Running remainder during preselection, reset to coin once the loop ends.
     */
    double totalprice;

    @Override
    protected void initData() {
        setHeaderMidTitle("油卡选择");
        coin = getIntent().getStringExtra("coin");
        balancePrice = getIntent().getDoubleExtra("balancePrice", 0);
        setText(R.id.tv_total, "总计:" + coin);
        setText(R.id.tv_used, "使用:0.00");
        getOilCard();
        gridviewcard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView ivSelect = view.findViewById(R.id.iv_select);
                TextView tvUsed = view.findViewById(R.id.tv_used);
                // Only a negative balance is refused here; a zero balance can still be selected.
                if (contents.get(position).getBalance() < 0) {
                    showToast("该卡余额不足");
                    return;
                }
                double a = contents.get(position).getBalance();
                LogUtils.i("数据为1    " + a);
                if (contents.get(position).isIsselect() == false) {
                    // Only new picks are blocked; the deselect branch below still runs, and it
                    // clears the flag.
                    if (isfinish == 1) {
                        return;
                    }
                    ivSelect.setSelected(true);
                    contents.get(position).setIsselect(true);
                    // money is the sum of the balances of all selected cards, this one included.
                    double money = 0;
                    for (int i = 0; i < contents.size(); i++) {
                        if (contents.get(i).isIsselect()) {
                            money += contents.get(i).getBalance();
                        }
                    }
                    Log.e("选中的数据为", money + "");
                    Log.e("选中的数据为", MathUtils.subDouble(money, a) + "");
                    // While the selected balances stay below coin, this card is used in full.
                    // Example: coin 100, others 30, this card 50: money 80 < 100, so used1 is 50.
                    if (money < Double.parseDouble(coin)) {
                        contents.get(position).setUsed1(a);
                        tvUsed.setText(a + "");
                    } else {
                        // Only the part of coin not covered by the other selected cards is used.
                        // Example: coin 100, other selected cards using 30, this card 150: sum
                        // 30, used 70.
                        double sum = 0;
                        for (int i = 0; i < contents.size(); i++) {
                            if (i != position && contents.get(i).isIsselect()) {
                                sum += contents.get(i).getUsed1();
                            }
                        }
                        if (a > Double.parseDouble(coin)) {
                            Log.e("选中的数据为", sum + "");
                            contents.get(position).setUsed1(Math.max(0.0, MathUtils.subDouble(Double.parseDouble(coin), sum)));
                            tvUsed.setText(Math.max(0.0, MathUtils.subDouble(Double.parseDouble(coin), sum)) + "");
                            // sum is 0 only when no other selected card pays, so this card alone
                            // covers coin and further picks are blocked.
                            if (MathUtils.subDouble(Double.parseDouble(coin), sum) == Double.parseDouble(coin)) {
                                isfinish = 1;
                            }
                        } else {
                            // Only the part of coin not covered by the other selected cards is
                            // used, and never more than this card's balance.
                            Log.e("选中的数据为", sum + "");
                            contents.get(position).setUsed1(Math.min(a, Math.max(0.0, MathUtils.subDouble(Double.parseDouble(coin), sum))));
                            tvUsed.setText(contents.get(position).getUsed1() + "");
                            // Example: coin 100, this card 100, no other card paying: sum 0, used1
                            // 100, isfinish 1.
                            if (contents.get(position).getUsed1() == Double.parseDouble(coin)) {
                                isfinish = 1;
                            }
                        }
                    }
                } else {
                    // Deselecting changes only this card; the other cards keep their used1 values.
                    ivSelect.setSelected(false);
                    contents.get(position).setIsselect(false);
                    // Must run before used1 is zeroed below, since it reads this card's share.
                    totalprice = MathUtils.subDouble(Double.parseDouble(coin), contents.get(position).getUsed1());
                    isfinish = 0;
                    tvUsed.setText("");
                    contents.get(position).setUsed1(0);
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectcontents.clear();
                for (int i = 0; i < contents.size(); i++) {
                    if (contents.get(i).isIsselect()) {
                        selectcontents.add(contents.get(i));
                    }
                }
                double money = 0;
                for (int i = 0; i < selectcontents.size(); i++) {
                    Log.e("TAG", selectcontents.get(i).getNo());
                    money += selectcontents.get(i).getUsed1();
                }
                Intent intent = new Intent();
                // The cast lets putExtra take the list as Serializable; the list and its Content
                // elements must be serializable for this to work.
                intent.putExtra("data", (Serializable) selectcontents);
                // Sum of the used1 shares of the selected cards, not of their balances.
                intent.putExtra("zhuanrupay", money);
                // Result code 1, not Activity.RESULT_OK, so the caller has to check for 1.
                setResult(1, intent);
                finish();
            }
        });
    }

    /**
     * Read from the "balancePrice" extra, with 0 as the default when the extra is missing.
     */
    double balancePrice;

    /**
     * 获取电子油卡信息
     */
    private void getOilCard() {
        // Both callbacks hide this dialog.
        showProgressDialog("正在加载");
        // Sends a GET with a sort parameter, and takes the Authorization header from the
        // "OilToken" preference, which defaults to an empty string.
        OkHttpUtils.get()
                .url("https://gas-api.logistics.example/api/user/gas-cards")
                .addParams("sort", "type,desc")
                .addHeader("Authorization", (String) SPUtils.get(mContext, "OilToken", ""))
                .id(2).build().execute(new GenericsCallback<MyOilCardBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(MyOilCardBean data, int id) {
                hintProgressDialog();
                // Status 1 counts as success; any other status leaves the list and the selection
                // as they were.
                if (data.getStatus() == 1) {
                    contents = data.getContent();
                    // Cards are preselected in server order (type descending). Each card smaller
                    // than what is still owed (totalprice) is used in full, and the first card
                    // not smaller than that ends the loop.
                    totalprice = Double.parseDouble(coin);
                    // Example: coin 100, cards 30, 50, 80: the first two are used in full
                    // (remainder 20), the third is selected with used1 20, and the loop stops
                    // there, so later cards stay unselected.
                    for (int i = 0; i < contents.size(); i++) {
                        double money = contents.get(i).getBalance();
                        if (MathUtils.subDouble(totalprice, money) > 0) {
                            contents.get(i).setIsselect(true);
                            contents.get(i).setUsed1(money);
                            // A running remainder. Example: coin 100, cards 30 then 50: totalprice
                            // ends at 20.
                            totalprice = MathUtils.subDouble(totalprice, money);
                        } else if (MathUtils.subDouble(totalprice, money) <= 0) {
                            contents.get(i).setIsselect(true);
                            // The card covers totalprice, which is positive and not above its
                            // balance here.
                            if (totalprice > 0 && MathUtils.subDouble(totalprice, money) <= 0) {
                                contents.get(i).setUsed1(totalprice);
                            } else {
                                totalprice = Double.parseDouble(coin);
                                contents.get(i).setUsed1(Double.parseDouble(coin));
                            }
                            // The label shows the full coin only when some card covers the
                            // remainder; if the cards together fall short, it keeps its initial
                            // text.
                            setText(R.id.tv_used, "使用:" + Double.parseDouble(coin));
                            break;
                        }
                    }
                    // adapter is created in setData and must already exist when this response
                    // arrives.
                    adapter.notifyDataSetChanged();
                    // After the reset, totalprice is next changed only when a card is deselected.
                    totalprice = Double.parseDouble(coin);
                }
            }
        });
    }

    CardAdapter adapter;

    @Override
    protected void setData() {
        adapter = new CardAdapter();
        gridviewcard.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oilcard_select;
    }

    /**
     * Views the shared contents list; each row shows the card number, its owner, its balance, its
     * type, its share and its selection state.
     */
    public class CardAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return contents.size();
        }

        @Override
        public Object getItem(int position) {
            return contents.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Reuses convertView when given one, so every field below is set again for each
                // row.
                convertView = LayoutInflater.from(OilCardSelectActivity.this).inflate(R.layout.item_card_select, null);
            }
            TextView tvNo = convertView.findViewById(R.id.tv_no);
            TextView tvPhone = convertView.findViewById(R.id.tv_phone);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            TextView tvKused = convertView.findViewById(R.id.tv_kused);
            TextView tyType = convertView.findViewById(R.id.ty_type);
            TextView tv_used = convertView.findViewById(R.id.tv_used);
            tvNo.setText("电子加油卡" + contents.get(position).getNo());
            tv_used.setText(contents.get(position).getUsed1() + "");
            // Owner text comes from fromUser first, then from user for type 1 cards. If neither is
            // set, the views keep their earlier text, which for a recycled view belongs to another
            // row.
            if (contents.get(position).getFromUser() != null) {
                tvPhone.setText(contents.get(position).getFromUser().getMobile());
                tvName.setText(contents.get(position).getFromUser().getNickname());
            }
            if (contents.get(position).getType() == 1) {
                if (contents.get(position).getUser() != null) {
                    tvPhone.setText(contents.get(position).getUser().getMobile());
                    tvName.setText(contents.get(position).getUser().getNickname());
                }
            } else {
                if (contents.get(position).getFromUser() != null) {
                    tvPhone.setText(contents.get(position).getFromUser().getMobile());
                    tvName.setText(contents.get(position).getFromUser().getNickname());
                }
            }
            tvKused.setText(contents.get(position).getBalance() + "");
            // Type 1 is labelled as the user's own card, and every other type as a transferred-in
            // card.
            if (contents.get(position).getType() == 1) {
                tyType.setText("自有卡");
            } else {
                tyType.setText("转入卡");
            }
            ImageView ivSelect = convertView.findViewById(R.id.iv_select);
            // Draws the icon from the model flag, so preselections and taps survive row recycling.
            if (contents.get(position).isIsselect()) {
                ivSelect.setSelected(true);
            } else {
                ivSelect.setSelected(false);
            }
            return convertView;
        }
    }
}
