/*
 * Shows the routes from ConsoleRouteActivity as a single row of tabs and, below them, the gas
 * stations on the selected route. Both adapters read static lists on ConsoleRouteActivity:
 * linesList for routes and newGasStationList for all stations, and both lists must be filled
 * before this screen opens. The selection starts from the "position" extra and changes when a tab
 * is tapped. Each change refilters GasStations and refreshes both grids. Tapping a station opens
 * its detail screen.
 */
package com.wellazo.logistics.activity.oil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.OilStationRouteListBean;

import java.util.ArrayList;
import java.util.List;

public class LinesGasStationActivity extends BaseActivity {


    @BindView(R.id.gridview_lines)
    GridView gridview_lines;
    @BindView(R.id.gridview_stations)
    GridView gridview_stations;


    LinesAdapter linesAdapter;
    GasStationAdapter gasStationAdapter;

    /**
     * Stations on the selected route. The list is rebuilt from newGasStationList on every
     * selection change, and GasStationAdapter reads it directly.
     */
    List<OilStationRouteListBean.GasStations> GasStations = new ArrayList<>();


    int position;
    /**
     * Zero-based index of the selected route. It decides which tab is highlighted, and one plus it
     * gives the route number matched against each station's inLine.
     */
    int mSelectIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lines_gasstation;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("路线规划");
        linesAdapter = new LinesAdapter();
        gasStationAdapter = new GasStationAdapter();
        this.mSelectIndex = getIntent().getIntExtra("position", 0);
        for (int i = 0; i < ConsoleRouteActivity.newGasStationList.size(); i++) {
            // A station is kept when its inLine text contains the selected index plus one; for
            // index 2, it looks for "3" anywhere in inLine.
            if (ConsoleRouteActivity.newGasStationList.get(i).getInLine().contains("" + (mSelectIndex + 1))) {
                GasStations.add(ConsoleRouteActivity.newGasStationList.get(i));
            }

        }
        // One column per route keeps every route tab in a single row.
        gridview_lines.setNumColumns(ConsoleRouteActivity.linesList.size());
        gridview_lines.setAdapter(linesAdapter);
        gridview_stations.setAdapter(gasStationAdapter);

        linesAdapter.notifyDataSetChanged();
        gasStationAdapter.notifyDataSetChanged();

        gridview_lines.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same list is cleared and refilled, so GasStationAdapter sees the new data.
                // linesAdapter is refreshed first so the highlight moves to the tapped tab.
                mSelectIndex = position;
                GasStations.clear();
                linesAdapter.notifyDataSetChanged();
                for (int i = 0; i < ConsoleRouteActivity.newGasStationList.size(); i++) {
                    if (ConsoleRouteActivity.newGasStationList.get(i).getInLine().contains("" + (mSelectIndex + 1))) {
                        GasStations.add(ConsoleRouteActivity.newGasStationList.get(i));
                    }

                }
                gasStationAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void setData() {

    }

    /**
     * One tab per route, labelled with its 1-based number and its distance; the tab at
     * mSelectIndex is drawn blue.
     */
    class LinesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return ConsoleRouteActivity.linesList.size();
        }

        @Override
        public Object getItem(int position) {
            return ConsoleRouteActivity.linesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so the text and colours are set on every call and not only when a
            // row is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(LinesGasStationActivity.this).inflate(R.layout.item_routelines, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            TextView tv_name2 = (TextView) convertView.findViewById(R.id.tv_name2);
            tv_name.setText("路线" + (position + 1));
            tv_name2.setText(ConsoleRouteActivity.linesList.get(position).getDistance() / 1000 + "公里");
            // Both branches set colours because a recycled row may still carry the highlight from
            // another position.
            if (mSelectIndex == position) {
                tv_name.setTextColor(getResources().getColor(R.color.blue));
                tv_name2.setTextColor(getResources().getColor(R.color.blue));

            } else {
                tv_name.setTextColor(getResources().getColor(R.color.gray_light));
                tv_name2.setTextColor(getResources().getColor(R.color.gray));

            }


            return convertView;
        }
    }

    class GasStationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return GasStations.size();
        }

        @Override
        public Object getItem(int position) {
            return GasStations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(LinesGasStationActivity.this).inflate(R.layout.item_route_guide, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            TextView tv_oilName = (TextView) convertView.findViewById(R.id.tv_oilName);
            TextView tv_distance = (TextView) convertView.findViewById(R.id.tv_distance);
            tv_distance.setText("距您" + GasStations.get(position).getDistance() + "km");
            tv_name.setText(GasStations.get(position).getName());
            // oilNos is comma-separated, and each entry gets a trailing "#"; "92,95" becomes
            // "92#95#".
            String[] strings = GasStations.get(position).getOilNos().split(",");
            String titles = "";
            for (int i = 0; i < strings.length; i++) {
                titles += strings[i] + "#";
            }
            tv_oilName.setText(titles);
            // A fresh listener on each bind captures this call's position, so a recycled row opens
            // the station it now shows.
            convertView.findViewById(R.id.ll_guige).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("lat", GasStations.get(position).getLat());
                    bundle.putDouble("lng", GasStations.get(position).getLng());
                    bundle.putString("name", GasStations.get(position).getName());
                    bundle.putString("address", GasStations.get(position).getAddress());

                    startActivity(OilAddressDetailsActivtiy.class, bundle);
                }
            });
            return convertView;
        }
    }

}
