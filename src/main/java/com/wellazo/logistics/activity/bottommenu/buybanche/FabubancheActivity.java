/*
 * Form screen for publishing a vehicle listing, which fills in its fields through several pickers
 * and then posts them in one request. A shared date picker fills two date rows, and a
 * province/city/district picker sets the location. The brand selection activity reports back
 * through onActivityResult. Grid popups store 1-based indexes in int fields, where 0 means nothing
 * chosen. A photo from GalleryFinal is compressed on a worker thread and handed to the main thread
 * through handler, which uploads it and keeps the returned key in pictureKey. addSecondCar checks
 * the required fields in a fixed order, posts the form and closes the screen when the server
 * answers with status 0.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.bottommenu.second.PinpaiSelectActivtiy;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.PicUploadBean;
import com.wellazo.logistics.model.PinpaiSelectBean;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.DateUtil;
import com.wellazo.logistics.util.DefaultData;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity state lives in plain fields that the click handlers, picker callbacks and upload
 * callbacks write, and that addSecondCar later reads.
 */
public class FabubancheActivity extends BaseActivity {
    BasePopuWindow paifangdialog;
    BasePopuWindow banchedialog;
    BasePopuWindow banchelengthdialog;
    BasePopuWindow qudongdialog;
    TimePickerView beginTime;
    @BindView(R.id.tv_paifang)
    public TextView tv_paifang;
    @BindView(R.id.tv_qudong)
    public TextView tv_qudong;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.rb_true)
    RadioButton rb_true;


    /**
     * Selection fields start at 0, and pickers only ever store 1 or more (an index + 1 or a brand
     * id). addSecondCar treats 0 in head_brand, head_emissionStandard and head_driveForm as not
     * yet chosen.
     */
    int head_brand = 0;
    int head_driveForm = 0;
    int head_emissionStandard = 0;
    int flatbed_brand = 0;
    int tv_banchetype = 0;
    /**
     * Filled with the district id by the city picker. It stays empty until a location is picked.
     */
    String locationCode = "";
    /**
     * Read from the launching intent in setData and passed through unchanged as the "type" request
     * parameter.
     */
    String type = "";
    /**
     * Stays empty until an upload returns status 0. addSecondCar refuses to submit while it is
     * empty.
     */
    String pictureKey = "";
    /**
     * Written by the compression thread and then read on the main thread when handler receives its
     * message.
     */
    String imgpath = "";
    int flatbed_type = 0;//板车类型

    @Override
    protected int getLayoutId() {
        return R.layout.acitvity_secondcar_fabu;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("发布" + getIntent().getStringExtra("title"));
    }

    @Override
    protected void setData() {
        // The picker is built here so that beginTime already exists when a date row is tapped,
        // because setOnclick calls beginTime.show without a null check.
        init();
        type = getIntent().getStringExtra("type");

    }

    public void init() {
        //时间选择器
        beginTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.zhsj_rl:
                        setText(R.id.tv_shangpaiTime, DateUtil.getStringDateByType(date, "yyyy-MM-dd"));
                        break;
                    case R.id.ll_banche_time:
                        setText(R.id.tv_banche_time, DateUtil.getStringDateByType(date, "yyyy-MM-dd"));
                        break;
                    default:
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    @Override
    @OnClick({R.id.tv_confirm, R.id.zhsj_rl, R.id.tv_address, R.id.tv_chetou, R.id.tv_banche, R.id.ll_banche_time, R.id.tv_paifang, R.id.tv_qudong, R.id.iv_logo, R.id.tv_banchelength, R.id.tv_banchetype})
    public void setOnclick(View v) {
        // One handler for every id listed in @OnClick. The two date rows share a case, and each
        // popup has its own builder method.
        switch (v.getId()) {
            case R.id.tv_confirm:
                addSecondCar();
                break;

            case R.id.zhsj_rl:
            case R.id.ll_banche_time:
                // Passing the tapped view is what lets onTimeSelect tell the two date rows apart.
                beginTime.show(v);
                break;
            case R.id.tv_address: {
                // A fresh picker is created and configured on every tap, showing province, city
                // and district levels.
                JDCityPicker cityPicker = new JDCityPicker();
                JDCityConfig config = new JDCityConfig.Builder().build();
                config.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                //注意：使用的是JDCityPicker
                cityPicker.init(mContext);
                cityPicker.setConfig(config);
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        //返回结果
                        //ProvinceBean 省份信息
                        //CityBean     城市信息
                        //DistrictBean 区县信息
                        LogUtils.i("城市选择结果：\n" + province.getName() + "(" + province.getId() + ")" + "\n" +
                                city.getName() + "(" + city.getId() + ")" + "\n" +
                                district.getName() + "(" + district.getId() + ")");
                        // locationCode always takes the district id, whatever name is shown. The
                        // shown text is what is later sent as "location".
                        locationCode = district.getId();

                        // For the four names listed here, the city name is displayed. For any
                        // other selection, the province name is displayed instead. For example, a
                        // district under 上海市 shows 上海市, while a district in any other city shows
                        // its province.
                        if (city.getName().equals("北京市") || city.getName().equals("天津市") || city.getName().equals("上海市")
                                || city.getName().equals("重庆市")) {
                            setText(R.id.tv_address, city.getName());
                        } else {
                            setText(R.id.tv_address, province.getName());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                cityPicker.showCityPicker();
            }
            break;
            case R.id.tv_chetou: {
                //车头品牌
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "1");
                startActivityForResult(PinpaiSelectActivtiy.class, bundle1, 1);
            }
            break;
            case R.id.tv_banche: {
                //板车品牌
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "2");
                startActivityForResult(PinpaiSelectActivtiy.class, bundle1, 2);
            }

            break;
            case R.id.tv_paifang:
                //选择排放标准
                paifangSyleWindow();
                break;
            case R.id.tv_qudong:
                //选择驱动
                qudongSyleWindow();
                break;
            case R.id.tv_banchetype:
                bancheSyleWindow();
                break;
            case R.id.tv_banchelength:
                banchelenthSyleWindow();
                break;
            case R.id.iv_logo:
                // When camera permission is missing, this tap only requests it. takePhoto1 runs on
                // this tap only when the permission is already held.
                PermissionsChecker permissionsChecker=new PermissionsChecker(mContext);
                if (permissionsChecker.lacksPermissions(Manifest.permission.CAMERA)){
                    requestPermissions(Manifest.permission.CAMERA);
                }else {
                    takePhoto1();
                }
                break;
            default:
                break;
        }
    }


    private void takePhoto1() {
        // Opens a single-photo picker with request code 1001, and the outcome arrives in
        // mOnHanlderResultCallback.
        GalleryFinal.openGallerySingle(1001, mOnHanlderResultCallback);
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
            // A null or empty result list is ignored. Otherwise only the first photo is used.
            if (resultList != null && resultList.size() != 0) {
                // Compression runs on a separate thread. Uploading and touching the views is left
                // to handler, which runs on the thread that created it.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        PhotoInfo info = resultList.get(0);
                        // A photo without a path sends no message, so no upload happens and
                        // imgpath keeps its previous value.
                        if (info.getPhotoPath() != null) {
                            imgpath = BitmapUtils.getCompressImagePath(mContext, info.getPhotoPath());
                            // handleMessage does not look at the message code. Any message
                            // triggers an upload of the current imgpath.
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
     * Created with the no-argument constructor during field initialisation, so it is tied to the
     * looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            uploadSecondPic(imgpath);
        }
    };


    /**
     * 七牛图片上传
     *
     * @param piclist 本地图片路径
     */
    private void uploadSecondPic(String piclist) {
        showProgressDialog("正在上传logo图");
        Map<String, File> fileMap = new HashMap<>();
        File file = new File(piclist);
        String name = System.currentTimeMillis() + ".jpg";
        fileMap.put(name, file);
        OkHttpUtils.post().url("https://api.freight.example/App-qiniuAccountcloud/uploadUsedVehiclePic")
                .files("file", fileMap)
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
                        // Only status 0 stores the returned image key and shows the local
                        // compressed file in iv_logo. Any other status changes nothing except
                        // hiding the dialog, so an earlier successful key is kept.
                        if (response.getStatus() == 0) {
                            showToast(response.getMessage());
                            pictureKey = response.getValue().getImgkey();
                            imageManager.loadUrlImage(imgpath, iv_logo);
                        }
                    }
                });
    }

    /**
     * Each of the four grid popups is created once and reused, and every call shows it, retitles
     * it and sets a new adapter over its option list. Hiding ll_clear removes that part of the
     * shared dialog layout.
     */
    private void paifangSyleWindow() {
        if (paifangdialog == null) {
            paifangdialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            paifangdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        paifangdialog.setBackgroundAlpha(0.6f);//透明度
        paifangdialog.showAsBottom(tv_paifang);
        paifangdialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = paifangdialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("排放标准");
        MyGridView grid_shuzi = paifangdialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.paifang.length;
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.paifang[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    // Row views are reused when offered. The click listener is rebound on every
                    // call, so the captured i always matches the row's current position.
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.paifang[i]);
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index is stored 1-based so that 0 keeps meaning unset. For example,
                        // tapping the third entry (i = 2) stores 3.
                        head_emissionStandard = i + 1;
                        setText(R.id.tv_paifang, DefaultData.paifang[i]);
                        paifangdialog.dismiss();
                    }
                });
                return view;
            }
        });
    }

    private void bancheSyleWindow() {
        if (banchedialog == null) {
            banchedialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        banchedialog.setBackgroundAlpha(0.6f);//透明度
        // Anchored to tv_paifang, the same anchor the paifang popup uses.
        banchedialog.showAsBottom(tv_paifang);
        banchedialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = banchedialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("板车类型");
        MyGridView grid_shuzi = banchedialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.bancheType.size();
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.bancheType.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.bancheType.get(i));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setText(R.id.tv_banchetype, DefaultData.bancheType.get(i));
                        // Also 1-based: the first entry in bancheType gives flatbed_type = 1.
                        flatbed_type = i + 1;
                        banchedialog.dismiss();

                    }
                });
                return view;
            }
        });
    }

    private void banchelenthSyleWindow() {
        if (banchelengthdialog == null) {
            banchelengthdialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchelengthdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        banchelengthdialog.setBackgroundAlpha(0.6f);//透明度
        // Anchored to tv_paifang, like the other flatbed popup.
        banchelengthdialog.showAsBottom(tv_paifang);
        banchelengthdialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = banchelengthdialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("板车长度");
        MyGridView grid_shuzi = banchelengthdialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.flatbedLength.size();
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.flatbedLength.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.flatbedLength.get(i));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chosen length is only written into tv_banchelength. No field keeps
                        // it.
                        setText(R.id.tv_banchelength, DefaultData.flatbedLength.get(i));

                        banchelengthdialog.dismiss();

                    }
                });
                return view;
            }
        });
    }


    private void qudongSyleWindow() {
        if (qudongdialog == null) {
            qudongdialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            qudongdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        qudongdialog.setBackgroundAlpha(0.6f);//透明度
        // This popup is the only one here anchored to its own row, tv_qudong.
        qudongdialog.showAsBottom(tv_qudong);
        qudongdialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = qudongdialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("驱动形式");
        MyGridView grid_shuzi = qudongdialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.qudong.length;
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.qudong[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.qudong[i]);
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        head_driveForm = i + 1;
                        setText(R.id.tv_qudong, DefaultData.qudong[i]);
                        qudongdialog.dismiss();

                    }
                });
                return view;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null returned Intent, or a missing "data" extra when resultCode is 1 or 2, raises a
        // NullPointerException. The empty catch swallows it, so the form is left unchanged.
        try {
            PinpaiSelectBean.DataBean dataBean = (PinpaiSelectBean.DataBean) data.getSerializableExtra("data");
            // A resultCode of 1 fills the head brand and a resultCode of 2 fills the flatbed
            // brand. Each stores the brand id, which addSecondCar checks for head_brand only.
            if (resultCode == 1) {
                setText(R.id.tv_chetou, dataBean.getBrandName());
                head_brand = dataBean.getId();
            }
            if (resultCode == 2) {
                setText(R.id.tv_banche, dataBean.getBrandName());
                flatbed_brand = dataBean.getId();
            }
        } catch (NullPointerException e) {

        }

    }


    /**
     * The checks run in screen order, and the first one that fails shows its prompt and returns,
     * so at most one toast appears per tap. The request is built only after every check passes,
     * including a non-empty pictureKey from a finished upload.
     */
    public void addSecondCar() {
        if (head_brand == 0) {
            showToast("请选择车头品牌");
            return;
        }

        if (getTextStr(R.id.et_mali).length() == 0) {
            showToast("请输入马力");
            return;
        }
        if (head_emissionStandard == 0) {
            showToast("请选择排放标准");
            return;
        }
        if (head_driveForm == 0) {
            showToast("请选择驱动形式");
            return;
        }
        if (getTextStr(R.id.tv_shangpaiTime).length() == 0) {
            showToast("请选择车头上牌时间");
            return;
        }
        if (getTextStr(R.id.et_distance).length() == 0) {
            showToast("请输入行车公里数");
            return;
        }
        if (getTextStr(R.id.tv_address).length() == 0) {
            showToast("请选择车源所在地");
            return;
        }
        if (pictureKey.equals("")) {
            showToast("请上传车辆图片");
            return;
        }
        // Form-encoded post. The int fields are turned into strings by appending "", and the text
        // fields are sent as they are read from the views at this moment.
        OkHttpUtils.post().url("https://api.freight.example/App-vehicle/releaseUsedVehicle")
                .addParams("head_brand", head_brand + "")
                .addParams("head_horsepower", getTextStr(R.id.et_mali))
                .addParams("head_driveForm", head_driveForm + "")
                .addParams("head_emissionStandard", head_emissionStandard + "")
                .addParams("head_registrationDateApp", getTextStr(R.id.tv_shangpaiTime))
                .addParams("head_kilometers", getTextStr(R.id.et_distance))
                .addParams("pictureKey", pictureKey)
                .addParams("location", getTextStr(R.id.tv_address))
                .addParams("locationCode", locationCode)
                .addParams("type", type)
                .id(2).build().execute(new GenericsCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("发布失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                // The body must be JSON with "message" and "status". The message is shown whatever
                // the status, and only status 0 closes the screen. If parsing fails, the stack
                // trace is printed and the screen stays open.
                hintProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    showToast(jsonObject.getString("message"));
                    if (jsonObject.getInt("status") == 0) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }
}
