/*
 * Lets the user choose a load place and an unload place, turns each into coordinates by forward
 * geocoding, and keeps a local history of routes that can be reopened. setData starts a one-shot
 * location fix that pre-fills the load place, binds the history list from the database, and wires
 * the clear-all button. Choosing a place opens an address dropdown, whose callback stores the name
 * and city code, sets selectType and calls getLatlon. The asynchronous result of getLatlon then
 * writes the origin or target coordinates. Adding a route needs both latitudes, inserts a history
 * row unless the same pair of city codes is already stored, and then opens ConsoleRouteActivity.
 */
package com.wellazo.logistics.activity.oil;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Bean.PrinceAndCityCodeBean;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.bridarex.library.View.XsAddressDialog1;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.db.DBManger;
import com.wellazo.logistics.model.dao.OilMapSerachHistoryBean;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.List;

public class OilStationRouteActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.tv_loadplace)
    TextView tv_loadplace;
    @BindView(R.id.tv_unloadplace)
    TextView tv_unloadplace;
    @BindView(R.id.listview)
    LRecyclerView listview;
    /**
     * These are static, so the chosen route outlives this instance and can be read from other
     * classes. An empty string means not yet resolved, and the tv_addRoute case tests originLat
     * and targetLat for exactly that.
     */
    public static String originLat = "";
    public static String originLng = "";
    public static String targetLat = "";
    public static String targetLng = "";
    public static String loadplace = "";
    public static String unloadplace = "";
    private RCommonAdapter<OilMapSerachHistoryBean> adapter;
    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds the latest location fix as text. onLocationChanged also saves it through SPUtils under
     * the keys "wei" and "jing".
     */
    String lat = "";
    String lon = "";

    @Override
    protected void initData() {
        setHeaderMidTitle("路线规划");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oilstation_route;
    }

    @Override
    protected void setData() {
        // The location fix may arrive at any later time and overwrites the load place and origin
        // coordinates unless a load place was already picked.
        location();
        // bindList must run before any getData call, because getData uses adapter, which bindList
        // creates.
        bindList();
        //清空全部
        findViewById(R.id.ll_clearAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认弹框
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.setTitleText("确定要清空历史搜索?");//提示语
                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All history rows are deleted, and getData then reloads the list from the
                        // now-empty table.
                        DBManger.deleteAll(OilMapSerachHistoryBean.class);
                        dialog.dismiss();
                        getData();
                    }
                });
                dialog.show();

            }
        });

    }

    /**
     * Sets up a plain vertical list of saved routes. Each row shows its load place and unload
     * place, and a tap reopens that route. The list is filled once here with getData.
     */
    private void bindList() {
        listview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<OilMapSerachHistoryBean>(mActivity, R.layout.item_search_list) {
            @Override
            protected void convert(ViewHolder holder, OilMapSerachHistoryBean bean, int position) {
                holder.setText(R.id.tv_loadplace, bean.getLoadplace());
                holder.setText(R.id.tv_unloadplace, bean.getUnloadplace());
            }
        };
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager1);
        listview.setAdapter(lRecyclerViewAdapter);
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<OilMapSerachHistoryBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, OilMapSerachHistoryBean bean, int position) {
                // The saved coordinates and names are copied into the static fields, so the route
                // page opens without geocoding again.
                originLat = bean.getOriginLat();
                originLng = bean.getOriginLng();
                targetLat = bean.getTargetLat();
                targetLng = bean.getTargetLng();
                loadplace = bean.getLoadplace();
                unloadplace = bean.getUnloadplace();
                tv_loadplace.setText(loadplace);
                tv_unloadplace.setText(unloadplace);
                startActivity(ConsoleRouteActivity.class);
            }
        });
        // Pull-to-refresh and load-more are both off, because getData always loads the whole table
        // at once.
        listview.setRefreshEnabled(false);
        listview.setLoadMoreEnable(false);
        getData();
    }

    /**
     * Keeps the first row for each id and removes later rows with an equal id, changing the given
     * list in place and returning it. j runs backwards, so a removal never shifts a row that has
     * not been checked yet. Example: ids [5,7,5,5]. With i=0, index 3 is removed, then index 2,
     * and index 1 (7) is kept, giving [5,7]. An empty list or a single row leaves the loops idle.
     */
    public static List<OilMapSerachHistoryBean> removeDuplicate(List<OilMapSerachHistoryBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getId() == (list.get(i).getId())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }


    /**
     * Rebuilds the adapter from the database with clear, load, deduplicate and notify. It is
     * called from bindList, from onResume and after clear-all.
     */
    private void getData() {
        adapter.clear();
        /**查询*/
        List<OilMapSerachHistoryBean> loadAll = DBManger.loadAll(OilMapSerachHistoryBean.class);//本地数据
        LogUtils.i("TAG本地数据大小", "" + loadAll.size());
        adapter.add(removeDuplicate(loadAll));
        adapter.notifyDataSetChanged();
    }

    @Override
    @OnClick({R.id.tv_addRoute, R.id.tv_loadplace, R.id.tv_unloadplace})
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_loadplace:
                // Each dialog is created on first use and reused afterwards. Its TextBack listener
                // is set again on every tap and replaces the previous one.
                if (loadPlacedialog == null) {
                    loadPlacedialog = new XsAddressDialog1(this);
                }
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(tv_loadplace);
                loadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String province, String city, String area, PrinceAndCityCodeBean bean) {
                        tv_loadplace.setText(province + " " + city + " " + area);
                        // Posted to the UI thread. The progress dialog is hidden in
                        // onGeocodeSearched once the result arrives.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showProgressDialog("正在加载");
                            }
                        });
                        // Once loadplacecode is non-empty, a later location fix no longer
                        // overwrites this choice of load place.
                        loadplace = province + " " + city + " " + area;
                        loadplacecode = bean.getCityCode();
                        loadPlacedialog.dismiss();
                        // selectType must be set before getLatlon, because getLatlon reads it once
                        // at call time to decide whether origin or target is filled.
                        selectType = 0;
                        getLatlon(province + city + area);
                    }
                });
                break;
            case R.id.tv_unloadplace:
                if (unloadPlacedialog == null) {
                    unloadPlacedialog = new XsAddressDialog1(this);
                }
                unloadPlacedialog.setFocusable(false);
                unloadPlacedialog.setOutsideTouchable(false);
                unloadPlacedialog.showAsDropDown(tv_unloadplace);
                unloadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String province, String city, String area, PrinceAndCityCodeBean bean) {
                        tv_unloadplace.setText(province + " " + city + " " + area);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showProgressDialog("正在加载");
                            }
                        });
                        // Here getLatlon runs before unloadplace and unloadplacecode are assigned,
                        // but it only reads selectType and the passed name, so the order does not
                        // change the result.
                        selectType = 1;
                        getLatlon(province + city + area);
                        unloadplace = province + " " + city + " " + area;
                        unloadplacecode = bean.getCityCode();
                        unloadPlacedialog.dismiss();
                    }
                });
                break;
            case R.id.tv_addRoute:
                // The coordinates stay empty while a geocode is pending or after it fails, so the
                // user is blocked until both sides have resolved.
                if (TextUtils.isEmpty(originLat)) {
                    showToast("请选择出发省市区");
                    return;
                }
                if (TextUtils.isEmpty(targetLat)) {
                    showToast("请选择到达省市区");
                    return;
                }
                /**查询*/
                List<OilMapSerachHistoryBean> loadAll = DBManger.loadAll(OilMapSerachHistoryBean.class);
                // With no history, the first row gets id 0, since loadAll.size() is 0. The loop
                // below then scans the same empty list, and the size check after it is false, so
                // only this one row is inserted.
                if (loadAll.size() == 0) {//没有历史记录
                    DBManger.insert(new OilMapSerachHistoryBean(Long.parseLong(loadAll.size() + ""),//id
                            loadplace, //装货地
                            unloadplace,//卸货地
                            originLat,//装货lat
                            originLng,//装货lng
                            targetLat,//卸货lat
                            targetLng,//卸货lng
                            loadplacecode,//装货地CityCode
                            unloadplacecode//卸货地CityCode
                    ));
                }
                // Routes count as the same only by their pair of city codes, not by names or
                // coordinates. If the history holds load code A with unload code B, choosing A and
                // B again inserts nothing.
                boolean exists = false;
                for (int i = 0; i < loadAll.size(); i++) {
                    if (loadAll.get(i).getLoadplacecode().equals(loadplacecode)
                            &&
                            loadAll.get(i).getUnloadplacecode().equals(unloadplacecode)//一样不插
                    ) {
                        exists = true;
                        break;
                    }
                }
                if (loadAll.size() > 0 && !exists) {//不同，插入
                    // The current time in milliseconds serves as the id for rows added after the
                    // first.
                    DBManger.insert(new OilMapSerachHistoryBean(System.currentTimeMillis(),//id
                            loadplace, //装货地
                            unloadplace,//卸货地
                            originLat,//装货lat
                            originLng,//装货lng
                            targetLat,//卸货lat
                            targetLng,//卸货lng
                            loadplacecode,//装货地CityCode
                            unloadplacecode//卸货地CityCode
                    ));
                }
                // The route page opens whether or not a row was inserted.
                startActivity(ConsoleRouteActivity.class);
                break;

        }
    }

    XsAddressDialog1 loadPlacedialog;
    XsAddressDialog1 unloadPlacedialog;
    //0:装货地，1:卸货地
    int selectType = 0;
    /**
     * loadplacecode is set only by the dropdown, never by a location fix. While it is empty,
     * onLocationChanged may keep replacing the load place.
     */
    String loadplacecode = "";
    String unloadplacecode = "";

    /**
     * Forward-geocodes a place name. The result arrives later and fills origin or target
     * coordinates, depending on selectType at call time.
     */
    private void getLatlon(String city) {
        // Capturing the type at call time keeps a late result on the side that asked for it. If
        // the user picks a load place and then an unload place before the first result arrives,
        // the load result still fills only originLat and originLng.
        final int type = selectType;
        GeocodeSearch geocoderSearch = new GeocodeSearch(mContext);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Hides the dialog that the place callback showed, on every result, including a
                // failure.
                hintProgressDialog();
                // This side's coordinates are cleared before anything else, so a failed or empty
                // lookup leaves them empty and the tv_addRoute case will refuse to continue.
                if (type == 0) {//装货地
                    originLat = "";
                    originLng = "";
                } else {//卸货地
                    targetLat = "";
                    targetLng = "";
                }
                if (rCode == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        // Only the first match is used, even when the search returns several.
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();
                        double longititude = address.getLatLonPoint().getLongitude();
                        String adcode = address.getAdcode();
                        Log.e("地理编码", adcode + "");
                        Log.e("纬度latitude", latitude + "");
                        Log.e("经度longititude", longititude + "");
                        if (type == 0) {//装货地
                            originLat = latitude + "";
                            originLng = longititude + "";
                        } else {//卸货地
                            targetLat = latitude + "";
                            targetLng = longititude + "";
                        }

                    } else {
                        // The toast appears only for a successful call with no match. For any
                        // other rCode the coordinates simply stay empty.
                        showToast("地址名出错");
                    }
                }
            }
        });

        // The place name is trimmed, and the second argument, the city, is left empty. The result
        // comes back through the listener above.
        GeocodeQuery query = new GeocodeQuery(city.trim(), "");
        geocoderSearch.getFromLocationNameAsyn(query);
    }


    /**
     * 单独进行定位
     */
    private void location() {
        // The client is kept in a field so that onDestroy can stop and release it.
        mlocationClient = new AMapLocationClient(mContext);
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null fix only does nothing, and a non-zero error code only logs. In neither case are
        // the place or coordinates touched.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                int locationType = amapLocation.getLocationType();//定位结果来源
                lat = amapLocation.getLatitude() + "";
                lon = amapLocation.getLongitude() + "";
                Log.e("lgq地理编码", lat + "   " + lon);
                SPUtils.put(mContext, "wei", lat);
                SPUtils.put(mContext, "jing", lon);
                float accuracy = amapLocation.getAccuracy();//获取精度信息
                String address = amapLocation.getAddress();//地址
                String country = amapLocation.getCountry();// 国家信息
                String province = amapLocation.getProvince();//省信息
                String city = amapLocation.getCity();//城市信息
                String district = amapLocation.getDistrict();//城区信息
                String street = amapLocation.getStreet();//街道信息
                String streetNum = amapLocation.getStreetNum();//街道门牌号信息
                String cityCode = amapLocation.getCityCode();//城市编码
                String adCode = amapLocation.getAdCode();//地区编码
                String aoiName = amapLocation.getAoiName();//获取当前定位点的AOI信息

                // Only the text, place name and coordinates are set here, and only while no load
                // place was picked. loadplacecode keeps its previous value.
                if (TextUtils.isEmpty(loadplacecode)) {
                    // Sets the load place text, name and origin coordinates from the fix.
                    setText(R.id.tv_loadplace, province + " " + city + " " + district);
                    originLat = lat;
                    originLng = lon;
                    loadplace = province + " " + city + " " + district;
                }
            } else {
                Log.e("地图错误", "定位失败, 错误码:" + amapLocation.getErrorCode() + ", 错误信息:" + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume shows rows that were added while another screen was in front.
        super.onResume();
        getData();//查询
    }

    @Override
    protected void onDestroy() {
        // Stops the location client and then releases it, before the superclass tears down the
        // activity.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
