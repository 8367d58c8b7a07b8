/*
 * Collects the fields of a flatbed listing and publishes it in two requests. The choices arrive
 * through separate callbacks: a date picker, an address dropdown that also returns a location
 * code, a brand screen opened for a result, and two popup grids filled from DefaultData. They are
 * held either as text in the form's views or in fields such as flatbed_brand, flatbed_type and
 * locationCode. Photos sit in an adapter whose list ends with an add-photo placeholder until four
 * photos are present. Confirm runs uploadSecondPic, which validates the form, uploads the photos
 * and, only on a zero status, stores the returned image key and calls addSecondCar to post the
 * listing.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bridarex.library.Adapter.listAdapter.LCommonAdapter;
import com.bridarex.library.Adapter.listAdapter.LMultiItemTypeAdapter;
import com.bridarex.library.Adapter.listAdapter.LViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.builder.PostFormBuilder;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bridarex.library.View.SsAddressDialog;
import com.bridarex.library.View.imagelooker.ImageLookerActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.AlbumResBean;
import com.wellazo.logistics.model.PicUploadBean;
import com.wellazo.logistics.model.PinpaiSelectBean;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.DateUtil;
import com.wellazo.logistics.util.DefaultData;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FabubancheActivity extends BaseActivity {
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_banchetype)
    TextView tv_banchetype;
    /**
     * Built once in init; its selection callback writes the chosen date into the registration-date
     * text view.
     */
    TimePickerView beginTime;
    SsAddressDialog Placedialog;
    /**
     * The popups are created on first use and kept for later opens.
     */
    BasePopuWindow banchelengthdialog;
    BasePopuWindow paifangdialog;
    BasePopuWindow qudongdialog;
    BasePopuWindow banchedialog;

    /**
     * Brand ids come back from the brand selection screen; 0 means nothing has been chosen yet.
     */
    int head_brand = 0;
    int flatbed_brand = 0;
    /**
     * This is a one-based index into DefaultData.bancheType, set by the type popup; 0 means
     * unchosen and makes uploadSecondPic stop at its type check.
     */
    int flatbed_type = 0;
    /**
     * Code returned by the address dropdown, sent alongside the displayed location text.
     */
    String locationCode = "";
    String type = "";
    /**
     * Image key returned by the photo upload; addSecondCar sends it so the listing refers to the
     * uploaded photos.
     */
    String pictureKey = "";
    String imgpath = "";
    String edittype = "";

    /*相册选择*/
    private LCommonAdapter<AlbumResBean> albumAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.acitvity_fabubanche;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("发布"+getIntent().getStringExtra("title"));
    }

    @Override
    protected void setData() {
        // init must run before any tap on the date row, because that case calls beginTime.show
        // without a null check. bindHerAlbum seeds the placeholder and attaches the adapter.
        init();
        bindHerAlbum();
        setHeaderMidTitle("发布"+getIntent().getStringExtra("title"));
    }

    public void init() {
        // The callback receives the view passed to show, so checking its id ties the result to the
        // date row. The date is formatted as yyyy-MM-dd, and that same text is later sent as
        // flatbed_registrationDateApp.
        beginTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        if (v.getId() == R.id.ll_banche_time) {
                            setText(R.id.tv_banche_time, DateUtil.getStringDateByType(date, "yyyy-MM-dd"));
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

    /**
     * Binds these six ids to one handler; each case opens one chooser, or for confirm starts the
     * upload.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_banche, R.id.ll_banche_time, R.id.tv_address, R.id.tv_banchelength, R.id.tv_banchetype})
    @Override
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.ll_banche_time:
                beginTime.show(view);
                break;
            case R.id.tv_address:
                // The dropdown is created once, but its listener is set again on every open and
                // replaces the previous one.
                if (Placedialog == null) {
                    Placedialog = new SsAddressDialog(FabubancheActivity.this);
                }
                Placedialog.setFocusable(false);
                Placedialog.setOutsideTouchable(false);
                Placedialog.showAsDropDown(tv_address);
                Placedialog.setTextBackListener(new SsAddressDialog.TextBack() {// 回调
                    @Override
                    public void textback(String s, String s1, String s2) {
                        // The first two values are shown, joined with "/"; the third is the
                        // location code sent with the listing.
                        setText(R.id.tv_address, s + "/" + s1);
                        locationCode = s2;
                        Placedialog.dismiss();
                    }
                });
                break;
            // Opens the brand screen with type "2". Its answer comes back through
            // onActivityResult, which branches on the result code rather than on request code 2.
            case R.id.tv_banche:
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                startActivityForResult(PinpaiSelectActivtiy.class, bundle, 2);
                break;
            case R.id.tv_banchelength:
                banchelenthSyleWindow();
                break;
            case R.id.tv_banchetype:
                bancheSyleWindow();
                break;
            case R.id.tv_confirm:
                uploadSecondPic();
                break;
        }

    }

    /*原图监听*/
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback1 = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Each picked photo is compressed to a new file path before it is stored.
            if ((resultList != null) && (resultList.size() != 0)) {
                for (int i = 0; i < resultList.size(); i++) {
                    AlbumResBean bean = new AlbumResBean();
                    bean.setAddPhoto(false);
                    bean.setLoaclUrl(BitmapUtils.getCompressImagePath(mContext, resultList.get(i).getPhotoPath()));
                    // Inserting at index 0 keeps the placeholder last and reverses the pick order:
                    // picking A then B gives B, A, placeholder.
                    albumAdapter.add(0, bean);
                }
                // Five entries means four photos plus the placeholder, so the placeholder at index
                // 4 is dropped and the grid stops offering more. For example, starting from
                // [placeholder] and picking four gives five entries, which trim to four photos.
                if (albumAdapter.getList().size() == 5) {
                    albumAdapter.remove(4);
                }
                albumAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onHanlderFailure(int reqeustCode, String errorMsg) {
            showToast(errorMsg);
        }
    };

    /**
     * 多图选择
     */
    private void takePhoto1() {
        // The allowance counts the placeholder. With two photos the list holds three entries, so 5
        // - 3 = 2 more may be picked, which caps the total at four.
        GalleryFinal.openGalleryMuti(1001, 5 - albumAdapter.getList().size(), mOnHanlderResultCallback1);
    }


    private void bindHerAlbum() {
        this.albumAdapter = new LCommonAdapter<AlbumResBean>(mContext, R.layout.item_square_imageview) {
            protected void convert(LViewHolder holder, AlbumResBean bean, int position) {
                // The remove button is hidden only on the placeholder cell, which shows a fixed
                // background image instead of a photo.
                holder.setVisible(R.id.btn_remove, !bean.isAddPhoto());
                if (bean.isAddPhoto()) {
                    holder.setImageResource(R.id.squareImageview, R.mipmap.second_bg);
                } else {
                    holder.setLocalImageUrl(R.id.squareImageview, bean.getLoaclUrl());
                }
                holder.setOnClickListener(R.id.btn_remove, new View.OnClickListener() {
                    public void onClick(View v) {
                        // Removing a photo from a full list leaves a photo last, so the
                        // placeholder is appended again. Otherwise the placeholder is already last
                        // and is left alone.
                        albumAdapter.remove(position);
                        List list = albumAdapter.getList();
                        if ((list != null) && (list.size() != 0)) {
                            if (!((AlbumResBean) list.get(list.size() - 1)).isAddPhoto()) {
                                albumAdapter.add(new AlbumResBean(true));
                            }
                        }
                        albumAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        this.albumAdapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<AlbumResBean>() {
            public void onItemClick(LViewHolder holder, AlbumResBean bean, int position) {
                // The gallery opens only when camera permission is already held; otherwise a
                // request is made and this tap goes no further.
                if (bean.isAddPhoto()) {
                    PermissionsChecker mChecker = new PermissionsChecker(mContext);
                    if (mChecker.lacksPermissions(android.Manifest.permission.CAMERA)) {
                        requestPermissions(android.Manifest.permission.CAMERA);
                    } else {
                        takePhoto1();
                    }
                } else {
                     // The viewer gets photo paths only. Because the placeholder is always last,
                     // the tapped position matches the same index in this list.
                     List<AlbumResBean> list = albumAdapter.getList();
                    ArrayList<String> myList = new ArrayList();
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isAddPhoto()) {
                            myList.add(list.get(i).getLoaclUrl());
                        }
                    }
                    ImageLookerActivity.startActivity(mContext, myList, position);

                }
            }
        });
        // Seeds the placeholder so an empty form shows a single add cell.
        this.albumAdapter.add(new AlbumResBean(true));

        this.gridview.setAdapter(this.albumAdapter);
    }

    /**
     * 上传图片
     */
    private void uploadSecondPic() {
        // The checks run in form order and stop at the first gap, showing one hint; photos are
        // checked only after all of these pass.
        if (getTextStr(R.id.tv_banche_time).length() == 0) {
            showToast("请选择板车上牌时间");
        } else if (getTextStr(R.id.tv_banchelength).length() == 0) {
            showToast("请选择板车长度");
        } else if (flatbed_type == 0) {
            showToast("请选择板车类型");
        } else if (getTextStr(R.id.et_banchezaiz).length() == 0) {
            showToast("请输入车载吨位");
        } else if (getTextStr(R.id.tv_address).length() == 0) {
            showToast("请选择车源所在地");
        } else if (getTextStr(R.id.et_forward_price).length()== 0) {
            showToast("请输入期望价格");
        }else {

            List<AlbumResBean> list = albumAdapter.getList();

            // A single entry can only be the placeholder, since it is removed only at five
            // entries, so this means no photo was added.
            if (list.size() == 1) {
                showToast("请上传图片");
                return;
            }
            List<String> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {

                if (!list.get(i).isAddPhoto()) {
                    data.add(list.get(i).getLoaclUrl());
                }
            }


            Map<String, File> map = new HashMap<>();
            for (int i = 0; i < data.size(); i++) {
                // Each file is keyed by its position, such as 0.png and 1.png, and all of them go
                // under the form field "file".
                map.put(i + ".png", new File(data.get(i)));
            }

            showProgressDialog("正在上传图片");
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://api.logistics.example/App-qiniuAccountcloud/uploadUsedVehiclePic");
            postFormBuilder.files("file", map).id(2).build().execute(new GenericsCallback<PicUploadBean>() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    showToast("上传失败，请重试");
                    hintProgressDialog();
                }

                @Override
                public void onResponse(PicUploadBean response, int i) {
                    hintProgressDialog();
                    // Only status 0 stores the key and continues to the listing post; the progress
                    // dialog is closed first, and other statuses stop here.
                    if (response.getStatus() == 0) {
                        pictureKey = response.getValue().getImgkey();
                        addSecondCar();
                    }
                }
            });
        }
    }

    private void bancheSyleWindow() {
        if (banchedialog == null) {
            banchedialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        banchedialog.setBackgroundAlpha(0.6f);
        banchedialog.showAsBottom(tv_banchetype);
        // The shared layout's clear row is hidden for this chooser.
        banchedialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);

        TextView tv_title = (TextView) banchedialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("板车类型");
        MyGridView grid_shuzi = (MyGridView) banchedialog.getContentView().findViewById(R.id.grid_shuzi);
        // A new adapter is set on each open, so the grid reflects the current
        // DefaultData.bancheType list.
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.bancheType.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.bancheType.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }

                TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.bancheType.get(position));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setText(R.id.tv_banchetype, DefaultData.bancheType.get(position));
                        // The index is stored one-based so that 0 can mean unchosen; tapping the
                        // third entry stores 3.
                        flatbed_type = position + 1;
                        banchedialog.dismiss();
                    }
                });

                return convertView;
            }
        });
    }

    private void banchelenthSyleWindow() {
        if (banchelengthdialog == null) {
            banchelengthdialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchelengthdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        banchelengthdialog.setBackgroundAlpha(0.6f);
        banchelengthdialog.showAsBottom(tv_banchetype);
        banchelengthdialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);

        TextView tv_title = (TextView) banchelengthdialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("板车长度");
        MyGridView grid_shuzi = (MyGridView) banchelengthdialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.flatbedLength.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.flatbedLength.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }

                TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.flatbedLength.get(position));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The length is kept only as the displayed text, which uploadSecondPic
                        // checks and addSecondCar sends as flatbed_length.
                        setText(R.id.tv_banchelength, DefaultData.flatbedLength.get(position));
                        banchelengthdialog.dismiss();
                    }
                });

                return convertView;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The brand screen can return without an intent. The NullPointerException from reading it
        // is caught, and the form is left unchanged.
        try {
            PinpaiSelectBean.DataBean itemDatabean = (PinpaiSelectBean.DataBean) data.getSerializableExtra("data");
            // Result code 1 carries a tractor-head brand and 2 a flatbed brand; in each case the
            // id is stored and the name shown.
            if (resultCode == 1) {// 车头品牌
                setText(R.id.tv_chetou, itemDatabean.getBrandName());
                head_brand = itemDatabean.getId();
            }
            if (resultCode == 2) {// 板车品牌
                setText(R.id.tv_banche, itemDatabean.getBrandName());
                flatbed_brand = itemDatabean.getId();
            }
        } catch (NullPointerException e) {
        }

    }

    /**
     * 添加车辆信息
     */
    public void addSecondCar() {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://api.logistics.example/App-vehicle/releaseUsedVehicle");
        // Text fields are sent as displayed, so location is the two dropdown values joined by a
        // slash. type is fixed at "3".
        postFormBuilder.addParams("flatbed_brand", flatbed_brand + "")
                .addParams("flatbed_registrationDateApp", getTextStr(R.id.tv_banche_time))
                .addParams("flatbed_length", getTextStr(R.id.tv_banchelength))
                .addParams("flatbed_type", flatbed_type + "")
                .addParams("flatbed_weightBearing", getTextStr(R.id.et_banchezaiz))
                .addParams("pictureKey", pictureKey)
                .addParams("location", getTextStr(R.id.tv_address))
                .addParams("locationCode", locationCode)
                .addParams("wishPrice", getTextStr(R.id.et_forward_price))
                .addParams("type", "3")
                .id(2).build().execute(new GenericsCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int i) {
                showToast("发布失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(String response, int i) {
                // The response is parsed as JSON: its message is always shown, and status 0 closes
                // the screen. A response that is not JSON is only logged.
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
