/*
 * Popup for picking between no invoice and a special invoice, plus a separate default toggle. The
 * two invoice rows are kept mutually exclusive so exactly one is selected at any time. Confirm
 * reports 0 or 1 through InvoiceClickListener and cancel reports a cancel. The click handlers call
 * the listener directly, so setClickListener must be called before the user can tap.
 */
package com.wellazo.logistics.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellazo.logistics.R;

public class InvoiceWindow extends PopupWindow {


    private Context mContext;
    private View contentView;
    TextView okBt, tv_invoice_cancel;
    LinearLayout ll_no_invoice, ll_special_invoice, ll_invoice_default_select;

    // 是否开票状态
    int invoiceType;


    public InvoiceWindow(Context context, int invoiceType) {
        super(context);
        this.invoiceType = invoiceType;
        mContext=context;
        // Inflated without a parent, so the width and height are set explicitly below.
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_invoice, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));

        // 初始化控件
        initContentView();

    }

    /**
     * 初始化控件
     */
    private void initContentView() {
        okBt = contentView.findViewById(R.id.tv_invoice_confirm);
        tv_invoice_cancel = contentView.findViewById(R.id.tv_invoice_cancel);
        ll_no_invoice = contentView.findViewById(R.id.ll_no_invoice);
        ll_special_invoice = contentView.findViewById(R.id.ll_special_invoice);
        // 0 selects the no-invoice row; any other value selects the special-invoice row.
        if(invoiceType==0){
            ll_no_invoice.setSelected(true);
            ll_special_invoice.setSelected(false);
        }else{
            ll_no_invoice.setSelected(false);
            ll_special_invoice.setSelected(true);
        }
        ll_invoice_default_select = contentView.findViewById(R.id.ll_invoice_default_select);
        // The default toggle always starts selected, whatever the invoice type.
        ll_invoice_default_select.setSelected(true);
        addViewListener();
    }

    void addViewListener() {
        // 确定
        okBt.setOnClickListener(view -> {
            // Because the row handlers keep exactly one row selected, one branch always runs. The
            // popup is not dismissed here; the listener decides that.
            if (ll_no_invoice.isSelected()) {
                clickListener.onConfirmClick(0);
            } else if (ll_special_invoice.isSelected()) {
                clickListener.onConfirmClick(1);
            }
        });
        // 点击取消
        tv_invoice_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onCancelClick();
            }
        });
        //选择无发票
        ll_no_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This early return means tapping the selected row cannot clear it, which keeps
                // one row selected.
                if(ll_no_invoice.isSelected()) {
                    // 已经选中，直接返回
                    return;
                }
                // Past the return this row is unselected, so the other row is cleared and the
                // toggle below selects this one.
                if (ll_no_invoice.isSelected() == false) {
                    ll_special_invoice.setSelected(false);
                }
                ll_no_invoice.setSelected(!ll_no_invoice.isSelected());
            }
        });
        //选择专用发票
        ll_special_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ll_special_invoice.isSelected()){
                    return;
                }
                if (ll_special_invoice.isSelected() == false) {
                    ll_no_invoice.setSelected(false);
                }
                ll_special_invoice.setSelected(!ll_special_invoice.isSelected());
            }
        });
        //切换默认选项
        ll_invoice_default_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips on each tap, independent of the two invoice rows.
                ll_invoice_default_select.setSelected(!ll_invoice_default_select.isSelected());
            }
        });
    }

    private InvoiceClickListener clickListener;

    public interface InvoiceClickListener {
        /**
         * Receives 0 for no invoice and 1 for a special invoice.
         */
        void onConfirmClick(int invoiceType);

        void onCancelClick();
    }

    public void setClickListener(InvoiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
