/*
 * Shows the signed-in user's business card as a read-only screen. setData attaches the color grid
 * adapter, shows one of two sections depending on the stored role id, and then requests the card.
 * The response callback fills the text fields, both avatar images, the tags and the card
 * background, and records which color entry matches so the grid redraws with it highlighted. A
 * separate photo path compresses the chosen picture on a worker thread and posts to a Handler; the
 * Handler uploads the file, and on success the new avatar is shown and its returned image key is
 * stored. The fields below are shared state between these callbacks.
 */
package com.wellazo.logistics.activity.mine;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.View.XsAddressDialog1;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.MyCardBean;
import com.wellazo.logistics.model.PicUploadBean;
import com.wellazo.logistics.util.DBUtils;
import com.wellazo.logistics.util.DefaultData;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyCardDetailsLookActivity extends BaseActivity {
    /**
     * Filled from DBUtils in setData: "1" shows the ll_chezhu section, and any other value shows
     * ll_feichezhu.
     */
    String role = "";
    XsAddressDialog1 loadPlacedialog;

    @BindView(R.id.ll_card)
    LinearLayout ll_card;
    @BindView(R.id.ll_cards)
    LinearLayout ll_cards;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_head2)
    ImageView iv_head2;
    @BindView(R.id.gridview_colorType)
    MyGridView gridview_colorType;

    MyColorAdapter mycolorAdapter;

    /**
     * Starts as the key from the card response and is overwritten by the image key from a
     * successful upload.
     */
    String headPortraitKey = "";
    /**
     * The worker thread writes the compressed path here before it sends the Handler message, so
     * the upload and the avatar reload both read the finished value.
     */
    String imgpath = "";
    int mSelectIndex = -1;
    /**
     * -1 matches no grid position, because positions start at 0, so no cell is highlighted until
     * the card response finds a matching color.
     */
    int mSelectcolorIndex = -1;
    String tags = "";
    /**
     * The server's color string, used both as the Color.parseColor input and as the value compared
     * against DefaultData.colorType.
     */
    String colortype = "";

    @Override
    protected void initData() {
        setHeaderMidTitle("我的卡片");
    }

    @Override
    protected void setData() {
        // The adapter must exist before getMyCard runs, because the response callback calls
        // notifyDataSetChanged on it.
        mycolorAdapter = new MyColorAdapter();
        gridview_colorType.setAdapter(mycolorAdapter);
        mycolorAdapter.notifyDataSetChanged();

        role = DBUtils.getUserRoleId();//获取登录角色
        if (!role.equals("1")) {//非车主
            setViewVisiable(R.id.ll_feichezhu, View.VISIBLE);
            setViewVisiable(R.id.ll_chezhu, View.GONE);
        } else {
            setViewVisiable(R.id.ll_feichezhu, View.GONE);
            setViewVisiable(R.id.ll_chezhu, View.VISIBLE);
        }
        getMyCard();//获取名片信息
    }

    @Override
    @OnClick({R.id.tv_editor})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_editor://编辑
                finish();
                break;
        }
    }

    //颜色
    public class MyColorAdapter extends BaseAdapter {
        /**
         * One cell per colorTypeName entry. The matching loop in getMyCard indexes colorTypeName
         * with positions from colorType, so the two arrays must stay parallel and of equal length.
         */
        @Override
        public int getCount() {
            return DefaultData.colorTypeName.length;
        }

        @Override
        public Object getItem(int position) {
            return DefaultData.colorTypeName[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused and only their text and highlight are reset below.
            // Inflating with a null parent ignores the layout params of the item root.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_card_selected, null);
            }
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            ImageView ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);

            tvName.setText(DefaultData.colorTypeName[position]);

            // Exactly one cell gets the bordered style and the check icon; every other cell is
            // reset to gray so recycled rows lose any old highlight.
            if (position == mSelectcolorIndex) {
                tvName.setBackgroundResource(R.drawable.biankuang_moren1);
                tvName.setTextColor(getResources().getColor(R.color.moren));
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                tvName.setBackgroundResource(R.drawable.biankuang_gray1);
                tvName.setTextColor(getResources().getColor(R.color.black));
                ivSelect.setVisibility(View.GONE);
            }
            return convertView;
        }
    }


    private void takePhoto() {
        // The request code is passed to the gallery but the callback never reads it.
        int functionId = 1001;
        GalleryFinal.openGallerySingle(functionId, mOnHanlderResultCallback);
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
            // A cancelled or empty pick returns before the worker thread starts.
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            // Compression runs off the main thread. Only the first result is used, and a photo
            // with no path sends no message, so nothing is uploaded.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    PhotoInfo photoInfo = resultList.get(0);
                    if (photoInfo.getPhotoPath() != null) {
                        imgpath = BitmapUtils.getCompressImagePath(mContext, photoInfo.getPhotoPath());
                        // handleMessage ignores the what value, so any message triggers an upload
                        // of imgpath.
                        handler.sendEmptyMessage(1);
                    }
                }
            }.start();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToast(errorMsg);
        }
    };

    //上传图片-----------------------------------------------------------------
    private void UploadImage2(String path) {
        showProgressDialog("正在上传头像");
        // The files map is keyed by the current milliseconds plus ".jpg", so each upload gets a
        // distinct key. The multipart field name is "file".
        Map<String, File> files = new HashMap<String, File>();
        File file = new File(path);
        String time = System.currentTimeMillis() + ".jpg";
        files.put(time, file);
        String url = "https://logistics-api.example/App-qiniuAccountcloud/uploadheadportrait";
        OkHttpUtils.post().url(url).files("file", files).id(2).build()
                .execute(new GenericsCallback<PicUploadBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("上传失败，请重试");
                        // The dialog is dismissed in both the error and the response callbacks, so
                        // it never stays open after a completed request.
                        hintProgressDialog();
                    }
                    @Override
                    public void onResponse(PicUploadBean picUploadBean, int id) {
                        hintProgressDialog();
                        // Only status 0 updates the key and the images. Any other status dismisses
                        // the dialog silently and keeps the previous avatar.
                        if (picUploadBean.getStatus() == 0) {
                            showToast(picUploadBean.getMessage());
                            headPortraitKey = picUploadBean.getValue().getImgkey();
                            // The avatar is reloaded from the local compressed file, not from a
                            // server URL, so it appears without a second request.
                            imageManager.loadCircleImage(imgpath, iv_head);
                            imageManager.loadRoundImage(imgpath, iv_head2);
                        }
                    }
                });
    }

    /**
     * Created as a field, so it is tied to the looper of the thread that constructs the activity,
     * and UploadImage2 runs there rather than on the worker thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UploadImage2(imgpath);
        }
    };


    //===========获取名片信息==========================================================================
    private void getMyCard() {
        showProgressDialog("正在加载");
        String urlJezh = "https://logistics-api.example/App-userAccount/getMyBusinessCard";
        OkHttpUtils.get().url(urlJezh).id(2).build().
                execute(new GenericsCallback<MyCardBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(MyCardBean response, int id) {
                        hintProgressDialog();
                        // A non-zero status only shows the server message, and the layout keeps
                        // its defaults.
                        if (response.getStatus() == 0) {
                            MyCardBean.DataBean bean = response.getValue();
                            if (bean != null) {
                                headPortraitKey = bean.getHeadPortraitKey();
                                setText(R.id.tv_name, bean.getName());
                                setText(R.id.tv_phoneNumber, bean.getPhoneNumber());
                                setText(R.id.tv_emails, bean.getEmail());
                                setText(R.id.tv_address, bean.getLocationAddress());
                                setText(R.id.tv_username2, bean.getName());
                                setText(R.id.tv_phoneNumber2, bean.getPhoneNumber());
                                setText(R.id.tv_email2, bean.getEmail());
                                setText(R.id.tv_address2, bean.getLocationAddress());

                                MyCardBean.DataBean.Company com = bean.getCompany();
                                // With no company object, the company, job, industry and
                                // introduction views keep their layout text.
                                if (com != null) {
                                    setText(R.id.tv_company, com.getCompanyName());
                                    setText(R.id.et_profession, com.getJob());
                                    setText(R.id.tv_proType, com.getIndustry());
                                    setText(R.id.et_jobIntroduction, com.getBusinessPic());
                                    setText(R.id.et_companyIntroduction, com.getCompanyPic());
                                }
                                setText(R.id.tv_nameAddress, bean.getLocationAddress());

                                MyCardBean.DataBean.VehicleOwner mache = bean.getVehicleOwner();
                                // With no vehicle owner object, the carriage, range and vehicle
                                // type views keep their layout text.
                                if (mache != null) {
                                    setText(R.id.et_tran, mache.getCarriagePic());
                                    setText(R.id.et_fanwei, mache.getCarriageRange());
                                    setText(R.id.et_vehicleType, mache.getVehicleIntroduce());
                                }

                                //加载头像
                                imageManager.loadCircleImage(bean.getHeadPortraitUrl(), iv_head);
                                imageManager.loadRoundImage(bean.getHeadPortraitUrl(), iv_head2);

                                tags = bean.getTags();
                                setText(R.id.tv_tags, tags);

                                colortype = bean.getColor();
                                // An empty string leaves the layout background as it is. A
                                // non-empty value must be in a form Color.parseColor accepts, such
                                // as "#RRGGBB", or parsing throws IllegalArgumentException.
                                if (colortype.length() != 0) {
                                    ll_cards.setBackgroundColor(Color.parseColor(colortype));
                                }
                                // The loop does not stop at the first match, so with duplicate
                                // entries the last one wins. For example, if colortype equals
                                // colorType[2], the label shows colorTypeName[2] and grid cell 2
                                // is highlighted.
                                for (int i = 0; i < DefaultData.colorType.length; i++) {
                                    if (DefaultData.colorType[i].equals(colortype)) {
                                        setText(R.id.tv_cardStyle, DefaultData.colorTypeName[i]);
                                        mSelectcolorIndex = i;
                                        mycolorAdapter.notifyDataSetChanged();
                                    }
                                }

                            }
                        } else {
                            showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_mycard_details2;
    }
}
