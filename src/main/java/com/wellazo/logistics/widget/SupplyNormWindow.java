/*
 * Shows a popup two thirds of the screen tall for entering length, width, height, diameter and a
 * remark. Tapping OK builds a new SendSupplyModel from the five text fields, with no checks, and
 * passes it to the listener, so setClickListener must be called first. The popup stays open after
 * OK.
 */
package com.wellazo.logistics.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bridarex.library.Utils.ScreenUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.model.SendSupplyModel;

public class SupplyNormWindow extends PopupWindow {

    private Context mContext;
    private View contentView;

    private SortItemClickListener clickListener;

    /**
     * Receives a fresh model on every OK tap, holding the raw text of the five fields.
     */
    public interface SortItemClickListener {
        void onSortItemClick(SendSupplyModel model);
    }

    public void setClickListener(SortItemClickListener listener) {
        this.clickListener = listener;
    }

    public SupplyNormWindow(Context context) {
        super(context);
        mContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_supply_norm, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Multiplying before dividing keeps precision in integer math: a 1001-pixel screen gives
        // 2002 / 3 = 667, while dividing first would give 666.
        setHeight((2 * ScreenUtils.getScreenHeight(mContext) / 3));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw2 = new ColorDrawable(Color.parseColor("#ffffff"));
        setBackgroundDrawable(dw2);
        initContentView();
    }

    EditText lengthEt;
    EditText hightEt;
    EditText wideEt;
    EditText diameterEt;
    EditText remarkEt;
    Button okBt;

    private void initContentView() {
        lengthEt = contentView.findViewById(R.id.length_et);
        hightEt = contentView.findViewById(R.id.hight_et);
        wideEt = contentView.findViewById(R.id.wide_et);
        diameterEt = contentView.findViewById(R.id.diameter_et);
        remarkEt = contentView.findViewById(R.id.remark_et);
        okBt = contentView.findViewById(R.id.ok_bt);
        // Listeners are attached only after every field is bound, because the OK handler reads all
        // of them.
        addViewListener();
    }

    void addViewListener() {
        okBt.setOnClickListener(view -> {
            // Arguments go in the order length, wide, hight, diameter, remark, which is the order
            // the constructor receives them; empty fields pass as empty strings.
            SendSupplyModel model = new SendSupplyModel(lengthEt.getText().toString(),wideEt.getText().toString(),
                    hightEt.getText().toString(),diameterEt.getText().toString(),remarkEt.getText().toString());
            clickListener.onSortItemClick(model);
        });
    }


    void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
