/*
 * Lets the user view and edit their nickname, email and avatar, then save them to the server.
 * setData loads the current profile, fills the text fields and keeps the server's avatar key.
 * Tapping the avatar checks camera permission and then opens a single-image picker. The chosen
 * photo is compressed on a worker thread, and the handler hands it back to the main thread for
 * upload; the upload returns a new avatar key. Confirm posts nickname, email and that key. The
 * fields imgpath and headPortraitKey carry state between these asynchronous callbacks.
 */
package com.wellazo.logistics.activity.mine;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.PersonalInfoBean;
import com.wellazo.logistics.model.PicUploadBean;
import com.wellazo.logistics.permission.PermissionsChecker;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MineCenterActivity extends BaseActivity {


    @BindView(R.id.iv_head)
    ImageView iv_head;


    /**
     * Written on the picker's worker thread, then read by the handler to upload the file and by
     * the upload callback to show the local preview.
     */
    String imgpath = "";//选择的图片路径
    /**
     * Filled by the profile load and replaced after a successful upload, so saving works with
     * either the old or the new avatar.
     */
    String headPortraitKey = "";//头像key
    /**
     * Static, so other classes can read it after this screen closes; reset on every setData and
     * set true only when a save returns status 0.
     */
    public static boolean ischange = false;//个人信息是否已保存修改

    @Override
    protected void initData() {
        setHeaderMidTitle("个人信息修改");
    }

    @Override
    protected void setData() {
        getPersonalInfo();
        // Runs right after the load request is queued, not after it completes.
        ischange = false;

    }

    @OnClick({R.id.iv_head, R.id.tv_confirm})
    @Override
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.iv_head://头像

                PermissionsChecker checker = new PermissionsChecker(mContext);
                // When the permission is missing, this branch only requests it and does not open
                // the picker, so the user taps again once it is granted.
                if (checker.lacksPermissions(Manifest.permission.CAMERA)) {
                    requestPermissions(Manifest.permission.CAMERA);
                } else {
                    takePhoto();
                }
                break;

            case R.id.tv_confirm://确定
                update();


                break;
        }
    }

    private void update() {
        // Nickname is checked before the avatar key; the email field is sent as is, even when
        // empty.
        if (getTextStr(R.id.et_nickname).length() == 0) {
            showToast("请输入昵称");
            return;
        }
        if (headPortraitKey.length() == 0) {
            showToast("请选择头像");
            return;

        }
        showProgressDialog("正在保存");
        OkHttpUtils.post()
                .url("https://api.example/App-userAccount/saveUserInfo")
                .addParams("emailAddress", getTextStr(R.id.et_email))
                .addParams("userName", getTextStr(R.id.et_nickname))
                .addParams("headPortraitKey", headPortraitKey)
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
                        // Only status 0 counts as success; any other status just closes the dialog
                        // with no message.
                        if (response.getStatus() == 0) {
                            showToast(response.getMessage());
                            ischange = true;

                        }
                    }
                });
    }


    private void takePhoto() {
        // The request code 1001 is passed through, but the callback does not check it.
        GalleryFinal.openGallerySingle(1001, mOnHanlderResultCallback);
    }


    /**
     * 获取个人信息
     */
    private void getPersonalInfo() {
        showProgressDialog("正在加载");
        OkHttpUtils.get()
                .url("https://api.example/App-userAccount/userCenter")
                .id(2)
                .build()
                .execute(new GenericsCallback<PersonalInfoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载个人信息失败，请重试");

                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(final PersonalInfoBean response, int id) {
                        hintProgressDialog();
                        // With a non-zero status the fields keep their current contents.
                        if (response.getStatus() == 0) {
                            PersonalInfoBean.DataValue dataValue = response.getValue();


                            setText(R.id.et_nickname, dataValue.getUserName());
                            setText(R.id.et_email, dataValue.getEmailAddress());
                            // Keeps the existing key so the profile can be saved without picking a
                            // new photo.
                            headPortraitKey = dataValue.getHeadPortraitKey();
                            imageManager.loadCircleImage(dataValue.getHeadPortraitUrl(), iv_head);


                        }
                    }
                });
    }

    private void UploadImage2(String path) {
        showProgressDialog("正在上传");
        Map<String, File> files = new HashMap<String, File>();
        String key = System.currentTimeMillis() + ".jpg";
        final File file = new File(path);
        files.put(key, file);

        // The file goes in the form field "file" under a name made from the current milliseconds
        // plus ".jpg".
        OkHttpUtils.post()
                .url("https://api.example/App-qiniuAccountcloud/uploadheadportrait")
                .addFile("file", System.currentTimeMillis() + ".jpg", new File(path))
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
                            // The server's key replaces the loaded one, while the preview is drawn
                            // from the local compressed file rather than a server URL.
                            headPortraitKey = response.getValue().getImgkey();
                            imageManager.loadCircleImage(imgpath, iv_head);

                        }
                    }
                });
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
            // A null or empty result does nothing.
            if (resultList != null && resultList.size() != 0) {
                // Compression runs off the main thread; only the first photo is used, and a photo
                // with a null path sends no message.
                new Thread() {
                    public void run() {
                        super.run();
                        PhotoInfo info = resultList.get(0);

                        if (info.getPhotoPath() != null) {
                            imgpath = BitmapUtils.getCompressImagePath(mContext, info.getPhotoPath());
                            // The handler was created on the main thread, so this moves the
                            // upload, which touches the dialog and views, back onto the UI thread.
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
     * The message code is ignored; any message uploads whatever imgpath holds at that moment.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UploadImage2(imgpath);


        }
    };


    @Override
    protected int getLayoutId() {
        // This layout must contain iv_head, tv_confirm, et_nickname and et_email, which the
        // binding and the text lookups rely on.
        return R.layout.activity_mine_center;
    }
}
