/*
 * Dialog for choosing an extra amount, either from three preset rows (200, 500, 750) or by typing
 * into a field. A preset tap sets mAddPrice, writes the same number into the field and highlights
 * only that row. A text watcher keeps mAddPrice in step with typed whole numbers. The caller sets
 * the close and confirm listeners, shows the base amount with setInitPrice and reads the field
 * with getPrice.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridarex.library.Utils.StringUtils;
import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

import jiguang.chat.adapter.TextWatcherAdapter;

public class AddPriceDialog extends BaseDialog {

    private ImageView ivClose;
    private TextView tvConfirm;
    private EditText etAddPrice;
    private LinearLayout llAddPriceNum1;
    private LinearLayout llAddPriceNum2;
    private LinearLayout llAddPriceNum3;
    private TextView tvAddPricePrice;
    /**
     * Starts at 200 to match the first row, which the constructor selects.
     */
    private int mAddPrice = 200;
    private float mInitPrice;

    public AddPriceDialog(Activity context) {
        super(context, R.layout.dialog_add_price);

        ivClose = findViewById(R.id.iv_add_price_close);
        tvConfirm = findViewById(R.id.tv_add_price_confirm);
        etAddPrice =findViewById(R.id.et_add_price);

        llAddPriceNum1 = findViewById(R.id.ll_add_price_num1);
        llAddPriceNum2 = findViewById(R.id.ll_add_price_num2);
        llAddPriceNum3 = findViewById(R.id.ll_add_price_num3);

        tvAddPricePrice = findViewById(R.id.tv_add_price_price);

        //设置默认选项/价格
        llAddPriceNum1.setSelected(true);
        // This runs before the watcher is attached, so it does not go through the watcher;
        // mAddPrice is already 200.
        etAddPrice.setText(mAddPrice + "");
        //监听输入
        etAddPrice.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String priceAdd = s.toString();
                // When the field is cleared, mAddPrice keeps its last value. For example, after
                // tapping 500 and then clearing the field it stays 500.
                if (StringUtils.isEmpty(priceAdd)){
                    return;
                }
                // Text that is not an int, including values beyond int range, keeps the
                // previous mAddPrice.
                try {
                    mAddPrice = Integer.valueOf(priceAdd);
                } catch (NumberFormatException e) {
                    return;
                }
            }
        });
        //按钮监听
        llAddPriceNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddPrice = 200;
                // The setText fires the watcher, which parses "200" back to the same value. Typing
                // a number does not change which row is highlighted, so typing 300 leaves the last
                // tapped row selected.
                etAddPrice.setText("200");
                llAddPriceNum1.setSelected(true);
                llAddPriceNum2.setSelected(false);
                llAddPriceNum3.setSelected(false);
            }
        });
        llAddPriceNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddPrice = 500;
                etAddPrice.setText("500");
                llAddPriceNum1.setSelected(false);
                llAddPriceNum2.setSelected(true);
                llAddPriceNum3.setSelected(false);
            }
        });
        llAddPriceNum3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddPrice = 750;
                etAddPrice.setText("750");
                llAddPriceNum1.setSelected(false);
                llAddPriceNum2.setSelected(false);
                llAddPriceNum3.setSelected(true);
            }
        });
    }

    /**
     * 设置关闭按钮监听
     */
    public void setOnCloseBtnClickListener(View.OnClickListener onClickListener) {
        // The listener replaces any earlier one. Nothing in this class dismisses the dialog on
        // close, so the listener has to do it.
        if (ivClose != null) {
            ivClose.setOnClickListener(onClickListener);
        }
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
     * 设置默认价格
     */
    public void setInitPrice(float price){
        mInitPrice = price;
        // Float concatenation decides the format: 120.5f shows "¥ 120.5" and 120f shows "¥ 120.0".
        tvAddPricePrice.setText("¥ " + price);
    }

    /**
     * 获取加价后的价格
     */
    public String getPrice(){
        // Returns the raw field text, which may be empty or not a number. It is not taken from
        // mAddPrice and is not added to mInitPrice.
        return etAddPrice.getText().toString();
    }
}
