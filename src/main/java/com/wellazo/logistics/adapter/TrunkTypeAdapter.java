/*
 * Shows TrunkTypeModel names as a list where up to three entries can be chosen, keyed by row
 * position in checkedIndex. setCheckedTypes fills the set from a comma list of ids.
 * getViewAtPosition colours selected rows and toggles them when the name text is tapped.
 * getCheckedTypes and getCheckedTypesName read the set back as ids or as names. setEdit switches
 * to an edit look in which taps change nothing, and custom rows from customStart onward, except
 * "其他", show the delete icon.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bangqu.lib.base.BaseSimpleAdapter;
import com.bangqu.lib.listener.ListItemOperaListener;
import com.wellazo.logistics.R;
import com.wellazo.logistics.model.TrunkTypeModel;

import java.util.ArrayList;
import java.util.HashSet;

public class TrunkTypeAdapter extends BaseSimpleAdapter<TrunkTypeModel> {
    private ListItemOperaListener listItemOperaListener;

    public TrunkTypeAdapter(Context context, ArrayList<TrunkTypeModel> data) {
        super(context, data);
    }

    /**
     * Stores positions into mData; both getters look up the model at each position when they are
     * called.
     */
    private HashSet<Integer> checkedIndex = new HashSet<>();
    private boolean maxChooseEnabled = false;
    private boolean isEdit = false;
    private int customStart = -1;

    /**
     * Adds without redrawing and without checking the three-item cap.
     */
    public void setDefault(Integer index) {
        checkedIndex.add(index);
    }

    public void setMaxChooseEnabled() {
        maxChooseEnabled = true;
    }

    /**
     * Builds ",id,id" in the set's iteration order and strips the first comma. For example,
     * selected rows holding ids 5 and 8 give "5,8" in some order, and an empty selection gives "".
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
     * Uses the same joining as getCheckedTypes, but with model names instead of ids.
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
     * Each piece is compared with the row's id converted to a string, so " 5" does not match "5".
     * An id found in several rows selects all of them. The selection is extended rather than
     * replaced, and the three-item cap is not applied here.
     */
    public void setCheckedTypes(String lengths) {
        if (TextUtils.isEmpty(lengths)) {
            return;
        }
        String[] array = lengths.split(",");
        for (String len : array) {
            for (int index = 0; index < mData.size(); index++) {
                if (String.valueOf(mData.get(index).getId()).equals(len)) {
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
     * Returns true from customStart onward, except for the row named "其他"; mData.get requires
     * index to be a valid position.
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
            // The name's listener is removed and the root gets an empty one, so taps in edit mode
            // never change the selection.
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
            // In selection mode the listener sits on the name text, not on the whole row.
            holder.cityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A "更多" row reports "other" and returns when a listener is set. Without a
                    // listener it only triggers the redraw below.
                    if (viewHolder.cityName.getText().toString().equals("更多")) {
                        if (listItemOperaListener != null) {
                            listItemOperaListener.onItemOpera("other", position, viewHolder.cityName.getText().toString());
                            return;
                        }
                    } else {
                        // Removing a selection is always allowed. For example, with three rows
                        // selected, a tap on one of them leaves two.
                        if (checkedIndex.contains(position)) {
                            checkedIndex.remove(position);
                        } else {
                            // A fourth selection is refused with a toast, and the method returns
                            // before the redraw.
                            if (checkedIndex.size() == 3) {
                                Toast.makeText(mContext, "最多选择三个", 2000).show();
                                return;
                            }
                            checkedIndex.add(position);
                        }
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
