/*
 * Shows a full-width popup where the user picks a vehicle length, a vehicle type, a height, a use
 * mode and an optional weight, then hands the choices back as a SendSupplyModel. The window owns
 * three lists for lengths, types and heights, and shares each with its grid adapter. Each list
 * starts as the first seven default entries plus a trailing "更多" entry; tapping that entry
 * replaces it with the remaining defaults. Deleting an entry in edit mode removes it from a
 * comma-separated history in SharedPreferences and rebuilds that list in its collapsed form. A
 * listener must be registered with setClickListener before the confirm button is pressed, since
 * the confirm handler calls it directly.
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
import com.wellazo.logistics.adapter.TrunkTypeAdapterSingle;
import com.wellazo.logistics.adapter.TrunkheightAdapter2;
import com.wellazo.logistics.model.SendSupplyModel;
import com.wellazo.logistics.model.TrunkTypeModel;
import com.wellazo.logistics.util.DefaultData;

import java.util.ArrayList;

/**
 * 车长类型选择模块
 *
 */
public class CarTypeLengthWindowsingle extends PopupWindow {
    /**
     * Root view inflated from popup_trunktypemodel; every widget below is looked up inside it.
     */
    private View contentView; // 整个布局
    private Context mContext;

    TextView mBtnEditLength;
    TextView mBtnEditType;
    TextView mBtnEditHeight;
    UnScrollGridView trunkHight;
    RelativeLayout otherLayout;
    EditText valueInput;
    UnScrollGridView trunkLength;
    UnScrollGridView trunkType;
    UnScrollGridView useTrunkTypes;
    LinearLayout useTrunkTypesLl;
    LinearLayout useTrunkZhong;
    EditText et_zhong;
    TextView text1;
    TextView text2;
    Button submitConfirm;
    Button valueSave;
    ImageView popClose;
    public static String selectType1 = "1";

    /**
     * Opened on the "logistics_config" file; it holds comma-separated histories under the keys
     * trunk_length, trunk_type and trunk_height.
     */
    SharedPreferences sharedPref;
    private TrunkTypeAdapterSingle trunkTypeAdapter;
    private TrunkLengthAdapter2 trunkLengthAdapter;
    private TrunkheightAdapter2 trunkHightAdapter;
    private TrunkCellAdapter trunkCellAdapter;
    /**
     * Fixed choices for the use-mode grid, filled by an instance initializer; the adapter reports
     * the pick through its hasChecked field.
     */
    private ArrayList<String> useTrunks = new ArrayList<String>() {
        {
            add("整车");
            add("零担");
        }
    };
    /**
     * Backing list shared with trunkLengthAdapter; it is cleared and refilled in place, so the
     * adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    private ArrayList<String> lengths = new ArrayList<>();
    /**
     * Backing list for trunkTypeAdapter, filled the same way as lengths; its "更多" entry is a
     * TrunkTypeModel with id 0.
     */
    private ArrayList<TrunkTypeModel> types = new ArrayList<>();
    /**
     * Backing list for trunkHightAdapter, filled from DefaultData.trunkheight2.
     */
    private ArrayList<String> hights = new ArrayList<>();
    private String selectType = "0";

    /**
     * Receives the model built on confirm; it is null until setClickListener is called.
     */
    private SortItemClickListener clickListener;

    public void setClickListener(SortItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback that gets the filled SendSupplyModel once both a length and a type are chosen.
     */
    public interface SortItemClickListener {
        void onSortItemClick(SendSupplyModel sendSupply);
    }

    /**
     * Hides the weight input row; it can be called any time after construction because the views
     * are found in the constructor.
     */
    public void setZZGone(){
        useTrunkZhong.setVisibility(View.GONE);
    }

    /**
     * Hides the use-mode row (整车/零担); it has the same timing rule as setZZGone.
     */
    public void setuseTrunkTypeGone(){
        useTrunkTypesLl.setVisibility(View.GONE);
    }

    /**
     * Sizes the popup to the full screen width and to its content height, makes it focusable and
     * closable by an outside touch, and gives it a white background. It then builds the grids;
     * initContentView depends on contentView having been inflated here first.
     */
    public CarTypeLengthWindowsingle(Context mContext) {
        super(mContext);
        //同步一下Context
        this.mContext = mContext;

		contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_trunktypemodel, null);
        // 设置弹出框的内容布局
        setContentView(contentView);
        // 设置弹出框的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口可获得焦点，点击外部可关闭
        setFocusable(true);
        setOutsideTouchable(true);
        // 刷新状态
        update();

        // 实例化一个ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffff"));
        // 设置白色背景
        setBackgroundDrawable(dw);

        initContentView();
    }

    /**
     * Adapters are created over the still-empty lists so that the getTrunk* calls below can fill
     * them and notify. Listeners are wired last because their handlers use every adapter.
     */
    private void initContentView() {
        sharedPref = mContext.getSharedPreferences("logistics_config", Context.MODE_PRIVATE);
        et_zhong = contentView.findViewById(R.id.et_zhong);
        useTrunkTypes = (UnScrollGridView) contentView.findViewById(R.id.use_trunk_types);
        trunkLength = (UnScrollGridView) contentView.findViewById(R.id.trunk_length);
        mBtnEditHeight = (TextView) contentView.findViewById(R.id.btnEditHeight);
        trunkType = (UnScrollGridView) contentView.findViewById(R.id.trunk_type);
        trunkHight = (UnScrollGridView) contentView.findViewById(R.id.trunk_height);
        otherLayout = (RelativeLayout) contentView.findViewById(R.id.other_layout);
        valueInput = (EditText) contentView.findViewById(R.id.value_input);
        mBtnEditLength = (TextView) contentView.findViewById(R.id.btnEditLength);
        mBtnEditType = (TextView) contentView.findViewById(R.id.btnEditType);
        useTrunkTypesLl = contentView.findViewById(R.id.use_trunk_types_ll);
        text1 = contentView.findViewById(R.id.text1);
        text2 = contentView.findViewById(R.id.text2);
        submitConfirm = (Button) contentView.findViewById(R.id.submit_confirm);
        valueSave = (Button) contentView.findViewById(R.id.value_save);
        popClose = (ImageView) contentView.findViewById(R.id.pop_close);
        useTrunkZhong = (LinearLayout) contentView.findViewById(R.id.use_trunk_zhong);

        trunkCellAdapter = new TrunkCellAdapter(mContext, useTrunks);

        useTrunkTypes.setAdapter(trunkCellAdapter);

        trunkLengthAdapter = new TrunkLengthAdapter2(mContext, lengths);
        trunkLength.setAdapter(trunkLengthAdapter);

        trunkTypeAdapter = new TrunkTypeAdapterSingle(mContext, types);
        // Selection settings on the type adapter are applied before getTrunkTypes loads its data.
        trunkTypeAdapter.setMaxChooseEnabled();
        trunkType.setAdapter(trunkTypeAdapter);
        trunkTypeAdapter.setDefault(0);

        trunkHightAdapter = new TrunkheightAdapter2(mContext, hights);
        trunkHight.setAdapter(trunkHightAdapter);

        //车长
        getTrunkLengths();
        //车型
        getTrunkTypes();
        //车高
        getTrunkHights();
        //事件回调
        addViewListener();

    }


    protected void addViewListener() {
        // Each grid uses the same handler pattern: "other" on the "更多" entry expands the list, and
        // "del" deletes a history entry and collapses the list again.
        trunkHightAdapter.setListItemOperaListener(new ListItemOperaListener() {
            @Override
            public void onItemOpera(String ivIcon, int position, Object obj) {
                switch (ivIcon) {
                    case "other":
                        if (obj.equals("更多")) {
                            // Index 7 holds the "更多" entry appended by getTrunkHights after the
                            // seven defaults. Removing it and appending trunkheight2 from index 7
                            // on turns the 8 collapsed items into the full default list. "更多" only
                            // appears while the list is collapsed, so index 7 is always that
                            // entry.
                            hights.remove(7);
                            hights.addAll(DefaultData.trunkheight2.subList(7, DefaultData.trunkheight2.size()));
                            trunkHightAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "del":
                        // commit in removeHistoryHights finishes the write before the rebuild; the
                        // rebuild resets the grid to seven defaults plus "更多", which undoes any
                        // expansion.
                        removeHistoryHights(obj.toString());
                        getTrunkHights();
                        break;
                }
            }
        });
        trunkLengthAdapter.setListItemOperaListener(new ListItemOperaListener() {
            @Override
            public void onItemOpera(String ivIcon, int position, Object obj) {
                switch (ivIcon) {
                    case "other":
                        if (obj.equals("更多")) {
                            // Same expansion as for heights, using trunkLengths2.
                            lengths.remove(7);
                            lengths.addAll(DefaultData.trunkLengths2.subList(7, DefaultData.trunkLengths2.size()));
                            trunkLengthAdapter.notifyDataSetChanged();
                        }

                        break;
                    case "del":
                        // Same delete-then-collapse step as for heights, on the trunk_length
                        // history.
                        removeHistoryLengths(obj.toString());
                        getTrunkLengths();
                        break;
                }
            }
        });
        trunkTypeAdapter.setListItemOperaListener(new ListItemOperaListener() {
            @Override
            public void onItemOpera(String ivIcon, int position, Object obj) {
                switch (ivIcon) {
                    case "other":
                        if (obj.equals("更多")) {
                            // Same expansion, appending the remaining TrunkTypeModel entries from
                            // DefaultData.trunkTypes.
                            types.remove(7);
                            types.addAll(DefaultData.trunkTypes.subList(7, DefaultData.trunkTypes.size()));
                            trunkTypeAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "del":
                        removeHistoryType(obj.toString());
                        // Same delete-then-collapse step, on the trunk_type history.
                        getTrunkTypes();
                        break;
                }
            }
        });

        // An empty string from getCheckedLengths or getCheckedTypes means nothing is chosen; a
        // toast is shown and the handler stops. Height, use mode and weight are optional and are
        // passed as they are. The window stays open, so dismissing it is left to the listener.
        submitConfirm.setOnClickListener((View v) -> {
            SendSupplyModel sendSupply = new SendSupplyModel();
            if (trunkLengthAdapter.getCheckedLengths().equals("")) {
                showMessage("车长必填");
                return;
            }
            if (trunkTypeAdapter.getCheckedTypes().equals("")) {
                showMessage("车型必填");
                return;
            }
            sendSupply.setUseMode(trunkCellAdapter.hasChecked);
            sendSupply.setVehicleLength(trunkLengthAdapter.getCheckedLengths());
            sendSupply.setVehicleType(trunkTypeAdapter.getCheckedTypes());
            sendSupply.setVehicleTypeName(trunkTypeAdapter.getCheckedTypesName());
            sendSupply.setVehicleHeight(trunkHightAdapter.getCheckedheight());
            // The type id gets the same value as the vehicle type, since both come from
            // getCheckedTypes.
            sendSupply.setVehicleTypeId(trunkTypeAdapter.getCheckedTypes());
            // The weight is the raw field text, which is empty if nothing was typed.
            sendSupply.setVehicleweight(et_zhong.getText().toString());

            clickListener.onSortItemClick(sendSupply);
        });

        // Closes the custom-value area and hides the keyboard; valueInput's text is not read here.
        valueSave.setOnClickListener((View v) -> {
            //隐藏自定义输入区域
            otherLayout.setVisibility(View.GONE);
            AppUtils.hideSoftInput(mContext, valueInput);
        });

        // The label is chosen from the state before the flip, then the new selected state is sent
        // to the adapter. On the first tap the button is not selected, so the label becomes
        // "done", the button becomes selected and setEdit(true) is called.
        mBtnEditLength.setOnClickListener((View v) -> {
            if (v.isSelected()) {
                mBtnEditLength.setText(R.string.edit);
            } else {
                mBtnEditLength.setText(R.string.done);
            }
            v.setSelected(!v.isSelected());
            trunkLengthAdapter.setEdit(v.isSelected());
        });

        // Same edit-mode toggle as for lengths, applied to the type grid.
        mBtnEditType.setOnClickListener((View v) -> {
            if (v.isSelected()) {
                mBtnEditType.setText(R.string.edit);
            } else {
                mBtnEditType.setText(R.string.done);
            }
            v.setSelected(!v.isSelected());
            trunkTypeAdapter.setEdit(v.isSelected());
        });

        popClose.setOnClickListener((View v) -> {
            dismiss();
        });
    }


    /**
     * 从公共数据中取前7个显示，末尾加“更多”选项
     */
    private void getTrunkLengths() {
        // Clearing first lets this run from init and after every deletion, always leaving 8
        // entries. DefaultData.trunkLengths2 must hold at least 7 items, or subList throws
        // IndexOutOfBoundsException. The custom start passed below is 7, the index just after the
        // defaults where "更多" sits.
        lengths.clear();

        //取公共数据的前7项
        lengths.addAll(DefaultData.trunkLengths2.subList(0, 7));
        //设置起始索引
        trunkLengthAdapter.setCustomStart(lengths.size());
        //添加“更多”选项
        lengths.add("更多");
        // Needed because the list was changed in place behind the adapter.
        trunkLengthAdapter.notifyDataSetChanged();
    }

    /**
     * Same collapse-and-fill as getTrunkLengths, for heights; trunkheight2 needs at least 7 items.
     */
    private void getTrunkHights() {
        hights.clear();

        //取公共数据的前7项
        hights.addAll(DefaultData.trunkheight2.subList(0, 7));
        //设置起始索引
        trunkHightAdapter.setCustomStart(hights.size());
        //添加“更多”选项
        hights.add("更多");
        trunkHightAdapter.notifyDataSetChanged();
    }


    /**
     * 从公共数据中取前7个显示，末尾加“更多”选项
     */
    private void getTrunkTypes() {
        // Same collapse-and-fill for types; trunkTypes needs at least 7 items.
        types.clear();

        //取公共数据的前7项
        types.addAll(DefaultData.trunkTypes.subList(0, 7));
        //设置起始索引
        trunkTypeAdapter.setCustomStart(types.size());
        //添加“更多”选项
        types.add(new TrunkTypeModel(0, "更多"));
        trunkTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Removes one value from the trunk_length history in three steps: first "value," anywhere,
     * then ",value", then a lone value once no comma is left. For example, "4.2,6.8," minus 6.8
     * gives "4.2,", and "6.8" alone gives "". commit writes synchronously.
     */
    private void removeHistoryLengths(String type) {
        String localTypes = sharedPref.getString("trunk_length", "");
        if (localTypes.contains(type + ",")) {
            localTypes = localTypes.replace(type + ",", "");
        }
        if (localTypes.contains("," + type)) {
            localTypes = localTypes.replace("," + type, "");
        }
        if (!localTypes.contains(",") && localTypes.contains(type)) {
            localTypes = localTypes.replace(type, "");
        }
        sharedPref.edit().putString("trunk_length", localTypes).commit();
    }

    /**
     * Same three-step removal as removeHistoryLengths, on the trunk_height key.
     */
    private void removeHistoryHights(String type) {
        String localTypes = sharedPref.getString("trunk_height", "");
        if (localTypes.contains(type + ",")) {
            localTypes = localTypes.replace(type + ",", "");
        }
        if (localTypes.contains("," + type)) {
            localTypes = localTypes.replace("," + type, "");
        }
        if (!localTypes.contains(",") && localTypes.contains(type)) {
            localTypes = localTypes.replace(type, "");
        }
        sharedPref.edit().putString("trunk_height", localTypes).commit();
    }

    /**
     * Same three-step removal on the trunk_type key; the value is whatever the type adapter passed
     * as obj, converted with toString.
     */
    private void removeHistoryType(String type) {
        String localTypes = sharedPref.getString("trunk_type", "");
        if (localTypes.contains(type + ",")) {
            localTypes = localTypes.replace(type + ",", "");
        }
        if (localTypes.contains("," + type)) {
            localTypes = localTypes.replace("," + type, "");
        }
        if (!localTypes.contains(",") && localTypes.contains(type)) {
            localTypes = localTypes.replace(type, "");
        }
        sharedPref.edit().putString("trunk_type", localTypes).commit();
    }

    /**
     * 按顺序缓存历史车长
     *
     * @param length 车长
     */
    private void addToHistoryLengths(String length) {
        String localLengths = sharedPref.getString("trunk_length", "");
        if (localLengths.contains(length + ",")) {
            localLengths = localLengths.replace(length + ",", "");
        }

        //已缓存三个及以上时，先删除最前面的一个
        int total = localLengths.length() - localLengths.replace(",", "").length();
        if (total >= 3) {
            int start = localLengths.indexOf(",") + 1;
            localLengths = localLengths.substring(start, localLengths.length());
        }
        localLengths += length + ",";
        sharedPref.edit().putString("trunk_length", localLengths).commit();
    }

    /**
     * 按顺序缓存历史车型
     *
     * @param type 车型
     */
    private void addToHistoryTypes(String type) {
        String localTypes = sharedPref.getString("trunk_type", "");
        if (localTypes.contains(type + ",")) {
            localTypes = localTypes.replace(type + ",", "");
        }

        //已缓存三个及以上时，先删除最前面的一个
        int total = localTypes.length() - localTypes.replace(",", "").length();
        if (total >= 3) {
            int start = localTypes.indexOf(",") + 1;
            localTypes = localTypes.substring(start, localTypes.length());
        }
        localTypes += type + ",";
        sharedPref.edit().putString("trunk_type", localTypes).commit();
    }

    /**
     * 按顺序缓存历史车高
     *
     * @param type 车高
     */
    private void addToHistoryhights(String type) {
        String localTypes = sharedPref.getString("trunk_height", "");
        if (localTypes.contains(type + ",")) {
            localTypes = localTypes.replace(type + ",", "");
        }

        //已缓存三个及以上时，先删除最前面的一个
        int total = localTypes.length() - localTypes.replace(",", "").length();
        if (total >= 3) {
            int start = localTypes.indexOf(",") + 1;
            localTypes = localTypes.substring(start, localTypes.length());
        }
        localTypes += type + ",";
        sharedPref.edit().putString("trunk_height", localTypes).commit();
    }

    /**
     * Short toast used for the validation messages on confirm.
     */
    void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

}
