/*
 * Collects a dedicated freight line's details on one screen and posts them to the server as a JSON
 * request. Two place dialogs fill region codes, a tag grid toggles flags, an album grid holds up
 * to four local banner photos in front of an add tile, a single logo photo is uploaded as soon as
 * it is picked, and branch entries come back from a child screen. On confirm, UploadImage checks
 * the form, uploads the banner photos to get a key, and only then does addZhuanxian send
 * everything with that key and the logo key, so the logo upload must finish before a confirm can
 * get past validation. Back presses from the header control or the back key both go through a
 * confirm dialog.
 */
package com.wellazo.logistics.activity.zhuanxian;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bridarex.library.Adapter.listAdapter.LCommonAdapter;
import com.bridarex.library.Adapter.listAdapter.LMultiItemTypeAdapter;
import com.bridarex.library.Adapter.listAdapter.LViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.SsAddressDialog;
import com.bridarex.library.View.imagelooker.ImageLookerActivity;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.AddZhuanxianBean;
import com.wellazo.logistics.model.AlbumResBean;
import com.wellazo.logistics.model.DedicatedLineBranch;
import com.wellazo.logistics.model.PicUploadBean;
import com.wellazo.logistics.model.ResponseModel;
import com.wellazo.logistics.model.WangdianTagBean;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.OkHttpUtil;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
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

public class AddZhuanxianActivity extends BaseActivity {
    /**
     * Tells the handler which picked image it is processing; the logo tap sets 2, which routes the
     * compressed photo to the logo upload.
     */
    int type = 0;
    /**
     * imgpath holds the latest compressed single-pick photo; advertKey and businessCardKey hold
     * server keys from the banner and logo uploads and stay empty until those succeed; wangdian
     * builds up the branch summary text, one line per branch.
     */
    String imgpath = "", advertKey = "" ,businessCardKey = "",wangdian="";
    /**
     * Branches returned by the add-branch screen, in arrival order; the list is put into the
     * submit request as it stands.
     */
    List<DedicatedLineBranch> dedicatedLineBranchesList = new ArrayList<>();
    @BindView(R.id.tv_loadplace)
    TextView tv_loadplace;
    /**
     * Created on the first tap and reused afterwards, while its text listener is set again on
     * every tap.
     */
    SsAddressDialog loadPlacedialog;
    @BindView(R.id.tv_unloadplace)
    TextView tv_unloadplace;
    SsAddressDialog unloadPlacedialog;
    @BindView(R.id.grid)
    MyGridView grid;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    /**
     * Backs the banner grid; its list keeps photo entries first and at most one add-photo
     * placeholder last, an order the insert, remove and viewer code rely on.
     */
    private LCommonAdapter<AlbumResBean> albumAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_zhuanxian;
    }
    MyAdapter myAdapter;
    /**
     * Region ids returned by the place dialogs; UploadImage treats an empty string as not chosen,
     * whatever the text view shows.
     */
    String loadPlaceCode="",unloadPlaceCode="";
    @Override
    protected void initData() {
        setHeaderMidTitle("添加专线");
        // Builds one unchecked bean per tag name, so arr and tagNames share indexes, and the
        // submitted tags are these indexes.
        for (int i=0;i<tagNames.length;i++){
            WangdianTagBean aa=new WangdianTagBean();
            aa.setName(tagNames[i]);
            aa.setChecked(false);
            arr.add(aa);
        }
        myAdapter = new MyAdapter();
        grid.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
        // Tapping a tag flips its checked flag and redraws the grid; any number of tags can be on
        // at once.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!arr.get(position).isChecked()) {
                    arr.get(position).setChecked(true);
                } else {
                    arr.get(position).setChecked(false);
                }
                myAdapter.notifyDataSetChanged();
            }
        });
        bindHerAlbum();
        // The header back control asks for confirmation; only the right button closes the screen,
        // the left one just dismisses the dialog.
        findViewById(R.id.ll_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.show();
                dialog.setTitleText("确定要返回吗?");
                dialog.setOnLeftBtnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightBtnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        });
    }
    /**
     * Sets up the banner grid with a single add-photo tile, so an empty album shows just that
     * tile.
     */
    private void bindHerAlbum() {
        albumAdapter = new LCommonAdapter<AlbumResBean>(mContext, R.layout.item_square_imageview) {
            @Override
            protected void convert(LViewHolder holder, AlbumResBean resBean, int position) {
                // The remove button is hidden on the add tile, so the placeholder cannot be
                // deleted from the grid.
                holder.setVisible(R.id.btn_remove, !resBean.isAddPhoto());
                if (resBean.isAddPhoto()) {
                    holder.setImageResource(R.id.squareImageview, R.mipmap.img_lunbo);
                } else {
                    holder.setLocalImageUrl(R.id.squareImageview, resBean.getLoaclUrl());
                }
                holder.setOnClickListener(R.id.btn_remove, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After removing a photo, an add tile is appended when the last entry is a
                        // photo, which is the case when the grid was full with four photos and no
                        // tile; removing one of four leaves three photos and the tile comes back
                        // as the fourth cell.
                        albumAdapter.remove(position);
                        List<AlbumResBean> list = albumAdapter.getList();
                        if (list != null && list.size() != 0) {
                            AlbumResBean imageBean = list.get(list.size() - 1);
                            if (!imageBean.isAddPhoto()) {
                                albumAdapter.add(new AlbumResBean(true));
                            }
                        }
                        albumAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        albumAdapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<AlbumResBean>() {
            @Override
            public void onItemClick(LViewHolder holder, AlbumResBean albumResBean, int position) {
                // The add tile needs camera permission first; when it is missing the permission is
                // requested and the gallery is not opened on this tap.
                if (albumResBean.isAddPhoto()) {
                    //添加图片
                    PermissionsChecker aa = new PermissionsChecker(mContext);
                    if (aa.lacksPermissions(Manifest.permission.CAMERA)) {
                        requestPermissions(Manifest.permission.CAMERA);
                    } else {
                        takePhoto1();
                    }
                } else {
                    List<AlbumResBean> list = albumAdapter.getList();
                    ArrayList<String> imageLookers = new ArrayList();
                    // Skips the trailing add-photo placeholder, which is absent when the grid is full.
                    // Photos come before it, so the tapped position matches the index in this
                    // list.
                    for (int i = 0; i < list.size(); i++) {
                        AlbumResBean imageBean = list.get(i);
                        if (!imageBean.isAddPhoto()) {
                            imageLookers.add(imageBean.getLoaclUrl());
                        }
                    }
                    ImageLookerActivity.startActivity(mContext, imageLookers, position);
                }
            }
        });
        // The placeholder is added before the adapter is attached, so the grid starts out showing
        // the add tile.
        albumAdapter.add(new AlbumResBean(true));
        gridview.setAdapter(albumAdapter);
    }

    List<WangdianTagBean> arr = new ArrayList<>();
    /**
     * Tag labels; their array positions, not their text, end up in the request.
     */
    String[] tagNames = {"认证", "仓储", "往返", "甩挂"};
    /**
     * Comma-joined indexes of the checked tags with a trailing comma, rebuilt on each confirm;
     * checking tags 0 and 2 gives "0,2,".
     */
    String selectedTags="";
    @Override
    protected void setData() {
    }
    @Override
    @OnClick({R.id.tv_loadplace, R.id.tv_unloadplace, R.id.tv_confirm, R.id.iv_logo,R.id.ll_addwangdian})
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.ll_addwangdian:
                // Request code 1 is the one onActivityResult checks before accepting a returned
                // branch.
                startActivityForResult(AddWangdianActivity.class,null,1);
                break;
            case R.id.tv_loadplace:
                if (loadPlacedialog == null) {
                    loadPlacedialog = new SsAddressDialog(this);
                }
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                // The callback shows the two returned names joined by a slash, e.g. A and B give
                // "A/B", and keeps the returned id as the code that validation checks.
                loadPlacedialog.showAsDropDown(tv_loadplace);
                loadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String str, String str2, String id) {
                        setText(R.id.tv_loadplace,str+"/"+str2);
                        loadPlaceCode=id;
                        loadPlacedialog.dismiss();
                    }
                });
                break;
            case R.id.tv_unloadplace:
                if (unloadPlacedialog == null) {
                    unloadPlacedialog = new SsAddressDialog(this);
                }
                unloadPlacedialog.setFocusable(false);
                unloadPlacedialog.setOutsideTouchable(false);
                unloadPlacedialog.showAsDropDown(tv_unloadplace);
                unloadPlacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String str, String str2, String id) {
                        setText(R.id.tv_unloadplace,str+"/"+str2);
                        unloadPlaceCode=id;
                        unloadPlacedialog.dismiss();
                    }
                });
                break;
            case R.id.iv_logo:
                // Set before the gallery opens so the handler, which runs after compression, knows
                // this pick is the logo.
                type=2;
                PermissionsChecker aa = new PermissionsChecker(mContext);
                if (aa.lacksPermissions(Manifest.permission.CAMERA)) {
                    requestPermissions(Manifest.permission.CAMERA);
                } else {
                    takePhoto();
                }
                break;
            case R.id.tv_confirm:
                // Confirm does not submit directly: it validates and uploads the banner photos
                // first, and addZhuanxian runs only from that upload's success callback.
                UploadImage();
                break;
        }
    }

    /**
     * Renders arr as tag cells; checked and unchecked styling are both applied on every call
     * because convertView may be a recycled cell still styled for another tag.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arr.size();
        }

        @Override
        public Object getItem(int position) {
            return arr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            TextView name = (TextView) view.findViewById(R.id.tv_name);
            name.setText(arr.get(position).getName());
            if (arr.get(position).isChecked()) {
                name.setBackgroundResource(R.drawable.lightbluesolde_5);
                name.setTextColor(getResources().getColor(R.color.white));
            }
            if (!arr.get(position).isChecked()) {
                name.setBackgroundResource(R.drawable.biankuang_gray5);
                name.setTextColor(getResources().getColor(R.color.black));
            }
            return view;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is caught and turned into the same confirm dialog as the header control,
        // and the screen finishes only from the dialog's right button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final MakeSureDialog dialog = new MakeSureDialog(mActivity);
            dialog.show();
            dialog.setTitleText("确定要返回吗?");
            dialog.setOnLeftBtnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnRightBtnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 3 for request 1 is handled; any other result, including a
        // cancelled child screen, changes nothing.
        if(requestCode==1&&resultCode==3){
            // The size is checked before the new branch is added, so the add control is hidden
            // when a result arrives while six branches are already held.
            if(dedicatedLineBranchesList.size()==6){
                setViewVisiable(R.id.ll_addwangdian,View.GONE);
            }
            DedicatedLineBranch aa=(DedicatedLineBranch)data.getSerializableExtra("result");
            setViewVisiable(R.id.tv_wangdian,View.VISIBLE);
            dedicatedLineBranchesList.add(aa);
            // Each branch appends one line such as "X→Y" plus a newline to the summary, and the
            // whole summary is written into tv_wangdian again.
            wangdian=wangdian+aa.getLoadPlace()+"→"+aa.getUnloadPlace()+"\n";
            setText(R.id.tv_wangdian,wangdian);
        }
    }
    /**
     * Single-pick callback for the logo: only the first photo is used, and compression runs on a
     * new thread so the UI thread is not held; the handler message brings the result back.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() != 0) {
                new Thread() {
                    public void run() {
                        super.run();
                        PhotoInfo photoInfo = resultList.get(0);
                        if (photoInfo.getPhotoPath() != null) {
                            imgpath = BitmapUtils.getCompressImagePath(mContext, photoInfo.getPhotoPath());
                            // Sent only when the photo has a path; otherwise nothing follows and
                            // the logo stays as it was.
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
    private void takePhoto() {
        GalleryFinal.openGallerySingle(1001, mOnHanlderResultCallback);
    }
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and handleMessage runs where views may be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (type == 1) {
                setViewVisiable(R.id.iv_zhengmian, View.VISIBLE);
                setViewVisiable(R.id.tv1, View.GONE);
                setViewVisiable(R.id.iv1, View.GONE);
            } else if (type == 2) {
                setViewVisiable(R.id.iv_fanmian, View.VISIBLE);
                setViewVisiable(R.id.tv2, View.GONE);
                setViewVisiable(R.id.iv2, View.GONE);
                UploadImage2(imgpath);
            }
        }
    };
    /**
     * Builds the submit body from view texts and state fields and posts it as JSON with the saved
     * djwyToken header; it is called only after the banner upload has set advertKey.
     */
    private void addZhuanxian(){
        showProgressDialog("正在提交");
        AddZhuanxianBean param = new AddZhuanxianBean();
        param.setLoadPlace(getTextStr(R.id.tv_loadplace));
        param.setCompanyName(getTextStr(R.id.et_companyName));
        param.setLoadPlaceCode(loadPlaceCode);
        param.setUnloadPlace(getTextStr(R.id.tv_unloadplace));
        param.setUnloadPlaceCode(unloadPlaceCode);
        // UploadImage only checks that these fields are not empty, so the text must parse as an
        // int and as doubles here; "2.5" becomes BigDecimal 2.5 through the double.
        param.setTransportDays(Integer.parseInt(getTextStr(R.id.et_days)));
        param.setBubbleUnitPrice(BigDecimal.valueOf(Double.parseDouble(getTextStr(R.id.et_paohuo))));
        param.setHeavyUnitPrice(BigDecimal.valueOf(Double.parseDouble(getTextStr(R.id.et_heavy))));
        param.setCompanyAddress(getTextStr(R.id.et_address));
        param.setContactMobile(getTextStr(R.id.et_phone));
        param.setContactUser(getTextStr(R.id.et_name));
        param.setAdvertKey(advertKey);
        param.setLogoKey(businessCardKey);
        // Drops the trailing comma, turning "0,2," into "0,2"; UploadImage returns before
        // uploading when no tag is checked.
        param.setTags(selectedTags.substring(0,selectedTags.length()-1));
        param.setDedicatedLineBranches(dedicatedLineBranchesList);
        final RequestBody body = RequestBody.create(JSON.toJSONString(param), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为" + com.alibaba.fastjson.JSON.toJSONString(param));
        final Request request = new Request.Builder().url("https://api.example/App-delicatedLine/addDelicatedLine")
                .header("djwyToken", (String) SPUtils.get(mContext, "djwyToken", "")).post(body).build();
        // OkHttp runs these callbacks off the UI thread, which is why hiding the dialog and
        // showing the toast go through runOnUiThread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        showToast("上传失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                final ResponseModel<String> responseModel = JSON.parseObject(res, new TypeReference<ResponseModel<String>>(ResponseModel.class) {
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        showToast(responseModel.getMessage());
                    }
                });
                // Status 0 counts as success and closes the screen; any other status leaves the
                // form open with the server's message shown.
                if(responseModel.getStatus()==0){
                    finish();
                }
            }
        });
    }
    /**
     * Validates the form in a fixed order, stopping with a toast at the first failure, then builds
     * the tag string and uploads the banner photos.
     */
    private void UploadImage(){
        List<AlbumResBean> list=albumAdapter.getList();
        ArrayList<String> imgUrlList = new ArrayList<>();
        // Collects the banner file paths, skipping the add tile.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isAddPhoto()) {
                imgUrlList.add(list.get(i).getLoaclUrl());
            }
        }
        if (loadPlaceCode.equals("")) {
            showToast("请选择起始地");
            return;
        }
        if (unloadPlaceCode.equals("")) {
            showToast("请选择目的地");
            return;
        }
        if (getTextStr(R.id.et_days).equals("")) {
            showToast("请输入运输时效");
            return;
        }
        if (getTextStr(R.id.et_paohuo).equals("")) {
            showToast("请输入泡货价格");
            return;
        }
        if (getTextStr(R.id.et_heavy).equals("")) {
            showToast("请输入重货价格");
            return;
        }
        if (getTextStr(R.id.et_name).equals("")) {
            showToast("请输入联系人名字");
            return;
        }
        if (getTextStr(R.id.et_address).equals("")) {
            showToast("请输入公司地址");
            return;
        }
        if (getTextStr(R.id.et_companyName).equals("")) {
            showToast("请输入公司名称");
            return;
        }
        if (imgUrlList.size()==0) {
            showToast("请上传轮播图");
            return;
        }
        if (businessCardKey.equals("")) {
            showToast("请上传logo图");
            return;
        }
        // Reset first so a repeated confirm does not append to the previous tag string.
        selectedTags = "";
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).isChecked()) {
                selectedTags += i + ",";
            }
        }
        // With no checked tag the string stays empty, and the method stops before any upload.
        if (selectedTags.equals("")) {
            selectedTags = "";
            showToast("请选择物流标签");
            return;
        }
        showProgressDialog("正在上传轮播图");
        Map<String, File> files = new HashMap<>();
        for (int i = 0; i < imgUrlList.size(); i++) {
            // Files are keyed "0.png", "1.png" and so on by position, so the map holds one entry
            // per photo.
            files.put(i+".png", new File(imgUrlList.get(i)));
        }
        OkHttpUtils.post()
                .url("https://api.example/App-qiniuAccountcloud/uploadAdvertPic")
                .files("uploadFile", files)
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
                        // Only status 0 moves on to the submit; on other statuses the dialog
                        // closes and nothing is sent.
                        if(response.getStatus()==0){
                            advertKey=response.getValue().getImgkey();
                            addZhuanxian();
                        }
                    }
                });
    }
    /**
     * Uploads one logo file named by the current millisecond time; success stores the returned key
     * that UploadImage requires and shows the local compressed image in iv_logo.
     */
    private void UploadImage2(String picpath) {
        showProgressDialog("正在上传logo图");
        Map<String, File> files = new HashMap<>();
        files.put((System.currentTimeMillis()) + ".jpg", new File(picpath));
        OkHttpUtils.post()
                .url("https://api.example/App-qiniuAccountcloud/uploadLogoPic")
                .files("file", files)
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
                        if (response.getStatus() == 0) {
                            showToast(response.getMessage());
                            businessCardKey = response.getValue().getImgkey();
                            imageManager.loadUrlImage(imgpath, iv_logo);
                        }
                    }
                });
    }
    /**
     * Multi-pick callback for banner photos: each picked photo is compressed and inserted at index
     * 0, so the add tile stays last and the new photos appear in reverse of the result list's
     * order.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback1 = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() != 0) {
                for (int i = 0; i < resultList.size(); i++) {
                    AlbumResBean imageBean1 = new AlbumResBean();
                    imageBean1.setAddPhoto(false);
                    imageBean1.setLoaclUrl(BitmapUtils.getCompressImagePath(mContext, resultList.get(i).getPhotoPath()));
                    LogUtils.i("图片地址" + BitmapUtils.getCompressImagePath(mContext, resultList.get(i).getPhotoPath()));
                    albumAdapter.add(0, imageBean1);
                }
                // A size of five means four photos plus the tile, so the tile at index 4 is
                // removed to mark the grid full; one photo plus the tile allows three picks,
                // adding three gives five entries, and the tile goes.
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
    private void takePhoto1() {
        // The pick limit is 5 minus the current list size, which counts the tile: with only the
        // tile it is 4, and with three photos and the tile it is 1.
        GalleryFinal.openGalleryMuti(1001,5-albumAdapter.getList().size(), mOnHanlderResultCallback1);
    }
}
