/*
 * Backs a list of height labels where the user picks several entries, or only the first one, and
 * reads the choice back as a comma-joined string. The selection lives in checkedIndex as row
 * positions: setCheckedLengths fills it from a string, getViewAtPosition paints each row from it
 * and updates it on tap, and getCheckedheight turns it back into labels. After setEdit(true), rows
 * show a delete icon and taps go to the listener as "del".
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

//车高多选列表，第0项与其他项互斥
public class TrunkheightAdapter extends BaseSimpleAdapter<String> {
    /**
     * Row positions in mData, not labels; the click handler never leaves position 0 selected
     * together with another position.
     */
    private HashSet<Integer> checkedIndex = new HashSet<Integer>();
    private boolean isEdit = false;
    private int customStart = -1;
    private ListItemOperaListener listItemOperaListener;

    public TrunkheightAdapter(Context context, ArrayList<String> datas) {
        super(context, datas);
    }

    //获取选中的项，逗号分隔
    public String getCheckedheight() {
        String heights = "";
        // Labels come out in HashSet iteration order, which is not guaranteed to match list order;
        // positions {1,2} on A,B,C build ",B,C" or ",C,B", and the substring drops the leading
        // comma.
        for (int a : checkedIndex) {
            heights += ("," + mData.get(a));
        }
        if (heights.length() > 0)
            heights = heights.substring(1);
        return heights;
    }

    //根据逗号分隔的值设置选中项
    public void setCheckedLengths(String lengths) {
        if (TextUtils.isEmpty(lengths))
            return;
        // Adds to the current selection without clearing it. Unknown labels give indexOf -1 and
        // are skipped, and reaching the first item stops parsing, so "A,B" on A,B,C selects only 0
        // while "B,A" selects both 1 and 0.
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
            // tag lets reused rows skip the view lookups.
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
            // In edit mode a tap only reports the deletion; without a listener it does nothing,
            // and no redraw is triggered here.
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
            // The listener is set again on every bind, so a recycled row captures its current
            // position.
            holder.rootView.setOnClickListener(v -> {
                // The first item is exclusive: choosing it drops every other selection.
                if (position == 0) {
                    checkedIndex.clear();
                    checkedIndex.add(0);
                    notifyDataSetChanged();
                } else if (holder.cityName.getText().toString().equals("更多") && listItemOperaListener != null) {
                    //“更多”项交给监听器处理，无监听器时按普通项切换
                    listItemOperaListener.onItemOpera("other", position, mData.get(position));
                } else {
                    if (checkedIndex.contains(position)) {
                        checkedIndex.remove(position);
                    } else {
                        checkedIndex.add(position);
                        // Selecting any other item unselects the first, keeping the two kinds
                        // apart.
                        checkedIndex.remove(0);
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
