/*
 * Lists length strings and keeps the selected positions in checkedIndex. In normal mode, tapping a
 * name toggles it, and position 0 acts as an exclusive choice. The "更多" entry goes to the listener
 * instead of toggling. In edit mode, taps on custom entries are reported to the listener as "del".
 * getCheckedLengths and setCheckedLengths convert the selection to and from a comma-separated
 * string.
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

import java.util.ArrayList;
import java.util.HashSet;

public class TrunkLengthAdapter extends BaseSimpleAdapter<String> {
    /**
     * Holds positions into mData, not the strings themselves, so the selection follows indexes.
     */
    private HashSet<Integer> checkedIndex = new HashSet<>();
    private boolean isEdit = false;
    /**
     * -1 means there are no custom entries, so isCustom returns false for every position.
     */
    private int customStart = -1;
    private ListItemOperaListener listItemOperaListener;

    public TrunkLengthAdapter(Context context, ArrayList<String> mData) {
        super(context, mData);
    }

    /**
     * Adds to the selection without clearing it and without refreshing the views.
     */
    public void setDefault(Integer index) {
        checkedIndex.add(index);
    }

    /**
     * Joins the selected values with commas and strips the leading comma. For example, positions 1
     * and 3 over ["a","4.2","6.8","9.6"] give "4.2,9.6", though the order may differ because
     * HashSet does not keep insertion order. With no selection it returns "".
     */
    public String getCheckedLengths() {
        String lengths = "";
        for (int index : checkedIndex) {
            lengths += "," + mData.get(index);
        }
        if (lengths.length() > 0) {
            return lengths.substring(1);
        } else {
            return lengths;
        }
    }

    /**
     * Null or empty input changes nothing, and the existing selection is never cleared first.
     * Values not found in mData are skipped. When the value at position 0 is found, it is selected
     * and the remaining values are ignored. For example, "6.8,a,9.6" selects position 2, then
     * position 0, and stops.
     */
    public void setCheckedLengths(String lengths) {
        if (TextUtils.isEmpty(lengths)) {
            return;
        }
        String[] lens = lengths.split(",");
        for (String len : lens) {
            int index = mData.indexOf(len);
            if (index < 0) {
                continue;
            }
            if (index == 0) {
                checkedIndex.add(index);
                break;
            }
            checkedIndex.add(index);
        }
        notifyDataSetChanged();
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public void setCustomStart(int customStart) {
        this.customStart = customStart;
    }

    /**
     * For example, with customStart 5, position 6 is custom unless its value is "其他"; positions
     * below 5 never are.
     */
    private boolean isCustom(int position) {
        return customStart >= 0 && position >= customStart && !mData.get(position).equals("其他");
    }

    public void setListItemOperaListener(ListItemOperaListener listItemOperaListener) {
        this.listItemOperaListener = listItemOperaListener;
    }

    @Override
    protected View getViewAtPosition(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_trunk_editable, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.cityName.setText(mData.get(position));
        // In edit mode the name text is not clickable, and only the root reacts, offering custom
        // entries for deletion.
        if (isEdit) {
            viewHolder.nameDel.setVisibility(isCustom(position) ? View.VISIBLE : View.GONE);
            viewHolder.cityName.setTextColor(Color.parseColor("#212121"));
            viewHolder.rootView.setBackgroundResource(R.drawable.shape_end_choice);
            viewHolder.cityName.setOnClickListener(null);
            viewHolder.cityName.setClickable(false);
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItemOperaListener != null && isCustom(position)) {
                        listItemOperaListener.onItemOpera("del", position, mData.get(position));
                        // position is boxed to an Integer here, so this removes that element from
                        // the set rather than treating it as an index.
                        checkedIndex.remove(position);
                    }
                }
            });
        } else {
            viewHolder.nameDel.setVisibility(View.GONE);
            if (checkedIndex.contains(position)) {
                viewHolder.rootView.setBackgroundResource(R.drawable.shape_r2_solid_theme);
                viewHolder.cityName.setTextColor(Color.WHITE);
            } else {
                viewHolder.rootView.setBackgroundResource(R.drawable.shape_city_cell);
                viewHolder.cityName.setTextColor(Color.parseColor("#212121"));
            }
            final ViewHolder vh = viewHolder;
            viewHolder.cityName.setOnClickListener(v -> {
                // Tapping position 0 clears every other selection and selects only position 0.
                if(position == 0){
                    checkedIndex.clear();
                    checkedIndex.add(0);
                    notifyDataSetChanged();
                    return;
                }
                // Matches on the displayed text rather than mData and reports "other" without
                // changing the selection. With no listener set, the tap falls through to the
                // normal toggle.
                if(vh.cityName.getText().toString().equals("更多") && listItemOperaListener != null){
                    listItemOperaListener.onItemOpera("other", position, mData.get(position));
                    return;
                }
                if (checkedIndex.contains(position)) {
                    checkedIndex.remove(position);
                } else {
                    checkedIndex.add(position);
                    // Selecting any other entry unselects position 0, so taps never leave position
                    // 0 selected together with other entries.
                    checkedIndex.remove(0);
                }
                notifyDataSetChanged();
            });
        }

        return convertView;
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
