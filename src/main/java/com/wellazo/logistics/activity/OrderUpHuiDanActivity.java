/*
 * Manages the receipt photos of one shipping order. initData reads the order from the "data" extra
 * and starts fetching an upload token. setData then builds the photo grid from the order's
 * comma-separated receipt URLs, and it keeps the add tile and the submit button only for users of
 * type 司机. Picked photos are uploaded from the path BitmapUtils.getCompressImagePath returns,
 * under a random key, and inserted at the front of the grid. Submitting PUTs the joined URLs of
 * all real photos back to the order.
 */
package com.wellazo.logistics.activity;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bridarex.library.Adapter.listAdapter.LCommonAdapter;
import com.bridarex.library.Adapter.listAdapter.LMultiItemTypeAdapter;
import com.bridarex.library.Adapter.listAdapter.LViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.Utils.StringUtils;
import com.bridarex.library.View.imagelooker.ImageLookerActivity;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.AlbumResBean;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.PicUploadBean;
import com.wellazo.logistics.model.ShippingOrderDTO;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.DBUtils;
import com.wellazo.logistics.util.QiniuUpload;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;

public class OrderUpHuiDanActivity extends BaseActivity {

    /**
     * Holds real photos followed by an add-photo placeholder, AlbumResBean(true), while more may
     * be added; the remove, failure and pick handlers all keep the placeholder last.
     */
    private LCommonAdapter<AlbumResBean> albumAdapter;

    @BindView(R.id.gridview)
    MyGridView gridview;

    @BindView(R.id.tv_publish)
    TextView tv_publish;

    /**
     * Set in initData; bindHerAlbum reads its receipt, so initData has to run before setData.
     */
    ShippingOrderDTO dataBean;

    String orderNum="";

    /**
     * Filled asynchronously by getQiniuToken when the server answers with code 1; each upload
     * reads it at the moment the photo is picked.
     */
    String upToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_huidan;
    }


    @Override
    protected void setData() {
        bindHerAlbum();
        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadSecondPic();
            }
        });
        // Only users whose type is 司机 may submit; others see the photos read-only, and the adapter
        // hides their remove buttons too.
        if (!DBUtils.getUserInfo().getType().equals("司机")) {
            tv_publish.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("回单管理");
        dataBean= (ShippingOrderDTO) getIntent().getSerializableExtra("data");
        // The order id as a string, used as the last path segment of the PUT URL.
        orderNum = dataBean.getShippingOrderId() + "";
        getQiniuToken();
    }


    private void uploadSecondPic() {
        if (albumAdapter.getList() == null || albumAdapter.getList().size() <= 0) {
            showToast("请选择图片");
            return;
        }
        showProgressDialog("正在提交");
        // Joins every real photo URL with a trailing comma, so two photos A and B give "A,B,", and
        // the substring below trims it to "A,B".
        StringBuffer receipt = new StringBuffer();
        for (AlbumResBean bean : albumAdapter.getList()) {
            if (!bean.isAddPhoto()) {
                receipt.append(bean.getNetworkUrl());
                receipt.append(",");
            }
        }
        // 只有添加按钮、没有实际图片时不提交
        if (receipt.length() == 0) {
            hintProgressDialog();
            showToast("请选择图片");
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObjectAll = new com.alibaba.fastjson.JSONObject();
        jsonObjectAll.put("receipt",receipt.substring(0,receipt.length()-1));
        // PUT to the order's URL with the JSON body {"receipt": joined URLs}; the response message
        // is toasted whatever its code.
        OkHttpUtils.putString()
                .url("https://api.freight.example/api/shippingOrder/" + orderNum)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(jsonObjectAll.toString())
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("保存失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        // Only code 1 closes the activity with result code 2; any other code
                        // leaves it open so the user can retry.
                        if (response.getCode() == 1) {
                            setResult(2);
                            finish();
                        }
                    }
                });
    }

    /**
     * 回单图片列表
     */
    private void bindHerAlbum() {

        albumAdapter = new LCommonAdapter<AlbumResBean>(mContext, R.layout.item_square_imageview) {
            @Override
            protected void convert(LViewHolder holder, final AlbumResBean data, final int position) {
                // Remove buttons appear only for 司机 users and never on the placeholder tile.
                if(!DBUtils.getUserInfo().getType().equals("司机")){
                    holder.setVisible(R.id.btn_remove,false);
                }
                else {
                    holder.setVisible(R.id.btn_remove, data.isAddPhoto() ? false : true);
                }
                if (data.isAddPhoto()) {
                    holder.setImageResource(R.id.squareImageview, R.mipmap.img_comment);
                } else {
                    holder.setImageUrl(R.id.squareImageview,data.getNetworkUrl());
                }
                holder.setOnClickListener(R.id.btn_remove, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one captured at bind time, so this relies on
                        // notifyDataSetChanged rebinding after every change. After removal, a
                        // placeholder is appended if the last item is a real photo, which brings
                        // back the add tile once the grid drops below the cap.
                        albumAdapter.remove(position);
                        List<AlbumResBean> list = albumAdapter.getList();
                        if (list != null && list.size() != 0) {
                            AlbumResBean photoItem = list.get(list.size() - 1);
                            if (!photoItem.isAddPhoto()) {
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
            public void onItemClick(LViewHolder holder, AlbumResBean data, int position) {
                // Without camera permission, this tap only requests it and does not open the
                // gallery.
                if (data.isAddPhoto()) {
                    //打开相机
                    PermissionsChecker mPermissionsChecker = new PermissionsChecker(mContext);
                    if (mPermissionsChecker.lacksPermissions(Manifest.permission.CAMERA)) {
                        requestPermissions(Manifest.permission.CAMERA);
                    } else
                        takePhoto1();
                } else {
                    //查看图片
                    List<AlbumResBean> list = albumAdapter.getList();
                    // position indexes the whole list, and real photos always come before the
                    // placeholder, so it also indexes this URL-only list.
                    ArrayList<String> albumList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isAddPhoto()) {
                            albumList.add(list.get(i).getNetworkUrl());
                        }
                    }
                    ImageLookerActivity.startActivity(mContext, albumList, position);
                }
            }
        });
        if (!StringUtils.isEmpty(dataBean.getReceipt())) {
            // Each comma-separated URL becomes one real photo tile, in stored order.
            String[] str = dataBean.getReceipt().split(",");
            for (String s : str) {
                albumAdapter.add(new AlbumResBean(false, s));
            }
        }
        if(DBUtils.getUserInfo().getType().equals("司机")?true:false)
            albumAdapter.add(new AlbumResBean(true));
        gridview.setAdapter(albumAdapter);
    }

    /**
     * 选择图片
     */
    private void takePhoto1() {
        //设置选择的图片回调结果
        GalleryFinal.openGalleryMuti(1001, 5 - (albumAdapter.getList().size()), mOnHanlderResultCallback);
    }


    /**
     * Each picked photo gets an uppercase, dash-free UUID key. Its network URL is set before the
     * upload finishes, and a failed upload shows a toast and removes the item from the list.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            for (int i = 0; i < resultList.size(); i++) {
                final AlbumResBean albumItem = new AlbumResBean();
                albumItem.setAddPhoto(false);
                String formatTime = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase();
                albumItem.setNetworkUrl("https://images.freight.example/" + formatTime);
                // Success changes nothing, because the tile already carries its final URL; on
                // failure list.remove matches the albumItem captured here, and a placeholder is
                // re-appended if the last tile is now a real photo.
                QiniuUpload.getInstance().UploadImage(BitmapUtils.getCompressImagePath(mContext, resultList.get(i).getPhotoPath()), formatTime, upToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (!info.isOK()) {
                            showToast("上传图片失败");
                            List<AlbumResBean> list = albumAdapter.getList();
                            list.remove(albumItem);
                            if (list.size() != 0 && !list.get(list.size() - 1).isAddPhoto()) {
                                albumAdapter.add(new AlbumResBean(true));
                            }
                            albumAdapter.notifyDataSetChanged();
                        }
                    }
                });
                albumItem.setLoaclUrl(BitmapUtils.getCompressImagePath(mContext, resultList.get(i).getPhotoPath()));
                // New photos go to the front, which keeps the placeholder last.
                albumAdapter.add(0, albumItem);
            }
            // With only the placeholder, the gallery allows 5 - 1 = 4 picks; four picks bring the
            // size to 5, and remove(4) drops the placeholder, so the grid stops at four photos
            // with no add tile.
            if (albumAdapter.getList().size() == 5) {
                albumAdapter.remove(4);
            }
            albumAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToast(errorMsg);
        }
    };

    private void UploadImage2(String name) {
    }

    //获取七牛上传token
    public void getQiniuToken() {
        // On error only a toast is shown and upToken keeps its previous value; a response code
        // other than 1 also leaves it unchanged.
        OkHttpUtils
                .get()
                .url("https://api.freight.example/api/qiniu/upToken")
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
                        if (response.getCode() == 1) {
                            upToken = response.getUpToken();
                        }
                    }
                });
    }

}
