/*
 * Dialog that shows the freight total and the deposit it requires. The constructor builds the
 * freight text from the system price, adding a two-decimal tax when invoiceType is not 0. It then
 * passes that total to setPayData, which picks the deposit tier and styles the hint. The caller
 * sets the confirm action and reads the chosen deposit with getEarnestMoney.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

import java.math.BigDecimal;

public class EarnestPayDialog extends BaseDialog {

    private final String HINT_TEXT = "温馨提示：平台派车运费6000元以内，支付定金500元，6000元以上支付1000元，两万以上支付2000元";
    private final TextView tvEarnestMoney;
    private final TextView tvFreightMoney;
    private final TextView tvConfirm;
    private final TextView tvHint;
    private final ImageView ivClose;
    private final TextView tv_system_price;
    private final TextView tv_shuilv;
    private final TextView tv_shuifei;
    private BigDecimal taxPrice; //税率
    private Integer invoiceType;
    private BigDecimal systemPrice;//系统价格

    public EarnestPayDialog(Activity context, BigDecimal taxPrice, Integer invoiceType,BigDecimal systemPrice) {
        super(context, R.layout.dialog_pay_earnest);
        this.taxPrice = taxPrice;
        this.invoiceType = invoiceType;
        this.systemPrice = systemPrice;
        tvEarnestMoney = findViewById(R.id.tv_money);
        tvFreightMoney = findViewById(R.id.tv_pay_earnest_freight);
        tvConfirm = findViewById(R.id.tv_pay_earnest_confirm);
        tvHint = findViewById(R.id.tv_pay_earnest_hint);
        ivClose = findViewById(R.id.iv_pay_earnest_close);

        tv_system_price = findViewById(R.id.tv_system_price);
        tv_shuilv = findViewById(R.id.tv_shuilv);
        tv_shuifei = findViewById(R.id.tv_shuifei);

        // Type 0 shows the bare system price, with placeholder text in the rate and tax fields.
        if(invoiceType==0){
            // 平台价格
            tvFreightMoney.setText(systemPrice.toString());
            tv_system_price.setText(systemPrice.toString());
            tv_shuilv.setText("无");
            tv_shuifei.setText("无");
        }else{
            // 显示系统价格+税费含税价格
            tvFreightMoney.setText(systemPrice.add(systemPrice.multiply(taxPrice).setScale(2, BigDecimal.ROUND_HALF_UP)).toString());
            tv_system_price.setText(systemPrice.toString());
            tv_shuilv.setText(taxPrice.toString());
            tv_shuifei.setText(systemPrice.multiply(taxPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }
        // The total is parsed back from the shown text, so the tier is chosen on the tax-inclusive
        // amount.
        setPayData(Float.parseFloat(tvFreightMoney.getText().toString()));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Can be called again to recompute the deposit; it does not change the freight text.
     */
    public void setPayData(float price){
        // Tiers: above 20000 gives 2000, above 6000 gives 1000, otherwise 500. The bounds are
        // exclusive, so exactly 6000 gives 500 and exactly 20000 gives 1000; 1090.00 gives 500.
        int yajin = 500;
        if (price > 20000){
            yajin = 2000;
        }else if(price > 6000){
            yajin = 1000;
        }
        tvEarnestMoney.setText(String.valueOf(yajin));
        SpannableString spannableString = new SpannableString(HINT_TEXT);
        // Only the first five characters, the label before the colon, are made black and bold.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 5,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),0, 5,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvHint.setText(spannableString);
    }

    /**
     * 设置确定按钮监听
     */
    public void setOnConfirmBtnClickListener(View.OnClickListener onClickListener) {
        if (tvConfirm != null) {
                tvConfirm.setOnClickListener(onClickListener);
        }
    }

    /**
     * Returns the deposit text that setPayData set, such as "1000".
     */
    public String getEarnestMoney() {
        return tvEarnestMoney.getText().toString().trim();
    }

}
