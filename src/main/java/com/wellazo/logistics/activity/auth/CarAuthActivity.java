/*
 * Collects a vehicle owner's details, two licence photos, a plate number, a base city, up to three
 * regular routes and a vehicle type, then validates them, uploads both photos and registers the
 * vehicle. Each photo tap records a target in `type` and opens the gallery; the pick is compressed
 * on a worker thread and handed to `handler`, which shows it and stores its local path. The submit
 * button runs UploadImage2, which validates the form and uploads the driver licence. On success
 * UploadImage uploads the second photo, and its success calls getData to post the JSON
 * registration. Popups and dialogs write into the string fields and `list`, which validation and
 * getData read back.
 */
package com.wellazo.logistics.activity.auth;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.bridarex.library.Http.builder.PostFormBuilder;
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
import com.wellazo.logistics.widget.CarTypeLengthWindowsingle;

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

/**
 * Form state lives in plain fields, and an empty string means "not chosen yet". Validation in
 * UploadImage2 tests these fields, apart from the name, plate and phone, which it reads from the
 * views.
 */
public class CarAuthActivity extends BaseActivity {
    @BindView(R.id.ll_scro)
    LinearLayout ll_scro;
    @BindView(R.id.grid)
    MyGridView grid;
    /**
     * Renders `list` as the route rows inside `grid`; it must be notified after each change to
     * `list`.
     */
    MyAdapter adapter;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.tv_zhudian)
    TextView tv_zhudian;
    XsAddressDialog1 xsAddressDialog;
    /**
     * Holds "province/city/area" text from the address popup. It stays empty until a pick, fails
     * validation while empty, and is sent as the stagnation city.
     */
    String zhudian = "";
    String Route = "";
    SsAddressDialog loadPlacedialog;
    SsAddressDialog unloadPlacedialog;
    String vehicleName = "";
    /**
     * Regular routes added through AddRouteDialog and sent as regularRoutes. The add button hides
     * when the size reaches three, and at least one route is required to submit.
     */
    List<VehicleRegularRoute> list = new ArrayList<>();
    /**
     * Type id kept as text. getData runs Integer.parseInt on it, so it must hold digits by the
     * time of submission.
     */
    String vehicleType = "";
    /**
     * Replaced by the server's list when getAllCarType gets status 0.
     */
    List<GetAllCarTypeBean.DataBean> listcar = new ArrayList<>();

    /**
     * These three are set only by the car-type popup and later parsed as floats in getData, so
     * "9.6" becomes 9.6f.
     */
    String vehicleLength = "";
    String vehicleHeight = "";
    String vehicleLoad = "";
    @BindView(R.id.tv_addRoute)
    TextView tv_addRoute;
    @BindView(R.id.ll_chepai)
    LinearLayout ll_chepai;
    @BindView(R.id.et_num)
    TextView et_num;
    @BindView(R.id.ll_vehicleType)
    LinearLayout ll_vehicleType;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_chexing)
    TextView tv_chexing;
    /**
     * Digits and letters tapped in the plate keyboard, mirrored into et_num. The province prefix
     * is kept separately in tv_chepai.
     */
    String chepai = "";
    @BindView(R.id.iv_jiashizheng)
    ImageView iv_jiashizheng;
    @BindView(R.id.iv_xingshizheng)
    ImageView iv_xingshizheng;
    int unusedIndexA = -1;
    int unusedIndexB = -1;
    int unusedIndexC = -1;
    @BindView(R.id.mask_view)
    View maskView;

    /**
     * Each holds the local compressed path after a pick, then the server image key once its upload
     * succeeds.
     */
    String driverLicensePic = "", drivingLicensePic = "";
    /**
     * 1 means the driver licence view and 2 the driving licence view. It is set before the gallery
     * opens and read by `handler` when compression finishes; 0 means no photo target.
     */
    int type = 0;
    /**
     * Written by the compression thread and read by `handler` on the main thread after message 1
     * arrives.
     */
    String imgpath = "";
    /**
     * These two codes come from the latest load and unload picks and are shared by every route
     * dialog. They are copied into a new route when it is confirmed.
     */
    String placeloadCode = "";
    String unplaceloadCode = "";
    /**
     * Overwritten in initData from the "vehicleReview" intent extra, which defaults to 0 when the
     * extra is absent.
     */
    int vehicleReview = 2;
    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_add_car;
    }

    /**
     * Plate keyboard popup, created on first use and reused afterwards.
     */
    BasePopuWindow dingdialog;

    /**
     * Car-type popup, created on the first tap of tv_chexing and reused afterwards.
     */
    CarTypeLengthWindowsingle carTypeLengthWindow;

    @Override
    protected void initData() {
        setHeaderMidTitle("车主车辆认证");
        // The caller passes the review state, and it is sent unchanged as vehicleReview.
        vehicleReview = getIntent().getIntExtra("vehicleReview", 0);
        adapter = new MyAdapter();
        grid.setAdapter(adapter);
        // `type` is set before the permission check so the later result lands in the right view.
        // When camera permission is missing, this tap only requests it and does not call
        // takePhoto, so the user must tap again.
        findViewById(R.id.iv_jiashizheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                PermissionsChecker checker = new PermissionsChecker(mContext);
                if (checker.lacksPermissions(Manifest.permission.CAMERA)) {
                    requestPermissions(Manifest.permission.CAMERA);
                } else {
                    takePhoto();
                }

            }
        });
        // Same flow as the driver licence tap, aimed at the driving licence view with `type` = 2.
        findViewById(R.id.iv_xingshizheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                PermissionsChecker checker = new PermissionsChecker(mContext);
                if (checker.lacksPermissions(Manifest.permission.CAMERA)) {
                    requestPermissions(Manifest.permission.CAMERA);
                } else {
                    takePhoto();
                }

            }
        });
    }


    /**
     * Opens single-photo selection with request code 1001. The result arrives in
     * mOnHanlderResultCallback.
     */
    private void takePhoto() {
        GalleryFinal.openGallerySingle(1001, mOnHanlderResultCallback);
    }

    /**
     * Receives the gallery result; only the first photo in the list is used.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {


            // A null or empty result does nothing, so the previous picture and path stay in place.
            if (resultList != null && resultList.size() != 0) {
                // Compression runs off the main thread, and the view update goes back through
                // `handler` because views may only be touched on the main thread.
                new Thread() {
                    public void run() {
                        super.run();
                        PhotoInfo path = resultList.get(0);
                        // If the photo has no path, no message is sent and the form is left
                        // unchanged.
                        if (path.getPhotoPath() != null) {
                            imgpath= BitmapUtils.getCompressImagePath(mContext,path.getPhotoPath());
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
     * This handler is created while the activity is built, so it uses the main thread's looper. It
     * ignores msg.what and decides the target from `type`.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With `type` 0 nothing is shown or stored.
            if (type == 1) {
                setViewVisiable(R.id.tv1, View.GONE);
                // Hides the placeholder label, shows the compressed local image, and keeps its
                // path for the later upload.
                imageManager.loadUrlImage(CarAuthActivity.this.imgpath, iv_jiashizheng);
                driverLicensePic = CarAuthActivity.this.imgpath;
            } else if (type == 2) {
                setViewVisiable(R.id.tv2, View.GONE);
                imageManager.loadUrlImage(CarAuthActivity.this.imgpath, iv_xingshizheng);
                drivingLicensePic = CarAuthActivity.this.imgpath;
            }
        }
    };

    /**
     * Uploads the file at `path` to the driving-licence endpoint as the multipart field "file".
     * The file name is the current time in milliseconds plus ".jpg". It is the second step of
     * submission, started by UploadImage2 once the driver licence upload succeeds.
     */
    private void UploadImage(String path) {
        showProgressDialog("正在上传");
        Map<String, File> map = new HashMap<>();
        map.put(System.currentTimeMillis() + ".jpg", new File(path));

        PostFormBuilder build = OkHttpUtils
                .post()
                .url("https://api.freight-app.example/App-qiniuAccountcloud/uploadDrivingLicensePic");
        build
                .files("file", map)
                .id(2)
                .build()
                .execute(new GenericsCallback<PicUploadBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network or parse error the chain stops here and the registration is
                        // not sent.
                        showToast("上传失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(PicUploadBean response, int id) {
                        hintProgressDialog();
                        // The server message is shown whatever the status; only status 0
                        // continues.
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            // Swaps the local path for the returned key. getData runs only after
                            // this, so both picture fields then hold keys.
                            drivingLicensePic = response.getValue().getImgkey();
                            getData();
                        }
                    }
                });
    }

    /**
     * 校验表单后先上传驾驶证，成功后再上传行驶证并提交
     */
    private void UploadImage2(String path) {
        // Each check shows its own message and returns, so the first failing field stops
        // everything before any upload starts.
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
        // The typed part of the plate must be exactly six characters. With a one-character prefix
        // in tv_chepai, "A12345" passes but "A1234" does not.
        if (getTextStr(R.id.et_num).length() != 6) {
            showToast("请添加正确的车牌号码");
            return;
        }
        if (TextUtils.isEmpty(getTextStr(R.id.et_phone))) {
            showToast("请输入手机号");
            return;
        }
        // Only the length is checked, so any 11 characters pass.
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
        // These four values are filled only by the car-type popup in setData.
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
        // Reached only when every check passes. `path` is the local driver licence file chosen
        // earlier.
        showProgressDialog("正在上传");
        Map<String, File> map = new HashMap<>();
        map.put(System.currentTimeMillis() + ".jpg", new File(path));

        PostFormBuilder build = OkHttpUtils
                .post()
                .url("https://api.freight-app.example/App-qiniuAccountcloud/uploadDriverLicensePic");
        build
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
                            // Replaces the local path with the server key before the next upload
                            // starts.
                            driverLicensePic = response.getValue().getImgkey();
                            // drivingLicensePic still holds the local compressed path here, so it
                            // is the file passed to the second upload.
                            UploadImage(drivingLicensePic);
                        }
                    }
                });
    }

    /**
     * 点击车牌号码
     */
    private void dingjinSyleWindow() {
        // The popup is created once, but its listeners and adapters below are attached again on
        // every show and replace the earlier ones.
        if (dingdialog == null) {
            dingdialog = new BasePopuWindow(this, R.layout.dialog_chepai);
            dingdialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dingdialog.setBackgroundAlpha(0.8f);
        dingdialog.showAsBottom(ll_chepai);
        final MyGridView grid_chepai = dingdialog.getContentView().findViewById(R.id.grid_chepai);
        dingdialog.getContentView().findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the typed part; the province prefix in tv_chepai stays.
                chepai = "";
                setText(R.id.et_num, chepai);
            }
        });
        dingdialog.getContentView().findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dingdialog.dismiss();

            }
        });
        final MyGridView grid_shuzi = dingdialog.getContentView().findViewById(R.id.grid_shuzi);
        final MyGridView grid_zimu = dingdialog.getContentView().findViewById(R.id.grid_zimu);
        // Province prefix grid. A tap replaces tv_chepai rather than appending to it.
        grid_chepai.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.chepai.length;
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.chepai[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int position, View view, ViewGroup viewGroup) {
                // Reuses a recycled row when the grid supplies one and inflates a new row
                // otherwise.
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_text2, null);

                }
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.chepai[position]);
                // The listener is set on every getView call, so a recycled row gets the position
                // it now shows.
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setText(R.id.tv_chepai, DefaultData.chepai[position]);
                    }
                });

                return view;
            }
        });
        // Digit grid. Each tap appends to `chepai` with no length cap here; the six-character rule
        // is applied only at submission.
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.shuzi.length;
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.shuzi[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int position, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_text2, null);

                }
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.shuzi[position]);
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        chepai += DefaultData.shuzi[position];
                        setText(R.id.et_num, chepai);
                    }
                });

                return view;
            }
        });
        // Letter grid, appending in the same way as the digit grid.
        grid_zimu.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.zimu.length;
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.zimu[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int position, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_text2, null);

                }
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.zimu[position]);
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        chepai += DefaultData.zimu[position];
                        setText(R.id.et_num, chepai);
                    }
                });

                return view;
            }
        });
    }

    @Override
    protected void setData() {
        // Loads the vehicle types from the server as soon as the data setup runs.
        getAllCarType();
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the local driver licence path, which UploadImage2 uploads after
                // validation.
                UploadImage2(driverLicensePic);
            }
        });
        tv_chexing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup and its listeners are built once on the first tap.
                if (carTypeLengthWindow == null) {
                    carTypeLengthWindow = new CarTypeLengthWindowsingle(mContext);
                    carTypeLengthWindow.setClickListener(new CarTypeLengthWindowsingle.SortItemClickListener() {
                        @Override
                        public void onSortItemClick(SendSupplyModel sendSupplyModel) {
                            // The fields are assigned before the checks, so a selection that is
                            // rejected still overwrites the stored values and leaves the popup
                            // open.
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
                            // Load "10", name "X", length "9.6" and height "2.5" display as
                            // "10吨/X/9.6/2.5".
                            setText(R.id.tv_chexing, vehicleLoad + "吨/" + vehicleName + "/" + vehicleLength + "/" + vehicleHeight);
                            carTypeLengthWindow.dismiss();
                        }
                    });
                    // The mask is hidden whenever the popup closes, however it is dismissed.
                    carTypeLengthWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            maskView.setVisibility(View.GONE);
                        }
                    });
                }
                // The dim mask is shown before each showing and hidden again by the dismiss
                // listener.
                maskView.setVisibility(View.VISIBLE);
                carTypeLengthWindow.showAsDropDown(ll_vehicleType);
            }
        });
    }

    @Override
    @OnClick({R.id.ll_chepai, R.id.tv_addRoute, R.id.tv_zhudian})
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.ll_chepai:
                dingjinSyleWindow();
                break;
            case R.id.tv_addRoute:
                // A new route dialog is built on each tap and cannot be cancelled by back or
                // outside touch. Its text views are looked up after show().
                final AddRouteDialog addDialog = new AddRouteDialog(mActivity);
                addDialog.setCancelable(false);
                addDialog.show();
                final TextView tv_loadplace = addDialog.findViewById(R.id.tv_loadplace);
                final TextView tv_unloadplace = addDialog.findViewById(R.id.tv_unloadplace);
                addDialog.setOnloadplaceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The departure picker is shared across route dialogs and created once.
                        if (loadPlacedialog == null) {
                            loadPlacedialog = new SsAddressDialog(mActivity);
                        }
                        loadPlacedialog.setFocusable(false);
                        loadPlacedialog.setOutsideTouchable(false);
                        loadPlacedialog.showAsBottom(tv_loadplace);
                        loadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                            @Override
                            public void textback(String provicePost, String cityPost, String placeloadCode) {
                                String te = provicePost + "/" + cityPost;
                                // The picked code is stored on the activity, and the display text
                                // goes into the dialog.
                                CarAuthActivity.this.placeloadCode = placeloadCode;
                                addDialog.setloadplacerText(te);
                                loadPlacedialog.dismiss();
                            }
                        });
                    }
                });
                addDialog.setOnunloadplaceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The destination picker is also shared and created once.
                        if (unloadPlacedialog == null) {
                            unloadPlacedialog = new SsAddressDialog(mActivity);
                        }
                        unloadPlacedialog.setOutsideTouchable(false);
                        unloadPlacedialog.showAsBottom(tv_loadplace);
                        unloadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                            @Override
                            public void textback(String provicePost, String cityPost, String unplaceloadCode) {
                                String te = provicePost + "/" + cityPost;
                                // Saved for the route built when this dialog is confirmed.
                                CarAuthActivity.this.unplaceloadCode = unplaceloadCode;
                                addDialog.setunloadplacerText(te);
                                unloadPlacedialog.dismiss();
                            }
                        });
                    }
                });
                // Builds the route from the dialog's texts and the stored codes. If no new pick
                // was made in this dialog, those codes are the ones from an earlier pick.
                addDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addDialog.dismiss();
                        VehicleRegularRoute route = new VehicleRegularRoute();
                        route.setDeparturePlace(tv_loadplace.getText().toString());
                        route.setDeparturePlaceCode(placeloadCode);
                        route.setDestinationPlace(tv_unloadplace.getText().toString());
                        route.setDestinationPlaceCode(unplaceloadCode);
                        list.add(route);
                        adapter.notifyDataSetChanged();
                        // The grid shows once the first route exists.
                        grid.setVisibility(View.VISIBLE);
                        // At three routes the add button hides, which keeps the list at three.
                        if (list.size() == 3) {
                            tv_addRoute.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.tv_zhudian:


                // The base city picker is created once and shown under the vehicle type row.
                if (xsAddressDialog == null) {
                    xsAddressDialog = new XsAddressDialog1(mActivity);
                }
                xsAddressDialog.setFocusable(false);
                xsAddressDialog.setOutsideTouchable(false);
                xsAddressDialog.showAsDropDown(ll_vehicleType);
                xsAddressDialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String provicePost, String cityPost, String areaPost, PrinceAndCityCodeBean model) {
                        // Joined with slashes into "province/city/area" text, such as "P/C/A".
                        zhudian = provicePost + "/" + cityPost + "/" + areaPost;
                        setText(R.id.tv_zhudian, zhudian);
                        xsAddressDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Fetches all vehicle types. Only status 0 replaces listcar, and on error the user sees a
     * retry message.
     */
    private void getAllCarType() {
        OkHttpUtils
                .get()
                .url("https://api.freight-app.example/App-vehicles/getAllVehicleTypes")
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
     * Shows each regular route as "departure--destination", read live from `list`.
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

                // Inflates a row only when no recycled view is supplied.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            tv_name.setText(list.get(position).getDeparturePlace() + "--" + list.get(position).getDestinationPlace());
            return convertView;
        }

    }

    /**
     * Final step, reached after both uploads succeed, so both picture fields hold server keys. It
     * posts the whole form as JSON.
     */
    private void getData() {
        showProgressDialog("正在提交");
        AddCookedCarBean bean = new AddCookedCarBean();
        bean.setOwnerName(getTextStr(R.id.et_name));
        // The full plate is the province prefix followed by the six typed characters.
        bean.setLicenseNum(getTextStr(R.id.tv_chepai) + getTextStr(R.id.et_num));
        bean.setOwnerPhoneNum(getTextStr(R.id.et_phone));
        bean.setStagnationCity(zhudian);
        bean.setRemarks(getTextStr(R.id.et_remarks));
        // The parse calls throw NumberFormatException for non-numeric text. Validation guarantees
        // only that these fields are non-empty.
        bean.setVehicleType(Integer.parseInt(vehicleType));
        // The vehicle sort is always this fixed value.
        bean.setVehicleSort("普通车");
        bean.setVehicleHeight(Float.parseFloat(vehicleHeight));
        bean.setVehicleLength(Float.parseFloat(vehicleLength));
        bean.setVehicleLoad(Float.parseFloat(vehicleLoad));
        bean.setVehicleReview(vehicleReview);
        bean.setDriverLicensePic(driverLicensePic);
        bean.setDrivingLicensePic(drivingLicensePic);
        bean.setRegularRoutes(list);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        // fastjson serialises the bean, including the route list, into the request body.
        RequestBody body = RequestBody.create(JSON.toJSONString(bean), mediaType);
        LogUtils.i("数据为" + JSON.toJSONString(bean));
        // The token comes from SharedPreferences under "djwyToken", with an empty default.
        Request request = new Request.Builder()
                .url("https://api.freight-app.example/App-vehicle/registVehicle")
                .header("djwyToken", (String) SPUtils.get(mContext, "djwyToken", ""))
                .post(body)
                .build();
        // Runs asynchronously on OkHttp's own thread, not the main thread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parses the body as a ResponseModel holding a String value.
                final ResponseModel responseModel = JSON.parseObject(response.body().string(), new TypeReference<ResponseModel<String>>(ResponseModel.class) {
                });
                // Dialog and toast work is posted to the main thread because this callback runs on
                // a background thread.
                CarAuthActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        showToast(responseModel.getMessage());
                    }
                });
                // The screen closes only on status 0; on any other status the form stays open.
                if (responseModel.getStatus() == 0) {
                    finish();
                }
            }
        });
    }

}
