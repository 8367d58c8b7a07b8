/*
 * Shows the vehicle types from DefaultData.bancheType1 in a grid. Tapping a type's name opens
 * BancheCompanyListActivity with the type's id under "id" and its name under "title". That screen
 * uses these for its request path and its header.
 */
package com.wellazo.logistics.activity.bottommenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.bottommenu.buybanche.BancheCompanyListActivity;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.util.DefaultData;

public class SelectBancheTypeActivity extends BaseActivity {
    @BindView(R.id.gridview)
    MyGridView gridview;


    @Override
    protected void initData() {
        setHeaderMidTitle("车型选择");
    }

    @Override
    protected void setData() {
        // The adapter reads the shared list on every call, so count and rows follow its current
        // contents.
        gridview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.bancheType1.size();
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.bancheType1.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int position, View view, ViewGroup viewGroup) {
                // Reuses a recycled row view when one is passed in and inflates a new row only
                // otherwise.
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.bancheType1.get(position).getName());
                // The listener is set again on every getView, so a reused view opens the type at
                // the position it now shows.
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The id is passed as a string because BancheCompanyListActivity reads
                        // "id" with getStringExtra.
                        bundle.putString("id", DefaultData.bancheType1.get(position).getId() + "");
                        bundle.putString("title", DefaultData.bancheType1.get(position).getName());
                        startActivity(BancheCompanyListActivity.class, bundle);
                    }
                });
                return view;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_select_banchetype;
    }
}
