/*
 * A full-width popup that lets the user pick how a truck is used, its length, type and height,
 * plus a typed weight, and returns them as one SendSupplyModel. The constructor inflates the
 * layout, binds each option grid to an adapter over a list field, fills each list with its first
 * seven defaults plus a "更多" entry, and then attaches listeners. Tapping "更多" expands a grid to
 * all defaults. Deleting an entry edits the matching comma-separated history in the
 * "logistics_config" preferences and collapses the grid again. Confirm checks that a length and a
 * type are chosen, then passes the model to the listener registered through setClickListener.
 */
package com.wellazo.logistics.widget;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bangqu.lib.listener.ListItemOperaListener;
import com.bangqu.lib.utils.AppUtils;
import com.bangqu.lib.widget.UnScrollGridView;
import com.wellazo.logistics.R;
import com.wellazo.logistics.adapter.TrunkCellAdapter;
import com.wellazo.logistics.adapter.TrunkLengthAdapter2;
import com.wellazo.logistics.adapter.TrunkTypeAdapter;
import com.wellazo.logistics.adapter.TrunkheightAdapter2;
import com.wellazo.logistics.model.SendSupplyModel;
import com.wellazo.logistics.model.TrunkTypeModel;
import com.wellazo.logistics.util.DefaultData;

import java.util.ArrayList;

/**
 * Owns its views, adapters and backing lists. Every handler runs on the UI thread through view or
 * adapter callbacks.
 */
public class CarTypeLengthWindow1 extends PopupWindow {


    TextView text1;
    TextView text2;
    EditText et_zhong;

    EditText valueInput;
    Button submitConfirm;
    Button valueSave;
    private TrunkLengthAdapter2 trunkLengthAdapter;
    private TrunkheightAdapter2 trunkHightAdapter;
    private TrunkTypeAdapter trunkTypeAdapter;
    private TrunkCellAdapter trunkCellAdapter;

    UnScrollGridView useTrunkTypes;
    UnScrollGridView trunkLength;
    UnScrollGridView trunkHight;

    LinearLayout useTrunkZhong;

    UnScrollGridView trunkType;

    RelativeLayout otherLayout;

    LinearLayout useTrunkTypesLl;
    ImageView popClose;

    TextView mBtnEditLength;
    TextView mBtnEditHeight;
    TextView mBtnEditType;

    private Context mContext;
    private View contentView;
    private SortItemClickListener clickListener;

    /**
     * The two fixed labels for the usage-mode grid. Whatever trunkCellAdapter reports as checked
     * from this grid becomes the model's use mode on confirm.
     */
    private ArrayList<String> useTrunks = new ArrayList<String>() {
        {
            add("整车");
            add("零担");
        }
    };
    /**
     * This list and the type and height lists are cleared and refilled in place, never reassigned.
     * Each change is followed by notifyDataSetChanged on the adapter that was built over the same
     * list.
     */
    private ArrayList<String> lengths = new ArrayList<>();

    private ArrayList<TrunkTypeModel> types = new ArrayList<>();
    private ArrayList<String> hights = new ArrayList<>();


    private String selectType = "0";
    public static String selectType1 = "1";


    SharedPreferences sharedPref;

    /**
     * Called once per confirm tap that passes validation, with a freshly built model.
     */
    public interface SortItemClickListener {
        void onSortItemClick(SendSupplyModel data);
    }

    /**
     * Must be called before the user can tap confirm, because the confirm handler calls the
     * listener without a null check.
     */
    public void setClickListener(SortItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Hides the weight input row. The views are bound in the constructor, so this works on any
     * instance that has been constructed.
     */
    public void setZZGone() {
        useTrunkZhong.setVisibility(View.GONE);
    }

    /**
     * Hides the usage-mode row. The checked state of trunkCellAdapter is still copied into the
     * model on confirm.
     */
    public void setuseTrunkTypeGone() {
        useTrunkTypesLl.setVisibility(View.GONE);
    }

    /**
     * Sets full width, content-height sizing, focus and outside touch, and a white background
     * before building the content. Focus is needed for the EditText fields to receive typing.
     */
    public CarTypeLengthWindow1(Context context) {
        super(context);

        mContext = context;
        contentView = LayoutInflater.from(mContext).inflate(
                R.layout.popup_trunktypemodel, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        update();
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));
        setBackgroundDrawable(dw);
        initContentView();
    }

    /**
     * Order matters here. The adapters are created over the still-empty lists, then the get
     * methods fill those lists and notify, and only then are the listeners attached.
     */
    private void initContentView() {
        sharedPref = mContext.getSharedPreferences("logistics_config",
                Context.MODE_PRIVATE);
        et_zhong =(EditText) contentView.findViewById(R.id.et_zhong);
        useTrunkTypes = (UnScrollGridView) contentView.findViewById(R.id.use_trunk_types);
        trunkLength = (UnScrollGridView) contentView.findViewById(R.id.trunk_length);
        mBtnEditHeight = contentView.findViewById(R.id.btnEditHeight);
        trunkType = (UnScrollGridView) contentView.findViewById(R.id.trunk_type);
        trunkHight = (UnScrollGridView) contentView.findViewById(R.id.trunk_height);
        otherLayout = (RelativeLayout) contentView.findViewById(R.id.other_layout);
        valueInput = (EditText) contentView.findViewById(R.id.value_input);
        mBtnEditLength = contentView.findViewById(R.id.btnEditLength);
        mBtnEditType = contentView.findViewById(R.id.btnEditType);
        useTrunkTypesLl = (LinearLayout) contentView.findViewById(R.id.use_trunk_types_ll);
        text1 = (TextView) contentView.findViewById(R.id.text1);
        text2 = (TextView) contentView.findViewById(R.id.text2);
        submitConfirm = (Button) contentView.findViewById(R.id.submit_confirm);
        valueSave = (Button) contentView.findViewById(R.id.value_save);
        popClose = (ImageView) contentView.findViewById(R.id.pop_close);
        useTrunkZhong = (LinearLayout) contentView.findViewById(R.id.use_trunk_zhong);


        trunkCellAdapter = new TrunkCellAdapter(mContext, useTrunks);
        useTrunkTypes.setAdapter(trunkCellAdapter);
        trunkLengthAdapter = new TrunkLengthAdapter2(mContext, lengths);
        trunkLength.setAdapter(trunkLengthAdapter);
        trunkTypeAdapter = new TrunkTypeAdapter(mContext, types);
        trunkTypeAdapter.setMaxChooseEnabled();
        trunkType.setAdapter(trunkTypeAdapter);
        trunkTypeAdapter.setDefault(0);
        trunkHightAdapter = new TrunkheightAdapter2(mContext, hights);
        trunkHight.setAdapter(trunkHightAdapter);


        // Each call loads seven defaults plus the "更多" entry, so every grid starts with eight
        // cells.
        getTrunkLengths();
        getTrunkTypes();
        getTrunkHights();
        addViewListener();
    }

    /**
     * Each grid adapter reports an operation string. "other" is a tap on a non-standard cell, and
     * "del" asks to delete that cell's value in edit mode.
     */
    protected void addViewListener() {
        trunkLengthAdapter.setListItemOperaListener(new ListItemOperaListener() {
            @Override
            public void onItemOpera(String operation, int pos, Object data) {
                switch (operation) {
                    case "other":
                        // The list holds seven defaults at indices 0 to 6 and "更多" at index 7.
                        // Removing index 7 and appending the defaults from index 7 onward leaves
                        // exactly the full default list. For example, 12 defaults take the grid
                        // from 8 cells to 12.
                        if (data.equals("更多")) {
                            lengths.remove(7);
                            lengths.addAll(DefaultData.trunkLengths2.subList(
                                    7, DefaultData.trunkLengths2.size()));
                            trunkLengthAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "del":
                        // Removes the value from the stored length history, then rebuilds the
                        // collapsed list. An expanded grid therefore shrinks back to seven entries
                        // plus "更多".
                        removeHistoryLengths(data.toString());
                        getTrunkLengths();
                        break;
                }
            }
        });
        trunkTypeAdapter.setListItemOperaListener(new ListItemOperaListener() {
            @Override
            public void onItemOpera(String operation, int pos, Object data) {
                switch (operation) {
                    case "other":
                        // Same expansion as for lengths, using the shared trunk type defaults. The
                        // "更多" cell here is the TrunkTypeModel added by getTrunkTypes.
                        if (data.equals("更多")) {
                            types.remove(7);
                            types.addAll(DefaultData.trunkTypes.subList(7,
                                    DefaultData.trunkTypes.size()));
                            trunkTypeAdapter.notifyDataSetChanged();
                        }

                        break;

                    case "del":
                        removeHistoryType(data.toString());
                        getTrunkTypes();
                        break;
                }
            }
        });

        trunkHightAdapter.setListItemOperaListener(new ListItemOperaListener() {
            @Override
            public void onItemOpera(String operation, int pos, Object data) {
                switch (operation) {
                    case "other":
                        // Same expansion as for lengths, using the height defaults.
                        if (data.equals("更多")) {
                            hights.remove(7);
                            hights.addAll(DefaultData.trunkheight2.subList(
                                    7, DefaultData.trunkheight2.size()));
                            trunkHightAdapter.notifyDataSetChanged();
                        }

                        break;

                    case "del":
                        removeHistoryHights(data.toString());
                        getTrunkHights();
                        break;
                }
            }
        });
        // Builds a new model on every tap. The popup stays open afterwards, so closing it is left
        // to the listener or the close icon.
        submitConfirm.setOnClickListener(v -> {
            SendSupplyModel data = new SendSupplyModel();
            // The adapters return an empty string when nothing is checked. Length is validated
            // before type, so with neither chosen only the length message appears.
            if (trunkLengthAdapter.getCheckedLengths().equals("")) {
                showMessage("车长必填");
                return;
            }
            if (trunkTypeAdapter.getCheckedTypes().equals("")) {
                showMessage("车型必填");
                return;
            }


            data.setUseMode(trunkCellAdapter.hasChecked);

            data.setVehicleLength(trunkLengthAdapter.getCheckedLengths());
            data.setVehicleType(trunkTypeAdapter.getCheckedTypes());//车型编码
            data.setVehicleTypeName(trunkTypeAdapter.getCheckedTypesName());
            // Height is not validated, so whatever the height adapter returns, including an empty
            // value, is passed on.
            data.setVehicleHeight(trunkHightAdapter.getCheckedheight());//车高
            // The vehicle type and the type id both receive the same getCheckedTypes value.
            data.setVehicleTypeId(trunkTypeAdapter.getCheckedTypes());
            // Weight is copied as raw text without validation, so it can be empty or non-numeric.
            data.setVehicleweight(et_zhong.getText().toString());//车重

            clickListener.onSortItemClick(data);
        });

        // Hides the custom-value area and closes the soft keyboard for valueInput. The typed text
        // is not read here.
        valueSave.setOnClickListener(v -> {
            otherLayout.setVisibility(View.GONE);
            AppUtils.hideSoftInput(mContext, valueInput);
        });

        // Toggles edit mode. If the button is not selected, its text becomes "done" and it becomes
        // selected, so the adapter receives true. A second tap reverses both.
        mBtnEditLength.setOnClickListener(v -> {
            if (v.isSelected()) {
                mBtnEditLength.setText(R.string.edit);
            } else {
                mBtnEditLength.setText(R.string.done);
            }
            v.setSelected(!v.isSelected());
            trunkLengthAdapter.setEdit(v.isSelected());
        });

        mBtnEditType.setOnClickListener(v -> {
            if (v.isSelected()) {
                mBtnEditType.setText(R.string.edit);
            } else {
                mBtnEditType.setText(R.string.done);
            }
            v.setSelected(!v.isSelected());
            trunkTypeAdapter.setEdit(v.isSelected());
        });


        popClose.setOnClickListener(v ->
                dismiss());




    }

    /**
     * Resets the length grid to its collapsed form. setCustomStart receives 7, the index where
     * "更多" is added next. subList needs at least seven defaults, otherwise it throws
     * IndexOutOfBoundsException.
     */
    private void getTrunkLengths() {
        lengths.clear();
        lengths.addAll(DefaultData.trunkLengths2.subList(0,
                7));
        trunkLengthAdapter.setCustomStart(lengths.size());
        lengths.add("更多");
        trunkLengthAdapter.notifyDataSetChanged();
    }

    /**
     * Same collapsed rebuild for heights, with the custom start at index 7.
     */
    private void getTrunkHights() {
        hights.clear();
        hights.addAll(DefaultData.trunkheight2.subList(0,
                7));
        trunkHightAdapter.setCustomStart(hights.size());
        hights.add("更多");
        trunkHightAdapter.notifyDataSetChanged();
    }


    /**
     * Same collapsed rebuild for types. The "更多" cell is a TrunkTypeModel with id 0, because this
     * list holds models rather than strings.
     */
    private void getTrunkTypes() {
        types.clear();
        types.addAll(DefaultData.trunkTypes.subList(0,
                7));
        trunkTypeAdapter.setCustomStart(types.size());
        types.add(new TrunkTypeModel(0, "更多"));
        trunkTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Removes every entry equal to the value from the comma-separated history and writes the rest
     * back comma-terminated. Example: "3.8,4.2," without "4.2" becomes "3.8,".
     */
    private void removeHistoryLengths(String lengths) {
        String orderHistorylengths = sharedPref.getString("trunk_length", "");
        StringBuilder kept = new StringBuilder();
        // split drops trailing empty strings, and isEmpty skips gaps from doubled commas. So
        // "3.8,,4.2," split on commas gives "3.8", "", "4.2", and only the two values can be kept.
        for (String entry : orderHistorylengths.split(",")) {
            if (!entry.isEmpty() && !entry.equals(lengths)) {
                kept.append(entry).append(",");
            }
        }
        orderHistorylengths = kept.toString();
        // commit writes synchronously before returning, so the stored history is up to date once
        // the handler finishes.
        sharedPref.edit().putString("trunk_length", orderHistorylengths).commit();
    }

    /**
     * Removes the value by text replacement in three steps. For example, "2.1,3.5," without "3.5"
     * first loses "3.5," and becomes "2.1,". The second step finds no ",3.5", and the third is
     * skipped because a comma remains.
     */
    private void removeHistoryHights(String hights) {
        String orderHistoryhights = sharedPref.getString("trunk_height", "");
        if (orderHistoryhights.contains(hights + ",")) {
            orderHistoryhights = orderHistoryhights.replace(hights + ",", "");
        }
        if (orderHistoryhights.contains("," + hights)) {
            orderHistoryhights = orderHistoryhights.replace("," + hights, "");
        }
        // Handles a history holding a single entry with no comma. For example, "3.5" becomes the
        // empty string.
        if (!orderHistoryhights.contains(",")
                && orderHistoryhights.contains(hights)) {
            orderHistoryhights = orderHistoryhights.replace(hights, "");
        }
        sharedPref.edit().putString("trunk_height", orderHistoryhights).commit();
    }

    /**
     * Same three-step text removal as for heights, applied to the "trunk_type" history.
     */
    private void removeHistoryType(String type) {
        String orderHistoryTypes = sharedPref.getString("trunk_type", "");
        if (orderHistoryTypes.contains(type + ",")) {
            orderHistoryTypes = orderHistoryTypes.replace(type + ",", "");
        }
        if (orderHistoryTypes.contains("," + type)) {
            orderHistoryTypes = orderHistoryTypes.replace("," + type, "");
        }
        if (!orderHistoryTypes.contains(",") && orderHistoryTypes.contains(type)) {
            orderHistoryTypes = orderHistoryTypes.replace(type, "");
        }
        sharedPref.edit().putString("trunk_type", orderHistoryTypes).commit();
    }

    private void addToHistoryLengths(String lengths) {
        String orderHistorylengths = sharedPref.getString("trunk_length", "");
        if (orderHistorylengths.contains(lengths + ",")) {
            orderHistorylengths = orderHistorylengths.replace(lengths + ",", "");
        }
        if (orderHistorylengths.length()
                - orderHistorylengths.replace(",", "").length() >= 3) {
            orderHistorylengths = orderHistorylengths.substring(
                    orderHistorylengths.indexOf(",") + 1,
                    orderHistorylengths.length());
        }
        orderHistorylengths += lengths + ",";
        sharedPref.edit().putString("trunk_length", orderHistorylengths).commit();
    }

    private void addToHistoryTypes(String type) {
        String orderHistoryTypes = sharedPref.getString("trunk_type", "");
        if (orderHistoryTypes.contains(type + ",")) {
            orderHistoryTypes = orderHistoryTypes.replace(type + ",", "");
        }
        if (orderHistoryTypes.length()
                - orderHistoryTypes.replace(",", "").length() >= 3) {
            orderHistoryTypes = orderHistoryTypes.substring(
                    orderHistoryTypes.indexOf(",") + 1,
                    orderHistoryTypes.length());
        }
        orderHistoryTypes += type + ",";
        sharedPref.edit().putString("trunk_type", orderHistoryTypes).commit();
    }

    private void addToHistoryhights(String hights) {
        String orderHistoryhights = sharedPref.getString("trunk_height", "");
        if (orderHistoryhights.contains(hights + ",")) {
            orderHistoryhights = orderHistoryhights.replace(hights + ",", "");
        }
        if (orderHistoryhights.length()
                - orderHistoryhights.replace(",", "").length() >= 3) {
            orderHistoryhights = orderHistoryhights.substring(
                    orderHistoryhights.indexOf(",") + 1,
                    orderHistoryhights.length());
        }
        orderHistoryhights += hights + ",";
        sharedPref.edit().putString("trunk_height", orderHistoryhights).commit();
    }


    /**
     * Shows a short toast in the popup's context. Used for the validation messages on confirm.
     */
    void showMessage(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }
}
