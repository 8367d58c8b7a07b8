/*
 * Shows fuel stations near a position on an AMap map and lets the user filter them by fuel type,
 * brand and site location. The start position comes from shared preferences, and after each pan at
 * an unchanged zoom it is the camera target. Every filter confirmation or pan calls getData, which
 * clears the map, queries the station service with the current lat, lng, oilNo, brandTypes and
 * ways fields and turns the returned list into price markers. Each marker stores its list index,
 * so a tap finds its station in GasStations and opens a bottom popup that can go to the detail
 * screen.
 */
package com.wellazo.logistics.activity.oil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridarex.library.Adapter.listAdapter.LCommonAdapter;
import com.bridarex.library.Adapter.listAdapter.LMultiItemTypeAdapter;
import com.bridarex.library.Adapter.listAdapter.LViewHolder;
import com.bridarex.library.Bean.PrinceAndCityCodeBean;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.LoadingDialog1;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bridarex.library.View.XsAddressDialog1;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.FilterPopuWindow;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.OilSelectBean;
import com.wellazo.logistics.model.OilStationMapBean;
import com.wellazo.logistics.util.DefaultData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Also registered as a marker click listener, but initMap installs a second listener that shows
 * the station popup.
 */
public class OilStationMapActivity extends Activity implements AMap.OnMarkerClickListener {

    @BindView(R.id.div)
    View divView;

    /**
     * Holds both filter panels: index 0 is the fuel-type list and index 1 is the brand/location
     * panel, in the order initFilterWindow adds them.
     */
    private FilterPopuWindow filterPopuWindow;
    private LCommonAdapter<OilSelectBean> category1Adapter;
    private LCommonAdapter<OilSelectBean> category2Adapter;

    @BindView(R.id.rl_filter1)
    RelativeLayout rl_filter1;

    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;

    @BindView(R.id.tv_filter1)
    TextView tvFilter1;


    @BindView(R.id.tv_filter2)
    TextView tv_filter2;

    XsAddressDialog1 loadPlacedialog;
    BasePopuWindow showInfodialog;

    @BindView(R.id.tv_filter3)
    TextView tv_filter3;
    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;

    @BindView(R.id.iv_filter3)
    ImageView ivFilter3;


    private MapView mapView;
    private AMap aMap;

    private LoadingDialog1 loadingDialog;
    /**
     * Gets every marker added by addMarkersToMap; aMap.clear removes markers from the map, not
     * from this list.
     */
    List<Marker> markerList = new ArrayList<>();
    /**
     * Comma-joined ids of the selected site-location entries, rebuilt when the second panel is
     * confirmed; it can become empty if nothing is selected.
     */
    String ways = "1,2,3";
    /**
     * Comma-joined ids of the selected brand entries, built the same way as ways.
     */
    String brandTypes = "1,2,3";
    /**
     * Fuel number sent to the service; it changes only when a fuel-type cell is tapped.
     */
    String oilNo = "0";

    /**
     * Fuel-type groups for the first panel. setOneFilterData appends three groups each time it
     * runs.
     */
    List<OilSelectBean> list = new ArrayList<>();
    /**
     * Brand and site-location groups for the second panel; index 0 feeds brandTypes and index 1
     * feeds ways.
     */
    List<OilSelectBean> list2 = new ArrayList<>();
    /**
     * Sent as strings; empty until read from preferences, then replaced by the camera target after
     * a pan.
     */
    String lat = "";
    String lng = "";
    /**
     * Last camera zoom seen. The camera listener compares against it to tell a zoom from a pan.
     */
    float getZoomB = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
        setContentView(R.layout.activity_oilstation_map);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.moren));
        }

        mapView = findViewById(R.id.map);
        ((TextView) findViewById(R.id.tv_mid)).setText("油站地图");
        // Position saved earlier under the keys "wei" and "jing"; an empty string is sent if
        // nothing was saved.
        lat = (String) SPUtils.get(this, "wei", "");
        lng = (String) SPUtils.get(this, "jing", "");
        // aMap must exist before getData, because getData clears the map and adds markers through
        // it.
        initMap();


        getData();

        mapView.onCreate(savedInstanceState);
        // Builds both filter panels. It must run before any filter header is clicked, since
        // setOnclick uses filterPopuWindow.
        initFilterWindow();

        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OilStationMapActivity.this.finish();
            }
        });


        findViewById(R.id.ll_route).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OilStationMapActivity.this, OilStationRouteActivity.class);
                startActivity(intent);
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.e("位置", cameraPosition.target.latitude + "");
                // A finished change at a new zoom only records the zoom. A finished change at the
                // same zoom counts as a pan and reloads around the new center. Example: from 16,
                // the zoom-10 animation in addMarkersToMap stores 10 with no reload; a later drag
                // at zoom 10 reloads.
                if (getZoomB != cameraPosition.zoom) {
                    getZoomB = cameraPosition.zoom;
                } else {
                    LatLng latLngCR = cameraPosition.target;
                    lat = latLngCR.latitude + "";
                    lng = latLngCR.longitude + "";
                    // Once set, centerXY makes addMarkersToMap center on this pan target instead
                    // of the first station.
                    centerXY = latLngCR;
                    getData();
                }

            }
        });


    }


    /**
     * Null until the first pan-triggered reload.
     */
    LatLng centerXY;

    /**
     * Converts the pixel center of the map view into coordinates. The view's X/Y offset plus half
     * its width and height gives the screen point; for example, a 1080x1600 view at (0, 200) maps
     * the point (540, 1000).
     */
    public LatLng getMapCenterPoint() {
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        //地图视图中心的屏幕坐标
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        //将屏幕坐标转换成经纬度
        return aMap.getProjection().fromScreenLocation(new Point(x, y));
    }


    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            // Moves the zoom controls to position 10 in the map's UI settings.
            aMap.getUiSettings().setZoomPosition(10);
            //马克点点击事件
            aMap.setOnMarkerClickListener(this);
            // Registered after the activity's own listener, and it is the one that opens the
            // station popup.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                // marker 对象被点击时回调的接口
                // 返回 true 则表示接口已响应事件，否则返回false
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // period holds the station's index in GasStations, set in addMarkersToMap.
                    showInfoWindow(marker.getPeriod());
                    // Returning false lets the map go on with its default handling of the marker
                    // click.
                    return false;
                }
            });
        }

    }

    /**
     * Fills the fuel-type panel. Each row is a group name with a grid of options. Tapping an
     * option makes it the only selected option, sets oilNo from its name and reloads.
     */
    private void setOneFilterData(ListView listView) {
        category1Adapter = new LCommonAdapter<OilSelectBean>(this, R.layout.item_select_oil) {
            @Override
            protected void convert(LViewHolder holder, OilSelectBean item, final int position) {
                holder.setText(R.id.tv_name, item.getName());
                MyGridView myGridView1 = holder.getConvertView().findViewById(R.id.gridview);
                final List<OilSelectBean.TypeName> typeNames = item.getTypename();
                myGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        filterPopuWindow.disMiss();
                        // The header shows the chosen option's full name.
                        tvFilter1.setText(typeNames.get(position1).getName());
                        typeNames.get(position1).setIsselected(1);
                        for (int i = 0; i < OilStationMapActivity.this.list.size(); i++) {
                            List<OilSelectBean.TypeName> typeNames1 = OilStationMapActivity.this.list.get(i).getTypename();
                            for (int j = 0; j < typeNames1.size(); j++) {
                                // Clears every option in all groups whose id differs from the
                                // tapped one. Options are matched by id, so any option sharing the
                                // tapped id keeps its flag.
                                if (typeNames1.get(j).getId() != typeNames.get(position1).getId()) {
                                    typeNames1.get(j).setIsselected(0);
                                }
                            }

                        }
                        // oilNo is the name with its last character dropped; a 3-character name
                        // gives its first 2 characters. An empty name throws, because the end
                        // index would be -1.
                        oilNo = typeNames.get(position1).getName().substring(0,typeNames.get(position1).getName().length() - 1);
                        Log.e("TAG", oilNo);
                        filterPopuWindow.disMiss();
                        aMap.clear();
                        getData();
                    }
                });
                myGridView1.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return typeNames.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return typeNames.get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                            // Inflated only when no recycled view is given; the selected flag then
                            // sets the blue or gray style on every bind.
                            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_oil1, null);
                        }
                        TextView typeName = convertView.findViewById(R.id.tv_name);
                        typeName.setText(typeNames.get(position).getName());
                        if (typeNames.get(position).getIsselected() == 0) {
                            typeName.setBackgroundResource(R.drawable.graysolde_5);
                            typeName.setTextColor(getResources().getColor(R.color.gray));
                        } else {
                            typeName.setBackgroundResource(R.drawable.bluesolde_5);
                            typeName.setTextColor(getResources().getColor(R.color.white));
                        }
                        return convertView;
                    }
                });
            }
        };
        // A tap on the row itself, outside the grid, only closes the panel and changes no filter.
        category1Adapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<OilSelectBean>() {
            @Override
            public void onItemClick(LViewHolder holder, OilSelectBean data, int position) {
                filterPopuWindow.disMiss();


            }
        });

        List<OilSelectBean.TypeName> list1 = new ArrayList<>();
        List<OilSelectBean.TypeName> list2 = new ArrayList<>();
        List<OilSelectBean.TypeName> list3 = new ArrayList<>();
        // Option ids are offset per group: i for the first group, 5 + i for the second and 8 + i
        // for the third.
        for (int i = 0; i < DefaultData.arr1.length; i++) {
            list1.add(new OilSelectBean.TypeName(i, DefaultData.arr1[i], 0));
        }
        for (int i = 0; i < DefaultData.arr2.length; i++) {
            list2.add(new OilSelectBean.TypeName(5 + i, DefaultData.arr2[i], 0));
        }
        for (int i = 0; i < DefaultData.arr3.length; i++) {
            list3.add(new OilSelectBean.TypeName(8 + i, DefaultData.arr3[i], 0));
        }
        list.add(new OilSelectBean("柴油", list1));
        list.add(new OilSelectBean("汽油", list2));
        list.add(new OilSelectBean("天然气", list3));
        // list is a field, so repeated calls would append the groups again.
        category1Adapter.add(list);

        listView.setAdapter(category1Adapter);
    }

    /**
     * Fills the brand/location panel. Taps only toggle flags and restyle the cell; nothing is sent
     * until the confirm button in initFilterWindow reads the flags.
     */
    private void setTwoFilterData(ListView listView) {
        category2Adapter = new LCommonAdapter<OilSelectBean>(this, R.layout.item_select_oil) {
            @Override
            protected void convert(LViewHolder holder, OilSelectBean item, final int position) {
                holder.setText(R.id.tv_name, item.getName());
                MyGridView myGridView1 = holder.getConvertView().findViewById(R.id.gridview);
                final List<OilSelectBean.TypeName> typeNames = item.getTypename();
                myGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        // Restyles the tapped cell directly, so the grid does not need to be
                        // redrawn to show the toggle.
                        TextView typeName = view.findViewById(R.id.tv_name);
                        if (typeNames.get(position1).getIsselected() == 1) {
                            typeNames.get(position1).setIsselected(0);
                            typeName.setBackgroundResource(R.drawable.graysolde_5);
                            typeName.setTextColor(getResources().getColor(R.color.gray));
                        } else {
                            typeNames.get(position1).setIsselected(1);
                            typeName.setBackgroundResource(R.drawable.bluesolde_5);
                            typeName.setTextColor(getResources().getColor(R.color.white));
                        }

                    }
                });
                myGridView1.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return typeNames.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return typeNames.get(position);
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
                        TextView typeName = convertView.findViewById(R.id.tv_name);
                        typeName.setText(typeNames.get(position).getName());
                        if (typeNames.get(position).getIsselected() == 0) {
                            typeName.setBackgroundResource(R.drawable.graysolde_5);
                            typeName.setTextColor(getResources().getColor(R.color.gray));
                        } else {
                            typeName.setBackgroundResource(R.drawable.bluesolde_5);
                            typeName.setTextColor(getResources().getColor(R.color.white));
                        }
                        return convertView;
                    }
                });
            }
        };

        List<OilSelectBean.TypeName> list1 = new ArrayList<>();
        List<OilSelectBean.TypeName> list3 = new ArrayList<>();
        for (int i = 0; i < DefaultData.arr4.length; i++) {
            // Every option starts selected (flag 1), and ids start at 1 within each group.
            list1.add(new OilSelectBean.TypeName( i + 1, DefaultData.arr4[i], 1));
        }
        for (int i = 0; i < DefaultData.arr5.length; i++) {
            list3.add(new OilSelectBean.TypeName( i + 1, DefaultData.arr5[i], 1));
        }
        // The order matters: the confirm handler reads index 0 as brands and index 1 as locations.
        list2.add(new OilSelectBean("品牌偏好", list1));
        list2.add(new OilSelectBean("站点位置", list3));

        category2Adapter.add(list2);

        listView.setAdapter(category2Adapter);
    }

    @OnClick({R.id.rl_filter1, R.id.rl_filter2, R.id.rl_filter3})
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.rl_filter1:
                // Index 0 is the fuel-type list, the first view added in initFilterWindow.
                filterPopuWindow.showIndexView(0);
                break;
            case R.id.rl_filter2:
                // The address dialog is created once and reused. It opens below the first filter
                // header.
                if (loadPlacedialog == null) {
                    loadPlacedialog = new XsAddressDialog1(this);
                }
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(rl_filter1);
                // The callback is reattached on every open. Picking an area only updates the
                // header text; no query parameter changes and no reload happens.
                loadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String province, String city, String area, PrinceAndCityCodeBean pcBean) {
                        tv_filter2.setText(area);
                        loadPlacedialog.dismiss();
                    }
                });
                break;
            case R.id.rl_filter3:
                // Index 1 is the brand/location panel.
                filterPopuWindow.showIndexView(1);
                break;
        }
    }

    private void initFilterWindow() {
        filterPopuWindow = new FilterPopuWindow(this);

        // The list view itself is the first panel. The second panel is a layout wrapping a list
        // plus cancel and confirm buttons.
        ListView listView = (ListView) LayoutInflater.from(this).inflate(R.layout.popuwindow_only_list, null);
        View popuview = LayoutInflater.from(this).inflate(R.layout.popwindow_oilinfo_show2, null);
        ListView listView1 = popuview.findViewById(R.id.listview);

        setOneFilterData(listView);
        setTwoFilterData(listView1);

        // Each panel is paired with the header text and arrow icon that filterPopuWindow updates.
        filterPopuWindow.addFilterView(listView, tvFilter1, iv_filter1);
        filterPopuWindow.addFilterView(popuview, tv_filter3, ivFilter3);
        filterPopuWindow.setShowAsDropDownView(divView);


        // Cancel has no effect; toggled flags stay as they are until the next confirm.
        popuview.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        popuview.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the ids of the selected location options with commas and drops the
                // trailing comma. For example, selected ids 1 and 3 give "1,3", and no selection
                // gives "".
                List<OilSelectBean.TypeName> typeNames1 = list2.get(1).getTypename();
                String s = "";
                for (int i = 0; i < typeNames1.size(); i++) {
                    if (typeNames1.get(i).getIsselected() == 1) {
                        s += typeNames1.get(i).getId() + ",";
                    }

                }
                if (s.length() > 0) {
                    ways = s.substring(0, s.length() - 1);
                } else {
                    ways = "";
                }

                List<OilSelectBean.TypeName> typeNames2 = list2.get(0).getTypename();
                String s1 = "";
                for (int i = 0; i < typeNames2.size(); i++) {
                    if (typeNames2.get(i).getIsselected() == 1) {
                        s1 += typeNames2.get(i).getId() + ",";
                    }

                }
                if (s1.length() > 0) {
                    brandTypes = s1.substring(0, s1.length() - 1);
                } else {
                    brandTypes = "";
                }
                Log.e("TAG", ways);
                Log.e("TAG", brandTypes);
                filterPopuWindow.disMiss();
                // getData clears the map again itself.
                aMap.clear();
                getData();
            }
        });

    }


    /**
     * 显示进度对话框
     */
    protected void showProgressDialog(String message) {
        // One dialog is created lazily and reused for every load.
        if (loadingDialog == null) loadingDialog = new LoadingDialog1(this);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 隐藏进度对话框
     */
    protected void hintProgressDialog() {
        if (loadingDialog != null) {
            // Hidden rather than dismissed, so the same instance can be shown again. onDestroy
            // dismisses it.
            loadingDialog.hide();
        }
    }


    private void getData() {
        // Clears before the request, so a failed request leaves the map empty.
        aMap.clear();
        showProgressDialog("正在加载");
        // Requests up to 25 stations around lat/lng for the current filters. The id 2 is handed
        // back to both callbacks.
        OkHttpUtils.get().url("https://gas-api.example/api/gas-stations").addParams("lat", lat)
                .addParams("lng", lng).addParams("oilNo", oilNo).addParams("brandTypes", brandTypes)
                .addParams("ways", ways).addParams("size", "25").id(2).build()
                .execute(new GenericsCallback<OilStationMapBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error the dialog is hidden and the map stays empty.
                hintProgressDialog();
            }

            @Override
            public void onResponse(OilStationMapBean response, int id) {
                hintProgressDialog();
                // GasStations is replaced only on success. Marker indices and popup lookups always
                // refer to the latest successful list.
                GasStations = response.getContent();
                if (GasStations != null) {
                    addMarkersToMap(GasStations);
                }
            }
        });


    }

    /**
     * Last loaded stations. Index i matches the period of the i-th marker.
     */
    List<OilStationMapBean.Content> GasStations;

    /**
     * 往地图上添加marker
     */
    private void addMarkersToMap(List<OilStationMapBean.Content> data) {
        // Each station moves the camera and adds one marker. Its index i is stored as the marker
        // period and its object is stored as the marker object.
        for (int i = 0; i < data.size(); i++) {
            List<LatLng> points = new ArrayList<LatLng>();
            LatLng latLng = new LatLng(data.get(i).getLat(), data.get(i).getLng());
            points.add(latLng);
            //根据经纬度移动地图中心点
            if (data.size() > 0) {
                // The camera targets the last pan center if there is one, otherwise the first
                // station. CameraPosition takes target, zoom 10, tilt 0 and bearing 30.
                if (centerXY != null) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory
                            .newCameraPosition(new CameraPosition(centerXY, 10, 0, 30));
                    aMap.animateCamera(cameraUpdate);
                } else {
                    CameraUpdate cameraUpdate = CameraUpdateFactory
                            .newCameraPosition(new CameraPosition(new LatLng(data.get(0).getLat(), data.get(0).
                                    getLng()), 10, 0, 30));
                    aMap.animateCamera(cameraUpdate);
                }


            }

            // Sets the z-index of the map's base text labels relative to the markers.
            aMap.setMapTextZIndex(12);
            // The marker icon is a snapshot of the view built by getBitmapView, so it shows that
            // station's lowest price.
            MarkerOptions markerOpts = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(getBitmapView
                    (this, data.get(i)))).draggable(false);
            markerOpts.position(new LatLng(data.get(i).getLat(), data.get(i).getLng()));
            Marker origin = aMap.addMarker(markerOpts);
            // Lets the click listener find this station by index in GasStations.
            origin.setPeriod(i);
            Object o = (Object) data.get(i);
            origin.setObject(o);
            markerList.add(origin);

        }

    }

    //高德地图，自定义覆盖物 （marker）
    public static View getBitmapView(Context context, OilStationMapBean.Content content) {
        View view = LayoutInflater.from(context).inflate(R.layout.hk_activity_mapshowfragment_infowindow, null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView tv_snippet = view.findViewById(R.id.tv_snippet);
        tv_snippet.setText("￥" + content.getMinPrice());
        if (content.getWay() == 1) {
            tv_snippet.setBackgroundResource(R.drawable.redsolde_5);
        } else {
            tv_snippet.setBackgroundResource(R.drawable.bluesolde_5);
        }
        return view;
    }


    /**
     * id is an index into GasStations. The detail tap uses the station shown when the popup
     * opened, even if a later load replaces the list.
     */
    private void showInfoWindow(final int id) {
        // The popup is created once and reused; its click listeners are reattached on each open.
        if (showInfodialog == null) {
            showInfodialog = new BasePopuWindow(this, R.layout.popwindow_oilinfo_show3);
            showInfodialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        showInfodialog.setFocusable(false);
        showInfodialog.setOutsideTouchable(false);
        showInfodialog.setBackgroundAlpha(0.6f);
        // Shown before the content is filled, so the text views are updated while the popup is
        // visible.
        showInfodialog.showAsBottom(mapView);
        // Captured before the click listener is created, so the detail tap keeps this station.
        final OilStationMapBean.Content station = GasStations.get(id);
        showInfodialog.getContentView().findViewById(R.id.tv_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OilStationMapActivity.this, OilDetailsActivity.class);
                intent.putExtra("gasStationId", station.getGasStationId());
                startActivity(intent);

            }
        });

        showInfodialog.getContentView().findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfodialog.dismiss();

            }
        });

        TextView name = showInfodialog.getContentView().findViewById(R.id.tv_name);
        TextView address = showInfodialog.getContentView().findViewById(R.id.tv_address);
        // Shows the distance in km followed by the address, read from GasStations at the moment of
        // the tap.
        address.setText("距您" + GasStations.get(id).getDistance() + "km " + GasStations.get(id).getAddress());
        name.setText(GasStations.get(id).getName());
    }

    /**
     * Copies a marker's title and snippet into the tv_title and tv_snippet views of the given
     * layout.
     */
    public void render(Marker marker, View view) {
        //修改标题
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.tv_title));
        titleUi.setText(title);
        //修改内容
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.tv_snippet));
        snippetUi.setText(snippet);
    }


    /**
     * The map view needs each lifecycle callback forwarded from the activity to manage its
     * rendering resources.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时必须调用mMapView. onSaveInstanceState (outState)
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView. onDestroy ()
        mapView.onDestroy();
        // Dismissed here because hintProgressDialog only hides it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Always returns false and does nothing else; initMap's own listener handles marker taps.
        return false;
    }


}
