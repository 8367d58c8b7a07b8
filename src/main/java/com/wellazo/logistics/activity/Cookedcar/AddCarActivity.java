/*
 * Collects a vehicle registration form and submits it in three chained network steps. Photos for
 * two licence slots are compressed on a worker thread, and a Handler shows them on the UI thread.
 * Popups fill in the vehicle type, base city, routes and plate text; all of these are stored in
 * activity fields. On submit, UploadImage2 checks every field and uploads the first photo. On
 * success it calls UploadImage for the second photo, which on success calls getData to post the
 * JSON record. Each step swaps a local file path for the server image key before the next step
 * runs.
 */
package com.wellazo.logistics.activity.Cookedcar;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bridarex.library.Bean.PrinceAndCityCodeBean;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bridarex.library.View.SsAddressDialog;
import com.bridarex.library.View.XsAddressDialog1;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.AddCookedCarBean;
import com.wellazo.logistics.model.GetAllCarTypeBean;
import com.wellazo.logistics.model.PicUploadBean;
import com.wellazo.logistics.model.ResponseModel;
import com.wellazo.logistics.model.SendSupplyModel;
import com.wellazo.logistics.model.VehicleRegularRoute;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.DefaultData;
import com.wellazo.logistics.util.OkHttpUtil;
import com.wellazo.logistics.widget.AddRouteDialog;
import com.wellazo.logistics.widget.CarTypeLengthWindow1;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AddCarActivity extends BaseActivity {
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.tv_zhudian)
    TextView tv_zhudian;
    /**
     * Created on first use and reused; a new result listener is set on each open, so only the
     * latest one writes zhudian.
     */
    XsAddressDialog1 xsAddressDialog;
    /**
     * Base city as "province/city/county". It is sent as the stagnation city, and submit refuses
     * to run while it is empty.
     */
    String zhudian = "";
    SsAddressDialog loadPlacedialog;
    SsAddressDialog unloadPlacedialog;
    @BindView(R.id.tv_addRoute)
    TextView tv_addRoute;
    @BindView(R.id.grid)
    MyGridView grid;
    String Route = "";
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_chexing)
    TextView tv_chexing;
    @BindView(R.id.et_num)
    TextView et_num;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_vehicleType)
    LinearLayout ll_vehicleType;
    /**
     * Shows the routes held in list; the tv_addRoute handler calls notifyDataSetChanged after each
     * route it adds.
     */
    MyAdapter adapter;
    String vehicleName = "";
    /**
     * Routes added through AddRouteDialog. Submit needs at least one, and the add button is hidden
     * once three exist.
     */
    List<VehicleRegularRoute> list = new ArrayList<>();
    String vehicleType = "";
    CarTypeLengthWindow1 carTypeLengthWindow;
    /**
     * Replaced by the value list from getAllCarType when that request returns status 0.
     */
    List<GetAllCarTypeBean.DataBean> listcar = new ArrayList<>();
    String vehicleLength = "";
    String vehicleHeight = "";
    String vehicleLoad = "";
    /**
     * Text typed on the popup keyboard. Keys append to it, tv_clear empties it, and each change is
     * copied into et_num.
     */
    String chepai = "";
    BasePopuWindow dingdialog;
    @BindView(R.id.ll_chepai)
    LinearLayout ll_chepai;
    int selectedIndex = -1;
    int pendingIndex = -1;
    int lastIndex = -1;
    @BindView(R.id.iv_jiashizheng)
    ImageView iv_jiashizheng;

    @BindView(R.id.iv_xingshizheng)
    ImageView iv_xingshizheng;
    @BindView(R.id.ll_scro)
    LinearLayout ll_scro;
    /**
     * Holds the local compressed file path after a photo is picked, then the server image key
     * after UploadImage2 succeeds. Empty means no photo yet.
     */
    String driverLicensePic = "";
    /**
     * Same two-stage meaning as driverLicensePic, filled by the type 2 slot and replaced by
     * UploadImage.
     */
    String drivingLicensePic = "";
    int type = 0; //上传的第几张图片
    /**
     * Written by the compression thread and read by the handler, which runs after the thread posts
     * its message.
     */
    String imgpath = "";
    /**
     * Region id from the last load place pick, copied into each new route. It is an activity
     * field, so it keeps its value from one route dialog to the next.
     */
    String placeloadCode = "";
    String unplaceloadCode = "";
    /**
     * Only the first picked photo is used. It is compressed off the UI thread, and the handler is
     * then told to place the result.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(final int reqeustCode, final List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() != 0) {
                // BitmapUtils.getCompressImagePath does file work, so it runs on a plain worker
                // thread rather than blocking the UI.
                new Thread() {
                    public void run() {
                        super.run();
                        PhotoInfo photoInfo = resultList.get(0);
                        if (photoInfo.getPhotoPath() != null) {
                            imgpath = BitmapUtils.getCompressImagePath(mContext, photoInfo.getPhotoPath());
                            handler.sendEmptyMessage(1);
                        }
                    }
                }.start();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToast(errorMsg);
        }
    };
    /**
     * Created while the activity is built on the main thread, so handleMessage runs on the UI
     * thread. It ignores the message code and picks the slot from type.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Type 1 is the iv_jiashizheng slot feeding driverLicensePic; type 2 is
            // iv_xingshizheng feeding drivingLicensePic. Each hides its hint text and shows the
            // compressed file.
            if (type == 1) {
                setViewVisiable(R.id.tv1, View.GONE);
                imageManager.loadUrlImage(imgpath, iv_jiashizheng);
                driverLicensePic = imgpath;
            } else if (type == 2) {
                setViewVisiable(R.id.tv2, View.GONE);
                imageManager.loadUrlImage(imgpath, iv_xingshizheng);
                drivingLicensePic = imgpath;

            }
        }
    };

    /**
     * Sets up the route grid and the two photo slots. Each slot records its number in type before
     * picking, so the later handler message knows where the image goes.
     */
    @Override
    protected void initData() {
        setHeaderMidTitle("添加熟车");
        adapter = new MyAdapter();
        grid.setAdapter(adapter);
        findViewById(R.id.iv_jiashizheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                PermissionsChecker mPermissionsChecker = new PermissionsChecker(mContext);
                // If CAMERA is missing this click only asks for the permission and does not open
                // the gallery.
                if (mPermissionsChecker.lacksPermissions(Manifest.permission.CAMERA)) {
                    requestPermissions(Manifest.permission.CAMERA);
                } else {
                    takePhoto();
                }
            }
        });
        findViewById(R.id.iv_xingshizheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                PermissionsChecker mPermissionsChecker = new PermissionsChecker(mContext);
                if (mPermissionsChecker.lacksPermissions(Manifest.permission.CAMERA)) {
                    requestPermissions(Manifest.permission.CAMERA);
                } else {
                    takePhoto();
                }
            }
        });

    }

    /**
     * The 1001 request code is passed through to the callback but is not read there.
     */
    private void takePhoto() {
        GalleryFinal.openGallerySingle(1001, mOnHanlderResultCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_add_car;
    }

    /**
     * Starts loading the vehicle type list, binds the submit button to the chained upload, and
     * builds the vehicle type popup on its first open.
     */
    @Override
    protected void setData() {
        getAllCarType();
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the local path of the first photo; the validation inside UploadImage2
                // decides whether any upload happens.
                UploadImage2(driverLicensePic);
            }
        });
        tv_chexing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carTypeLengthWindow == null) {
                    carTypeLengthWindow = new CarTypeLengthWindow1(mContext);
                    carTypeLengthWindow.setClickListener(new CarTypeLengthWindow1.SortItemClickListener() {
                        @Override
                        public void onSortItemClick(SendSupplyModel sendSupplyModel) {
                            // The popup's pick is copied into the fields first, then checked, so a
                            // rejected pick still overwrites the earlier values and leaves the
                            // popup open.
                            vehicleType = sendSupplyModel.getVehicleTypeId() + "";
                            vehicleName = sendSupplyModel.getVehicleTypeName();
                            vehicleLength = sendSupplyModel.getVehicleLength();
                            vehicleHeight = sendSupplyModel.getVehicleHeight();
                            vehicleLoad = sendSupplyModel.getVehicleweight();
                            if (vehicleType.equals("")) {
                                showToast("请选择车辆类型");
                                return;
                            }
                            if (vehicleLoad.equals("")) {
                                showToast("请输入载重");
                                return;
                            }
                            if (vehicleLength.length() == 0) {
                                showToast("请选择车长");
                                return;
                            }
                            if (vehicleHeight.length() == 0) {
                                showToast("请选择车高");
                                return;
                            }
                            // Summary as load, name, length and height. For example, load "10",
                            // length "9.6" and height "2.5" give "10吨/<name>/9.6/2.5".
                            setText(R.id.tv_chexing, vehicleLoad + "吨/" + vehicleName + "/" + vehicleLength + "/" + vehicleHeight);
                            carTypeLengthWindow.dismiss();
                        }
                    });


                    carTypeLengthWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            maskView.setVisibility(View.GONE);
                        }
                    });
                }
                // The mask is shown with each open and hidden by the dismiss listener, which is
                // attached only once when the popup is created.
                maskView.setVisibility(View.VISIBLE);
                carTypeLengthWindow.showAsDropDown(ll_vehicleType);
            }
        });
    }

    /**
     * ButterKnife routes clicks on the three bound views here, and each case opens a different
     * picker.
     */
    @OnClick({R.id.tv_addRoute, R.id.tv_zhudian, R.id.ll_chepai})
    @Override
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_addRoute:
                // A new route dialog on each tap. It cannot be cancelled, so it closes only
                // through its own buttons.
                AddRouteDialog addDialog = new AddRouteDialog(mActivity);
                addDialog.setCancelable(false);
                addDialog.show();
                // The route is built later from these two text views, so whatever they show when
                // the right button is pressed becomes the route's place names.
                final TextView tv_loadplace = addDialog.findViewById(R.id.tv_loadplace);

                final TextView tv_unloadplace = addDialog.findViewById(R.id.tv_unloadplace);
                addDialog.setOnloadplaceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The address popups outlive the route dialog and are reused; only their
                        // result listener is set again on each open.
                        if (loadPlacedialog == null) {
                            loadPlacedialog = new SsAddressDialog(mActivity);
                        }
                        loadPlacedialog.setFocusable(false);
                        loadPlacedialog.setOutsideTouchable(false);
                        loadPlacedialog.showAsBottom(tv_loadplace);
                        loadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                            @Override
                            public void textback(String name, String code, String id) {
                                // The shown text joins name and code with "/"; the id is kept
                                // apart in placeloadCode and sent as the place code.
                                String place = name + "/" + code;
                                placeloadCode = id;
                                addDialog.setloadplacerText(place);
                                loadPlacedialog.dismiss();
                            }
                        });
                    }
                });
                addDialog.setOnunloadplaceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (unloadPlacedialog == null) {
                            unloadPlacedialog = new SsAddressDialog(mActivity);
                        }
                        unloadPlacedialog.setOutsideTouchable(false);
                        unloadPlacedialog.showAsBottom(tv_loadplace);
                        unloadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                            @Override
                            public void textback(String name, String code, String id) {
                                String place = name + "/" + code;
                                unplaceloadCode = id;
                                addDialog.setunloadplacerText(place);
                                unloadPlacedialog.dismiss();

                            }
                        });
                    }
                });
                // Closes the dialog and appends a route without checking that the places were
                // chosen, then shows the grid.
                addDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addDialog.dismiss();
                        VehicleRegularRoute vehicleRegularRoute = new VehicleRegularRoute();
                        vehicleRegularRoute.setDeparturePlace(tv_loadplace.getText().toString());
                        vehicleRegularRoute.setDeparturePlaceCode(placeloadCode);
                        vehicleRegularRoute.setDestinationPlace(tv_unloadplace.getText().toString());
                        vehicleRegularRoute.setDestinationPlaceCode(unplaceloadCode);
                        list.add(vehicleRegularRoute);
                        adapter.notifyDataSetChanged();
                        grid.setVisibility(View.VISIBLE);
                        // Hiding the add button at three routes is what limits list to three
                        // through this screen.
                        if (list.size() == 3) {
                            tv_addRoute.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.tv_zhudian:
                if (xsAddressDialog == null) {
                    xsAddressDialog = new XsAddressDialog1(mActivity);
                }
                xsAddressDialog.setFocusable(false);
                xsAddressDialog.setOutsideTouchable(false);
                xsAddressDialog.showAsDropDown(ll_vehicleType);
                xsAddressDialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String province, String city, String county, PrinceAndCityCodeBean value) {
                        // For example, picks "A", "B" and "C" give "A/B/C", which is shown and
                        // kept in zhudian.
                        String zd = province + "/" + city + "/" + county;
                        zhudian = zd;
                        setText(R.id.tv_zhudian, zd);
                        xsAddressDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_chepai:
                dingjinSyleWindow();
                break;

        }
    }

    /**
     * Second upload step, reached only from UploadImage2's success path. On status 0 it stores the
     * returned key and starts the final submit.
     */
    private void UploadImage(String path) {

        showProgressDialog("正在上传");

        Map<String, File> map = new HashMap<>();
        File userAvatar = new File(path);
        // The part name comes from the current time in milliseconds, e.g. 1700000000000.jpg; the
        // field name is "file".
        map.put(System.currentTimeMillis() + ".jpg", userAvatar);
        OkHttpUtils.post()
                .url("https://api.freight.example/App-qiniuAccountcloud/uploadDrivingLicensePic")
                .files("file", map)
                .id(2)
                .build()
                .execute(new GenericsCallback<PicUploadBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("上传失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(PicUploadBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        // The server message is shown whether or not the call worked; only status
                        // 0 moves the chain forward.
                        if (response.getStatus() == 0) {
                            drivingLicensePic = response.getValue().getImgkey();
                            getData();
                        }
                    }
                });

    }

    // Validates the form, uploads the driver licence, then the driving licence, then submits
    private void UploadImage2(final String path) {
        // The checks run in a fixed order and stop at the first failure. None of them reach the
        // network, so nothing is uploaded until the whole form passes.
        if (driverLicensePic.equals("")) {
            showToast("请上传驾驶证");
            return;
        }

        if (drivingLicensePic.length() == 0) {
            showToast("请上传行驶证");
            return;
        }
        if (TextUtils.isEmpty(getTextStr(R.id.et_name))) {
            showToast("请输入司机姓名");
            return;
        }
        if (TextUtils.isEmpty(getTextStr(R.id.et_num))) {
            showToast("请添加车牌号码");
            return;
        }
        if (TextUtils.isEmpty(getTextStr(R.id.tv_chepai))) {
            showToast("请添加车牌号码");
            return;
        }
        // The typed part must be exactly 6 characters. The tv_chepai text is checked only for
        // being non-empty and is later put in front of it.
        if (getTextStr(R.id.et_num).length() != 6) {
            showToast("请添加正确的车牌号码");
            return;
        }
        if (TextUtils.isEmpty(getTextStr(R.id.et_phone))) {
            showToast("请输入手机号");
            return;
        }
        // The phone check is on length only: 11 characters, with no check of what they are.
        if (getTextStr(R.id.et_phone).length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        if (zhudian.length() == 0) {
            showToast("请输入驻点城市");
            return;
        }
        if (list.size() == 0) {
            showToast("请输入常跑路线");
            return;
        }
        if (vehicleType.equals("")) {
            showToast("请选择车辆类型");
            return;
        }

        if (vehicleLoad.length() == 0) {
            showToast("请输入载重");
            return;
        }
        if (vehicleLength.length() == 0) {
            showToast("请选择车长");
            return;
        }
        if (vehicleHeight.length() == 0) {
            showToast("请选择车高");
            return;
        }

        // From here the first photo is uploaded. Its key replaces driverLicensePic before
        // drivingLicensePic, still a local path, is handed to UploadImage.
        showProgressDialog("正在上传");
        Map<String, File> map = new HashMap<>();
        File userAvatar = new File(path);
        map.put(System.currentTimeMillis() + ".jpg", userAvatar);
        OkHttpUtils.post()
                .url("https://api.freight.example/App-qiniuAccountcloud/uploadDriverLicensePic")
                .files("file", map)
                .id(2)
                .build()
                .execute(new GenericsCallback<PicUploadBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("上传失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(PicUploadBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            driverLicensePic = response.getValue().getImgkey();
                            UploadImage(drivingLicensePic);
                        }
                    }
                });

    }

    /**
     * Opens the plate keyboard popup. The popup is built once, but the three grid adapters and the
     * clear and finish listeners are set again on each open.
     */
    private void dingjinSyleWindow() {
        if (dingdialog == null) {
            dingdialog = new BasePopuWindow(this, R.layout.dialog_chepai);
            dingdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The alpha is set again on each open, so the dim effect returns every time the popup is
        // reopened.
        dingdialog.setBackgroundAlpha(0.8f);
        dingdialog.showAsBottom(ll_chepai);
        final MyGridView grid_chepai = dingdialog.getContentView().findViewById(R.id.grid_chepai);
        // Clears only the typed part; the text in tv_chepai chosen from the first grid stays as it
        // is.
        dingdialog.getContentView().findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chepai = "";
                setText(R.id.et_num, chepai);
            }
        });
        dingdialog.getContentView().findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingdialog.dismiss();
            }
        });
        MyGridView grid_shuzi = dingdialog.getContentView().findViewById(R.id.grid_shuzi);
        MyGridView grid_zimu = dingdialog.getContentView().findViewById(R.id.grid_zimu);
        // Tapping a cell in this grid replaces tv_chepai with that DefaultData.chepai entry rather
        // than adding to it.
        grid_chepai.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.chepai.length;
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.chepai[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text2, null);
                }
                TextView tv_name = convertView.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.chepai[position]);
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setText(R.id.tv_chepai, DefaultData.chepai[position]);
                    }
                });
                return convertView;
            }
        });
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.shuzi.length;
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.shuzi[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text2, null);
                }
                TextView tv_name = convertView.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.shuzi[position]);
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keys append with no length limit; the 6-character rule is enforced only
                        // when the form is submitted.
                        chepai += "" + DefaultData.shuzi[position];
                        setText(R.id.et_num, chepai);

                    }
                });
                return convertView;
            }
        });
        grid_zimu.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.zimu.length;
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.zimu[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text2, null);
                }
                TextView tv_name = convertView.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.zimu[position]);
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chepai += "" + DefaultData.zimu[position];
                        setText(R.id.et_num, chepai);

                    }
                });
                return convertView;
            }
        });
    }


    /**
     * Reads the activity's list directly, so it only shows changes after notifyDataSetChanged.
     */
    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            // Each route is shown as "departure--destination" using the place texts taken from the
            // route dialog.
            tv_name.setText(list.get(position).getDeparturePlace() + "--" + list.get(position).getDestinationPlace());
            return convertView;
        }
    }

    /**
     * Loads the vehicle type list into listcar. A failure shows a toast and changes nothing else.
     */
    private void getAllCarType() {
        OkHttpUtils.get().url("https://api.freight.example/App-vehicles/getAllVehicleTypes")
                .id(2)
                .build()
                .execute(new GenericsCallback<GetAllCarTypeBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取车辆类型失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(GetAllCarTypeBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            listcar = response.getValue();


                        }
                    }
                });
    }

    /**
     * Final step, run after both image keys are stored. It builds the record from the form and the
     * fields, then posts it as JSON with the saved token.
     */
    private void getData() {
        showProgressDialog("正在提交");
        AddCookedCarBean bodyPar = new AddCookedCarBean();

        bodyPar.setOwnerName(getTextStr(R.id.et_name));
        // The licence number is the tv_chepai text followed by the 6 typed characters.
        bodyPar.setLicenseNum(getTextStr(R.id.tv_chepai) + getTextStr(R.id.et_num));
        bodyPar.setOwnerPhoneNum(getTextStr(R.id.et_phone));
        bodyPar.setStagnationCity(zhudian);
        bodyPar.setRemarks(getTextStr(R.id.et_remarks));
        // These strings come from the type popup and must parse as numbers; otherwise a
        // NumberFormatException is thrown here, before the request is built.
        bodyPar.setVehicleType(Integer.parseInt(vehicleType));
        bodyPar.setVehicleSort("普通车");
        bodyPar.setVehicleHeight(Float.parseFloat(vehicleHeight));
        bodyPar.setVehicleLength(Float.parseFloat(vehicleLength));
        bodyPar.setVehicleLoad(Float.parseFloat(vehicleLoad));
        bodyPar.setVehicleReview(2);
        bodyPar.setDriverLicensePic(driverLicensePic);
        bodyPar.setDrivingLicensePic(drivingLicensePic);
        bodyPar.setRegularRoutes(list);
        // fastjson serialises the bean, including the route list, into the UTF-8 JSON body.
        RequestBody body = RequestBody.create(JSON.toJSONString(bodyPar), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为" + JSON.toJSONString(bodyPar));
        // The token is read from SharedPreferences under "djwyToken", with an empty string if it
        // was never saved.
        Request mRequest = new Request.Builder()
                .url("https://api.freight.example/App-vehicle/registVehicle")
                .header("djwyToken", (String) SPUtils.get(mContext, "djwyToken", ""))
                .post(body)
                .build();
        // The OkHttp callbacks run on a background thread, so the UI work below is posted back to
        // the main thread.
        OkHttpUtil.getInstance().newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string once and parsed as a ResponseModel with a String
                // value; only the message and status are used.
                final ResponseModel responseModel = JSON.parseObject(response.body().string(), new TypeReference<ResponseModel<String>>(ResponseModel.class) {
                });
                // The dialog is hidden and the server message is shown whatever the status is.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        showToast(responseModel.getMessage());
                    }
                });
                // Status 0 counts as success here, as in the other calls, and closes the screen.
                if (responseModel.getStatus() == 0) {
                    finish();
                }
            }
        });
    }
}
