/*
 * Shows one place passed in through the intent extras "lat", "lng", "name" and "address": the name
 * and address fill two text views, and the map moves to the point and puts a marker on it. Tapping
 * the route row opens a bottom popup. Its options pass the stored coordinates and name to
 * MapGuideUtils for Baidu or Gaode navigation, or close the popup. The MapView is created in
 * onCreate and then receives each resume, pause, save-state and destroy call, which the lifecycle
 * overrides below forward to it.
 */
package com.wellazo.logistics.activity.oil;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.wellazo.logistics.R;
import com.wellazo.logistics.util.MapGuideUtils;

public class OilAddressDetailsActivtiy extends Activity {

@BindView(R.id.tv_name)
TextView tv_name;
@BindView(R.id.tv_address)
TextView tv_address;
    private AMap aMap;
    private MapView mapView;
    /**
     * Coordinates and name are set in onCreate and kept as fields so the popup's click handlers
     * can read them later.
     */
    double lat =0;
    double lng = 0;
    String name = "";
    /**
     * Built on the first route tap and reused for every later tap.
     */
    BasePopuWindow showInfodialog;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        //设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The no-title feature is requested before setContentView, because Android rejects window
        // feature requests once content has been added.
        setContentView(R.layout.activity_oil_addressdetails);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.getWindow().setStatusBarColor(getResources().getColor(R.color.moren));
        }
        mapView = findViewById(R.id.map);
        // aMap starts out null in a new instance, so here the map controller is taken from the
        // view.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // The saved state goes to the map view here, and the lifecycle overrides below keep
        // forwarding the later calls.
        mapView.onCreate(savedInstanceState);
        // A missing extra defaults to 0, which would put the camera and marker at latitude 0,
        // longitude 0.
        lat = getIntent().getDoubleExtra("lat",0);
        lng = getIntent().getDoubleExtra("lng",0);
        // getStringExtra gives null when the extra is absent, and that value goes on to the text
        // view and the navigation helpers as it is.
        name = getIntent().getStringExtra("name");
        String address = getIntent().getStringExtra("address");
        tv_name.setText(name);
        tv_address.setText(address);
        // 移动镜头到传入的位置
        CameraUpdate position = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat,lng), 12f, 0, 30));
        // The position above uses zoom 12, tilt 0 and bearing 30, and the camera animates there
        // instead of jumping.
        aMap.animateCamera(position);
        aMap.setMapTextZIndex(7);
        // The marker icon is drawn from the ImageView that getBitmapView returns, and
        // draggable(false) keeps the pin at the given coordinates.
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(getBitmapView(this)))
                .draggable(false);
        markerOptions.position(new LatLng(lat,lng));
        aMap.addMarker(markerOptions);

        findViewById(R.id.ll_route).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoWindow();

            }
        });
    }
    /**
     * Returns a plain ImageView showing the large location image, which
     * BitmapDescriptorFactory.fromView turns into the marker bitmap.
     */
    public static View getBitmapView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.location_big);

        return imageView;

    }
    /**
     * Only the construction happens once. The focus, touch, alpha and listener setup runs on every
     * call, so each tap sets the same handlers again on the same content view.
     */
    private void showInfoWindow() {
        if (showInfodialog == null) {
            showInfodialog = new BasePopuWindow(OilAddressDetailsActivtiy.this, R.layout.dialog_map_select);
            showInfodialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        showInfodialog.setFocusable(false);
        showInfodialog.setOutsideTouchable(false);
        showInfodialog.setBackgroundAlpha(0.6f);
        showInfodialog.showAsBottom(mapView);
        showInfodialog.getContentView().findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              MapGuideUtils.goBaiduMap(OilAddressDetailsActivtiy.this, lat, lng, name);
            }
        });
        showInfodialog.getContentView().findViewById(R.id.tv_gaode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              MapGuideUtils.goGaodeMap(OilAddressDetailsActivtiy.this, lat, lng, name);
            }
        });
        showInfodialog.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              showInfodialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause(){
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }




}
