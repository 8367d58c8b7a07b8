/*
 * Screen for ordering a custom flatbed trailer: the user types weights and heights, picks option
 * labels from popup grids, enters size and a price range in small input popups, then submits. Each
 * picker lazily builds its popup once, then on every opening rebinds a fresh grid adapter whose
 * item clicks write the chosen label into a TextView on this screen and dismiss. addbanche reads
 * those TextViews back, both to validate and as request values, together with the size fields set
 * by the size popup and the type id set by the type picker. A separate photo path fills
 * albumAdapter from the gallery callback, and addBancheUploadPic uploads those photos, keeps the
 * returned key in pictures, then calls addbanche.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bridarex.library.Adapter.listAdapter.LCommonAdapter;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.AlbumResBean;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.util.DefaultData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BancheDingzhiActvity extends BaseActivity {

    /**
     * Photo list behind the album grid; entries whose isAddPhoto is true are skipped when
     * uploading, and a list of size one is treated as holding no photos.
     */
    private LCommonAdapter<AlbumResBean> albumAdapter;
    String imgpath = "";
    /**
     * Size values filled only when the size popup's confirm button passes its checks; they stay
     * empty strings until then and are sent as the length, width and height parameters.
     */
    String length = "";
    String width = "";
    String height = "";
    /**
     * Price bounds are filled by the price popup; price_upper starts as null while price_lower
     * starts empty, so they differ until the popup has been confirmed once.
     */
    String price_upper;
    String price_lower = "";
    /**
     * Filled in setData from the launching intent; getStringExtra gives null if the extra is
     * absent.
     */
    String companyId = "";
    /**
     * Holds the imgkey returned by the photo upload; stays empty when no upload has succeeded.
     */
    String pictures = "";
    /**
     * Id of the chosen trailer type from DefaultData.bancheType1, sent as flatbedType; it stays 0
     * if no type is picked, though addbanche refuses to submit while the type label is empty.
     */
    int flatbedType = 0;
    /**
     * Popups are cached per picker and built on first use, so their input and grid views are
     * reused each time they open again.
     */
    BasePopuWindow banchedialog;
    BasePopuWindow ejingdialog;
    BasePopuWindow patidialog;
    BasePopuWindow gangcaidialog;
    BasePopuWindow cheqiaodialog;
    BasePopuWindow pingtaidialog;
    BasePopuWindow ckgdialog;
    /**
     * The three checkboxes are sent as "1" when checked and "0" otherwise, for tyre, splicing and
     * pulling.
     */
    @BindView(R.id.et_cb_luntai)
    CheckBox et_cb_luntai;
    @BindView(R.id.et_cb_pinjie)
    CheckBox et_cb_pinjie;
    @BindView(R.id.et_cb_choula)
    CheckBox et_cb_choula;
    BasePopuWindow pricedialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_banche_dingzhi;
    }

    @BindView(R.id.tv_banchetype)
    TextView tv_banchetype;

    @Override
    protected void initData() {
        setHeaderMidTitle("定制车辆");
    }

    @Override
    protected void setData() {
        companyId = getIntent().getStringExtra("companyId");
    }

    private void takePhoto1() {
        // Request code 1001; the selection limit is 5 minus the current list size, so a list of
        // the add tile plus two photos (size 3) allows two more picks.
        GalleryFinal.openGalleryMuti(1001, 5 - albumAdapter.getList().size(), mOnHanlderResultCallback1);
    }

    private void bancheSyleWindow() {
        // Only the first call builds the popup; later calls just show it again and rebind its
        // content.
        if (banchedialog == null) {
            banchedialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchedialog.setHeight(ListView.LayoutParams.WRAP_CONTENT);
        }
        // Every popup on this screen dims the window and anchors at tv_banchetype, whichever field
        // opened it.
        banchedialog.setBackgroundAlpha(0.6f);
        banchedialog.showAsBottom(tv_banchetype);
        // The shared picker layout has a clear row that none of these pickers use, so it is hidden
        // on each show.
        banchedialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView title = (TextView) banchedialog.getContentView().findViewById(R.id.tv_title);
        title.setText("板车类型");
        MyGridView mgv_lift = (MyGridView) banchedialog.getContentView().findViewById(R.id.grid_shuzi);
        // A new adapter is set on every opening, so the grid always reflects the current contents
        // of DefaultData.bancheType1.
        mgv_lift.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.bancheType1.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.bancheType1.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled item views are reused, and the click listener is reassigned below each
                // time so a recycled view acts on its new position, not the old one.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_addImg = (TextView) convertView.findViewById(R.id.tv_name);
                tv_addImg.setText(DefaultData.bancheType1.get(position).getName());
                tv_addImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the id and the name are kept: the id goes into the request, while
                        // the name shown in tv_banchetype is what addbanche checks for emptiness.
                        flatbedType = DefaultData.bancheType1.get(position).getId();
                        setText(R.id.tv_banchetype, DefaultData.bancheType1.get(position).getName());
                        banchedialog.dismiss();
                    }
                });
                return convertView;
            }


        });
    }
    /**
     * Same picker pattern as the trailer type, but with its own popup instance over the same
     * layout; the list holds plain strings and no separate id is kept.
     */
    private void ejingdialogSyleWindow() {
        if (ejingdialog == null) {
            ejingdialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            ejingdialog.setHeight(ListView.LayoutParams.WRAP_CONTENT);
        }
        ejingdialog.setBackgroundAlpha(0.6f);
        ejingdialog.showAsBottom(tv_banchetype);
        ejingdialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView title = (TextView) ejingdialog.getContentView().findViewById(R.id.tv_title);
        title.setText("鹅颈类型");
        MyGridView mgv_lift = (MyGridView) ejingdialog.getContentView().findViewById(R.id.grid_shuzi);
        mgv_lift.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.eijingType.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.eijingType.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_addImg = (TextView) convertView.findViewById(R.id.tv_name);
                tv_addImg.setText(DefaultData.eijingType.get(position));
                tv_addImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label written here is read back by addbanche and sent as
                        // gooseneckType, so the displayed text is the submitted value.
                        setText(R.id.tv_ejing, DefaultData.eijingType.get(position));
                        ejingdialog.dismiss();
                    }
                });
                return convertView;
            }


        });
    }
    /**
     * Ladder picker; the chosen string lands in tv_pati and is later sent as ladderType.
     */
    private void patidialogSyleWindow() {
        if (patidialog == null) {
            patidialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            patidialog.setHeight(ListView.LayoutParams.WRAP_CONTENT);
        }
        patidialog.setBackgroundAlpha(0.6f);
        patidialog.showAsBottom(tv_banchetype);
        patidialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView title = (TextView) patidialog.getContentView().findViewById(R.id.tv_title);
        title.setText("爬梯类型");
        MyGridView mgv_lift = (MyGridView) patidialog.getContentView().findViewById(R.id.grid_shuzi);
        mgv_lift.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.patiType.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.patiType.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_addImg = (TextView) convertView.findViewById(R.id.tv_name);
                tv_addImg.setText(DefaultData.patiType.get(position));
                tv_addImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writing the label is the only record of the choice; clearing tv_pati
                        // elsewhere would make addbanche reject the form.
                        setText(R.id.tv_pati, DefaultData.patiType.get(position));
                        patidialog.dismiss();
                    }
                });
                return convertView;
            }


        });
    }
    /**
     * Steel picker following the same lazy build, show and rebind steps; its label becomes the
     * steel parameter.
     */
    private void gangcaidialogSyleWindow() {
        if (gangcaidialog == null) {
            gangcaidialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            gangcaidialog.setHeight(ListView.LayoutParams.WRAP_CONTENT);
        }
        gangcaidialog.setBackgroundAlpha(0.6f);
        gangcaidialog.showAsBottom(tv_banchetype);
        gangcaidialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView title = (TextView) gangcaidialog.getContentView().findViewById(R.id.tv_title);
        title.setText("钢材类型");
        MyGridView mgv_lift = (MyGridView) gangcaidialog.getContentView().findViewById(R.id.grid_shuzi);
        mgv_lift.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.gangcaiType.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.gangcaiType.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_addImg = (TextView) convertView.findViewById(R.id.tv_name);
                tv_addImg.setText(DefaultData.gangcaiType.get(position));
                tv_addImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen steel label becomes the tv_gangcai text that addbanche both
                        // validates and sends.
                        setText(R.id.tv_gangcai, DefaultData.gangcaiType.get(position));
                        gangcaidialog.dismiss();
                    }
                });
                return convertView;
            }


        });
    }
    /**
     * Axle picker; the selected string fills tv_cheqiao and is sent as bridge.
     */
    private void cheqiaodialogSyleWindow() {
        if (cheqiaodialog == null) {
            cheqiaodialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            cheqiaodialog.setHeight(ListView.LayoutParams.WRAP_CONTENT);
        }
        cheqiaodialog.setBackgroundAlpha(0.6f);
        cheqiaodialog.showAsBottom(tv_banchetype);
        cheqiaodialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView title = (TextView) cheqiaodialog.getContentView().findViewById(R.id.tv_title);
        title.setText("车桥类型");
        MyGridView mgv_lift = (MyGridView) cheqiaodialog.getContentView().findViewById(R.id.grid_shuzi);
        mgv_lift.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.cheqiaoType.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.cheqiaoType.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_addImg = (TextView) convertView.findViewById(R.id.tv_name);
                tv_addImg.setText(DefaultData.cheqiaoType.get(position));
                tv_addImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dismiss happens right after the label is set, so one tap both
                        // selects and closes.
                        setText(R.id.tv_cheqiao, DefaultData.cheqiaoType.get(position));
                        cheqiaodialog.dismiss();
                    }
                });
                return convertView;
            }


        });
    }
    /**
     * Platform picker; its label fills tv_pingtaistyle and is sent as platformType.
     */
    private void pingtaidialogSyleWindow() {
        if (pingtaidialog == null) {
            pingtaidialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            pingtaidialog.setHeight(ListView.LayoutParams.WRAP_CONTENT);
        }
        pingtaidialog.setBackgroundAlpha(0.6f);
        pingtaidialog.showAsBottom(tv_banchetype);
        pingtaidialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView title = (TextView) pingtaidialog.getContentView().findViewById(R.id.tv_title);
        title.setText("平台类型");
        MyGridView mgv_lift = (MyGridView) pingtaidialog.getContentView().findViewById(R.id.grid_shuzi);
        mgv_lift.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.pingtaiType.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.pingtaiType.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_addImg = (TextView) convertView.findViewById(R.id.tv_name);
                tv_addImg.setText(DefaultData.pingtaiType.get(position));
                tv_addImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Label stored in the TextView only; no index or id of the platform choice
                        // is kept.
                        setText(R.id.tv_pingtaistyle, DefaultData.pingtaiType.get(position));
                        pingtaidialog.dismiss();
                    }
                });
                return convertView;
            }


        });
    }
    /**
     * Price range popup; the confirm listener is replaced on each opening, and because the popup
     * is cached, previously typed text is still in the fields when it reopens.
     */
    private void pricedialogSyleWindow() {
        if (pricedialog == null) {
            pricedialog = new BasePopuWindow(this, R.layout.dialog_input_price);
            pricedialog.setHeight(ListView.LayoutParams.WRAP_CONTENT);
        }
        pricedialog.setBackgroundAlpha(0.6f);
        pricedialog.showAsBottom(tv_banchetype);
        EditText weight_begin_et = (EditText) pricedialog.getContentView().findViewById(R.id.weight_begin_et);//价格下限
        EditText weight_end_et = (EditText) pricedialog.getContentView().findViewById(R.id.weight_end_et);//价格上限
        Button ok_bt = (Button) pricedialog.getContentView().findViewById(R.id.ok_bt);//确定
        ok_bt.setOnClickListener(new View.OnClickListener() {     //价格确定
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; the text is not parsed, so any non-empty input
                // is accepted for either bound.
                if (weight_begin_et.getText().toString().length() == 0) {
                    showToast("请输入下浮价格");
                    return;
                }
                if (weight_end_et.getText().toString().length() == 0) {
                    showToast("请输入上浮价格");
                    return;
                }
                // The fields are saved before dismissing, and the label is built from the same
                // inputs, so lower 10 and upper 20 display as 10~20万元.
                price_upper = weight_end_et.getText().toString();
                price_lower = weight_begin_et.getText().toString();
                pricedialog.dismiss();
                setText(R.id.tv_price,weight_begin_et.getText().toString()+"~"+weight_end_et.getText().toString()+"万元");
            }
        });
    }
    /**
     * Size popup with three inputs; it is the only code shown that writes tv_banchelength and the
     * length, width and height fields.
     */
    private void ckgdialogSyleWindow() {
        if (ckgdialog == null) {
            ckgdialog = new BasePopuWindow(this, R.layout.dialog_lkg_select);
            ckgdialog.setHeight(ListView.LayoutParams.WRAP_CONTENT);
        }
        ckgdialog.setBackgroundAlpha(0.6f);
        ckgdialog.showAsBottom(tv_banchetype);
        EditText length_et = (EditText) ckgdialog.getContentView().findViewById(R.id.length_et);
        EditText wide_et = (EditText) ckgdialog.getContentView().findViewById(R.id.wide_et);
        EditText hight_et = (EditText) ckgdialog.getContentView().findViewById(R.id.hight_et);
        Button ok_bt = (Button) ckgdialog.getContentView().findViewById(R.id.ok_bt);
        ok_bt.setOnClickListener(new View.OnClickListener() {     // 确定
            @Override
            public void onClick(View view) {
                // Each dimension is required in turn; the first empty one shows its toast and
                // leaves the popup open.
                if (length_et.getText().toString().length() == 0) {
                    showToast("请输入板车长度");
                    return;
                }
                if (wide_et.getText().toString().length() == 0) {
                    showToast("请输入板车宽度");
                    return;
                }
                if (hight_et.getText().toString().length() == 0) {
                    showToast("请输入板车高度");
                    return;
                }
                // Stored as typed strings without conversion, so units and format are whatever the
                // user entered.
                length = length_et.getText().toString();
                width = wide_et.getText().toString();
                height = hight_et.getText().toString();
                ckgdialog.dismiss();
                // Length 12, width 3 and height 2 display as 12/3/2; since addbanche checks this
                // TextView, a passing check normally means the three size fields were filled here.
                setText(R.id.tv_banchelength,length_et.getText().toString()+"/"+wide_et.getText().toString()+"/"+hight_et.getText().toString());
            }
        });
    }
    /**
     * One handler for all the tappable fields: each picker or input field opens its popup, and
     * tv_confirm1 submits through addbanche directly, without the photo upload step.
     */
    @OnClick({R.id.tv_banchetype, R.id.tv_banchelength, R.id.tv_confirm1, R.id.tv_ejing, R.id.tv_pati, R.id.tv_gangcai,R.id.tv_cheqiao,R.id.tv_pingtaistyle})
    @Override
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_pingtaistyle:
                  pingtaidialogSyleWindow();
                break;
            case R.id.tv_cheqiao:
                cheqiaodialogSyleWindow();
                break;
            case R.id.tv_pati:
                patidialogSyleWindow();
                break;
            case R.id.tv_gangcai:
                gangcaidialogSyleWindow();
                break;
            case R.id.tv_ejing:
                ejingdialogSyleWindow();
                break;
            case R.id.tv_banchetype:
                bancheSyleWindow();
                break;
            case R.id.tv_confirm1:
                addbanche();
                break;
            case R.id.tv_banchelength:
            ckgdialogSyleWindow();
                break;
        }
    }

    /**
     * Gallery result handler used with request code 1001 from takePhoto1; it turns picked photos
     * into album entries.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback1 = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null or empty result leaves the list unchanged and skips the refresh.
            if (resultList == null || resultList.size() == 0)
                return;
            for (int i = 0; i < resultList.size(); i++) {
                AlbumResBean bean = new AlbumResBean();
                bean.setAddPhoto(false);
                // Each photo is compressed first, and the compressed file's path is what gets
                // stored and later uploaded.
                String filepath = BitmapUtils.getCompressImagePath(mContext, resultList.get(i).getPhotoPath());  ///压缩文件
                bean.setLoaclUrl(filepath);
                // Inserting at index 0 puts the newest photos first and pushes any existing entry,
                // such as an add tile, toward the end.
                albumAdapter.add(0, bean);
            }
            // Trace: a list of just the add tile allows four picks; after four inserts at the
            // front the tile sits at index 4 of five, and removing index 4 drops it once the list
            // is full.
            if (albumAdapter.getList().size() == 5)
                albumAdapter.remove(4);
            albumAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Gallery failures only show the library's message; the list is untouched.
            showToast(errorMsg);
        }
    };


    /**
     * Uploads the album photos, then on success continues into addbanche so the vehicle data
     * follows the pictures.
     */
    public void addBancheUploadPic() {
        List<AlbumResBean> list = albumAdapter.getList();
        // A one-entry list is treated as holding no photos and stops before any request is made.
        if (list.size() == 1) {
            showToast("请上传图片");
            return;
        }
        ArrayList<String> path_Photo = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            // The add tile is filtered out so only real local files are uploaded.
            if (!list.get(i).isAddPhoto()) {
                path_Photo.add(list.get(i).getLoaclUrl());
            }
        }
        Map<String, File> files = new HashMap<>();
        for (int i = 0; i < path_Photo.size(); i++) {
            // Files are keyed 0.png, 1.png and so on under the uploadFile form name; the key is
            // only a label and does not change the file's actual format.
            files.put(i + ".png", new File(path_Photo.get(i)));
        }
        showProgressDialog("正在上传");
        // Id 2 is passed back to the callbacks unchanged; neither callback here branches on it.
        OkHttpUtils.post().url("https://api.example/App-qiniuAccountcloud/uploadFlatbedPic").files("uploadFile", files)
                .id(2)
                .build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("发布失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The progress dialog is hidden before parsing, so it closes even when the
                        // response is not valid JSON.
                        hintProgressDialog();
                        try {
                            JSONObject object = new JSONObject(response);
                            // The server message is shown whatever the status, so failures surface
                            // through this toast.
                            showToast(object.getString("message"));
                            if (object.getInt("status") == 0) {
                                // The value field holds JSON encoded as a string, so it is parsed
                                // a second time to reach imgkey.
                                JSONObject valueobject = new JSONObject(object.getString("value"));
                                pictures = valueobject.getString("imgkey");
                                // addbanche then runs its own validation and shows its own
                                // progress dialog; if a field is empty the photos are already
                                // uploaded but nothing else is sent.
                                addbanche();     // 上传车辆信息之前上传图片
                            }
                        } catch (JSONException e) {
                            // A parse error is only logged; the user gets no further message and
                            // stays on the screen.
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Validates the screen fields and posts the trailer order; checks run in order and the first
     * empty field shows its toast and stops the submission.
     */
    public void addbanche() {
        // Every check reads the text currently shown in the view, so picker fields count as filled
        // only after a popup choice has been written into them.
        if (getTextStr(R.id.tv_banchezizhong).length() == 0) {
            showToast("请输入板车自重");
            return;
        }
        if (getTextStr(R.id.et_banchezaizhong).length() == 0) {
            showToast("请输入板车载重");
            return;
        }
        if (getTextStr(R.id.tv_banchelength).length() == 0) {
            showToast("请输入板车规格");
            return;
        }
        if (getTextStr(R.id.tv_banchetype).length() == 0) {
            showToast("请选择板车类型");
            return;
        }
        if (getTextStr(R.id.et_pingtaiheight).length() == 0) {
            showToast("请输入平台高度");
            return;
        }
        if (getTextStr(R.id.et_houtaiheight).length() == 0) {
            showToast("请输入后台高度");
            return;
        }
        if (getTextStr(R.id.tv_pingtaistyle).length() == 0) {
            showToast("请选择平台类型");
            return;
        }
        if (getTextStr(R.id.tv_ejing).length() == 0) {
            showToast("请选择鹅颈类型");
            return;
        }
        if (getTextStr(R.id.tv_pati).length() == 0) {
            showToast("请选择爬梯类型");
            return;
        }
        if (getTextStr(R.id.tv_gangcai).length() == 0) {
            showToast("请选择钢材");
            return;
        }
        if (getTextStr(R.id.tv_cheqiao).length() == 0) {
            showToast("请选择车桥");
            return;
        }
        // Shown only after every check passes, so a rejected form never opens the progress dialog.
        showProgressDialog("正在提交");
        // The size values come from the fields set by the size popup, while the other values are
        // read straight from the screen; trait is always sent as the fixed value 现货.
        OkHttpUtils.post().url("https://api.example/App-vehicle/addFlatbedCustommade").addParams("length", length + "")
                .addParams("width", width)
                .addParams("height", height)
                .addParams("weight", getTextStr(R.id.tv_banchezizhong))
                .addParams("weightBearing", getTextStr(R.id.et_banchezaizhong))
                .addParams("platformHeight", getTextStr(R.id.et_pingtaiheight))
                .addParams("backPlatformheight", getTextStr(R.id.et_houtaiheight))
                .addParams("tyre", et_cb_luntai.isChecked() ? "1" : "0")
                .addParams("splicing", et_cb_pinjie.isChecked() ? "1" : "0")
                .addParams("pulling", et_cb_choula.isChecked() ? "1" : "0")
                .addParams("gooseneckType", getTextStr(R.id.tv_ejing))
                .addParams("ladderType", getTextStr(R.id.tv_pati))
                .addParams("steel", getTextStr(R.id.tv_gangcai))
                .addParams("bridge", getTextStr(R.id.tv_cheqiao))
                .addParams("trait", "现货")
                .addParams("flatbedType",flatbedType+"")
                .addParams("platformType", getTextStr(R.id.tv_pingtaistyle))
                .id(2)
                .build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network or callback errors show a retry message and hide the dialog, keeping all
                // entered data on screen.
                showToast("发布失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
                // Only status 0 closes the screen; any other status hides the dialog silently and
                // leaves the form as it was.
                if (response.getStatus() == 0) {
                    finish();
                }
            }
        });
    }
}
