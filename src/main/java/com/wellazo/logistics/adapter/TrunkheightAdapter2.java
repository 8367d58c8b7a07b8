/*
 * Uses the same row drawing and string conversion as TrunkheightAdapter, but a tap in normal mode
 * leaves exactly one position selected. checkedIndex holds row positions: setCheckedLengths seeds
 * it from a comma-separated string, getViewAtPosition draws each row from it and replaces it on
 * tap, and getCheckedheight joins the selected labels back into a string.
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

/****
 * 单选列表
 */
public class TrunkheightAdapter2 extends BaseSimpleAdapter<String> {
    private HashSet<Integer> checkedIndex = new HashSet<Integer>();
    private boolean isEdit = false;
    private int customStart = -1;
    private ListItemOperaListener listItemOperaListener;

    public TrunkheightAdapter2(Context context, ArrayList<String> datas) {
        super(context, datas);
    }

    //获取选中的项，逗号分隔
    public String getCheckedheight() {
        // With one position, such as {2} on A,B,C, the loop yields ",C" and the substring returns
        // "C"; several seeded positions come out in HashSet order.
        String heights = "";
        for (int a : checkedIndex) {
            heights += ("," + mData.get(a));
        }
        if (heights.length() > 0)
            heights = heights.substring(1);
        return heights;
    }

    /**
     * Adds to the current selection rather than replacing it, so seeding with "B,C" on A,B,C
     * selects two rows even though taps keep only one. A null or empty string changes nothing, and
     * the first item stops parsing.
     */
    public void setCheckedLengths(String lengths) {
        if (TextUtils.isEmpty(lengths))
            return;
        for (String a : lengths.split(",")) {
            int index = mData.indexOf(a);
            if (index == 0) {
                checkedIndex.add(index);
                break;
            } else if (index > 0) {
                checkedIndex.add(index);
            }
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

    public void setListItemOperaListener(ListItemOperaListener listItemOperaListener) {
        this.listItemOperaListener = listItemOperaListener;
    }

    @Override
    protected View getViewAtPosition(final int position, View itemView, ViewGroup parent) {
        ViewHolder holder;
        if (itemView == null) {
            // A row is inflated only when no recycled view is passed in; the holder kept in the
            // tag saves repeated lookups.
            itemView = mInflater.inflate(R.layout.item_trunk_editable, null);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        holder.cityName.setText(mData.get(position));
        if (isEdit) {
            holder.nameDel.setVisibility(View.VISIBLE);
            holder.cityName.setTextColor(Color.parseColor("#212121"));
            holder.rootView.setBackgroundResource(R.drawable.shape_end_choice);
            // Edit-mode taps only report "del" and drop the row's selection when a listener is
            // set; the list is not redrawn here.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItemOperaListener != null) {
                        listItemOperaListener.onItemOpera("del", position, mData.get(position));
                        checkedIndex.remove(position);
                    }
                }
            });
        } else {
            holder.nameDel.setVisibility(View.GONE);
            if (checkedIndex.contains(position)) {
                holder.rootView.setBackgroundResource(R.drawable.shape_r2_solid_theme);
                holder.cityName.setTextColor(Color.WHITE);
            } else {
                holder.rootView.setBackgroundResource(R.drawable.shape_city_cell);
                holder.cityName.setTextColor(Color.parseColor("#212121"));
            }
            holder.rootView.setOnClickListener(v -> {
                // The row is matched by its shown text; without a listener it falls through and is
                // selected like any other row.
                if (holder.cityName.getText().toString().equals("更多") && listItemOperaListener != null) {
                    listItemOperaListener.onItemOpera("other", position, mData.get(position));
                } else {
                    // Because the set is cleared first, the contains check below is always false,
                    // so every tap selects this row alone and tapping the selected row leaves it
                    // selected.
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
        return itemView;
    }

    class ViewHolder {
        @BindView(R.id.city_name)
        TextView cityName;
        @BindView(R.id.name_del)
        ImageView nameDel;
        @BindView(R.id.rootView)
        RelativeLayout rootView;

        ViewHolder(View item) {
            ButterKnife.bind(this, item);
        }
    }
}
