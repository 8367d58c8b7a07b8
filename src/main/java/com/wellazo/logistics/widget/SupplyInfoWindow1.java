/*
 * Offers the same pack-type and weight/volume popup over the same layout, except that OK does not
 * require a type to be chosen. The constructor inflates the layout and initContentView binds views
 * and handlers. Type buttons call updateUi to move the highlight and record a code and label in a
 * shared SendSupplyModel. OK fills that model from the range fields and reports clickType 0, while
 * the title row reports clickType 1. setClickListener must be called before those taps, since both
 * invoke the listener directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.wellazo.logistics.R;
import com.wellazo.logistics.model.SendSupplyModel;

public class SupplyInfoWindow1 extends PopupWindow {

    private Context mContext;
    private View contentView;

    private SortItemClickListener clickListener;

    /**
     * Listener contract: clickType 0 follows a passing OK tap and clickType 1 a tap on the title
     * row.
     */
    public interface SortItemClickListener {
        void onSortItemClick(SendSupplyModel model, int clickType);
    }

    public void setClickListener(SortItemClickListener listener) {
        this.clickListener = listener;
    }

    public SupplyInfoWindow1(Context context) {
        super(context);
        mContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_supply_info, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the background set below, these let a touch outside close the popup; OK
        // does not dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw2 = new ColorDrawable(Color.parseColor("#ffffff"));
        setBackgroundDrawable(dw2);
        initContentView();
    }

    /**
     * Shared model mutated by every handler and handed to the listener, so earlier choices persist
     * between OK taps.
     */
    SendSupplyModel sendSupplyModel = new SendSupplyModel();

    /**
     * titleTv is only bound once the constructor has run initContentView, so call this afterwards.
     */
    public void setTitleTv(String title) {
        sendSupplyModel.setGoodsName(title);
        titleTv.setText(title);
    }

    Button szBt;
    Button zxBt;
    Button dzBt;
    Button wdBt;
    Button qtBt;
    Button dbBt;
    EditText qtEt;
    EditText weightBeginEt;
    EditText weightEndEt;
    EditText volumeBeginEt;
    EditText volumeEndEt;
    Button okBt;
    LinearLayout titleLl;
    TextView titleTv;
    ImageView popClose;

    private void initContentView() {
        szBt = contentView.findViewById(R.id.sz_bt);
        zxBt = contentView.findViewById(R.id.zx_bt);
        dzBt = contentView.findViewById(R.id.dz_bt);
        wdBt = contentView.findViewById(R.id.wd_bt);
        qtBt = contentView.findViewById(R.id.qt_bt);
        dbBt = contentView.findViewById(R.id.db_bt);
        qtEt = contentView.findViewById(R.id.qt_et);
        weightBeginEt = contentView.findViewById(R.id.weight_begin_et);
        weightEndEt = contentView.findViewById(R.id.weight_end_et);
        volumeBeginEt = contentView.findViewById(R.id.volume_begin_et);
        volumeEndEt = contentView.findViewById(R.id.volume_end_et);
        okBt = contentView.findViewById(R.id.ok_bt);
        titleLl = contentView.findViewById(R.id.title_ll);
        titleTv = contentView.findViewById(R.id.title_tv);
        popClose = contentView.findViewById(R.id.pop_close);
        // Type stays -1 until a type button is tapped, and OK here accepts that state, leaving the
        // pack type unset.
        sendSupplyModel.setSupplyType(-1);
        // Codes 0 to 5 match the cases in selectButton, keeping the highlight and stored type
        // aligned.
        szBt.setOnClickListener(view -> {
            updateUi(0);
            sendSupplyModel.setSupplyType(0);
            sendSupplyModel.setPackType("散装");
        });
        zxBt.setOnClickListener(view -> {
            updateUi(1);
            sendSupplyModel.setSupplyType(1);
            sendSupplyModel.setPackType("纸箱");
        });
        dzBt.setOnClickListener(view -> {
            updateUi(2);
            sendSupplyModel.setSupplyType(2);
            sendSupplyModel.setPackType("袋装");
        });
        wdBt.setOnClickListener(view -> {
            updateUi(3);
            sendSupplyModel.setSupplyType(3);
            sendSupplyModel.setPackType("裸装");
        });
        qtBt.setOnClickListener(view -> {
            updateUi(4);
            sendSupplyModel.setSupplyType(4);
            sendSupplyModel.setPackType("其他");
        });
        dbBt.setOnClickListener(view -> {
            updateUi(5);
            sendSupplyModel.setSupplyType(5);
            sendSupplyModel.setPackType("吨包");
        });
        // Reports the model without copying the range fields; only OK copies them.
        titleLl.setOnClickListener(view -> clickListener.onSortItemClick(sendSupplyModel, 1));
        popClose.setOnClickListener(view -> dismiss());
        okBt.setOnClickListener(view -> {
            // The only check: it fails only when all four range fields are empty.
            if(weightBeginEt.getText().toString().equals("")&&weightEndEt.getText().toString().equals("")
                    &&volumeBeginEt.getText().toString().equals("")&&volumeEndEt.getText().toString().equals("")){
                showMessage("重量/体积必填一项");
            }else{
                sendSupplyModel.setGoodsWeight_lower(weightBeginEt.getText().toString());
                sendSupplyModel.setGoodsWeight_upper(weightEndEt.getText().toString());
                sendSupplyModel.setGoodsVolume_lower(volumeBeginEt.getText().toString());
                sendSupplyModel.setGoodsVolume_upper(volumeEndEt.getText().toString());
                // Free text in qtEt is used only when type 4 is selected and the text is
                // non-empty.
                if(sendSupplyModel.getSupplyType()==4 && !qtEt.getText().toString().equals(""))
                    sendSupplyModel.setPackType(qtEt.getText().toString());
                // Goods name comes from the displayed title, so a setTitleTv value always wins
                // over any earlier name.
                sendSupplyModel.setGoodsName(titleTv.getText().toString());
                clickListener.onSortItemClick(sendSupplyModel, 0);
            }

        });

    }

    /**
     * Highlighted button index, defaulting to 0, so the first selection also resets szBt to the
     * gray style.
     */
    int index;

    /**
     * Example: index 3, then tapping dbBt grays wdBt, highlights dbBt and stores 5.
     */
    void updateUi(int index) {
        selectButton(this.index).setBackgroundResource(R.drawable.color_gray_stroke_gray_half);
        selectButton(index).setBackgroundResource(R.drawable.color_blue_stroke_blue_half);
        this.index = index;
    }

    /**
     * Returns the type button for 0 to 5 and null for any other index.
     */
    Button selectButton(int index) {
        Button button = null;
        switch (index) {
            case 0:
                button = szBt;
                break;
            case 1:
                button = zxBt;
                break;
            case 2:
                button = dzBt;
                break;
            case 3:
                button = wdBt;
                break;
            case 4:
                button = qtBt;
                break;
            case 5:
                button = dbBt;
                break;
        }
        return button;
    }

    void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
