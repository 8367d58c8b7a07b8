/*
 * Shows and edits the signed-in user's digital business card. setData picks the tag list for the
 * role, attaches the tag and color grids, and calls getMyCard to load the saved card. That call
 * fills both the display fields and the edit fields and restores the grid selections. Picking a
 * photo compresses it on a worker thread, then a main-thread Handler uploads it and keeps the
 * returned image key in headPortraitKey. save checks the input and posts the whole card as JSON,
 * including that key and the chosen tag and color.
 */
package com.wellazo.logistics.activity.mine;

import android.Manifest;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Bean.PrinceAndCityCodeBean;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.builder.PostFormBuilder;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.XsAddressDialog1;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.MyCardBean;
import com.wellazo.logistics.model.PicUploadBean;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.DBUtils;
import com.wellazo.logistics.util.DefaultData;
import com.wellazo.logistics.util.OkHttpUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

/**
 * 我的数字名片详情
 */
public class MyCardDetailsActivity extends BaseActivity {

    /**
     * Set from DBUtils in setData. Every check compares it with the string "1", so any other
     * value, including empty, takes the second-role branch.
     */
    String role ="";//1是车主2是货主
    /**
     * Created on the first address click and reused on later clicks.
     */
    XsAddressDialog1 loadPlacedialog; //省市区三级联动


    @BindView(R.id.ll_card)
    LinearLayout ll_card;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_head2)
    ImageView iv_head2;
    @BindView(R.id.gridview_proType)
    MyGridView gridview_proType;
    @BindView(R.id.gridview_colorType)
    MyGridView gridview_colorType;
    @BindView(R.id.ll_cards)
    LinearLayout ll_cards;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycard_details;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("我的卡片");

    }

    /**
     * Image key that save sends. It is filled from the loaded card and replaced after each
     * successful avatar upload, so save sends the old key when no new photo was uploaded.
     */
    String headPortraitKey="";

    MyAdapter myAdapter;
    MyColorAdapter mycolorAdapter;
    /**
     * Path of the compressed photo. The picker's worker thread writes it before posting the
     * handler message, and the main thread then reads it for upload and display.
     */
    String imgpath = "";

    /**
     * Tag list for the current role. It is set in setData before the adapters exist, and both
     * MyAdapter and the tag click listener index into it.
     */
    String[] tagsarray;

    @Override
    protected void setData() {
        role = DBUtils.getUserRoleId();
        // Any role other than "1" shows the company section and uses huozhutags; "1" shows the
        // vehicle section and uses chezhutags.
        if(!"1".equals(role)){
            //货主
            setViewVisiable(R.id.ll_feichezhu, View.VISIBLE);
            setViewVisiable(R.id.ll_chezhu, View.GONE);
            tagsarray = DefaultData.huozhutags;
        }else{
            //车主
            setViewVisiable(R.id.ll_feichezhu, View.GONE);
            setViewVisiable(R.id.ll_chezhu, View.VISIBLE);
            tagsarray = DefaultData.chezhutags;
        }
        myAdapter = new MyAdapter();
        mycolorAdapter= new MyColorAdapter();

        gridview_proType.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();

        gridview_colorType.setAdapter(mycolorAdapter);
        mycolorAdapter.notifyDataSetChanged();

        // Loading starts only after both adapters are attached, because its response sets the
        // selection indices and notifies both adapters.
        getMyCard();

        gridview_proType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index drives highlighting in MyAdapter.getView, and tags keeps the chosen
                // label that save sends.
                mSelectIndex = position;
                myAdapter.notifyDataSetChanged();
                tags = tagsarray[position];
            }
        });

        gridview_colorType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelectcolorIndex = position;
                mycolorAdapter.notifyDataSetChanged();
                // For the four known labels, the label is replaced by a hex color and the card is
                // repainted. For example, picking "宝石" leaves colortype as "#87CEFA". Any other
                // label stays as text and the background does not change.
                colortype = DefaultData.colorTypeName[position];
                if(colortype.equals("简约")){
                    colortype="#4169E1";
                    ll_cards.setBackgroundColor(Color.parseColor(colortype));
                }
                if(colortype.equals("宝石")){
                    colortype="#87CEFA";
                    ll_cards.setBackgroundColor(Color.parseColor(colortype));
                }
                if(colortype.equals("风景")){
                    colortype="#6A5ACD";
                    ll_cards.setBackgroundColor(Color.parseColor(colortype));
                }
                if(colortype.equals("科技")){
                    colortype="#483D8B";
                    ll_cards.setBackgroundColor(Color.parseColor(colortype));
                }
            }
        });

    }

    @Override
    @OnClick({R.id.tv_address2,R.id.tv_save, R.id.rl_takephoto})
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_address2:
                // The same dialog is shown on later clicks, and its text listener is replaced each
                // time.
                if (loadPlacedialog == null)
                    loadPlacedialog = new XsAddressDialog1(this);
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(ll_card);
                loadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String prince, String city, String county, PrinceAndCityCodeBean codeBean) {
                        // Joins the three picked names with slashes, e.g. "A/B/C". save sends this
                        // text as locationAddress.
                        setText(R.id.tv_address2, prince + "/" + city + "/" + county);
                        loadPlacedialog.dismiss();
                    }
                });
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.rl_takephoto:
                /**
                 * 动态权限判断
                 */
                if (new PermissionsChecker(mContext).lacksPermissions(Manifest.permission.CAMERA)) {
                    // When the camera permission is missing, this branch only requests it and does
                    // not open the picker.
                    requestPermissions(Manifest.permission.CAMERA);
                } else {
                    takePhoto();
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: phone, then company and job for roles
     * other than "1", then a chosen tag. The vehicleOwner and company objects are both sent
     * whatever the role, and userRole maps "1" to 1 and anything else to 2.
     */
    private void save() {


        if (getTextStr(R.id.tv_phoneNumber2).length() == 0) {
            showToast("请输入手机号码");
            return;
        }

        if(!role.equals("1")){
            if (getTextStr(R.id.tv_company).length() == 0) {
                showToast("请输入公司名称");
                return;
            }

            if (getTextStr(R.id.et_profession).length() == 0) {
                showToast("请输入职位");
                return;
            }
        }

        // tags starts as "" and is filled by a grid click or by the loaded card, so a user with no
        // pick and no saved tag is stopped here.
        if(tags.length()==0){
            showToast("请选择标签");
            return;
        }

        showProgressDialog("正在保存");

        JSONObject object = new JSONObject();

        object.put("name", getTextStr(R.id.tv_username2));
        object.put("locationAddress", getTextStr(R.id.tv_address2));
        object.put("email", getTextStr(R.id.tv_email2));
        object.put("tags", tags);
        object.put("phoneNumber", getTextStr(R.id.tv_phoneNumber2));

        //车主
        JSONObject obj1 = new JSONObject();
        obj1.put("carriagePic", getTextStr(R.id.et_tran));
        obj1.put("carriageRange", getTextStr(R.id.et_fanwei));
        obj1.put("vehicleIntroduce", getTextStr(R.id.et_vehicleType));

        object.put("vehicleOwner",obj1);

        //公司
        JSONObject obj2 = new JSONObject();
        obj2.put("companyName", getTextStr(R.id.tv_company));
        obj2.put("job", getTextStr(R.id.et_profession));
        obj2.put("industry", getTextStr(R.id.tv_proType));
        obj2.put("businessPic", getTextStr(R.id.et_jobIntroduction));
        obj2.put("companyPic", getTextStr(R.id.et_companyIntroduction));

        object.put("company",obj2);

        object.put("userRole", role.equals("1")?1:2);
        object.put("headPortraitKey", headPortraitKey);

        object.put("color",colortype);

        RequestBody body = RequestBody.create(JSON.toJSONString(object), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为" + JSON.toJSONString(object));

        // The token header comes from SharedPreferences through SPUtils and is an empty string
        // when nothing was stored.
        Request request = new Request.Builder()
                .url("https://api.example/App-userAccount/saveMyBusinessCard")
                .header("djwyToken", (String) SPUtils.get(mContext,"djwyToken",""))
                .post(body)
                .build();
        // OkHttp runs both callbacks off the main thread, which is why every dialog and toast call
        // below goes through runOnUiThread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        showToast("保存失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the callback thread, because a response body can be
                // consumed only once and network reads must stay off the main thread.
                final String responseText = response.body().string();
                Log.e("返回", responseText);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        //解析json数据
                        try {
                            org.json.JSONObject jsobj = new org.json.JSONObject(responseText);
                            // getInt throws JSONException when status is missing or not a number,
                            // which leads to the same failure toast as a non-zero status.
                            int status = jsobj.getInt("status");

                            // Only status 0 counts as success; it opens MyCardDetailsLookActivity.
                            if(status==0){
                                showToast("保存成功");
                                //保存成功
                                startActivity(MyCardDetailsLookActivity.class);
                            } else {
                                showToast("保存失败，请重试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("保存失败，请重试");
                        }

                    }
                });

            }
        });

    }

    /**
     * Request code passed to GalleryFinal. It comes back to the callback, which does not check it.
     */
    private static final int IMAGE_PICKER_CAMERA = 1001;

    private void takePhoto() {
        GalleryFinal.openGallerySingle(IMAGE_PICKER_CAMERA, mOnHanlderResultCallback);
    }

    String tags="";
    String colortype="";

    //监听图片返回数据
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(final int reqeustCode, final List<PhotoInfo> resultList) {
            // A null or empty result list ends here without any message.
            if (resultList == null || resultList.size() == 0) {
                return;
            }

            // Compression runs on a new thread so it stays off the main thread. Only the first
            // photo is used, and a null path sends no message.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    PhotoInfo photoInfo = resultList.get(0);
                    if (photoInfo.getPhotoPath() != null) {
                        imgpath = BitmapUtils.getCompressImagePath(mContext, photoInfo.getPhotoPath());
                        //上传图片显示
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


    /**
     * Built with the no-argument constructor while the activity is being created, so it runs on
     * the main looper. Any message, whatever its what value, uploads the current imgpath.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //上传图片并显示
            UploadImage2(imgpath);

        }
    };

    /**
     * Sends the file as multipart field "file" under a name made from the current millis; for
     * example, 1234 gives "1234.jpg". On status 0 it shows the server message, keeps the returned
     * key for save and shows the local image in both avatar views. Any other status only closes
     * the dialog.
     */
    private void UploadImage2(String filepath) {
        showProgressDialog("正在上传头像");
        Map<String, File> map = new HashMap<>();
        String imgname = System.currentTimeMillis() + ".jpg";
        File file = new File(filepath);
        map.put(imgname, file);
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://api.example/App-qiniuAccountcloud/uploadheadportrait");
        builder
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
                        if (response.getStatus() == 0) {
                            showToast(response.getMessage());
                            headPortraitKey = response.getValue().getImgkey();

                            imageManager.loadCircleImage(imgpath,iv_head);
                            imageManager.loadRoundImage(imgpath,iv_head2);

                        }
                    }
                });

    }

    /**
     * The same data fills the top display fields and the edit fields. The company and vehicle
     * sections are written only when the response contains them.
     */
    private void getMyCard() {
        showProgressDialog("正在加载");
        OkHttpUtils
                .get()
                .url("https://api.example/App-userAccount/getMyBusinessCard")
                .id(2)
                .build()
                .execute(new GenericsCallback<MyCardBean>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(MyCardBean response, int i) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            MyCardBean.DataBean data = response.getValue();
                            if(data!=null){
                                headPortraitKey = data.getHeadPortraitKey();
                                //个人信息
                                setText(R.id.tv_name,data.getName());
                                setText(R.id.tv_phoneNumber,data.getPhoneNumber());
                                setText(R.id.tv_emails,data.getEmail());
                                setText(R.id.tv_address,data.getLocationAddress());
                                //编辑页面
                                setText(R.id.tv_username2,data.getName());
                                setText(R.id.tv_phoneNumber2,data.getPhoneNumber());
                                setText(R.id.tv_email2,data.getEmail());
                                setText(R.id.tv_address2,data.getLocationAddress());
                                //公司信息
                                MyCardBean.DataBean.Company company = data.getCompany();
                                if(company!=null){
                                    setText(R.id.tv_company,company.getCompanyName());
                                    setText(R.id.et_profession,company.getJob());
                                    setText(R.id.tv_proType,company.getIndustry());
                                    setText(R.id.et_jobIntroduction,company.getBusinessPic());
                                    setText(R.id.et_companyIntroduction,company.getCompanyPic());
                                }
                                //名片地址
                                setText(R.id.tv_nameAddress,data.getLocationAddress());
                                //车主信息
                                MyCardBean.DataBean.VehicleOwner vehicleOwner = data.getVehicleOwner();
                                if(vehicleOwner!=null){
                                    setText(R.id.et_tran,vehicleOwner.getCarriagePic());
                                    setText(R.id.et_fanwei,vehicleOwner.getCarriageRange());
                                    setText(R.id.et_vehicleType,vehicleOwner.getVehicleIntroduce());
                                }

                                imageManager.loadCircleImage(data.getHeadPortraitUrl(),iv_head);
                                imageManager.loadRoundImage(data.getHeadPortraitUrl(),iv_head2);

                                // Restores the values that save would send if the user changes
                                // nothing.
                                tags = data.getTags();
                                colortype = data.getColor();
                                // An empty stored color leaves the layout's default background.
                                if(colortype.length()!=0){
                                    ll_cards.setBackgroundColor(Color.parseColor(colortype));
                                }

                                // Looks for the stored tag in the role's list. With no match,
                                // mSelectIndex keeps its previous value; with duplicates, the last
                                // match wins.
                                for(int j=0;j<tagsarray.length;j++){
                                    if(tagsarray[j].equals(tags)){
                                        mSelectIndex = j;
                                        myAdapter.notifyDataSetChanged();
                                    }
                                }

                                // The stored color is matched against DefaultData.colorType, not
                                // the colorTypeName labels that the grid displays.
                                for(int k=0;k<DefaultData.colorType.length;k++){
                                    if(DefaultData.colorType[k].equals(colortype)){
                                        mSelectcolorIndex = k;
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

    /**
     * -1 means no tag is highlighted. A grid click or getMyCard sets it.
     */
    int mSelectIndex = -1;
    /**
     * Shows tagsarray as selectable cells and highlights only the cell at mSelectIndex.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return tagsarray.length;
        }

        @Override
        public Object getItem(int position) {
            return tagsarray[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled cell is reused when given. Both branches below set background, text color
            // and icon, so a recycled cell never keeps old highlighting.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_card_selected, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            ImageView iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            tv_name.setText(tagsarray[position]);

            if (position == mSelectIndex) {
                tv_name.setBackgroundResource(R.drawable.biankuang_moren1);
                tv_name.setTextColor(getResources().getColor(R.color.moren));
                iv_select.setVisibility(View.VISIBLE);
            } else {
                tv_name.setBackgroundResource(R.drawable.biankuang_gray1);
                tv_name.setTextColor(getResources().getColor(R.color.black));
                iv_select.setVisibility(View.GONE);
            }
            return convertView;
        }

    }

    /**
     * -1 means no color is highlighted.
     */
    int mSelectcolorIndex = -1;
    /**
     * Same cell layout and highlighting as MyAdapter, over DefaultData.colorTypeName and
     * mSelectcolorIndex.
     */
    public class MyColorAdapter extends BaseAdapter {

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
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_card_selected, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            ImageView iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            tv_name.setText(DefaultData.colorTypeName[position]);


            if (position == mSelectcolorIndex) {
                tv_name.setBackgroundResource(R.drawable.biankuang_moren1);
                tv_name.setTextColor(getResources().getColor(R.color.moren));
                iv_select.setVisibility(View.VISIBLE);
            } else {
                tv_name.setBackgroundResource(R.drawable.biankuang_gray1);
                tv_name.setTextColor(getResources().getColor(R.color.black));
                iv_select.setVisibility(View.GONE);
            }
            return convertView;
        }

    }
}
