/*
 * Shows an AMap map with the routes and fuel-station markers from one HTTP request, and lets the
 * user pick a route and filter the stations. The origin, target and place names come from static
 * fields of OilStationRouteActivity. onCreate sets up the map, starts getData and builds a
 * two-page filter popup; the response callback stores routes and stations in static lists, then
 * init draws the route lines through setUpMap and the markers through addMarkersToMap. Tapping a
 * route in the grid, or confirming the filter, recounts the stations on the selected route from
 * newGasStationList, and confirming also redraws the map from a filtered list. A marker tap finds
 * its station by the index stored in the marker's period, so the markers and newGasStationList
 * must stay in the same order.
 */
package com.wellazo.logistics.activity.oil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridarex.library.Adapter.listAdapter.LCommonAdapter;
import com.bridarex.library.Adapter.listAdapter.LMultiItemTypeAdapter;
import com.bridarex.library.Adapter.listAdapter.LViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LoadingDialog1;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.FilterPopuWindow;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.OilSelectBean;
import com.wellazo.logistics.model.OilStationRouteListBean;
import com.wellazo.logistics.util.AMapUtil;
import com.wellazo.logistics.util.DefaultData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 加油站,路线规划页面
 */
public class ConsoleRouteActivity extends Activity implements AMap.OnMarkerClickListener {
    /**
     * Taken from mapView once in initMap and reused for every polyline, marker and clear call
     * afterwards.
     */
    private AMap aMap;
    private MapView mapView;
    private GeocodeSearch geocoderSearch;
    /**
     * Holds only the station markers added by addMarkersToMap; the start and end markers from
     * setUpMap are not kept here. It is emptied together with aMap.clear() when the filter is
     * confirmed.
     */
    List<Marker> markerList = new ArrayList<Marker>();
    /**
     * The full, unfiltered station list from the last response. It is static, so it outlives this
     * instance and other classes can reach it. It stays null until the first response, which is
     * why the filter confirm handler checks it before redrawing.
     */
    public static List<OilStationRouteListBean.GasStations> GasStations;
    /**
     * Routes from the last response. It starts as an empty list so LinesAdapter reports zero cells
     * before any data has loaded.
     */
    public static List<OilStationRouteListBean.Lines> linesList = new ArrayList<>();
    /**
     * The stations currently shown on the map. After a response it is the same list object as
     * GasStations; after a filter confirm it is the list that filter() returned. Marker periods
     * and route counts index into this list.
     */
    public static List<OilStationRouteListBean.GasStations> newGasStationList;

    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.div)
    View divView;
    //装货地址
    @BindView(R.id.tv_loadplace)
    TextView tv_loadplace;
    //卸货地址
    @BindView(R.id.tv_unloadplace)
    TextView tv_unloadplace;

    @BindView(R.id.gridview_lines)
    GridView gridview_lines;

    //油站列表布局
    @BindView(R.id.ll_station)
    LinearLayout ll_station;
    LinesAdapter linesAdapter;

    //过滤条
    @BindView(R.id.rl_filter1)
    RelativeLayout rl_filter1;
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;
    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;

    private FilterPopuWindow filterPopuWindow;
    private LoadingDialog1 loadingDialog;
    BasePopuWindow showInfodialog;
    //选第几个路线
    int mSelectIndex = 0;

    /**
     * Builds the screen, then calls getData so the request starts while the map and the filter
     * popup are still being set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_console_route);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.moren));
        }
        ((TextView) findViewById(R.id.tv_mid)).setText("路线规划");
        mapView = (MapView) findViewById(R.id.map);
        // Both place labels are read from static fields of OilStationRouteActivity, so that screen
        // must have set them before this one opens.
        tv_loadplace.setText(OilStationRouteActivity.loadplace);
        tv_unloadplace.setText(OilStationRouteActivity.unloadplace);
        initMap();
        getData();
        // MapView must be given the onCreate call before it can draw; the later lifecycle methods
        // forward onResume, onPause, onSaveInstanceState and onDestroy to it in the same way.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        initFilterWindow();

        // The adapter is attached to the grid only in the response callback, after linesList has
        // been replaced with the loaded routes.
        linesAdapter = new LinesAdapter();
        gridview_lines.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The route index is kept so that tapping the station count can pass it on to
                // LinesGasStationActivity.
                mSelectIndex = position;
                for (int i = 0; i < linesList.size(); i++) {
                    if (i == position) {
                        linesList.get(i).setIsselected(1);
                    } else {
                        linesList.get(i).setIsselected(0);
                    }
                }
                linesAdapter.notifyDataSetChanged();
                // Counts the stations that lie on the tapped route by substring match on their
                // inLine string against the one-based route number. For example, position 1 looks
                // for "2", so a station whose inLine is "1,2" is counted.
                int gasnum = 0;
                for (int i = 0; i < newGasStationList.size(); i++) {
                    if (newGasStationList.get(i).getInLine().contains("" + (position + 1))) {
                        gasnum++;
                    }
                }
                tv_station.setText("油站列表" + gasnum + "个");
            }
        });

        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // The guard means the listeners and the geocoder are set up only once, even if initMap is
        // called again.
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类
            mUiSettings.setZoomPosition(5);//调整缩放按键的位置
            aMap.setOnMarkerClickListener(this);
            // This anonymous listener is registered after the activity itself, so it is the one
            // that handles marker taps.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // The period holds the station's index in the list passed to addMarkersToMap,
                    // and showInfoWindow reads newGasStationList at that index.
                    int id = marker.getPeriod();
                    showInfoWindow(id);
                    return false;
                }
            });
            geocoderSearch = new GeocodeSearch(this);
        }
    }

    private LCommonAdapter<OilSelectBean> category1Adapter;

    /**
     * Fills the first filter page with three fuel categories, each shown as a grid of options.
     * Choosing an option is single-choice across all three categories.
     */
    private void setOneFilterData(final ListView listOne) {
        category1Adapter = new LCommonAdapter<OilSelectBean>(this, R.layout.item_select_oil) {
            @Override
            protected void convert(LViewHolder holder, OilSelectBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getName());
                MyGridView gridView = (MyGridView) holder.getConvertView().findViewById(R.id.gridview);
                final List<OilSelectBean.TypeName> typeName = bean.getTypename();
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Choosing an option closes the popup at once and shows the chosen name in
                        // the first filter bar.
                        filterPopuWindow.disMiss();
                        tvFilter1.setText(typeName.get(position).getName());
                        typeName.get(position).setIsselected(1);
                        // Clears every option in every category whose id differs from the chosen
                        // one, so at most one option stays selected. This works only because the
                        // ids assigned below do not repeat across categories.
                        for (int i = 0; i < list.size(); i++) {
                            List<OilSelectBean.TypeName> typeNameFalse = list.get(i).getTypename();
                            for (int j = 0; j < typeNameFalse.size(); j++) {
                                if (typeNameFalse.get(j).getId() != typeName.get(position).getId()) {
                                    typeNameFalse.get(j).setIsselected(0);
                                }
                            }
                        }
                    }
                });
                gridView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return typeName.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return typeName.get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_oil1, null);
                        }
                        TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
                        textView.setText(typeName.get(position).getName());
                        if (typeName.get(position).getIsselected() == 0) {
                            textView.setBackgroundResource(R.drawable.graysolde_5);
                            textView.setTextColor(getResources().getColor(R.color.gray));
                        } else {
                            textView.setBackgroundResource(R.drawable.bluesolde_5);
                            textView.setTextColor(getResources().getColor(R.color.white));
                        }
                        return convertView;
                    }
                });
            }
        };
        category1Adapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<OilSelectBean>() {
            @Override
            public void onItemClick(LViewHolder holder, OilSelectBean data, int position) {
                filterPopuWindow.disMiss();
            }
        });
        // Every option starts unselected (last constructor argument 0).
        List<OilSelectBean.TypeName> typeNameList1 = new ArrayList<OilSelectBean.TypeName>();
        List<OilSelectBean.TypeName> typeNameList2 = new ArrayList<OilSelectBean.TypeName>();
        List<OilSelectBean.TypeName> typeNameList3 = new ArrayList<OilSelectBean.TypeName>();
        for (int i = 0; i < DefaultData.arr1.length; i++) {
            typeNameList1.add(new OilSelectBean.TypeName(i, DefaultData.arr1[i], 0));
        }
        for (int i = 0; i < DefaultData.arr2.length; i++) {
            // Ids are offset so that the three groups do not share ids. arr1 takes 0 and up, arr2
            // takes 5 and up, and arr3 takes 8 and up, which stays distinct while arr1 has at most
            // five entries and arr2 at most three.
            typeNameList2.add(new OilSelectBean.TypeName(i + 5, DefaultData.arr2[i], 0));
        }
        for (int i = 0; i < DefaultData.arr3.length; i++) {
            typeNameList3.add(new OilSelectBean.TypeName(i + 8, DefaultData.arr3[i], 0));
        }
        list.add(new OilSelectBean("柴油", typeNameList1));
        list.add(new OilSelectBean("汽油", typeNameList2));
        list.add(new OilSelectBean("天然气", typeNameList3));
        // The list is filled on each call, so this method must run only once, as it does from
        // initFilterWindow.
        category1Adapter.add(list);
        listOne.setAdapter(category1Adapter);
    }

    /**
     * Fuel categories for the first filter page. This field is initialised before onCreate runs,
     * so it is ready when setOneFilterData appends to it.
     */
    List<OilSelectBean> list = new ArrayList<OilSelectBean>();
    /**
     * Filter groups for the second page: index 0 holds the brand options and index 1 the location
     * options. The confirm handler reads them by these indexes.
     */
    List<OilSelectBean> list2 = new ArrayList<OilSelectBean>();
    private LCommonAdapter<OilSelectBean> category2Adapter;

    /**
     * Fills the second filter page with two multi-choice groups. A tap toggles an option, and
     * nothing is applied until the confirm button is pressed.
     */
    private void setTwoFilterData(final ListView listTwo) {
        category2Adapter = new LCommonAdapter<OilSelectBean>(this, R.layout.item_select_oil) {
            @Override
            protected void convert(LViewHolder holder, OilSelectBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getName());
                MyGridView gridView = (MyGridView) holder.getConvertView().findViewById(R.id.gridview);
                final List<OilSelectBean.TypeName> typeName = bean.getTypename();
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped cell is restyled directly rather than through
                        // notifyDataSetChanged, so only that view changes.
                        TextView textView = (TextView) view.findViewById(R.id.tv_name);
                        if (typeName.get(position).getIsselected() == 1) {
                            typeName.get(position).setIsselected(0);
                            textView.setBackgroundResource(R.drawable.graysolde_5);
                            textView.setTextColor(getResources().getColor(R.color.gray));
                        } else {
                            typeName.get(position).setIsselected(1);
                            textView.setBackgroundResource(R.drawable.bluesolde_5);
                            textView.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                });
                gridView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return typeName.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return typeName.get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_oil1, null);
                        }
                        TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
                        textView.setText(typeName.get(position).getName());
                        if (typeName.get(position).getIsselected() == 0) {
                            textView.setBackgroundResource(R.drawable.graysolde_5);
                            textView.setTextColor(getResources().getColor(R.color.gray));
                        } else {
                            textView.setBackgroundResource(R.drawable.bluesolde_5);
                            textView.setTextColor(getResources().getColor(R.color.white));
                        }
                        return convertView;
                    }
                });
            }
        };

        // Ids start at 1 and every option starts selected (last argument 1). This matches the
        // default ways and brandTypes strings, which also use ids from 1.
        List<OilSelectBean.TypeName> typeName1 = new ArrayList<OilSelectBean.TypeName>();
        List<OilSelectBean.TypeName> typeName2 = new ArrayList<OilSelectBean.TypeName>();
        for (int i = 0; i < DefaultData.arr4.length; i++) {
            typeName1.add(new OilSelectBean.TypeName(i + 1, DefaultData.arr4[i], 1));
        }
        for (int i = 0; i < DefaultData.arr5.length; i++) {
            typeName2.add(new OilSelectBean.TypeName(i + 1, DefaultData.arr5[i], 1));
        }
        list2.add(new OilSelectBean("品牌偏好", typeName1));
        list2.add(new OilSelectBean("站点位置", typeName2));
        category2Adapter.add(list2);
        listTwo.setAdapter(category2Adapter);
    }

    /**
     * The two filter bars open pages 0 and 1 of the popup, in the order they were added with
     * addFilterView in initFilterWindow.
     */
    @OnClick({R.id.tv_station, R.id.ll_address, R.id.rl_filter1, R.id.rl_filter2})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_station:
                // Opens the station list for the last route tapped in the grid.
                Intent intent = new Intent(this, LinesGasStationActivity.class);
                intent.putExtra("position", mSelectIndex);
                startActivity(intent);
                break;
            case R.id.ll_address:
                finish();
                break;
            case R.id.rl_filter1:
                filterPopuWindow.showIndexView(0);
                break;
            case R.id.rl_filter2:
                filterPopuWindow.showIndexView(1);
                break;
            default:
                break;
        }
    }

    /**
     * Comma-separated ids of the chosen station locations (ways) and brands (brandTypes). They are
     * sent with the request and rebuilt each time the filter is confirmed.
     */
    String ways = "1,2,3";
    String brandTypes = "1,2,3";

    /**
     * Builds the two-page popup. Only the confirm button on the second page changes what the map
     * shows; the cancel button does nothing.
     */
    private void initFilterWindow() {
        filterPopuWindow = new FilterPopuWindow(this);
        ListView listOne = (ListView) LayoutInflater.from(this).inflate(R.layout.popuwindow_only_list, null);
        View view1 = LayoutInflater.from(this).inflate(R.layout.popwindow_oilinfo_show2, null);
        ListView listTwo = (ListView) view1.findViewById(R.id.listview);
        setOneFilterData(listOne);
        setTwoFilterData(listTwo);
        filterPopuWindow.addFilterView(listOne, tvFilter1, iv_filter1);
        filterPopuWindow.addFilterView(view1, tvFilter2, ivFilter2);
        // The popup drops down below the divider view.
        filterPopuWindow.setShowAsDropDownView(divView);
        view1.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        view1.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Joins the selected location ids with trailing commas and then drops the last
                // comma. For example, selecting ids 1 and 3 gives "1,3,", which becomes "1,3";
                // with nothing selected the result is "".
                String ways = "";
                List<OilSelectBean.TypeName> waysName = list2.get(1).getTypename();
                for (int i = 0; i < waysName.size(); i++) {
                    if (waysName.get(i).getIsselected() == 1) {
                        ways += waysName.get(i).getId() + ",";
                    }
                }
                if (ways.length() > 0) {
                    ConsoleRouteActivity.this.ways = ways.substring(0, ways.length() - 1);
                } else {
                    ConsoleRouteActivity.this.ways = "";
                }

                // Builds the brand ids from group 0 in the same way as the location ids above.
                String brandTypes = "";
                List<OilSelectBean.TypeName> brandTypesName = list2.get(0).getTypename();
                for (int i = 0; i < brandTypesName.size(); i++) {
                    if (brandTypesName.get(i).getIsselected() == 1) {
                        brandTypes += brandTypesName.get(i).getId() + ",";
                    }
                }
                if (brandTypes.length() > 0) {
                    ConsoleRouteActivity.this.brandTypes = brandTypes.substring(0, brandTypes.length() - 1);
                } else {
                    ConsoleRouteActivity.this.brandTypes = "";
                }
                Log.e("TAG", ConsoleRouteActivity.this.ways);
                Log.e("TAG", ConsoleRouteActivity.this.brandTypes);

                filterPopuWindow.disMiss();
                // If no response has arrived yet, there are no stations to filter, so the handler
                // only closes the popup.
                if (GasStations == null) {
                    return;
                }
                // Clearing the map also removes the route lines, so setUpMap must draw them again
                // before the filtered markers are added.
                aMap.clear();
                markerList.clear();
                Log.e("GasStations油站信息大小", GasStations.size() + "");
                for (int i = 0; i < GasStations.size(); i++) {
                    Log.e("GasStations油站信息", GasStations.get(i).getWay() + "  " + GasStations.get(i).getBrandType() + GasStations.get(i).getAddress());
                }
                // Filtering by location and brand only. The fuel choice on the first page is not
                // passed in.
                newGasStationList = filter(GasStations, ConsoleRouteActivity.this.ways, ConsoleRouteActivity.this.brandTypes);
                Log.e("油站信息大小", newGasStationList.size() + "");
                for (int i = 0; i < newGasStationList.size(); i++) {
                    Log.e("油站信息", newGasStationList.get(i).getWay() + "  " + newGasStationList.get(i).getBrandType() + newGasStationList.get(i).getAddress());
                }
                // The markers are built from newGasStationList itself, so each marker's period
                // keeps matching its index in the list that showInfoWindow reads.
                setUpMap(linesList);
                addMarkersToMap(newGasStationList);

                // Resets the highlight to route 1 and recounts its stations in the filtered list,
                // the same way the response handler does.
                if (linesList.size() > 0) {
                    for (int i = 0; i < linesList.size(); i++) {
                        linesList.get(i).setIsselected(0);
                    }
                    linesList.get(0).setIsselected(1);
                    linesAdapter.notifyDataSetChanged();
                    int gasnum = 0;
                    for (int i = 0; i < newGasStationList.size(); i++) {
                        if (newGasStationList.get(i).getInLine().contains("1")) {
                            gasnum++;
                        }
                    }
                    tv_station.setText("油站列表" + gasnum + "个");
                }

            }
        });


    }

    /**
     * Creates the loading dialog on first use and reuses it afterwards. It cannot be cancelled by
     * back or by touching outside, so only hintProgressDialog closes it.
     */
    protected void showProgressDialog(String msg) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog1(this);
        }
        this.loadingDialog.setMessage(msg);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.show();
    }

    protected void hintProgressDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.hide();
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Keeps a station only when its way appears in ways and its brand type appears in brandType.
     * The check is a substring search in the comma string, not a match on whole entries. For
     * example, with ways "1,3" a station with way 3 is kept (indexOf returns 2) and one with way 2
     * is dropped; with ways "" every station is dropped.
     */
    public List<OilStationRouteListBean.GasStations> filter(List<OilStationRouteListBean.GasStations> list, String ways, String brandType) {
        List<OilStationRouteListBean.GasStations> newgasStation = new ArrayList<>();
        for (OilStationRouteListBean.GasStations item : list) {
            Log.e("TAG", "" + ways.indexOf(String.valueOf(item.getWay())));
            Log.e("TAG", "" + brandType.indexOf(String.valueOf(item.getBrandType())));
            if (ways.indexOf(String.valueOf(item.getWay())) != -1 && brandType.indexOf(String.valueOf(item.getBrandType())) != -1) {
                newgasStation.add(item);
            }
        }
        return newgasStation;
    }

    /**
     * Requests the routes and stations between the origin and target coordinates, using the
     * current ways and brandTypes (the defaults "1,2,3" on the first call). Everything else
     * happens in the callback.
     */
    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils.get()
                .url("https://gas-api.example/page/amap/routes")
                .addParams("originLat", OilStationRouteActivity.originLat)
                .addParams("originLng", OilStationRouteActivity.originLng)
                .addParams("targetLat", OilStationRouteActivity.targetLat)
                .addParams("targetLng", OilStationRouteActivity.targetLng)
                .addParams("ways", "" + ways)
                .addParams("brandTypes", "" + brandTypes)
                .id(2)
                .build()
                .execute(new GenericsCallback<OilStationRouteListBean>() {
                    // On error the loading dialog is closed and nothing else changes, so the map
                    // stays empty and linesList stays as it was.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(OilStationRouteListBean oilBeannew, int id) {
                        hintProgressDialog();

                        // The station list layout is shown only after a successful response.
                        ll_station.setVisibility(View.VISIBLE);
                        linesList = oilBeannew.getLines();
                        GasStations = oilBeannew.getGasStations();
                        // newGasStationList is set to the same list object as GasStations, so
                        // marker indexes from init line up with showInfoWindow's lookups until a
                        // filter is confirmed.
                        newGasStationList = oilBeannew.getGasStations();
                        init(linesList);


                        // One column per route puts every route on a single row of the grid.
                        gridview_lines.setNumColumns(linesList.size());
                        gridview_lines.setAdapter(linesAdapter);
                        // Route 1 starts selected, and its station count uses the same inLine
                        // match against "1" as the grid click handler.
                        if (linesList.size() > 0) {
                            linesList.get(0).setIsselected(1);
                            linesAdapter.notifyDataSetChanged();
                            int gasnum = 0;
                            for (int i = 0; i < GasStations.size(); i++) {
                                if (GasStations.get(i).getInLine().contains("1")) {
                                    gasnum++;
                                }
                            }
                            tv_station.setText("油站列表" + gasnum + "个");
                        }
                    }
                });
    }


    /**
     * 绘制路线并添加油站marker
     */
    private void init(List<OilStationRouteListBean.Lines> list) {

        // Routes are drawn first, then a marker is added for every unfiltered station.
        setUpMap(list);
        addMarkersToMap(GasStations);// 往地图上添加marker

    }

    /**
     * 在地图上添加marker
     */
    private void addMarkersToMap(List<OilStationRouteListBean.GasStations> GasStations) {
        // The loop index becomes each marker's period, tying the marker to its position in the
        // list passed in.
        for (int i = 0; i < GasStations.size(); i++) {

            final OilStationRouteListBean.GasStations station = GasStations.get(i);

            // The icon is drawn from an inflated view rather than an image resource, so it can
            // show the station-type label.
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(getBitmapView(this, station)))
                    .draggable(false);

            markerOptions.position(new LatLng(station.getLat(), station.getLng()));
            Marker marker = aMap.addMarker(markerOptions);
            marker.setPeriod(i);
            marker.setObject(station);
            markerList.add(marker);
        }
    }

    /**
     * Builds the marker view for a station: a way of 1 gets a red label, and any other value gets
     * a blue one.
     */
    public static View getBitmapView(Context context, OilStationRouteListBean.GasStations station) {
        View view = LayoutInflater.from(context).inflate(R.layout.hk_activity_mapshowfragment_infowindow, null);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView snippet = (TextView) view.findViewById(R.id.tv_snippet);
        if (station.getWay() == 1) {
            snippet.setBackgroundResource(R.drawable.redsolde_5);
            snippet.setText("高速油站");
        } else {
            snippet.setBackgroundResource(R.drawable.bluesolde_5);
            snippet.setText("线下油站");
        }
        return view;
    }

    /**
     * Shows station details in a bottom popup for the station at index id in newGasStationList.
     * The popup is created once and reused, and its button listeners are set again on every call
     * so they capture the current station.
     */
    private void showInfoWindow(int id) {
        if (showInfodialog == null) {
            showInfodialog = new BasePopuWindow(this, R.layout.popwindow_oilinfo_show);
            showInfodialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The popup neither takes focus nor closes on an outside touch, so the dismiss icon is the
        // way to close it.
        showInfodialog.setFocusable(false);
        showInfodialog.setOutsideTouchable(false);
        showInfodialog.setBackgroundAlpha(0.6f);//透明度
        showInfodialog.showAsBottom(mapView);
        final OilStationRouteListBean.GasStations station = newGasStationList.get(id);

        // Opens the detail screen, passing the station's gasStationId.
        showInfodialog.getContentView().findViewById(R.id.tv_details).setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConsoleRouteActivity.this, OilDetailsActivity.class);
                intent.putExtra("gasStationId", station.getGasStationId());
                startActivity(intent);
            }
        });
        showInfodialog.getContentView().findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                showInfodialog.dismiss();
            }
        });
        TextView tv_name = (TextView) showInfodialog.getContentView().findViewById(R.id.tv_name);
        TextView tv_address = (TextView) showInfodialog.getContentView().findViewById(R.id.tv_address);
        // Adds "#" after each fuel number. For example, oilNos "92,95" gives "92#95#", which is
        // followed by the posted-price text, the minimum price and the currency unit.
        String[] oile = newGasStationList.get(id).getOilNos().split(",");
        String oil = "";
        for (int i = 0; i < oile.length; i++) {
            oil += oile[i] + "#";
        }
        TextView tv_minprice = (TextView) showInfodialog.getContentView().findViewById(R.id.tv_price);
        tv_minprice.setText(oil + "油挂牌价:" + newGasStationList.get(id).getMinPrice() + "元");
        tv_name.setText(newGasStationList.get(id).getName());
        tv_address.setText("地址:" + newGasStationList.get(id).getAddress());
    }

    /**
     * The activity's own marker listener. initMap registers it, then registers another listener
     * after it.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Copies a marker's title and snippet into the tv_title and tv_snippet views of the given
     * layout.
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.tv_title));
        titleUi.setText(title);
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.tv_snippet));
        snippetUi.setText(snippet);
    }

    /**
     * Draws each route as a polyline, with a start marker and an end marker.
     */
    private void setUpMap(List<OilStationRouteListBean.Lines> list) {
        for (int i = 0; i < list.size(); i++) {
            // The polyline string is parsed as "lng,lat;lng,lat". For example,
            // "116.40,39.90;116.41,39.91" gives LatLng(39.90, 116.40) and LatLng(39.91, 116.41).
            // Each point needs two comma-separated numbers, or the parsing throws.
            String p[] = list.get(i).getPolyline().split(";");
            List<LatLng> latLngs = new ArrayList<>();
            for (int j = 0; j < p.length; j++) {
                String[] ds = p[j].split(",");
                latLngs.add(new LatLng(Double.parseDouble(ds[1]), Double.parseDouble(ds[0])));
            }
            // The camera is moved to each route's first point at zoom 12, so after the loop the
            // view is centred on the last route's start.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 12f));
            aMap.setMapTextZIndex(7);
            // setDottedLine is called twice in this chain, and the later false is the value left
            // on the options.
            aMap.addPolyline(new PolylineOptions().
                    addAll(latLngs)
                    .width(20)
                    .setDottedLine(true)//设置虚线
                    .geodesic(true).setDottedLine(false)
                    .color(Color.argb(255, 0, 191, 255)));

            // The start and end markers are placed at the first and last points of the string, and
            // neither is added to markerList.
            String[] ds1 = p[0].split(",");
            LatLonPoint latlon = new LatLonPoint(Double.parseDouble(ds1[1]), Double.parseDouble(ds1[0]));
            aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(latlon)).icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.start))
            );
            String[] ds2 = p[p.length - 1].split(",");
            latlon = new LatLonPoint(Double.parseDouble(ds2[1]), Double.parseDouble(ds2[0]));
            aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(latlon)).icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.end))
            );
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The info popup is dismissed before the map is destroyed, so it does not stay attached to
        // a finished activity.
        if (showInfodialog != null) {
            showInfodialog.dismiss();
        }
        mapView.onDestroy();
    }

    /**
     * One grid cell per route, read directly from the static linesList, so notifyDataSetChanged is
     * enough after the isselected flags change.
     */
    class LinesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return linesList.size();
        }

        @Override
        public Object getItem(int position) {
            return linesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ConsoleRouteActivity.this).inflate(R.layout.item_routelines, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            TextView tv_name2 = (TextView) convertView.findViewById(R.id.tv_name2);
            // Routes are labelled with one-based numbers, matching the numbers that the station
            // count looks for in inLine.
            tv_name.setText("路线" + (position + 1));
            // The distance value is divided by 1000 and shown with a kilometre suffix.
            tv_name2.setText("" + linesList.get(position).getDistance() / 1000 + "公里");
            // Only the route whose isselected is 1 is drawn in blue, and the other routes are
            // greyed.
            if (linesList.get(position).getIsselected() == 1) {
                tv_name.setTextColor(getResources().getColor(R.color.blue));
                tv_name2.setTextColor(getResources().getColor(R.color.blue));
            } else {
                tv_name.setTextColor(getResources().getColor(R.color.gray_light));
                tv_name2.setTextColor(getResources().getColor(R.color.gray));
            }
            return convertView;
        }
    }

}
