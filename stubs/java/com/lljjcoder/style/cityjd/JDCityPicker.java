// Stand-in for citypicker's com.lljjcoder.style.cityjd.JDCityPicker: only the members this app
// calls. showCityPicker() opens a dialog listing the provinces; a tap lists that province's
// cities, then that city's districts, and tapping a district reports all three. Cancel reports
// onCancel. The places are the small table in CityData (real division codes, not the full list).
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    private Context context;
    private OnCityItemClickListener listener;
    private ProvinceBean province;
    private CityBean city;
    private List<String[]> shown;

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is ignored here, unlike the library, which applies its show type; this stub
     * always walks province, city and district.
     */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        province = null;
        city = null;
        ListView list = new ListView(context);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("请选择")
                .setView(list)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .create();
        show(adapter, CityData.provinces());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String[] row = shown.get(position);
                if (province == null) {
                    province = new ProvinceBean(row[0], row[1]);
                    dialog.setTitle(province.getName());
                    show(adapter, CityData.cities(row[0]));
                } else if (city == null) {
                    city = new CityBean(row[0], row[1]);
                    dialog.setTitle(province.getName() + " " + city.getName());
                    show(adapter, CityData.districts(row[0]));
                } else {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSelected(province, city, new DistrictBean(row[0], row[1]));
                    }
                }
            }
        });
        dialog.show();
    }

    private void show(ArrayAdapter<String> adapter, List<String[]> rows) {
        shown = rows;
        adapter.clear();
        for (String[] row : rows) {
            adapter.add(row[1]);
        }
    }
}
