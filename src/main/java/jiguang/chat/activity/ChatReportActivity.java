/*
 * Screen where the user types feedback text, attaches up to four photos picked from the gallery,
 * and posts both in one multipart request. One grid adapter holds the picked photos plus a
 * trailing add-photo tile. The gallery callback, the remove button and the submit handler all read
 * and rewrite that one adapter list, so setData must build the adapter before any click can reach
 * it. A reply status of 0 closes the screen.
 */
package jiguang.chat.activity;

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
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.imagelooker.ImageLookerActivity;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.AlbumResBean;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.permission.PermissionsChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ChatReportActivity extends com.wellazo.logistics.activity.findgoods.BaseActivity {

    @BindView(R.id.gridview)
    MyGridView gridview;
    /**
     * Shared list of picked photos; new photos are inserted at index 0, so the add-photo tile,
     * when present, stays last.
     */
    private LCommonAdapter<AlbumResBean> albumAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("意见反馈");
        getIntent().getStringExtra("type");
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
    }

    /**
     * Checks the text, collects the photo paths and posts them; execute returns at once and the
     * outcome arrives in the callback below.
     */
    private void uploadSecondPic() {
        // Empty text stops here, before any dialog or request is started.
        if (getTextStr(R.id.et_comment).length() == 0) {
            showToast("请输入建议内容");
            return;
        }

        List<AlbumResBean> list = albumAdapter.getList();
        List<String> fileur = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isAddPhoto()) {
                fileur.add(list.get(i).getLoaclUrl());
            }
        }
        // Keys come from the index, so three photos upload as 0.png, 1.png and 2.png whatever
        // their real names; dropping the add-photo tile first keeps the numbering without gaps.
        Map<String, File> files = new HashMap<>();
        for (int i = 0; i < fileur.size(); i++) {
            files.put(i + ".png", new File(fileur.get(i)));
        }
        LogUtils.i("提交数据" + files.toString());
        showProgressDialog("正在提交");
        OkHttpUtils
                .post()
                .url("https://api.logistics.example/App-qiniuAccountcloud/uploadReport")
                .addParams("report", getTextStr(R.id.et_comment)) //举报内容
                .files("file", files)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The progress dialog is hidden on both paths, so a failed request doesn't
                        // leave the screen blocked.
                        showToast("上传失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        // Only status 0 closes the screen; any other status keeps the text and
                        // photos so the user can submit again.
                        if (response.getStatus() == 0)
                            finish();
                    }
                });
    }

    /**
     * 初始化相册
     */
    private void bindHerAlbum() {
        albumAdapter = new LCommonAdapter<AlbumResBean>(mContext, R.layout.item_square_imageview) {
            @Override
            protected void convert(LViewHolder holder, final AlbumResBean albumResBean, final int position) {
                // The add-photo tile gets the placeholder image and no remove button; real photos
                // show their compressed local file.
                holder.setVisible(R.id.btn_remove, !albumResBean.isAddPhoto());

                if (albumResBean.isAddPhoto()) {
                    holder.setImageResource(R.id.squareImageview, R.mipmap.img_uploadpic);
                } else {
                    holder.setLocalImageUrl(R.id.squareImageview, albumResBean.getLoaclUrl());
                }
                holder.setOnClickListener(R.id.btn_remove, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        albumAdapter.remove(position);
                        List<AlbumResBean> list = albumAdapter.getList();
                        if (list != null && list.size() != 0) {
                            // If the last entry is no longer the tile, the list had been full with
                            // the tile dropped, so it is appended again; removing one of four
                            // photos gives three photos plus the tile.
                            if (!list.get(list.size() - 1).isAddPhoto()) {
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
                if (data.isAddPhoto()) { //添加照片
                    //检查是否有权限
                    if (new PermissionsChecker(mContext).lacksPermissions(Manifest.permission.CAMERA)) {
                        // On this tap the code only requests permission; takePhoto1 is not called
                        // from this branch.
                        requestPermissions(Manifest.permission.CAMERA);
                    } else {
                        takePhoto1();
                    }
                } else {
                    List<AlbumResBean> list = albumAdapter.getList();
                    ArrayList<String> images = new ArrayList<String>();
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isAddPhoto()) {
                            images.add(list.get(i).getLoaclUrl());
                        }
                    }
                    // Photos always come before the add tile, so the grid position equals the
                    // index in images.
                    ImageLookerActivity.startActivity(mContext, images, position);
                }
            }
        });
        albumAdapter.add(new AlbumResBean(true));
        gridview.setAdapter(albumAdapter);

    }

    // 从相册中选取照片
    private void takePhoto1() {
        // The allowed count is 5 minus the list size, tile included; with one photo plus the tile
        // that is 3, keeping the total at four photos.
        GalleryFinal.openGalleryMuti(1001, 5 - albumAdapter.getList().size(), mOnHanlderResultCallback);
    }

    /**
     * 从相册选取图片返回结果
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() != 0) {
                for (int i = 0; i < resultList.size(); i++) {
                    AlbumResBean albumResBean = new AlbumResBean();
                    albumResBean.setAddPhoto(false);
                    // The stored path points to the compressed copy, and that copy is the file
                    // uploaded on submit.
                    albumResBean.setLoaclUrl(BitmapUtils.getCompressImagePath(mContext, resultList.get(i).getPhotoPath()));
                    albumAdapter.add(0, albumResBean);
                }
                //当相册大于等于5张时，去掉加号
                if (albumAdapter.getList().size() == 5) {
                    albumAdapter.remove(4);
                }
                albumAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // On failure the message is only shown; the list is left unchanged.
            showToast(errorMsg);
        }
    };

}
