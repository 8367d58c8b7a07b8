/*
 * Fills list rows from GaodeBean items: getView inflates the row layout given to the constructor,
 * keeps its two TextViews in a ViewHolder set as the view's tag, and writes the item's name and
 * address into them. A recycled row reuses its tagged holder instead of being inflated again.
 */
package com.wellazo.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bridarex.library.Utils.StringUtils;
import com.baidu.mapapi.search.core.PoiInfo;
import com.wellazo.logistics.R;
import com.wellazo.logistics.model.GaodeBean;

import java.util.List;

public class WordAdapter extends ArrayAdapter<GaodeBean> {
    private Context context;;
    LayoutInflater inflater;

    private int layoutRes;// 布局id
    private List<PoiInfo> list;

    public WordAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        inflater = LayoutInflater.from(context);
        this.context = context;
        // The constructor's id is inflated as the whole row, so that layout must contain TextViews
        // with ids text1 and text2.
        layoutRes = textViewResourceId;
    }

    ViewHolder holder;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GaodeBean bean = getItem(position);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.text1);
            holder.address = (TextView) view.findViewById(R.id.text2);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // An empty name falls back to a fixed placeholder text, so the row is never blank.
        if (StringUtils.isEmpty(bean.getName())) {
            holder.name.setText("暂无名称");
        } else {
            holder.name.setText(bean.getName());
        }
        // toString is called on the address directly, so a null address throws here.
        holder.address.setText(bean.getAddress().toString());
        return view;
    }

    class ViewHolder {
        TextView name;
        TextView address;

    }

}
