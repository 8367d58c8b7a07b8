/*
 * Drives a list of length strings that is shown either in a selection mode or in an edit mode.
 * Selected rows are stored as positions in checkedIndex. setDefault and setCheckedLengths fill
 * that set, getViewAtPosition reads it to colour each row, and getCheckedLengths turns it back
 * into text. setEdit switches modes and redraws. In edit mode, only custom rows from customStart
 * onward, except "其他", show the delete icon and report "del" through the listener. A row labelled
 * "更多" reports "other" instead of becoming selected.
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

public class TrunkLengthAdapter2 extends BaseSimpleAdapter<String> {
    private ListItemOperaListener listItemOperaListener;

    public TrunkLengthAdapter2(Context context, ArrayList<String> data) {
        super(context, data);
    }

    /**
     * Holds positions into mData rather than values, so each entry means whatever string sits at
     * that position when it is read.
     */
    private HashSet<Integer> checkedIndex = new HashSet<>();
    private boolean isEdit = false;
    /**
     * -1 means there are no custom rows, which makes isCustom false for every position.
     */
    private int customStart = -1;

    /**
     * Adds without redrawing, so call it before the list is first drawn or follow it with a call
     * that triggers notifyDataSetChanged.
     */
    public void setDefault(Integer index) {
        checkedIndex.add(index);
    }


    /**
     * Joins the selected values in the set's iteration order and then drops the leading comma. For
     * example, positions {1,3} over ["4.2","6.8","9.6","13"] build ",6.8,13" and return "6.8,13".
     * An empty set returns "".
     */
    public String getCheckedLengths() {
        String str = "";
        for (int index : checkedIndex) {
            str += "," + mData.get(index);
        }
        if (str.length() > 0) {
            str = str.substring(1);
        }
        return str;
    }

    public void setCheckedLengths(String lengths) {
        if (TextUtils.isEmpty(lengths)) {
            return;
        }
        // Pieces are matched by exact string equality through indexOf, so values that are not in
        // mData are skipped. A match at position 0 is added and ends the loop, so any pieces after
        // it are not read.
        String[] array = lengths.split(",");
        for (String len : array) {
            int index = mData.indexOf(len);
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

    //对外设置自定义数据起始下标
    public void setCustomStart(int index) {
        customStart = index;
    }

    /**
     * mData.get is called here, so index must be a valid position.
     */
    private boolean isCustom(int index) {
        return customStart >= 0 && index >= customStart && !mData.get(index).equals("其他");
    }

    public void setListItemOperaListener(ListItemOperaListener listListener) {
        this.listItemOperaListener = listListener;
    }

    @Override
    protected View getViewAtPosition(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates only when no recycled view is passed in; otherwise the holder stored in the
        // view's tag is reused.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_trunk_editable, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.cityName.setText(mData.get(position));
        if (isEdit) {
            holder.nameDel.setVisibility(isCustom(position) ? View.VISIBLE : View.GONE);
            holder.cityName.setTextColor(Color.parseColor("#212121"));
            holder.rootView.setBackgroundResource(R.drawable.shape_end_choice);
            // In edit mode, taps act only on custom rows. Removing the position from checkedIndex
            // leaves the other entries with their old numbers.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listItemOperaListener != null && isCustom(position)) {
                        listItemOperaListener.onItemOpera("del", position, mData.get(position));
                        checkedIndex.remove(position);
                    }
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
            holder.rootView.setOnClickListener(v -> {

                // Reads the label at click time, so a recycled row is judged by the text it
                // currently shows.
                if (viewHolder.cityName.getText().toString().equals("更多")) {
                    if (listItemOperaListener != null) {
                        listItemOperaListener.onItemOpera("other", position, mData.get(position));
                        return;
                    }
                }

                // The set is cleared first, so the contains test below never matches. Each tap
                // therefore leaves exactly the tapped position selected. A "更多" row with no
                // listener falls through to this point and is selected as well.
                checkedIndex.clear();
                if (checkedIndex.contains(position)) {
                    checkedIndex.remove(position);
                } else {
                    checkedIndex.add(position);
                }
                notifyDataSetChanged();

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
