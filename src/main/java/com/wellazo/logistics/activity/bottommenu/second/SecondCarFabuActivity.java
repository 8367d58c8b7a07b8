/*
 * Collects the details of a used tractor head and flatbed for sale, and publishes them in two
 * network steps. The photo grid, the date picker, the location dropdown, the brand picker results
 * and four bottom popups each fill a screen field or an int code, and 0 means "not chosen yet". On
 * confirm, uploadSecondPic checks every field in a fixed order and uploads the photos. Only when
 * that upload returns status 0 is the image key stored and addSecondCar called to post the
 * listing. The photo grid keeps one add-photo tile as its last item until four photos fill the
 * album.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bridarex.library.Adapter.listAdapter.LCommonAdapter;
import com.bridarex.library.Adapter.listAdapter.LMultiItemTypeAdapter;
import com.bridarex.library.Adapter.listAdapter.LViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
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

/**
 * Screen logic for publishing a used vehicle. The base class supplies the layout hook, the view
 * binding, toasts, the progress dialog and setText/getTextStr helpers.
 */
public class SecondCarFabuActivity extends BaseActivity {

    /**
     * Brand id of the tractor head, set from the brand picker result. Validation treats 0 as not
     * chosen.
     */
    int head_brand = 0;
    /**
     * Drive-form code from the drive popup, stored as list position plus one, so 0 stays free to
     * mean unselected.
     */
    int head_driveForm = 0;
    /**
     * Emission-standard code from the emission popup, using the same position-plus-one rule as the
     * drive form.
     */
    int head_emissionStandard = 0;
    /**
     * Brand id of the flatbed from the second brand picker result. 0 means not chosen.
     */
    int flatbed_brand = 0;
    int tv_banchetype = 0;

    String locationCode = "";
    int type=0;

    /**
     * Image key returned by the photo upload. It is sent with the listing, so addSecondCar must
     * run only after a successful upload has set it.
     */
    String pictureKey="";
    String imgpath="";
    @BindView(R.id.rb_true)
    RadioButton rb_true;
    @BindView(R.id.rb_false)
    RadioButton rb_false;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_chetou)
    TextView tv_chetou;
    @BindView(R.id.tv_paifang)
    TextView tv_paifang;
    @BindView(R.id.tv_qudong)
    TextView tv_qudong;
    /**
     * Flatbed type code from the flatbed-type popup, stored as position plus one. Validation
     * blocks submission while it is 0.
     */
    int flatbed_type=0;

    String edittype = "";

    @Override
    protected int getLayoutId() {
        return R.layout.acitvity_secondcar_fabu;
    }

    @Override
    protected void setData() {
        // The date picker is built first so that it exists before any date row can be tapped.
        init();
        edittype = getIntent().getStringExtra("edittype");
        setHeaderMidTitle("发布" + getIntent().getStringExtra("title"));

        // Sets up the photo grid, which starts with a single add-photo tile.
        bindHerAlbum();
    }

    @Override
    protected void initData() {

    }

    /**
     * Posts the listing as form fields. Picked values are sent as their int codes, and typed or
     * chosen text is read from the screen. The type parameter is always "1", and sellSeparately is
     * "1" only when the rb_true radio button is checked. It depends on pictureKey being set by
     * uploadSecondPic beforehand.
     */
    public void addSecondCar() {
        showProgressDialog("正在提交");
        OkHttpUtils.post().url("https://api.example/App-vehicle/releaseUsedVehicle").addParams("head_brand", head_brand + "")
                .addParams("head_horsepower", getTextStr(R.id.et_mali))
                .addParams("head_driveForm", head_driveForm + "")
                .addParams("head_emissionStandard", head_emissionStandard + "")
                .addParams("head_registrationDateApp", getTextStr(R.id.tv_shangpaiTime))
                .addParams("head_kilometers", getTextStr(R.id.et_distance))
                .addParams("flatbed_brand", flatbed_brand + "")
                .addParams("flatbed_registrationDateApp", getTextStr(R.id.tv_banche_time))
                .addParams("flatbed_length", getTextStr(R.id.tv_banchelength))
                .addParams("flatbed_type", flatbed_type + "")
                .addParams("flatbed_weightBearing", getTextStr(R.id.et_banchezaiz))
                .addParams("pictureKey", pictureKey)
                .addParams("location", getTextStr(R.id.tv_address)).addParams("locationCode", locationCode)
                .addParams("wishPrice", getTextStr(R.id.et_forward_price)).addParams("type", "1")
                .addParams("sellSeparately", rb_true.isChecked() ? "1" : "0")

                .id(2).build().execute(new GenericsCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the screen stays open with every input kept, so the user can
                // tap confirm again. That repeats the photo upload as well.
                showToast("发布失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hintProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    showToast(object.getString("message"));
                    // The server message is shown for every parsable response, and the screen
                    // closes only on status 0. An unparsable body is logged and reported as a
                    // failure, after the progress dialog has already been hidden.
                    if (object.getInt("status") == 0)
                        finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("发布失败，请重试");
                }


            }
        });
    }

    private LCommonAdapter<AlbumResBean> albumAdapter;
    @BindView(R.id.gridview)
    MyGridView gridview;
    /**
     * Builds the photo grid adapter. The add-photo tile is an AlbumResBean flagged as add-photo,
     * and the remove handler and the photo callback keep it as the last item while the album has
     * room.
     */
    private void bindHerAlbum() {
        albumAdapter = new LCommonAdapter<AlbumResBean>(mContext, R.layout.item_square_imageview) {
            @Override
            protected void convert(LViewHolder holder, AlbumResBean albumResBean, int position) {
                // The remove button shows only on real photos, so the add-photo tile can never be
                // removed through it.
                holder.setVisible(R.id.btn_remove, !albumResBean.isAddPhoto());
                if (albumResBean.isAddPhoto()) {
                    holder.setImageResource(R.id.squareImageview, R.mipmap.second_bg);
                } else {
                    holder.setLocalImageUrl(R.id.squareImageview, albumResBean.getLoaclUrl());
                }
                holder.setOnClickListener(R.id.btn_remove, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the tapped photo. If the album had been full, with no add tile,
                        // the last item is now a photo, so a fresh add tile is appended. For
                        // example, 4 photos become 3 photos plus the add tile.
                        albumAdapter.remove(position);
                        List<AlbumResBean> mList = albumAdapter.getList();
                        if (mList != null && mList.size() != 0 && !mList.get(mList.size() - 1).isAddPhoto()) {
                            albumAdapter.add(new AlbumResBean(true));
                        }
                        albumAdapter.notifyDataSetChanged();
                    }
                });

            }
        };
        //GridView点击事件
        albumAdapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<AlbumResBean>() {
            @Override
            public void onItemClick(LViewHolder holder, AlbumResBean albumResBean, int position) {
                // Tapping the add tile asks for camera permission first and opens the gallery only
                // when the permission is already held. After a request, the user has to tap again.
                if (albumResBean.isAddPhoto()) {
                    PermissionsChecker mPermissionsChecker = new PermissionsChecker(mContext);
                    if (mPermissionsChecker.lacksPermissions(Manifest.permission.CAMERA)) {
                        requestPermissions(Manifest.permission.CAMERA);
                    } else {
                        takePhoto1();
                    }

                } else {
                    // Builds a list of photo paths only. The add tile is always last, so a photo's
                    // grid position equals its index in this list, and the viewer opens on the
                    // tapped photo.
                    List<AlbumResBean> mList = albumAdapter.getList();
                    ArrayList<String> pathList = new ArrayList<>();
                    // the add-photo item is gone once the album is full, so skip it by flag
                    for (int i = 0; i < mList.size(); i++) {
                        if (!mList.get(i).isAddPhoto()) {
                            pathList.add(mList.get(i).getLoaclUrl());
                        }
                    }
                    ImageLookerActivity.startActivity(mContext, pathList, position);
                }
            }
        });

        //添加头

        albumAdapter.add(new AlbumResBean(true));
        // The add tile is added before the adapter is attached, so the grid first shows only that
        // tile.
        gridview.setAdapter(albumAdapter);
    }

    /**
     * One date picker is shared by both registration-date rows. The row passed to show() comes
     * back in onTimeSelect and decides which text field gets the date.
     */
    TimePickerView beginTime;

    public void init() {
        beginTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Branches on the id of the row that opened the picker: the head row fills the
                // head registration date and the flatbed row fills the flatbed one. The text is
                // formatted as year-month-day.
                switch (v.getId()) {
                    case R.id.zhsj_rl:
                        setText(R.id.tv_shangpaiTime, DateUtil.getStringDateByType(date,"yyyy-MM-dd"));
                        break;
                    case R.id.ll_banche_time:
                        setText(R.id.tv_banche_time, DateUtil.getStringDateByType(date,"yyyy-MM-dd"));
                        break;
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Location dropdown, created on first use and reused after that.
     */
    SsAddressDialog Placedialog;

    /**
     * Single click handler for every bound control, sending each view id to its picker, popup or
     * the submit flow.
     */
    @Override
    @OnClick({R.id.zhsj_rl, R.id.tv_address, R.id.tv_chetou, R.id.tv_banche, R.id.ll_banche_time,
            R.id.tv_paifang, R.id.tv_banchetype, R.id.tv_qudong, R.id.tv_banchelength, R.id.tv_confirm})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.zhsj_rl:
                // Passing the tapped row lets the shared picker know which date field to fill when
                // a date is chosen.
                beginTime.show(view);
                break;
            case R.id.ll_banche_time:
                beginTime.show(view);
                break;
            case R.id.tv_address:
                // The dialog is built once. Focus and outside touches are turned off, and it drops
                // down under the head-brand field.
                if (Placedialog == null)
                    Placedialog = new SsAddressDialog(this);
                Placedialog.setFocusable(false);
                Placedialog.setOutsideTouchable(false);
                Placedialog.showAsDropDown(tv_chetou);
                // The listener is replaced on each opening, which is harmless because it only
                // writes the text and dismisses the dialog.
                Placedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String province, String city, String district) {
                        // Only province and city are kept, joined by a slash, for example "A/B".
                        // The district argument is dropped.
                        setText(R.id.tv_address, province + "/" + city);
                        Placedialog.dismiss();
                    }
                });
                break;

            // Opens the brand picker with type "1" for the tractor head. The result comes back
            // through onActivityResult.
            case R.id.tv_chetou: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                startActivityForResult(PinpaiSelectActivtiy.class, bundle, 1);
            }
            break;
            // Same brand picker with type "2" for the flatbed.
            case R.id.tv_banche: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                startActivityForResult(PinpaiSelectActivtiy.class, bundle, 2);
            }
            break;
            case R.id.tv_paifang:
                paifangSyleWindow();
                break;
            case R.id.tv_banchetype:
                bancheSyleWindow();
                break;
            case R.id.tv_qudong:
                qudongSyleWindow();
                break;
            case R.id.tv_banchelength:
                banchelenthSyleWindow();
                break;
            // Confirm runs validation and then the photo upload, and the listing is posted only
            // from inside the upload callback.
            case R.id.tv_confirm:
                uploadSecondPic();
                break;

        }

    }


    /**
     * Opens multi-select in the gallery with room for 5 minus the grid size, and the add tile
     * counts as one of those items. Example: an empty album holds 1 item, so 4 photos may be
     * picked. With 2 photos there are 3 items, so 2 more may be picked.
     */
    private void takePhoto1() {
        int allPhotoNum = 5 - albumAdapter.getList().size();
        GalleryFinal.openGalleryMuti(1001, allPhotoNum, mOnHanlderResultCallback);
    }

    /**
     * Checks inputs in screen order and stops at the first gap with a toast. It then uploads every
     * photo, and on success it chains into addSecondCar.
     */
    private void uploadSecondPic() {
        List<AlbumResBean> list = albumAdapter.getList();
        // A list of size 1 can only be the lone add tile, meaning no photo has been added. A full
        // album of 4 photos has no add tile, so it passes.
        if (list.size() == 1) {
            showToast("请上传图片");
            return;
        }
        if (head_brand==0) {
            showToast("请选择车头品牌");
            return;
        }
        if (getTextStr(R.id.et_mali).length() == 0) {
            showToast("请输入马力");
            return;
        }
        if (head_emissionStandard==0) {
            showToast("请选择排放标准");
            return;
        }
        if (head_driveForm==0) {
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
        if (flatbed_brand==0) {
            showToast("请选择板车品牌");
            return;
        }
        if (getTextStr(R.id.tv_banche_time).length() == 0) {
            showToast("请选择板车上牌时间");
            return;
        }
        if (getTextStr(R.id.tv_banchelength).length() == 0) {
            showToast("请选择板车长度");
            return;
        }
        if (flatbed_type==0) {
            showToast("请选择板车类型");
            return;
        }
        if (getTextStr(R.id.et_banchezaiz).length() == 0) {
            showToast("请输入车载吨位");
            return;
        }
        if (getTextStr(R.id.tv_address).length() == 0) {
            showToast("请选择车源所在地");
            return;
        }
        // Gathers the local paths of real photos and skips the add tile by its flag.
        List<String> imagelist=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (!list.get(i).isAddPhoto()){
                imagelist.add(list.get(i).getLoaclUrl());
            }
        }
        final Map<String, File> map = new HashMap<>();
        for (int i = 0; i < imagelist.size(); i++) {
            // Each file gets a synthetic part name from its index: "0.png", "1.png" and so on.
            map.put(i+".png",new File(imagelist.get(i)));
        }
        showProgressDialog("正在上传图片");
        OkHttpUtils.post().url("https://api.example/App-qiniuAccountcloud/uploadUsedVehiclePic").files("file", map).id(2).build().execute(new GenericsCallback<PicUploadBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("上传失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(PicUploadBean response, int id) {
                hintProgressDialog();
                // On a non-zero status the progress dialog is just hidden, no message is shown and
                // the listing is not posted.
                if (response.getStatus() == 0) {
                  pictureKey=response.getValue().getImgkey();
                  addSecondCar();
                }

            }
        });
    }


    /**
     * Receives the gallery selection. Each picked image is compressed through BitmapUtils, and the
     * grid stores the compressed path instead of the picked one.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null or empty selection changes nothing.
            if (resultList != null && resultList.size() != 0) {
                for (int i = 0; i < resultList.size(); i++) {
                    AlbumResBean albumResponse = new AlbumResBean();
                    albumResponse.setAddPhoto(false);
                    String compressImagePath = BitmapUtils.getCompressImagePath(mContext, resultList.get(i).getPhotoPath());
                    albumResponse.setLoaclUrl(compressImagePath);
                    // Inserting at index 0 puts new photos in front, so the add tile stays last.
                    albumAdapter.add(0, albumResponse);
                }

                // Reaching 5 items means 4 photos plus the add tile. Index 4 is that tile, and
                // removing it closes the album to further picks.
                if (albumAdapter.getList().size() == 5) {
                    albumAdapter.remove(4);
                }
                albumAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToast(errorMsg);
        }
    };

    /**
     * Handles results from both brand picker launches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // When no data Intent comes back, this line throws NullPointerException, the empty
            // catch absorbs it, and both brands stay as they were.
            PinpaiSelectBean.DataBean dataBean = (PinpaiSelectBean.DataBean) data.getSerializableExtra("data");
            // The target field is chosen by resultCode, not requestCode. A result code of 1 fills
            // the head brand and 2 fills the flatbed brand.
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
     * Emission-standard popup, created once and reused, with its adapter rebuilt on every opening.
     */
    BasePopuWindow paifangdialog;

    /**
     * Shows the shared select layout with the clear row hidden and lists DefaultData.paifang in a
     * grid. A tap stores the code and the label and closes the popup.
     */
    private void paifangSyleWindow() {
        if (paifangdialog == null) {
            paifangdialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            paifangdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        paifangdialog.setBackgroundAlpha(0.6f);
        paifangdialog.showAsBottom(tv_paifang);
        paifangdialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView textView = (TextView) paifangdialog.getContentView().findViewById(R.id.tv_title);
        textView.setText("排放标准");
        MyGridView gridView = (MyGridView) paifangdialog.getContentView().findViewById(R.id.grid_shuzi);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.paifang.length;
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.paifang[position];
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
                TextView name = (TextView) convertView.findViewById(R.id.tv_name);
                name.setText(DefaultData.paifang[position]);
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored as position plus one. For example, the third entry, at position
                        // 2, is sent as head_emissionStandard 3, and 0 stays reserved for
                        // unselected.
                        head_emissionStandard = position + 1;
                        setText(R.id.tv_paifang, DefaultData.paifang[position]);
                        paifangdialog.dismiss();
                    }
                });
                return convertView;
            }
        });
    }




    /**
     * Flatbed-type popup, created once and reused.
     */
    BasePopuWindow banchedialog;

    /**
     * Lists DefaultData.bancheType in the shared select layout. A tap shows the label and stores
     * flatbed_type as position plus one.
     */
    private void bancheSyleWindow() {
        if (banchedialog == null) {
            banchedialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        banchedialog.setBackgroundAlpha(0.6f);
        banchedialog.showAsBottom(tv_paifang);
        banchedialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView textView = (TextView) banchedialog.getContentView().findViewById(R.id.tv_title);
        textView.setText("板车类型");
        MyGridView gridView = (MyGridView) banchedialog.getContentView().findViewById(R.id.grid_shuzi);
        gridView.setAdapter(new BaseAdapter() {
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
                TextView name = (TextView) convertView.findViewById(R.id.tv_name);
                name.setText(DefaultData.bancheType.get(position));
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setText(R.id.tv_banchetype, DefaultData.bancheType.get(position));
                        flatbed_type=position+1;
                        banchedialog.dismiss();
                    }
                });
                return convertView;
            }
        });
    }


    /**
     * Drive-form popup, created once and reused.
     */
    BasePopuWindow qudongdialog;

    /**
     * Lists DefaultData.qudong. A tap sets head_driveForm to position plus one, fills the label
     * and closes the popup.
     */
    private void qudongSyleWindow() {
        if (qudongdialog == null) {
            qudongdialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            qudongdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        qudongdialog.setBackgroundAlpha(0.6f);
        qudongdialog.showAsBottom(tv_qudong);
        qudongdialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView textView = (TextView) qudongdialog.getContentView().findViewById(R.id.tv_title);
        textView.setText("驱动形式");
        MyGridView gridView = (MyGridView) qudongdialog.getContentView().findViewById(R.id.grid_shuzi);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.qudong.length;
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.qudong[position];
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
                TextView name = (TextView) convertView.findViewById(R.id.tv_name);
                name.setText(DefaultData.qudong[position]);
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        head_driveForm = position + 1;
                        setText(R.id.tv_qudong, DefaultData.qudong[position]);
                        qudongdialog.dismiss();
                    }
                });
                return convertView;
            }
        });
    }


    /**
     * Flatbed-length popup, created once and reused.
     */
    BasePopuWindow banchelengthdialog;

    /**
     * Lists DefaultData.flatbedLength. Unlike the other popups, it stores only the chosen text and
     * no code.
     */
    private void banchelenthSyleWindow() {
        if (banchelengthdialog == null) {
            banchelengthdialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchelengthdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        banchelengthdialog.setBackgroundAlpha(0.6f);
        banchelengthdialog.showAsBottom(tv_paifang);
        banchelengthdialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView textView = (TextView) banchelengthdialog.getContentView().findViewById(R.id.tv_title);
        textView.setText("板车长度");
        MyGridView gridView = (MyGridView) banchelengthdialog.getContentView().findViewById(R.id.grid_shuzi);
        gridView.setAdapter(new BaseAdapter() {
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
                TextView name = (TextView) convertView.findViewById(R.id.tv_name);
                name.setText(DefaultData.flatbedLength.get(position));
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The length is kept only as the displayed text, so validation and the
                        // flatbed_length parameter both read it back from this field.
                        setText(R.id.tv_banchelength, DefaultData.flatbedLength.get(position));
                        banchelengthdialog.dismiss();
                    }
                });
                return convertView;
            }
        });
    }

}
