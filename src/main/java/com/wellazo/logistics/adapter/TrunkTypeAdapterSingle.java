/*
 * Shows TrunkTypeModel names with the same row layout and the same id and name readback as the
 * multi-choice type list. The difference is that a tap on a name leaves only that row selected.
 * setCheckedTypes and setDefault can still add several positions, because only the click handler
 * clears checkedIndex. Edit mode gives the same non-interactive look, with delete icons on custom
 * rows from customStart onward, except "其他".
 */
package com.wellazo.logistics.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bangqu.lib.base.BaseSimpleAdapter;
import com.bangqu.lib.listener.ListItemOperaListener;
import com.wellazo.logistics.R;
import com.wellazo.logistics.model.TrunkTypeModel;

import java.util.ArrayList;
import java.util.HashSet;

public class TrunkTypeAdapterSingle extends BaseSimpleAdapter<TrunkTypeModel> {
    private ListItemOperaListener listItemOperaListener;

    public TrunkTypeAdapterSingle(Context context, ArrayList<TrunkTypeModel> data) {
        super(context, data);
    }

    /**
     * Positions into mData. A tap reduces the set to one entry, but the setters can leave more
     * than one entry in it.
     */
    private HashSet<Integer> checkedIndex = new HashSet<>();
    private boolean maxChooseEnabled = false;
    private boolean isEdit = false;
    private int customStart = -1;

    public void setDefault(Integer index) {
        checkedIndex.add(index);
    }

    public void setMaxChooseEnabled() {
        maxChooseEnabled = true;
    }

    /**
     * Joins the ids at the selected positions with commas in set order and drops the leading
     * comma; a single tapped row at id 7 returns "7", and no selection returns "".
     */
    public String getCheckedTypes() {
        String str = "";
        for (int index : checkedIndex) {
            str += "," + mData.get(index).getId();
        }
        if (str.length() > 0) {
            return str.substring(1);
        }
        return "";
    }
    /**
     * Same joining as getCheckedTypes, but with names; an empty set gives "".
     */
    public String getCheckedTypesName() {
        String str = "";
        for (int index : checkedIndex) {
            str += "," + mData.get(index).getName();
        }
        if (str.length() > 0) {
            return str.substring(1);
        }
        return "";
    }

    /**
     * Exact string match against each id turned into text. Matches are added to whatever is
     * already selected and are not cleared first.
     */
    public void setCheckedTypes(String lengths) {
        if (TextUtils.isEmpty(lengths)) {
            return;
        }
        String[] array = lengths.split(",");
        for (String len : array) {
            for (int index = 0; index < mData.size(); index++) {
                if (len.equals(String.valueOf(mData.get(index).getId()))) {
                    checkedIndex.add(index);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    //对外设置自定义数据起始下标
    public void setCustomStart(int index) {
        customStart = index;
    }

    /**
     * Returns true for positions at or after customStart, unless the row's name is "其他"; index
     * must be in range for mData.get.
     */
    private boolean isCustom(int index) {
        return customStart >= 0 && index >= customStart && !"其他".equals(mData.get(index).getName());
    }

    public void setListItemOperaListener(ListItemOperaListener listListener) {
        this.listItemOperaListener = listListener;
    }

    @Override
    protected View getViewAtPosition(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_trunk_editable, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.cityName.setText(mData.get(position).getName());
        if (isEdit) {
            holder.nameDel.setVisibility(isCustom(position) ? View.VISIBLE : View.GONE);
            // Taps in edit mode are absorbed: the name has no listener and the root's listener is
            // empty.
            holder.cityName.setOnClickListener(null);
            holder.cityName.setTextColor(Color.parseColor("#212121"));
            holder.rootView.setBackgroundResource(R.drawable.shape_end_choice);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        } else {
            holder.nameDel.setVisibility(View.GONE);
            if (checkedIndex.contains(position)) {
                holder.rootView.setBackgroundResource(R.drawable.shape_r2_solid_theme);
                holder.cityName.setTextColor(0xFFFFFFFF);
            } else {
                holder.rootView.setBackgroundResource(R.drawable.shape_city_cell);
                holder.cityName.setTextColor(Color.parseColor("#212121"));
            }
            ViewHolder viewHolder = holder;
            holder.cityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A "更多" row with a listener reports "other" and returns before the selection
                    // is touched.
                    if (viewHolder.cityName.getText().toString().equals("更多")) {
                        if (listItemOperaListener != null) {
                            listItemOperaListener.onItemOpera("other", position, viewHolder.cityName.getText().toString());
                            return;
                        }
                    } else {
                        if (checkedIndex.contains(position)) {
                            checkedIndex.remove(position);
                        }
                    }
                    // Whatever the branch above did, clearing here and then adding leaves the
                    // tapped position as the only selection, so the earlier removal does not
                    // change the outcome. A "更多" row without a listener reaches this point too and
                    // becomes selected.
                    checkedIndex.clear();
                    if (checkedIndex.contains(position)) {
                        checkedIndex.remove(position);
                    } else {
                        checkedIndex.add(position);
                    }
                    notifyDataSetChanged();
                }
            });
        }


        return view;
    }

    class ViewHolder {
        @BindView(R.id.city_name)
        TextView cityName;
        @BindView(R.id.name_del)
        ImageView nameDel;
        @BindView(R.id.rootView)
        RelativeLayout rootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
