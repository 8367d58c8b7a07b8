/*
 * Lets the user rate one order and publish the rating. initData reads the order number and the id
 * of the user being rated from the launching intent. setData builds a photo grid, which holds up
 * to four picked images and an add tile, before wiring the publish button. Publishing checks that
 * the comment text and the star rating are both filled. It then posts the order number, user id,
 * grade, comment and photo files as one multipart request, and closes the screen with result 2
 * only when the server replies with status 0.
 */
package com.wellazo.logistics.activity;

import android.Manifest;
import android.view.View;

import butterknife.BindView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bridarex.library.Adapter.listAdapter.LCommonAdapter;
import com.bridarex.library.Adapter.listAdapter.LMultiItemTypeAdapter;
import com.bridarex.library.Adapter.listAdapter.LViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.View.imagelooker.ImageLookerActivity;
import com.cb.ratingbar.CBRatingBar;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.AlbumResBean;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.MyOrderDataBean;
import com.wellazo.logistics.model.OrderDeailsBean;
import com.wellazo.logistics.model.ShippingOrderDTO;
import com.wellazo.logistics.permission.PermissionsChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class OrderCommectActivity extends BaseActivity {


    /**
     * Bound by OrderCommectActivity_ViewBinding. Its star progress is both the required-rating
     * check and the source of the uploaded grade.
     */
    @BindView(R.id.ratingBar)
    CBRatingBar ratingBar;
    @BindView(R.id.gridview)
    MyGridView gridview;

    /**
     * Holds the intent payload when it is neither a ShippingOrderDTO nor of type "2". It is read
     * only for the order number, the role and the two party ids.
     */
    MyOrderDataBean.DataBean dataBean;
    OrderDeailsBean.DataValue dataBean2;

    /**
     * Id of the user being rated. It stays 0 when the payload's role is neither 1 nor 2.
     */
    long userid = 0;
    /**
     * Sent as orderNum. It stays empty until initData fills it.
     */
    String orderNum = "";
    /**
     * The backing list ends in the add tile unless four photos fill the grid. It is created in
     * bindHerAlbum.
     */
    private LCommonAdapter<AlbumResBean> albumAdapter ;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("评价有理");
        // The intent must carry a "type" extra. "2" means the "data" extra is an
        // OrderDeailsBean.DataValue, or the ShippingOrderDTO of a platform order (sent by
        // WaitDriverOperateActivity, rating its shipper); any other value means it is a
        // MyOrderDataBean.DataBean.
        if (getIntent().getSerializableExtra("data") instanceof ShippingOrderDTO) {
            // A ShippingOrderDTO payload is tested first, so its "type" extra is never read. In
            // that case the rated user is the order's sender.
            ShippingOrderDTO shippingOrder = (ShippingOrderDTO) getIntent().getSerializableExtra("data");
            orderNum = shippingOrder.getShippingOrderId() + "";
            userid = shippingOrder.getSendUser().getUserId();
        } else if (getIntent().getStringExtra("type").equals("2")) {
            // Role 1 rates the consignor and role 2 the vehicle owner. The two ifs can't both
            // match because a role has one value.
            dataBean2 = (OrderDeailsBean.DataValue) getIntent().getSerializableExtra("data");
            orderNum = dataBean2.getOrderNum();
            if (dataBean2.getUserRole() == 1) {
                userid = dataBean2.getConsignorId();
            } if (dataBean2.getUserRole() == 2) {
                userid = dataBean2.getVehicleOwnerId();
            }
        } else {
            dataBean = (MyOrderDataBean.DataBean) getIntent().getSerializableExtra("data");
            orderNum = dataBean.getOrderNum();
            if (dataBean.getUserRole() == 1) {
                userid = dataBean.getConsignorId();
            } if (dataBean.getUserRole() == 2) {
                userid = dataBean.getVehicleOwnerId();
            }
        }
    }

    @Override
    protected void setData() {

        // The adapter is built before the publish listener is attached, so uploadSecondPic finds
        // albumAdapter already set.
        bindHerAlbum();

        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadSecondPic();
            }
        });

    }

    private void uploadSecondPic() {

        // Empty text is rejected before the rating is checked, so only one toast shows per tap and
        // nothing is sent.
        if (getTextStr(R.id.et_comment).length() == 0) {
            showToast("请输入评价内容");
            return;
        }
        if (ratingBar.getStarProgress() == 0) {
            showToast("请选择评分");
            return;
        }

        // Collects the local paths of real photos and skips the add tile. They come in grid order,
        // which puts the newest pick first.
        List<AlbumResBean> list = albumAdapter.getList();
        List<String> paths = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isAddPhoto()) {
                paths.add(list.get(i).getLoaclUrl());
            }
        }

        Map<String, File> fileMap = new HashMap<>();
        // Files are keyed by position: two photos give the keys 0.png and 1.png, both under the
        // multipart field "files", whatever their real format.
        for (int i = 0; i < paths.size(); i++) {
            fileMap.put((i)+".png", new File(paths.get(i)));
        }
        // The dialog is hidden in both callbacks, so every outcome closes it.
        showProgressDialog("正在提交");
        // The grade is star progress divided by ten and truncated. Progress 45 gives 4.5 and is
        // sent as 4; progress 5 passes the zero check but is sent as 0.
        OkHttpUtils.post()
                .url("https://api.logistics.example/App-qiniuAccountcloud/uploadEvaluate")
                .addParams("orderNum", orderNum)
                .addParams("userid", userid + "")
                .addParams("grade", (int)(ratingBar.getStarProgress()/10.0F) + "" )
                .addParams("comment", getTextStr(R.id.et_comment) )
                .files("files", fileMap)
                .id(2).build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("上传失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        // The server message is shown whatever the status. Only status 0 returns
                        // result 2 and closes the screen; any other status leaves the form open
                        // for another try.
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            setResult(2);
                            finish();
                        }

                    }
                });
    }

    private void bindHerAlbum() {

        albumAdapter = new LCommonAdapter<AlbumResBean>(mContext, R.layout.item_square_imageview) {
            @Override
            protected void convert(LViewHolder holder, AlbumResBean data, final int position) {
                // The add tile hides its remove button, so a removal always targets a real photo.
                holder.setVisible(R.id.btn_remove, !data.isAddPhoto());
                if (data.isAddPhoto()) {
                    holder.setImageResource(R.id.squareImageview, R.mipmap.img_comment);
                } else {
                    holder.setLocalImageUrl(R.id.squareImageview, data.getLoaclUrl());
                }
                holder.setOnClickListener(R.id.btn_remove,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index captured when this row was bound. The add tile is
                        // re-appended only when the new last item is a photo: removing one of four
                        // photos leaves three photos plus the add tile.
                        albumAdapter.remove(position);
                        List<AlbumResBean> list = albumAdapter.getList();
                        // Restore the trailing "add photo" item once a slot is free again
                        if (list != null && list.size() != 0 && !list.get(list.size() - 1).isAddPhoto()) {
                            albumAdapter.add(new AlbumResBean(true));
                        }
                        albumAdapter.notifyDataSetChanged();
                    }
                });
            }
        };

        albumAdapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<AlbumResBean>() {
            @Override
            public void onItemClick(LViewHolder viewHolder, AlbumResBean itemData, int position) {
                // Only the add tile opens the picker, and only when camera permission is already
                // held. Otherwise this tap only requests the permission and opens nothing.
                if (itemData.isAddPhoto()) {
                    if (new PermissionsChecker(mContext).lacksPermissions(Manifest.permission.CAMERA)) {
                        requestPermissions(Manifest.permission.CAMERA);
                    } else {
                        takePhoto1();
                    }
                } else {
                    // The add tile is always last, so a photo's grid position equals its index in
                    // imagePaths and position opens the tapped image.
                    List<AlbumResBean> list = albumAdapter.getList();
                    ArrayList<String> imagePaths = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isAddPhoto()) {
                            imagePaths.add(list.get(i).getLoaclUrl());
                        }
                    }
                    ImageLookerActivity.startActivity(mContext, imagePaths, position);
                }
            }
        });
        // Seeds the grid with only the add tile, so the first pick allows 5 - 1 = 4 photos.
        albumAdapter.add(new AlbumResBean(true));
        gridview.setAdapter(albumAdapter);
    }

    private void takePhoto1() {
        // Slots left are 5 minus the list size, and that size includes the add tile. With two
        // photos plus the tile, 5 - 3 = 2 more may be picked.
        int leaveNum = 5 - albumAdapter.getList().size();
        GalleryFinal.openGalleryMuti(1001, leaveNum, mOnHanlderResultCallback);
    }

    /**
     * Receives the picker result for takePhoto1; the request code 1001 is not checked.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null or empty result changes nothing. Each pick is compressed and inserted at
            // index 0, which keeps the add tile last and reverses the pick order: A then B gives
            // [B, A, add].
            if (resultList != null && resultList.size() != 0) {
                for (int i = 0; i < resultList.size(); i++) {
                    AlbumResBean resBean = new AlbumResBean();
                    resBean.setAddPhoto(false);
                    resBean.setLoaclUrl(BitmapUtils.getCompressImagePath(mContext, resultList.get(i).getPhotoPath()));
                    albumAdapter.add(0, resBean);
                }
                // A size of 5 means four photos plus the tile. Removing index 4 drops the tile, so
                // no further pick can be started.
                if (albumAdapter.getList().size() == 5) {
                    albumAdapter.remove(4);
                }
                albumAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // A failed pick only shows the picker's message; the grid is left as it was.
            showToast(errorMsg);
        }
    };
}
