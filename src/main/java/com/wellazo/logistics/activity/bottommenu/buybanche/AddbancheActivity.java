/*
 * Lets a user list a flatbed trailer for sale: a form of text fields, option pop-ups, three check
 * boxes and a photo grid of up to four pictures. The option pop-ups and the price and size dialogs
 * write their choices into on-screen text and into fields such as flatbedType, length, width,
 * height, price_lower and price_upper. Confirm runs addBancheUploadPic, which checks the form,
 * posts the photos, keeps the returned image key in pictures and then calls addbanche to post
 * every field. bindHerAlbum must run in setData before any photo tap or confirm, because both use
 * albumAdapter.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.bridarex.library.View.imagelooker.ImageLookerActivity;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.AlbumResBean;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.DefaultData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddbancheActivity extends BaseActivity {
    /**
     * Backs the photo grid; its list holds picked photos followed by one add tile, and the add
     * tile is dropped once four photos are present.
     */
    private LCommonAdapter<AlbumResBean> albumAdapter;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.tv_banchetype)
    TextView tv_banchetype;// 版车类型
    @BindView(R.id.et_cb_luntai)
    CheckBox et_cb_luntai;//轮胎
    @BindView(R.id.et_cb_pinjie)
    CheckBox et_cb_pinjie;//拼接
    @BindView(R.id.et_cb_choula)
    CheckBox et_cb_choula;//抽拉
    /**
     * imgpath, length, width, height and price_lower start empty so they can be sent as-is;
     * length, width and height are filled only by the size dialog's OK button.
     */
    String imgpath = "";
    String length = "";
    String width = "";
    String height = "";
    String price_lower = "";
    /**
     * Filled together with price_lower when the price dialog's OK button is pressed, and read only
     * by addbanche.
     */
    String price_upper;
    String companyId = "";
    /**
     * Image key returned by the photo upload; addbanche sends it as the pictures parameter, so it
     * must be set before that request is built.
     */
    String pictures = "";
    /**
     * Holds the getId() of the trailer type picked in bancheSyleWindow, while the screen shows
     * only its name; it stays 0 until a type is picked.
     */
    int flatbedType = 0;//板车类型
    /**
     * Each pop-up is created on first use and then reused, so text typed into the price and size
     * dialogs is still there when they are reopened.
     */
    BasePopuWindow banchedialog, ejingdialog, gangcaidialog, cheqiaodialog, patidialog, pingtaidialog, ckgdialog, pricedialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addbanche;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("添加板车");
    }

    @Override
    protected void setData() {
        // Sent unchanged as the companyId parameter of the add request, so the activity needs this
        // extra from whoever starts it.
        companyId = getIntent().getStringExtra("companyId");
        // Builds albumAdapter, which the grid, the photo picker callback and the confirm checks
        // all rely on.
        bindHerAlbum();
    }

    /**
     * All nine clickable views go through this one handler: eight open a selection or input
     * pop-up, and confirm starts the two-request publish flow.
     */
    @OnClick({R.id.tv_banchetype,R.id.tv_ejing,R.id.tv_gangcai,R.id.tv_cheqiao, R.id.tv_pati,R.id.tv_price,R.id.tv_pingtaistyle,R.id.tv_banchelength,R.id.tv_confirm})
    @Override
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_banchetype:
                bancheSyleWindow();
                break;
            case R.id.tv_ejing:
                ejingdialogSyleWindow();
                break;
            case R.id.tv_gangcai:
                gangcaidialogSyleWindow();
                break;
            case R.id.tv_cheqiao:
                cheqiaodialogSyleWindow();
                break;
            case R.id.tv_pati:
                patidialogSyleWindow();
                break;
            case R.id.tv_pingtaistyle:
                pingtaidialogSyleWindow();
                break;
            case R.id.tv_banchelength:
                ckgdialogSyleWindow();
                break;
            case R.id.tv_price:
                pricedialogSyleWindow();
                break;
            case R.id.tv_confirm:
                addBancheUploadPic();
                break;
        }
    }

    /**
     * 上传图片 第一个接口
     */
    public void addBancheUploadPic() {
        // Each required field is checked in screen order and the method stops at the first empty
        // one, so the user is told about one field at a time. Price, size and the option fields
        // are written by the pop-up handlers in this class, so passing their checks means each
        // pop-up has been confirmed.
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
        if(getTextStr(R.id.tv_banchetype).length() == 0) {
            showToast("请选择板车类型");
            return;
        }
        if(getTextStr(R.id.et_pingtaiheight).length() == 0) {
            showToast("请输入平台高度");
            return;
        }
        if(getTextStr(R.id.et_houtaiheight).length() == 0) {
            showToast("请输入后台高度");
            return;
        }
        if(getTextStr(R.id.tv_pingtaistyle).length() == 0) {
            showToast("请选择平台类型");
            return;
        }
        if(getTextStr(R.id.tv_ejing).length() == 0) {
            showToast("请选择鹅颈类型");
            return;
        }
        if(getTextStr(R.id.tv_pati).length() == 0) {
            showToast("请选择爬梯类型");
            return;
        }
        if(getTextStr(R.id.tv_gangcai).length() == 0) {
            showToast("请选择钢材");
            return;
        }
        if(getTextStr(R.id.tv_cheqiao).length() == 0) {
            showToast("请选择车桥");
            return;
        }
        if(getTextStr(R.id.tv_price).length() == 0) {
            showToast("请输入价格");
            return;
        }
        if(getTextStr(R.id.et_bussName).length() == 0) {
            showToast("请输入经销商名字");
            return;
        }
        if(getTextStr(R.id.et_bussAddress).length() == 0) {
            showToast("请输入经销商地址");
            return;
        }
        if(getTextStr(R.id.et_bussPhone).length() == 0) {
            showToast("请输入经销商电话");
            return;
        }
        // The add tile counts as an entry, so one entry means no photo has been picked; with four
        // photos the tile is gone and the size is four.
        List<AlbumResBean> albumResBeanList = albumAdapter.getList();
        if (albumResBeanList.size() == 1) {
            showToast("请上传图片");
            return;
        }
        // Collects the local paths of real photos only; the add tile has no path to send.
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < albumResBeanList.size(); i++) {
            if (!albumResBeanList.get(i).isAddPhoto()) {
                strings.add(albumResBeanList.get(i).getLoaclUrl());
            }
        }
        // Photos are keyed by their position, so two photos go out as 0.png and 1.png under the
        // uploadFile form field.
        Map<String, File> fileList = new HashMap<>();
        for (int i = 0; i < strings.size(); i++) {
            fileList.put(i + ".png", new File(strings.get(i)));
        }
        // Shown once for the whole flow; each success or error callback of both requests hides it.
        showProgressDialog("正在上传");
        // The upload must finish before addbanche runs, because the add request needs the image
        // key from this response.
        OkHttpUtils
                .post()
                .url("https://api.logistics.example/App-qiniuAccountcloud/uploadFlatbedPic")
                .files("uploadFile", fileList)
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
                        // Hidden before the response is parsed, so a malformed body that ends in
                        // the JSONException branch still leaves no dialog on screen.
                        hintProgressDialog();
                        try {
                            JSONObject object = new JSONObject(response);
                            // The server message is shown whatever the status, so failures reach
                            // the user through this text.
                            showToast(object.getString("message"));
                            // Only status 0 counts as success; any other status ends the flow
                            // after showing the message.
                            if (object.getInt("status") == 0) {
                                // value holds a JSON object encoded as a string, so it is parsed a
                                // second time to read imgkey.
                                JSONObject object1 = new JSONObject(object.getString("value"));
                                pictures = object1.getString("imgkey");
                                // Chains the second request; nothing is sent to the add endpoint
                                // unless the photo upload succeeded.
                                addbanche();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 第二个发布板车接口
     */
    public void addbanche() {
        HashMap<String, File> fileList = new HashMap<>();
        fileList.put(System.currentTimeMillis() + ".amr", new File(imgpath));
        // Sends the whole form as request parameters. Values come from three places: the fields
        // filled by the pop-ups, text read from the screen at send time, and the image key from
        // the upload.
        OkHttpUtils
                .post()//
                .url("https://api.logistics.example/App-vehicle/addFlatbed")//
                .addParams("companyId", companyId)
                .addParams("length", "" + length)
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
                .addParams("trait","现货")
                .addParams("price_lower", price_lower)
                .addParams("price_upper", price_upper)
                .addParams("pictures", pictures)
                .addParams("dealerName", getTextStr(R.id.et_bussName))
                .addParams("dealerAddress", getTextStr(R.id.et_bussAddress))
                .addParams("dealerPhone", getTextStr(R.id.et_bussPhone))
                .addParams("flatbedType", flatbedType + "")
                .addParams("platformType", getTextStr(R.id.tv_pingtaistyle))
                .id(2)
                .build().execute(new GenericsCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("发布失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hintProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    showToast(object.getString("message"));
                    // The activity closes only when the server returns status 0; otherwise the
                    // form stays open with its data so the user can try again.
                    if (object.getInt("status") == 0) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 板车类型
     */
    private void bancheSyleWindow() {
        // Built only on the first tap; later taps reuse the same window and its content view.
        if (this.banchedialog == null) {
            this.banchedialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            this.banchedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        banchedialog.setBackgroundAlpha(0.6f);
        // All eight pop-ups are anchored to tv_banchetype, not to the view that was tapped.
        banchedialog.showAsBottom(tv_banchetype);
        // Hides the clear row of the shared selection layout, so a choice can be replaced but not
        // removed from here.
        banchedialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = (TextView) banchedialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("板车类型");
        MyGridView grid_shuzi = (MyGridView) banchedialog.getContentView().findViewById(R.id.grid_shuzi);
        // A new adapter is set on every show, so the grid reads the current contents of
        // DefaultData.bancheType1 each time.
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.bancheType1.size();
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.bancheType1.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                // Reuses the recycled row view when there is one; the click listener is set again
                // below, so a reused row selects the entry at its new position.
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.bancheType1.get(i).getName());
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps the id for the request and shows the name on screen; for example,
                        // picking the third entry stores bancheType1.get(2).getId() and shows its
                        // getName().
                        flatbedType = DefaultData.bancheType1.get(i).getId();
                        setText(R.id.tv_banchetype,DefaultData.bancheType1.get(i).getName());
                        banchedialog.dismiss();
                    }
                });
                return view;
            }
        });
    }

    /**
     * 鹅颈类型
     */
    private void ejingdialogSyleWindow() {
        // Works like the trailer-type pop-up, but the entries are plain strings, and the chosen
        // text itself is what addbanche later sends as gooseneckType.
        if (this.ejingdialog == null) {
            this.ejingdialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            this.ejingdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ejingdialog.setBackgroundAlpha(0.6f);
        ejingdialog.showAsBottom(tv_banchetype);
        ejingdialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = (TextView) ejingdialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("鹅颈类型");
        MyGridView grid_shuzi = (MyGridView) ejingdialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.eijingType.size();
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.eijingType.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                // Whatever is displayed here is later read back from tv_ejing and sent, so the
                // shown text and the value sent are the same string.
                tv_name.setText(DefaultData.eijingType.get(i));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setText(R.id.tv_ejing,DefaultData.eijingType.get(i));
                        ejingdialog.dismiss();
                    }
                });
                return view;
            }
        });
    }


    /**
     * 钢材类型
     */
    private void gangcaidialogSyleWindow() {
        // Same lazy pop-up pattern; the chosen text lands in tv_gangcai and is sent as steel.
        if (this.gangcaidialog == null) {
            this.gangcaidialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            this.gangcaidialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        gangcaidialog.setBackgroundAlpha(0.6f);
        gangcaidialog.showAsBottom(tv_banchetype);
        gangcaidialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = (TextView) gangcaidialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("钢材类型");
        MyGridView grid_shuzi = (MyGridView) gangcaidialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.gangcaiType.size();
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.gangcaiType.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.gangcaiType.get(i));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setText(R.id.tv_gangcai,DefaultData.gangcaiType.get(i));
                        gangcaidialog.dismiss();
                    }
                });
                return view;
            }
        });
    }

    /**
     * 车桥类型
     */
    private void cheqiaodialogSyleWindow() {
        // Same lazy pop-up pattern; the chosen text lands in tv_cheqiao and is sent as bridge.
        if (this.cheqiaodialog == null) {
            this.cheqiaodialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            this.cheqiaodialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cheqiaodialog.setBackgroundAlpha(0.6f);
        cheqiaodialog.showAsBottom(tv_banchetype);
        cheqiaodialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = (TextView) cheqiaodialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("车桥类型");
        MyGridView grid_shuzi = (MyGridView) cheqiaodialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.cheqiaoType.size();
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.cheqiaoType.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.cheqiaoType.get(i));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setText(R.id.tv_cheqiao,DefaultData.cheqiaoType.get(i));
                        cheqiaodialog.dismiss();
                    }
                });
                return view;
            }
        });
    }

    /**
     * 爬梯类型
     */
    private void patidialogSyleWindow() {
        // Same lazy pop-up pattern; the chosen text lands in tv_pati and is sent as ladderType.
        if (this.patidialog == null) {
            this.patidialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            this.patidialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        patidialog.setBackgroundAlpha(0.6f);
        patidialog.showAsBottom(tv_banchetype);
        patidialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = (TextView) patidialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("爬梯类型");
        MyGridView grid_shuzi = (MyGridView) patidialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.patiType.size();
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.patiType.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.patiType.get(i));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setText(R.id.tv_pati,DefaultData.patiType.get(i));
                        patidialog.dismiss();
                    }
                });
                return view;
            }
        });
    }

    /**
     * 平台类型
     */
    private void pingtaidialogSyleWindow() {
        // Same lazy pop-up pattern; the chosen text lands in tv_pingtaistyle and is sent as
        // platformType.
        if (this.pingtaidialog == null) {
            this.pingtaidialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            this.pingtaidialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        pingtaidialog.setBackgroundAlpha(0.6f);
        pingtaidialog.showAsBottom(tv_banchetype);
        pingtaidialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        TextView tv_title = (TextView) pingtaidialog.getContentView().findViewById(R.id.tv_title);
        tv_title.setText("平台类型");
        MyGridView grid_shuzi = (MyGridView) pingtaidialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.pingtaiType.size();
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.pingtaiType.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.pingtaiType.get(i));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setText(R.id.tv_pingtaistyle,DefaultData.pingtaiType.get(i));
                        pingtaidialog.dismiss();
                    }
                });
                return view;
            }
        });
    }

    /**
     * 价格区间
     */
    private void pricedialogSyleWindow() {
        if (this.pricedialog == null) {
            // Uses a two-field input layout instead of the selection grid; it is created once, so
            // the fields keep their earlier text.
            this.pricedialog = new BasePopuWindow(this, R.layout.dialog_input_price);
            this.pricedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        pricedialog.setBackgroundAlpha(0.6f);
        pricedialog.showAsBottom(tv_banchetype);
        final EditText weight_begin_et = (EditText) pricedialog.getContentView().findViewById(R.id.weight_begin_et);
        final EditText weight_end_et = (EditText) pricedialog.getContentView().findViewById(R.id.weight_end_et);
        Button ok_bt = (Button) pricedialog.getContentView().findViewById(R.id.ok_bt);
        // The listener is set again on every show; only the latest one is active, and it reads the
        // same two fields.
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked: any non-empty text is accepted, and the lower bound
                // is not compared with the upper bound.
                if (weight_begin_et.getText().toString().length() == 0) {
                    showToast("请输入下浮价格");
                    return;
                }
                if (weight_end_et.getText().toString().length() == 0) {
                    showToast("请输入上浮价格");
                    return;
                }
                // Both bounds are stored before the label is written, so whenever tv_price is
                // non-empty, price_lower and price_upper hold the values it shows.
                price_upper = weight_end_et.getText().toString();
                price_lower = weight_begin_et.getText().toString();
                pricedialog.dismiss();
                // Shows the range with the unit appended; entering 5 and 8 displays 5~8万元.
                setText(R.id.tv_price,weight_begin_et.getText().toString()
                        + "~"
                        + weight_end_et.getText().toString()
                        + "万元");
            }
        });
    }

    /**
     * 长宽高规格
     */
    private void ckgdialogSyleWindow() {
        if (this.ckgdialog == null) {
            // Uses the three-field layout for length, width and height; it is built once and
            // reused like the other pop-ups.
            this.ckgdialog = new BasePopuWindow(this, R.layout.dialog_lkg_select);
            this.ckgdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ckgdialog.setBackgroundAlpha(0.6f);
        ckgdialog.showAsBottom(tv_banchetype);
        final EditText length_et = (EditText) ckgdialog.getContentView().findViewById(R.id.length_et);
        final EditText wide_et = (EditText) ckgdialog.getContentView().findViewById(R.id.wide_et);
        final EditText hight_et = (EditText) ckgdialog.getContentView().findViewById(R.id.hight_et);
        Button ok_bt = (Button) ckgdialog.getContentView().findViewById(R.id.ok_bt);
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three fields are checked in order and the first empty one stops the save, so
                // partial input never reaches length, width or height.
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
                length = length_et.getText().toString();
                width = wide_et.getText().toString();
                height = hight_et.getText().toString();
                ckgdialog.dismiss();
                // Shows the three values separated by slashes, so 12, 2.5 and 3 display as
                // 12/2.5/3; the confirm check on tv_banchelength relies on this text.
                setText(R.id.tv_banchelength,length_et.getText().toString() + "/" + wide_et.getText().toString() + "/" + hight_et.getText().toString());

            }
        });
    }

    private void takePhoto1() {
        // Limits the picker to what fits: with only the add tile the list size is 1, allowing 4;
        // with two photos plus the tile the size is 3, allowing 2.
        GalleryFinal.openGalleryMuti(1001, 5 - albumAdapter.getList().size(), mOnHanlderResultCallback1);
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback1 = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null or empty result leaves the grid unchanged.
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            for (int i = 0; i < resultList.size(); i++) {
                AlbumResBean albumResBean = new AlbumResBean();
                albumResBean.setAddPhoto(false);
                albumResBean.setLoaclUrl(BitmapUtils.getCompressImagePath(mContext, resultList.get(i).getPhotoPath()));
                // Each photo is compressed first and inserted at index 0, so the add tile stays
                // last and the photos appear in reverse order of the picker's result.
                albumAdapter.add(0, albumResBean);
            }
            // Reaching five entries means four photos plus the tile; index 4 is then the tile, and
            // removing it closes the grid to further picks.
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

    private void bindHerAlbum() {
        albumAdapter = new LCommonAdapter<AlbumResBean>(mContext, R.layout.item_square_imageview) {
            @Override
            protected void convert(LViewHolder holder, AlbumResBean albumResBean, final int position) {
                // The remove button shows only on real photos, and the add tile shows a fixed
                // placeholder image instead of a file.
                holder.setVisible(R.id.btn_remove, !albumResBean.isAddPhoto());
                if (albumResBean.isAddPhoto()) {
                    holder.setImageResource(R.id.squareImageview, R.mipmap.second_bg);
                } else {
                    holder.setLocalImageUrl(R.id.squareImageview, albumResBean.getLoaclUrl());
                }
                holder.setOnClickListener(R.id.btn_remove, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing a photo when the grid was full leaves a photo in the last slot,
                        // so the add tile is appended again; when the tile is still present the
                        // last entry is the tile and nothing is added.
                        albumAdapter.remove(position);
                        List<AlbumResBean> albumResBeanList = albumAdapter.getList();
                        if (albumResBeanList != null && albumResBeanList.size() != 0) {
                            AlbumResBean albumResBean = albumResBeanList.get(albumResBeanList.size() - 1);
                            if (!albumResBean.isAddPhoto()) {
                                albumAdapter.add(new AlbumResBean(true));
                            }
                        }
                        albumAdapter.notifyDataSetChanged();
                    }
                });

            }
        };
        // A tap on the add tile opens the picker, and a tap on a photo opens the full-screen
        // viewer.
        albumAdapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<AlbumResBean>() {
            @Override
            public void onItemClick(LViewHolder holder, AlbumResBean albumResBean, int position) {
                if (albumResBean.isAddPhoto()) {
                    PermissionsChecker mPermissionsChecker = new PermissionsChecker(mContext);
                    String Permission1 = "android.permission.CAMERA";
                    // lacksPermissions returns true when the camera permission is missing; in that
                    // case only the request is made, and this handler does not open the picker on
                    // that branch.
                    boolean isGranted = mPermissionsChecker.lacksPermissions(Permission1);
                    if (isGranted) {
                        requestPermissions(Permission1);
                    } else {
                        takePhoto1();
                    }
                } else {
                    List<AlbumResBean> albumResBeanList = albumAdapter.getList();
                    ArrayList<String> strings = new ArrayList<>();
                    // Skips the add tile, which is present only while the grid has room.
                    for (int i = 0; i < albumResBeanList.size(); i++) {
                        if (!albumResBeanList.get(i).isAddPhoto()) {
                            strings.add(albumResBeanList.get(i).getLoaclUrl());
                        }
                    }
                    // Photos always come before the add tile, so the grid position of a tapped
                    // photo is also its index in strings; for example, the second photo has
                    // position 1 in both.
                    ImageLookerActivity.startActivity(mContext, strings, position);
                }
            }
        });
        // Starts the grid with only the add tile, which is why the confirm check treats a list
        // size of 1 as no photos.
        albumAdapter.add(new AlbumResBean(true));
        // The adapter is attached only after the first entry is added, so the grid's first draw
        // already shows the add tile.
        gridview.setAdapter(albumAdapter);
    }
}
