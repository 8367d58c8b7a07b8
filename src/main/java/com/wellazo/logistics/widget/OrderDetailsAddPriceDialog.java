/*
 * Shows a base price plus a chosen increment, keeping the increment in mAddPrice. The three step
 * rows and the text field each overwrite it, so whichever was used last wins. Row taps also
 * rewrite the total label and move the highlight. setInitPrice stores the base and shows base plus
 * the current increment, and it must run before any row tap, because every tap adds to mInitPrice.
 * Callers attach close and confirm handlers and read the increment back through getPrice.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

import java.math.BigDecimal;

import jiguang.chat.adapter.TextWatcherAdapter;

/**
 * Dialog for raising an order price by a fixed step of 250, 500 or 750, or by a typed amount.
 * Only the added amount is kept here.
 */
public class OrderDetailsAddPriceDialog extends BaseDialog {
    private ImageView ivClose;
    private TextView tvConfirm;
    private EditText etAddPrice;
    private LinearLayout llAddPriceNum1;
    private LinearLayout llAddPriceNum2;
    private LinearLayout llAddPriceNum3;
    private TextView tvAddPricePrice;
    private BigDecimal mAddPrice =new BigDecimal(0); //默认0
    /**
     * Base price; null until setInitPrice is called, and both the row taps and the total label add
     * to it.
     */
    private BigDecimal mInitPrice;

    public OrderDetailsAddPriceDialog(Activity activity) {
        super(activity, R.layout.dialog_add_price);
        mAddPrice =  BigDecimal.valueOf(250);//默认为250
        ivClose = findViewById(R.id.iv_add_price_close);
        tvConfirm = findViewById(R.id.tv_add_price_confirm);
        etAddPrice = findViewById(R.id.et_add_price);
        llAddPriceNum1 = findViewById(R.id.ll_add_price_num1);
        llAddPriceNum2 = findViewById(R.id.ll_add_price_num2);
        llAddPriceNum3 = findViewById(R.id.ll_add_price_num3);
        tvAddPricePrice = findViewById(R.id.tv_add_price_price);
        // Matches the 250 set just above, so the first row starts highlighted and agrees with the
        // stored increment.
        llAddPriceNum1.setSelected(true);
        etAddPrice.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.beforeTextChanged(charSequence, i, i1, i2);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // new BigDecimal keeps the typed scale, so "12.50" is stored as 12.50 and would
                // print with two decimals.
                String price = editable.toString();
                // 输入为空或无法解析时加价为0
                try {
                    // The typed amount is kept as typed, so erasing "300" one digit at a time ends
                    // at 0. Typing does not refresh the total label or the row highlights.
                    mAddPrice =  new BigDecimal(price);
                } catch (NumberFormatException e) {
                    // Reached for an empty field or text such as "." or "12a".
                    mAddPrice = BigDecimal.ZERO;
                }
            }
        });
        llAddPriceNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: after setInitPrice(1000), this tap shows "¥ 1250" and getPrice returns
                // 250.
                mAddPrice = BigDecimal.valueOf(250);
                tvAddPricePrice.setText("¥ "+(mInitPrice.add(mAddPrice)));
                // Each handler sets all three flags, so exactly one row is highlighted after any
                // tap.
                llAddPriceNum1.setSelected(true);
                llAddPriceNum2.setSelected(false);
                llAddPriceNum3.setSelected(false);
            }
        });
        llAddPriceNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a base of 1000 the label becomes "¥ 1500".
                mAddPrice = BigDecimal.valueOf(500);
                tvAddPricePrice.setText("¥ "+(mInitPrice.add(mAddPrice)));
                llAddPriceNum1.setSelected(false);
                llAddPriceNum2.setSelected(true);
                llAddPriceNum3.setSelected(false);
            }
        });
        llAddPriceNum3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAddPrice = BigDecimal.valueOf(750);
                tvAddPricePrice.setText("¥ "+(mInitPrice.add(mAddPrice)));
                llAddPriceNum1.setSelected(false);
                llAddPriceNum2.setSelected(false);
                llAddPriceNum3.setSelected(true);
            }
        });
    }

    public void setOnCloseBtnClickListener(View.OnClickListener onCloseBtnClickListener) {
        // When the layout lacks this id, findViewById gives null and the guard turns the call into
        // a no-op instead of a crash.
        if (ivClose != null) {
            ivClose.setOnClickListener(onCloseBtnClickListener);
        }
    }

    public void setOnConfirmBtnClickListener(View.OnClickListener onConfirmBtnClickListener) {
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(onConfirmBtnClickListener);
        }
    }


    /**
     * Right after construction, a base of 1000 shows "¥ 1250", since the increment already
     * defaults to 250.
     */
    public void setInitPrice(BigDecimal price){
        mInitPrice = price;
        BigDecimal bigDecimal = new BigDecimal(0).add(new BigDecimal("5000"));
        System.out.println(bigDecimal);
        tvAddPricePrice.setText("¥ "+(mAddPrice.add(mInitPrice)));
    }

    /**
     * Returns only the increment, not the total in the label, so a caller that wants the new price
     * must add it to the base itself.
     */
    public BigDecimal getPrice() {
        return mAddPrice;
    }
}
