/*
 * Lets the user pick a use mode, vehicle lengths, vehicle types and an optional height in a
 * full-width popup, then hands the choices to a caller-supplied listener as a SendSupplyModel. The
 * constructor inflates the layout and calls initContentView, which binds views, wraps the
 * window-owned lists in adapters, fills those lists with default entries and then wires listeners.
 * Each grid shows a short default list ending in a "更多" item, and tapping that item swaps it for
 * the rest of the defaults. A "del" event drops an entry from the comma-separated history in
 * SharedPreferences and rebuilds the defaults. setClickListener must be called before confirm is
 * tapped.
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
import com.wellazo.logistics.adapter.TrunkLengthAdapter;
import com.wellazo.logistics.adapter.TrunkTypeAdapter;
import com.wellazo.logistics.adapter.TrunkheightAdapter;
import com.wellazo.logistics.model.SendSupplyModel;
import com.wellazo.logistics.model.TrunkTypeModel;
import com.wellazo.logistics.util.DefaultData;

import java.util.ArrayList;

/**
 * 车型车长弹出窗口
 */
public class CarTypeLengthWindow extends PopupWindow {

    private SortItemClickListener clickListener;
    private Context mContext;
    private View contentView;
    TextView mBtnEditHeight;
    TextView mBtnEditType;
    TextView mBtnEditLength;
    Button valueSave;
    Button submitConfirm;
    RelativeLayout otherLayout;
    EditText valueInput;
    TextView text1;
    TextView text2;
    UnScrollGridView useTrunkTypes;
    UnScrollGridView trunkLength;
    UnScrollGridView trunkType;
    UnScrollGridView trunkHight;
    ImageView popClose;
    LinearLayout useTrunkZhong;
    SharedPreferences sharedPref;
    LinearLayout useTrunkTypesLl;
    /**
     * Fixed two-item source for the use-mode grid; double-brace initialization builds an anonymous
     * ArrayList subclass that is filled at construction.
     */
    private ArrayList<String> useTrunks = new ArrayList<String>() {
        {
            add("整车");
            add("零担");
        }
    };


    private TrunkTypeAdapter trunkTypeAdapter;
    private TrunkLengthAdapter trunkLengthAdapter;
    private TrunkCellAdapter trunkCellAdapter;
    private TrunkheightAdapter trunkHightAdapter;

    /**
     * The adapters receive these three lists by reference, and the lists are only mutated in place
     * (clear, add, remove), so each adapter shows the current contents after a notify call.
     */
    private ArrayList<String> lengths = new ArrayList<>();
    private ArrayList<TrunkTypeModel> types = new ArrayList<>();
    private ArrayList<String> hights = new ArrayList<>();
    private String selectType = "0";
    public static String selectType1 = "1";

    public CarTypeLengthWindow(Context context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        contentView = inflater.inflate(R.layout.popup_trunktypemodel, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it; a background
        // drawable is set as well, which PopupWindow needs on older platform versions for outside
        // taps to dismiss.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));

        // initContentView runs last so it can look views up in the contentView that has already
        // been set.
        initContentView();
    }

    public void setClickListener(SortItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only hides the use_trunk_zhong container; confirm still requires a checked use mode.
     */
    public void setZZGone() {
        useTrunkZhong.setVisibility(View.GONE);
    }


    private void initContentView() {
        // Private preferences file holding the history strings under trunk_length, trunk_type and
        // trunk_height, with each entry followed by a comma.
        sharedPref = mContext.getSharedPreferences("logistics_config", Context.MODE_PRIVATE);
        useTrunkTypes = (UnScrollGridView) contentView.findViewById(R.id.use_trunk_types);
        trunkLength = (UnScrollGridView) contentView.findViewById(R.id.trunk_length);
        mBtnEditHeight = (TextView) contentView.findViewById(R.id.btnEditHeight);
        trunkType = (UnScrollGridView) contentView.findViewById(R.id.trunk_type);
        trunkHight = (UnScrollGridView) contentView.findViewById(R.id.trunk_height);
        otherLayout = (RelativeLayout) contentView.findViewById(R.id.other_layout);
        valueInput = (EditText) contentView.findViewById(R.id.value_input);
        mBtnEditLength = (TextView) contentView.findViewById(R.id.btnEditLength);
        mBtnEditType = (TextView) contentView.findViewById(R.id.btnEditType);
        useTrunkTypesLl = (LinearLayout) contentView.findViewById(R.id.use_trunk_types_ll);
        text1 = (TextView) contentView.findViewById(R.id.text1);
        text2 = (TextView) contentView.findViewById(R.id.text2);
        submitConfirm = (Button) contentView.findViewById(R.id.submit_confirm);
        valueSave = (Button) contentView.findViewById(R.id.value_save);
        popClose = (ImageView) contentView.findViewById(R.id.pop_close);
        useTrunkZhong = (LinearLayout) contentView.findViewById(R.id.use_trunk_zhong);


        // Adapters are created around lists that are still empty; the getTrunk* calls below fill
        // them, and addViewListener runs after that because it registers on the adapters.
        trunkCellAdapter = new TrunkCellAdapter(mContext, useTrunks);
        useTrunkTypes.setAdapter(trunkCellAdapter);

        trunkLengthAdapter = new TrunkLengthAdapter(mContext, lengths);
        trunkLength.setAdapter(trunkLengthAdapter);

        trunkTypeAdapter = new TrunkTypeAdapter(mContext, types);
        trunkTypeAdapter.setMaxChooseEnabled();
        trunkType.setAdapter(trunkTypeAdapter);
        trunkTypeAdapter.setDefault(0);

        trunkHightAdapter = new TrunkheightAdapter(mContext, hights);
        trunkHight.setAdapter(trunkHightAdapter);
        getTrunkLengths();
        getTrunkTypes();
        getTrunkHights();
        addViewListener();
    }

    protected void addViewListener() {
        // Item actions arrive tagged. "del" removes the value from stored history and rebuilds the
        // default list, and "other" carrying the "更多" item expands the list.
        trunkLengthAdapter.setListItemOperaListener(new ListItemOperaListener() {
            @Override
            public void onItemOpera(String catTag, int pos, Object obj) {
                switch (catTag) {
                    case "del":
                        removeHistoryLengths(obj.toString());
                        getTrunkLengths();
                        break;
                    case "other":
                        if (obj.equals("更多")) {
                            // Index 7 is the "更多" placeholder, because getTrunkLengths puts "不限"
                            // at 0 and six defaults at 1-6. Defaults 0-5 are already shown, so the
                            // rest start at 6. After expansion "更多" is gone, so a second tap does
                            // nothing. DefaultData.trunkLengths2 needs at least six entries or
                            // subList throws.
                            lengths.remove(7);
                            lengths.addAll(DefaultData.trunkLengths2.subList(6, DefaultData.trunkLengths2.size()));
                            trunkLengthAdapter.notifyDataSetChanged();
                        }
                        break;

                }
            }
        });


        trunkTypeAdapter.setListItemOperaListener(new ListItemOperaListener() {
            @Override
            public void onItemOpera(String catTag, int pos, Object obj) {
                switch (catTag) {
                    case "del":
                        removeHistoryType(obj.toString());
                        getTrunkTypes();
                        break;
                    case "other":
                        if (obj.equals("更多")) {
                            // Types have no "不限" entry, so the seven defaults fill 0-6, "更多" sits
                            // at 7, and the remainder starts at index 7 of DefaultData.trunkTypes.
                            types.remove(7);
                            types.addAll(DefaultData.trunkTypes.subList(7, DefaultData.trunkTypes.size()));
                            trunkTypeAdapter.notifyDataSetChanged();
                        }
                        break;

                }
            }
        });


        trunkHightAdapter.setListItemOperaListener(new ListItemOperaListener() {
            @Override
            public void onItemOpera(String catTag, int pos, Object obj) {
                switch (catTag) {
                    case "del":
                        removeHistoryHights(obj.toString());
                        getTrunkHights();
                        break;
                    case "other":
                        if (obj.equals("更多")) {
                            // Same layout as lengths: "不限", six heights, then "更多" at index 7; the
                            // remaining heights start at index 6.
                            hights.remove(7);
                            hights.addAll(DefaultData.trunkheight2.subList(6, DefaultData.trunkheight2.size()));
                            trunkHightAdapter.notifyDataSetChanged();
                        }
                        break;

                }
            }
        });

        submitConfirm.setOnClickListener(view -> {
            SendSupplyModel model = new SendSupplyModel();

            // The checks run in the order use mode, length, type. The first empty one shows a
            // toast and aborts. Height is not required, so an empty height string passes through.
            if (trunkCellAdapter.hasChecked.equals("")) {
                showMessage("用车类型必填");
                return;
            }
            if (trunkLengthAdapter.getCheckedLengths().equals("")) {
                showMessage("车长必填");
                return;
            }
            if (trunkTypeAdapter.getCheckedTypes().equals("")) {
                showMessage("车型必填");
                return;
            }

            model.setUseMode(trunkCellAdapter.hasChecked);
            model.setVehicleLength(trunkLengthAdapter.getCheckedLengths());
            model.setVehicleType(trunkTypeAdapter.getCheckedTypes());
            model.setVehicleTypeName(trunkTypeAdapter.getCheckedTypesName());
            model.setVehicleHeight(trunkHightAdapter.getCheckedheight());
            // The checked type string fills both vehicleType and vehicleTypeId.
            model.setVehicleTypeId(trunkTypeAdapter.getCheckedTypes());
            // clickListener is used without a null check, so it must be set before confirm; the
            // popup stays open after the callback.
            clickListener.onSortItemClick(model);

        });
        valueSave.setOnClickListener(view -> {
            // Closes the custom-value panel and hides the soft keyboard tied to valueInput.
            otherLayout.setVisibility(View.GONE);
            AppUtils.hideSoftInput(mContext, valueInput);

        });

        mBtnEditLength.setOnClickListener(view -> {
            // The label shows what the next tap will do. On the first tap isSelected is false, so
            // the text becomes done, selected flips to true and setEdit(true) runs. The second tap
            // reverses all three.
            if (view.isSelected()) {
                mBtnEditLength.setText(R.string.edit);
            } else {
                mBtnEditLength.setText(R.string.done);
            }

            view.setSelected(!view.isSelected());

            trunkLengthAdapter.setEdit(view.isSelected());

        });
        // Same toggle as the length button, driving edit mode on the type adapter.
        mBtnEditType.setOnClickListener(view -> {
            if (view.isSelected()) {
                mBtnEditType.setText(R.string.edit);
            } else {
                mBtnEditType.setText(R.string.done);
            }

            view.setSelected(!view.isSelected());

            trunkTypeAdapter.setEdit(view.isSelected());
        });

        popClose.setOnClickListener(view -> {
            dismiss();
        });
    }


    //车长默认数据
    private void getTrunkLengths() {
        // Rebuilds in place with "不限" at 0 and defaults 0-5 at 1-6, so setCustomStart receives 7
        // before "更多" is appended at index 7.
        lengths.clear();
        lengths.add("不限");
        lengths.addAll(DefaultData.trunkLengths2.subList(0, 6));
        trunkLengthAdapter.setCustomStart(lengths.size());
        lengths.add("更多");
    }

    //车高默认数据
    private void getTrunkHights() {
        // Heights use the same layout of seven entries plus the placeholder, but set no custom
        // start and notify the adapter directly.
        hights.clear();
        hights.add("不限");
        hights.addAll(DefaultData.trunkheight2.subList(0, 6));
        hights.add("更多");

        trunkHightAdapter.notifyDataSetChanged();

    }

    //车型默认数据
    private void getTrunkTypes() {
        types.clear();
        // Seven defaults, so the custom start is 7 and "更多" lands at index 7, matching the
        // remove(7) in the "other" handler.
        types.addAll(DefaultData.trunkTypes.subList(0, 7));
        trunkTypeAdapter.setCustomStart(types.size());
        types.add(new TrunkTypeModel(0, "更多"));
        trunkTypeAdapter.notifyDataSetChanged();
    }

    //删除历史车长
    private void removeHistoryLengths(String length) {
        // History is a comma-separated string. Only whole entries equal to x are dropped, and
        // each kept entry ends with a comma. Example: "4.2,6.8," without 4.2 gives "6.8,".
        String str = sharedPref.getString("trunk_length", "");
        StringBuilder kept = new StringBuilder();
        // split drops trailing empty strings, and the isEmpty check skips empties from ",,". An
        // empty history yields [""] and saves "".
        for (String item : str.split(",")) {
            if (!item.isEmpty() && !item.equals(length)) {
                kept.append(item).append(",");
            }
        }
        str = kept.toString();
        // commit writes synchronously before returning.
        sharedPref.edit().putString("trunk_length", str).commit();

    }

    //删除历史车高
    private void removeHistoryHights(String hight) {
        String str = sharedPref.getString("trunk_height", "");
        // Three substring passes: a first or middle entry matched with its trailing comma, a last
        // entry matched with its leading comma, then a lone entry with no comma. Tracing "2" minus
        // "2": the first two passes miss, no comma remains, so the result is "".
        if (str.contains(hight + ",")) {
            str = str.replace(hight + ",", "");
        }
        if (str.contains("," + hight)) {
            str = str.replace("," + hight, "");
        }
        if (!str.contains(",")) {
            if (str.contains(hight)) {
                str = str.replace(hight, "");
            }
        }
        sharedPref.edit().putString("trunk_height", str).commit();

    }

    //删除历史车型
    private void removeHistoryType(String type) {
        // Same three-pass substring removal as removeHistoryHights, applied to the trunk_type key.
        String str = sharedPref.getString("trunk_type", "");
        if (str.contains(type + ",")) {
            str = str.replace(type + ",", "");
        }
        if (str.contains("," + type)) {
            str = str.replace("," + type, "");
        }
        if (!str.contains(",")) {
            if (str.contains(type)) {
                str = str.replace(type, "");
            }
        }
        sharedPref.edit().putString("trunk_type", str).commit();

    }

    private void addToHistoryLengths(String length) {
        String str = sharedPref.getString("trunk_length", "");
        // Dedupes first, so a repeated value moves to the end instead of appearing twice.
        if (str.contains(length + ",")) {
            str = str.replace(length + ",", "");
        }
        // The comma count is the length lost by stripping commas. At three or more, the oldest
        // (first) entry is cut, so at most three remain. Tracing "a,b,c," plus "d": three commas
        // give "b,c,", and appending gives "b,c,d,".
        if (str.length() - str.replace(",", "").length() >= 3) {
            str = str.substring(str.indexOf(",") + 1, str.length());
        }
        str = str + length + ",";
        sharedPref.edit().putString("trunk_length", str).commit();


    }

    private void addToHistoryTypes(String type) {
        String str = sharedPref.getString("trunk_type", "");
        if (str.contains(type + ",")) {
            str = str.replace(type + ",", "");
        }
        // Same dedupe, three-entry cap and append as addToHistoryLengths, applied to types.
        if (str.length() - str.replace(",", "").length() >= 3) {
            str = str.substring(str.indexOf(",") + 1, str.length());
        }
        str += type + ",";
        sharedPref.edit().putString("trunk_type", str).commit();
    }


    private void addToHistoryhights(String height) {
        String str = sharedPref.getString("trunk_height", "");
        if (str.contains(height + ",")) {
            str = str.replace(height + ",", "");
        }
        // Same three-entry cap for heights. Adding "1" to "1,2,3," first drops "1," to get "2,3,".
        // That leaves two commas, so nothing is trimmed, and the result is "2,3,1,".
        if (str.length() - str.replace(",", "").length() >= 3) {
            str = str.substring(str.indexOf(",") + 1, str.length());
        }
        str += height + ",";
        sharedPref.edit().putString("trunk_height", str).commit();
    }

    //选择车型Item点击的接口回调
    public interface SortItemClickListener {
        /**
         * Called once for each confirm tap that passes validation, with a freshly built model.
         */
        void onSortItemClick(SendSupplyModel sendSupplyModel);
    }


    /**
     * Short toast in the popup's context, used for validation failures.
     */
    void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
