/*
 * Builds the flatbed-buying home screen: a banner carousel loaded from the server, a four-tile
 * category grid, a list of every registered flatbed company, and two popups opened from ll_right
 * and tv_right1. setData drives it all: bindList wires the list and fires two GETs, one filling
 * the visible adapter with all companies and one storing the current user's own companies in list,
 * which gates and feeds the company picker. The registration popup needs a logo: an image picked
 * through GalleryFinal is compressed on a worker thread, handler then uploads it, and the returned
 * key waits in companyLogo until add submits the form. A successful submission clears companyLogo
 * and reloads the user's companies.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.bottommenu.SelectBancheTypeActivity;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.BancheBannerListBean;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.PicUploadBean;
import com.wellazo.logistics.model.RuzhuListBean;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.Glideloader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Screen state lives in plain fields that the async callbacks and popups read at call time, so the
 * list and popup fields may be replaced or created long after setData returns.
 */
public class BuyBanCarActivity extends BaseActivity {

    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_right1)
    ImageView tv_right1;
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * The current user's companies, replaced wholesale by getData; the tv_right1 check and the
     * company picker read this field each time they run.
     */
    List<RuzhuListBean.DataBean> list = new ArrayList<>();
    /**
     * Every company from getData1; this is what the main list adapter is filled with.
     */
    List<RuzhuListBean.DataBean> alllist = new ArrayList<>();
    /**
     * Adapter for the main LRecyclerView; bindList creates it before issuing either load, because
     * both load callbacks write to it.
     */
    private RCommonAdapter<RuzhuListBean.DataBean> adapter;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.banner)
    Banner banner;

    @Override
    protected void initData() {
        setHeaderMidTitle("买板车");
    }

    /**
     * Labels for the category grid, index-matched with titleImage; positions 1 and 2 also pass
     * their label on as the next screen's title.
     */
    String[] title = {"车型选车", "现车", "特价车型", "定制板车"};
    /**
     * Icons for the category grid; MyAdapter1 takes its count from this array, so it must not be
     * longer than title.
     */
    int[] titleImage = {R.mipmap.ruzhu1, R.mipmap.ruzhu2, R.mipmap.ruzhu3, R.mipmap.ruzhu4};
    /**
     * Company registration popup, created on first use by dingjinSyleWindow and also read by
     * UploadImage2 to show the chosen logo.
     */
    BasePopuWindow dingdialog;
    /**
     * Popup listing the user's own companies; created on first use and reused afterwards.
     */
    BasePopuWindow selectcompanydialog;
    /**
     * Local path of the compressed logo image, written by the worker thread in the gallery
     * callback and read when handler starts the upload.
     */
    String imgpath = "";
    /**
     * Server key of the uploaded logo; empty means no upload has succeeded since the last
     * submission, and the submit button refuses to proceed in that state.
     */
    String companyLogo = "";

    /**
     * Builds the screen once: starts the list and banner requests, then wires the two popup
     * triggers and the category grid.
     */
    @Override
    protected void setData() {
        bindList();
        lunbo();
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paifangSyleWindow();
            }
        });
        findViewById(R.id.tv_right1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker shows only the user's own companies, so while none are loaded,
                // including after a failed load, it is not opened at all.
                if (list.size() == 0) {
                    showToast("请先入驻商家");
                    return;
                }
                banchelenthSyleWindow();
            }
        });
        // Tap positions follow the fixed order of title: 0 opens the type chooser, 1 and 2 share
        // one list screen and differ only by type "1" or "2" and title, 3 opens the custom-build
        // screen.
        gridview.setAdapter(new MyAdapter1());
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    startActivity(SelectBancheTypeActivity.class);
                }
                if (position == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("title", title[position]);
                    startActivity(SpecialAndlocomotiveListActivity.class, bundle);
                }
                if (position == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putString("title", title[position]);
                    startActivity(SpecialAndlocomotiveListActivity.class, bundle);
                }
                if (position == 3) {
                    startActivity(BancheDingzhiActvity.class);
                }
            }
        });

    }

    /**
     * Three-option menu popup; created on the first call, then kept for every later show.
     */
    BasePopuWindow paifangdialog;

    private void paifangSyleWindow() {
        // Size is set only on creation; alpha and anchor are applied on every show.
        if (paifangdialog == null) {
            paifangdialog = new BasePopuWindow(this, R.layout.dialog_ershou_fabu);
            paifangdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            paifangdialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        paifangdialog.setBackgroundAlpha(0.6f);
        paifangdialog.showAsDropDown(ll_right);
        // The grid lives in the reused content view, so its adapter is simply replaced each time
        // the menu opens.
        GridView grid_shuzi = paifangdialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return titles1.length;
            }

            @Override
            public Object getItem(int position) {
                return titles1[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                }
                TextView tv_name = convertView.findViewById(R.id.tv_name);
                tv_name.setText(titles1[position]);
                tv_name.setTextColor(getResources().getColor(R.color.white));
                // The listener sits on the text view itself and is re-attached on every getView,
                // so a recycled row always acts for its current position.
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", tv_name.getText().toString());
                        // Type is the 1-based position: for position 1 the list screen receives
                        // type "2"; only that branch uses the bundle.
                        bundle.putString("type", "" + (position + 1));
                        if (position == 0) {
                            dingjinSyleWindow();
                        }
                        if (position == 1) {
                            startActivity(ConsoleListActivity.class, bundle);
                        }
                        if (position == 2) {
                            startActivity(MyBancheFabuListActivity.class);
                        }
                        // The menu closes after any choice, including position 0 where the
                        // registration popup has just been shown.
                        paifangdialog.dismiss();
                    }
                });
                return convertView;
            }
        });
    }

    /**
     * Loads banner image URLs and starts the carousel; on a non-zero status or an error nothing
     * else happens beyond hintProgressDialog.
     */
    private void lunbo() {
        OkHttpUtils
                .get()
                .url("https://api.example/App-qiniucloud/FlatbedHomePagePics")
                .id(2)
                .build()
                .execute(new GenericsCallback<BancheBannerListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BancheBannerListBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            String[] value = response.getValue();
                            // URLs are appended to list_path, which starts empty and is not
                            // cleared here.
                            for (int i = 0; i < value.length; i++) {
                                list_path.add(value[i]);
                            }
                            WindowManager wm1 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                            int width = wm1.getDefaultDisplay().getWidth();
                            // banner height is 3/8 of the screen width
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
                            // Integer arithmetic, e.g. a 1080-pixel-wide display gives 1080 * 3 /
                            // 8 = 405 pixels; multiplying before dividing keeps the truncation to
                            // one step.
                            linearParams.height = width * 3 / 8;
                            banner.setLayoutParams(linearParams);
                            // Images advance every 2000 ms, Glideloader loads each URL, and the
                            // click listener does nothing.
                            banner.setImages(list_path).setDelayTime(2000).setImageLoader(new Glideloader()).setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                }
                            });
                            //设置自动轮播
                            banner.isAutoPlay(true);
                            banner.start();
                        }
                    }
                });
    }

    /**
     * Uploads the compressed logo at path as a multipart file field and, on success, records the
     * returned image key for the later submission.
     */
    private void UploadImage2(String path) {
        showProgressDialog("正在上传logo图");
        Map<String, File> files = new HashMap<>();
        // The part is named from the current time in milliseconds plus .jpg, whatever the source
        // file was called.
        files.put(System.currentTimeMillis() + ".jpg", new File(path));
        OkHttpUtils
                .post()
                .url("https://api.example/App-qiniuAccountcloud/uploadFlatbedCompanyLogo")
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
                            // Only this key is sent by add; the local imgpath is what gets
                            // displayed below.
                            companyLogo = response.getValue().getImgkey();
                            // Reached only through the registration popup's logo picker, so
                            // dingdialog already exists here.
                            ImageView iv_logo = dingdialog.getContentView().findViewById(R.id.iv_logo);
                            imageManager.loadUrlImage(imgpath, iv_logo);
                        }
                    }
                });
    }


    /**
     * Menu labels for paifangSyleWindow; its click handler branches on positions 0 to 2, so
     * reordering them changes which screen each label opens.
     */
    String[] titles1 = {"商家入驻", "询价信息", "我的发布"};

    /**
     * Shows the user's companies as a one-column list; choosing one closes the popup and opens
     * AddbancheActivity with that company's id as a string.
     */
    private void banchelenthSyleWindow() {
        if (selectcompanydialog == null) {
            selectcompanydialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            selectcompanydialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        selectcompanydialog.showAsBottom(tv_right1);
        // Hides the layout's ll_clear control and retitles the popup for company selection.
        selectcompanydialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = selectcompanydialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("选择公司");
        MyGridView grid_shuzi = selectcompanydialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setNumColumns(1);
        grid_shuzi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectcompanydialog.dismiss();
                Bundle bundle = new Bundle();
                // position indexes list directly, the same field the adapter below reads.
                bundle.putString("companyId", "" + list.get(position).getId());
                startActivity(AddbancheActivity.class, bundle);
            }
        });
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Reads the list field at call time, so a reload by getData is seen the next time
                // the grid lays out.
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pinpai, null);
                }
                TextView tv_title = convertView.findViewById(R.id.tv_title);
                ImageView iv_pic = convertView.findViewById(R.id.iv_pic);
                tv_title.setText(list.get(position).getCompanyName());
                imageManager.loadUrlImage(list.get(position).getCompanyLogoUrl(),iv_pic);
                return convertView;
            }
        });
    }

    /**
     * Shows the company registration form; typed values stay across shows because the popup and
     * its content view are reused.
     */
    private void dingjinSyleWindow() {
        if (dingdialog == null) {
            dingdialog = new BasePopuWindow(this, R.layout.dialog_ruzhu);
            dingdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Outside taps do not dismiss the form, so it closes through iv_cancel or the submit
        // button.
        dingdialog.setOutsideTouchable(false);
        dingdialog.setBackgroundAlpha(0.6f);
        dingdialog.showAsBottom(ll_right);
        ImageView iv_cancel = dingdialog.getContentView().findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingdialog.dismiss();
            }
        });
        final EditText et_name = dingdialog.getContentView().findViewById(R.id.et_name);
        final EditText et_username = dingdialog.getContentView().findViewById(R.id.et_username);
        final EditText et_phoneNumber = dingdialog.getContentView().findViewById(R.id.et_phoneNumber);
        final EditText et_intro = dingdialog.getContentView().findViewById(R.id.et_intro);
        final ImageView iv_logo = dingdialog.getContentView().findViewById(R.id.iv_logo);
        // With the camera permission held, tapping the logo opens the image picker; otherwise this
        // tap only requests the permission.
        iv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionsChecker permissionsChecker = new PermissionsChecker(mContext);
                if (permissionsChecker.lacksPermissions(Manifest.permission.CAMERA)) {
                    requestPermissions(Manifest.permission.CAMERA);
                } else {
                    takePhoto();
                }
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingdialog.dismiss();
            }
        });
        dingdialog.getContentView().findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first empty field with a toast;
                // et_phoneNumber is not among them.
                if (et_name.getText().toString().length() == 0) {
                    showToast("请填写商家名称");
                    return;
                }
                if (et_username.getText().toString().length() == 0) {
                    showToast("请输入您的姓名");
                    return;
                }
                if (et_intro.getText().toString().length() == 0) {
                    showToast("请填写公司介绍");
                    return;
                }
                // companyLogo is set only by a successful UploadImage2, so an image that was
                // picked but failed to upload still fails this check.
                if (companyLogo.length() == 0) {
                    showToast("请上传公司logo");
                    return;
                }
                add(et_name.getText().toString(), et_username.getText().toString(), et_phoneNumber.getText().toString(), et_intro.getText().toString(), companyLogo);
                // The form closes as soon as the request is sent, before the server answers.
                dingdialog.dismiss();
            }
        });
    }

    /**
     * Banner URLs accumulated by lunbo and handed to the carousel.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    /**
     * Created during activity construction, so it is bound to that thread's looper and runs the
     * upload there rather than on the compression thread; any message triggers an upload of the
     * current imgpath.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UploadImage2(imgpath);
        }
    };
    /**
     * Receives the GalleryFinal pick; compression runs on a new thread and the upload is handed
     * back through handler.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
            // A null or empty result does nothing, leaving any earlier logo key in place.
            if (resultList != null && resultList.size() != 0) {
                // compress off the main thread, then upload via the handler
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Only the first photo is used; a null path skips both compression and
                        // upload.
                        PhotoInfo photoInfo = resultList.get(0);
                        if (photoInfo.getPhotoPath() != null) {
                            imgpath = BitmapUtils.getCompressImagePath(mContext, photoInfo.getPhotoPath());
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
     * Opens GalleryFinal's single-image picker with request code 1001, reporting to
     * mOnHanlderResultCallback.
     */
    private void takePhoto() {
        GalleryFinal.openGallerySingle(1001, mOnHanlderResultCallback);
    }

    /**
     * Posts the registration fields plus the logo key; the server's message is shown whatever the
     * status.
     */
    private void add(String companyName, String contactName, String contactNumber, String companyIntroduce, String companyLogo) {
        showProgressDialog("正在提交");
        OkHttpUtils
                .post()
                .url("https://api.example/App-vehicle/addFlatbedCompany")
                .addParams("companyName", companyName)
                .addParams("contactName", contactName)
                .addParams("contactNumber", contactNumber)
                .addParams("companyLogo", companyLogo)
                .addParams("companyIntroduce", companyIntroduce)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("添加失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            // Clearing the key forces a new logo upload before the next
                            // registration.
                            BuyBanCarActivity.this.companyLogo = "";
                            // Reloads only the user's own companies, which is what enables the
                            // tv_right1 picker.
                            getData();
                        }
                    }
                });
    }

    /**
     * Sets up the main company list and fires both loads; rows show name and logo, and a tap opens
     * that company's flatbed types.
     */
    private void bindList() {
        adapter = new RCommonAdapter<RuzhuListBean.DataBean>(mContext, R.layout.item_pinpai) {
            @Override
            protected void convert(ViewHolder holder, RuzhuListBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_title, dataBean.getCompanyName());
                holder.setRoundImageUrl(R.id.iv_pic, dataBean.getCompanyLogoUrl());
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<RuzhuListBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, RuzhuListBean.DataBean dataBean, int position) {
                // The company id travels as a string under "data".
                Bundle bundle = new Bundle();
                bundle.putString("data", dataBean.getId() + "");
                startActivity(BancheflatbedTypeListActivity.class, bundle);
            }
        });
        // LRecyclerView takes the adapter wrapped in LRecyclerViewAdapter.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        listview.setAdapter(lRecyclerViewAdapter);
        listview.setEmptyView(emptyView);
        // The two requests run independently and may return in either order; getData1 fills the
        // visible list, getData fills list.
        getData1();
        getData();
        // Pull-to-refresh and load-more are both off, so the list changes only through these loads
        // and the reload after a registration.
        listview.setRefreshEnabled(false);
        listview.setLoadMoreEnable(false);
    }

    /**
     * Fetches the current user's companies into list; on a non-zero status list keeps its previous
     * contents.
     */
    private void getData() {
        OkHttpUtils
                .get()
                .url("https://api.example/App-vehicle/getFlatbedCompanysByUser")
                .id(2)
                .build()
                .execute(new GenericsCallback<RuzhuListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(RuzhuListBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            list = response.getValue();
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }

    /**
     * Fetches every company and swaps the adapter's contents for them; on a non-zero status the
     * adapter keeps what it had.
     */
    private void getData1() {
        OkHttpUtils
                .get()
                .url("https://api.example/App-vehicle/getFlatbedCompanys")
                .id(2)
                .build()
                .execute(new GenericsCallback<RuzhuListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // Ends the list's loading state on failure as well.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(RuzhuListBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            alllist = response.getValue();
                            adapter.clear();
                            adapter.add(alllist);
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buybancar;
    }

    /**
     * Category grid adapter: cell i pairs titleImage[i] with title[i], and taps are handled by the
     * listener set in setData.
     */
    public class MyAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return titleImage.length;
        }

        @Override
        public Object getItem(int position) {
            return titleImage[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_icon2, null);
            }
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            ImageView iv_image = convertView.findViewById(R.id.iv_image);
            iv_image.setImageResource(titleImage[position]);
            tv_name.setText(title[position]);
            return convertView;
        }
    }
}
