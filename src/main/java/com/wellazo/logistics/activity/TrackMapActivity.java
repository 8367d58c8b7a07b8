/*
 * Shows one shipping order's vehicle track on a map. onCreate reads the order id from the
 * launching intent, gets the map in initMap and then calls getData, which fetches the track
 * asynchronously while a loading dialog is up. On a success code, getData draws one marker per
 * point through drawPoint, adds red polylines through the points, and moves the camera to the
 * first point. The lifecycle overrides pass each event on to the MapView.
 */
package com.wellazo.logistics.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.LoadingDialog1;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.wellazo.logistics.R;
import com.wellazo.logistics.model.TrackBean;
import com.wellazo.logistics.model.TrackDTO;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TrackMapActivity extends Activity {
    /**
     * Set once by initMap and used by getData and drawPoint; it is null until initMap runs.
     */
    private AMap aMap;
    private MapView mapView;
    /**
     * Holds the content of the last successful response and is replaced by each one.
     */
    List<TrackDTO> trackDTOS;
    LatLng centerXY;
    String lat = "", lng = "";
    float getZoomB = 16;
    /**
     * Created on the first showProgressDialog call and reused after that; it is dismissed only in
     * onDestroy.
     */
    private LoadingDialog1 loadingDialog;
    /**
     * Comes from the intent extra "id" and is -1 when the extra is absent; that -1 still goes into
     * the request URL.
     */
    Integer orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_track_map);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.moren));
        }
        mapView = (MapView) findViewById(R.id.map);
        TextView tv_mid=findViewById(R.id.tv_mid);
        tv_mid.setText("车辆轨迹");
        lat = (String) SPUtils.get(this, "wei", "");
        lng = (String) SPUtils.get(this, "jing", "");
        orderId = getIntent().getIntExtra("id", -1);
        // initMap must run before getData, because getData calls aMap.clear() at once and its
        // callbacks draw on aMap.
        initMap();
        getData();
        mapView.onCreate(savedInstanceState);
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * The null check keeps the first map, so calling this again does nothing.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings settings = aMap.getUiSettings();
            settings.setZoomPosition(10);
        }
    }

    /**
     * One dialog instance is reused, so a second call only changes the message; back and outside
     * taps can't close it, so it stays up until hintProgressDialog.
     */
    protected void showProgressDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog1(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Hides rather than dismisses, so showProgressDialog can show the same instance again.
     */
    protected void hintProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    private void getData() {
        // Clearing first stops a repeated call from stacking a second set of markers and lines on
        // the first.
        aMap.clear();
        showProgressDialog("正在加载");
        OkHttpUtils
                .get()
                .url("http://api.example/api/shippingOrder/" + orderId + "/track")
                .id(2)
                .build()
                .execute(new GenericsCallback<TrackBean>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a network or parse error the dialog closes, a short message is shown
                        // and nothing is drawn.
                        hintProgressDialog();
                        Toast.makeText(TrackMapActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(TrackBean bean, int i) {
                        hintProgressDialog();
                        // Only code 1 draws anything; any other code shows the server's message,
                        // and the dialog is already hidden above.
                        if (bean.getCode() == 1) {
                            trackDTOS=bean.getContent();
                            if (trackDTOS != null) {
                                // Collects the points in response order for the lines and the
                                // camera.
                                List<LatLng> list = new ArrayList<LatLng>();
                                for(TrackDTO t:trackDTOS){
                                    drawPoint(t.getLat(),t.getLng(),t.getAddTime());
                                    LatLng l1 = new LatLng(t.getLat(), t.getLng());
                                    list.add(l1);
                                    // A polyline is added on every pass with all the points
                                    // gathered so far; for three points, lines of one, two and
                                    // three points are added, and the last one covers the whole
                                    // track.
                                    aMap.addPolyline(new PolylineOptions().
                                            addAll(list).width(5).color(Color.argb(255, 255, 1, 1)));
                                }
                                // An empty or absent content list leaves the camera where it is.
                                if(list.size()>0) {
                                    // Targets the first track point at zoom 10, tilt 0 and bearing
                                    // 30.
                                    CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(list.get(0), 10, 0, 30));
                                    aMap.animateCamera(mCameraUpdate);
                                }
                            }

                        } else {
                            Toast.makeText(TrackMapActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Adds a draggable, flat marker at (ll, lg) whose title is a fixed label, a line break and the
     * time string.
     */
    private void drawPoint(double ll,double lg,String time) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(ll,lg));
        markerOption.title("定位时间:"+ "\n"+time);
        markerOption.draggable(true);
        markerOption.setFlat(true);
        aMap.addMarker(markerOption);
    }

    /**
     * The MapView gets each lifecycle event from the matching override here.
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
        // The dialog is dismissed before the map is torn down, so it is not left attached to a
        // destroyed window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        mapView.onDestroy();
    }
}
