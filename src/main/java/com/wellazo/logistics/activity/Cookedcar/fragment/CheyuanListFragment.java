/*
 * Shows a paged list of vehicles loaded from the server, with filter popups for departure place,
 * destination and vehicle type/length/height that store their choices in string fields and then
 * ask the list to refresh. Each refresh or load-more runs getData, which sends the current filter
 * fields as form parameters and either replaces or appends the adapter's rows. Row buttons add the
 * vehicle as a familiar one, dial its owner, or open SelectHuoyuanActivity for a result. Before
 * opening it they store the row's user id or vehicle number in a field. onActivityResult later
 * combines that stored value with the returned supply data to send a push request or a carrier
 * request.
 */
package com.wellazo.logistics.activity.Cookedcar.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Adapter.listAdapter.LCommonAdapter;
import com.bridarex.library.Adapter.listAdapter.LMultiItemTypeAdapter;
import com.bridarex.library.Adapter.listAdapter.LViewHolder;
import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Bean.PrinceAndCityCodeBean;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.builder.PostFormBuilder;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.bridarex.library.View.XsAddressDialog1;
import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.Cookedcar.DriverDetailsActivity;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.findgoods.weight.FilterPopuWindow;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.CheyuanListBean;
import com.wellazo.logistics.model.SendSupplyModel;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.OkHttpUtil;
import com.wellazo.logistics.widget.CarTypeLengthWindow1;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

/**
 * Its hooks run in this order: getLayoutId gives the layout, initData builds the popup, and
 * setData creates the permission checker before bindList, so the call buttons bound there can use
 * it.
 */
public class CheyuanListFragment extends BaseFragment {

    @BindView(R.id.listview)
    LRecyclerView listview;
    /**
     * Created in setData and consulted only on API 23 and above, just before dialing a number.
     */
    private PermissionsChecker mPermissionsChecker;
    /**
     * Holds every row loaded so far across pages; it is cleared only when a refresh response
     * arrives.
     */
    private RCommonAdapter<CheyuanListBean.DataValue.DataBean> adapter;
    int selectType = 1;
    /**
     * Replaced on each successful response with just that page's rows, not the accumulated list.
     */
    List<CheyuanListBean.DataValue.DataBean> list=new ArrayList<>();
    private LCommonAdapter<String> category1Adapter;
    private LCommonAdapter<String> category2Adapter;
    private FilterPopuWindow filterPopuWindow;
    @BindView(R.id.div)
    View divView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.iv_filter3)
    ImageView ivFilter3;
    @BindView(R.id.tv_filter3)
    TextView tvFilter3;
    /**
     * The five filter strings below default to empty and are sent unchanged by every getData call;
     * they change only through the filter popups.
     */
    String loadPlaceCode="";
    String unloadPlaceCode="";
    String vehicleType="";
    String vehicleLength="";
    String vehicleHeight="";
    String orderType="1";
    int status=0;
    /**
     * Filled from the activity result and used as a path segment by zhidingchengyun and as
     * supplyNum in sendJpush.
     */
    String SupplyNum="";
    /**
     * Set when a row's tv_chengyun button is tapped, so it names that row's vehicle when the
     * result later returns.
     */
    String vehicleNum="";
    String supplyNum="";
    String vehicleTypeId="";
    int  supplyOwnerId=0;
    /**
     * Set from the tapped row's registUserId before SelectHuoyuanActivity opens, because sendJpush
     * runs afterwards from onActivityResult and has no row to read.
     */
    int  userid=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cookedcar_list;
    }
    @Override
    protected void initData() {
        filterPopuWindow = new FilterPopuWindow(mActivity);
    }

    @Override
    protected void setData() {
        mPermissionsChecker = new PermissionsChecker(mContext);
        bindList();
    }
    /**
     * All three popups drop down below rl_filter1 and show maskView while open; each one's dismiss
     * listener hides the mask again.
     */
    @OnClick({R.id.rl_filter3,R.id.rl_filter1,R.id.rl_filter2})
    public void doFilter(View v) {
        switch (v.getId()){
            case R.id.rl_filter1:
                // The dialog is reused between taps, keeping its selection, until the clear button
                // nulls it so the next tap builds a fresh one.
                if (loadPlacedialog == null) {
                    loadPlacedialog = new XsAddressDialog1(mActivity);
                }
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(rl_filter1);
                maskView.setVisibility(View.VISIBLE);
                // Re-registered on every open, so the latest listener replaces the one set on the
                // previous open.
                loadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String selectedAddress, String alreadySelectAddressProvince, String tag, PrinceAndCityCodeBean alreadySelectAddressProvinceCode) {
                        // Only the area code of the chosen entry is kept for the request; the
                        // label shows the two names joined by a slash.
                        loadPlaceCode=alreadySelectAddressProvinceCode.getAreaCode();
                        setText(R.id.tv_filter1,selectedAddress+"/"+alreadySelectAddressProvince);
                        loadPlacedialog.dismiss();
                        listview.setRefreshing(true);
                    }
                });
                loadPlacedialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                    }
                });
                loadPlacedialog.getContentView().findViewById(R.id.tv_clear).setVisibility(View.VISIBLE);
                loadPlacedialog.getContentView().findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPlacedialog.dismiss();
                        // Dropping the instance means the cleared selection is not shown again the
                        // next time the filter opens.
                        loadPlacedialog=null;
                        loadPlaceCode="";
                        // Restores the default label and, with loadPlaceCode empty, the next
                        // request has no departure filter.
                        setText(R.id.tv_filter1,"出发地");
                        listview.setRefreshing(true);
                    }
                });
                break;
            case R.id.rl_filter2:
                // Mirrors the departure branch but writes unloadPlaceCode and tv_filter2.
                if (unloadPlacedialog == null) {

                    unloadPlacedialog = new XsAddressDialog1(mActivity);
                }
                unloadPlacedialog.setFocusable(false);
                unloadPlacedialog.setOutsideTouchable(false);
                unloadPlacedialog.showAsDropDown(rl_filter1);
                maskView.setVisibility(View.VISIBLE);
                unloadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String selectedAddress, String alreadySelectAddressProvince, String tag, PrinceAndCityCodeBean alreadySelectAddressProvinceCode) {

                        unloadPlaceCode=alreadySelectAddressProvinceCode.getAreaCode();
                        setText(R.id.tv_filter2,selectedAddress+"/"+alreadySelectAddressProvince);
                        unloadPlacedialog.dismiss();
                        listview.setRefreshing(true);
                    }
                });
                unloadPlacedialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                    }
                });
                unloadPlacedialog.getContentView().findViewById(R.id.tv_clear).setVisibility(View.VISIBLE);
                unloadPlacedialog.getContentView().findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unloadPlacedialog.dismiss();
                        unloadPlacedialog=null;
                        unloadPlaceCode="";
                        setText(R.id.tv_filter2,"目的地");
                        listview.setRefreshing(true);
                    }
                });
                break;
            case R.id.rl_filter3:
                // Built and wired only on the first tap; later taps just show the same window
                // again, keeping its earlier choices.
                if (carTypeLengthWindow == null) {
                    carTypeLengthWindow = new CarTypeLengthWindow1(mContext);
                    carTypeLengthWindow.setZZGone();
                    carTypeLengthWindow.getContentView().findViewById(R.id.use_trunk_types_ll).setVisibility(View.GONE);
                    carTypeLengthWindow.getContentView().findViewById(R.id.use_trunk_zhong).setVisibility(View.GONE);
                    carTypeLengthWindow.setClickListener(new CarTypeLengthWindow1.SortItemClickListener() {
                        @Override
                        public void onSortItemClick(SendSupplyModel sendSupplyModel) {
                            // The three fields are assigned only after the checks pass, so a
                            // rejected partial choice is not sent by any later request.
                            String typeId=sendSupplyModel.getVehicleTypeId();
                            String length=sendSupplyModel.getVehicleLength();
                            String height=sendSupplyModel.getVehicleHeight();
                            // Type, length and height are checked in that order, and the first
                            // empty one shows a toast and returns, leaving the window open for
                            // another try.
                            if(typeId.equals("")){
                                showToast("请选择车辆类型");
                                return;
                            }
                            if(length.length()==0){
                                showToast("请选择车长");
                                return;
                            }
                            if(height.length()==0){
                                showToast("请选择车高");
                                return;
                            }
                            // All three fields are written together only when every check passes,
                            // and the window is dismissed after the refresh is requested.
                            vehicleTypeId=typeId;
                            vehicleLength=length;
                            vehicleHeight=height;
                            listview.setRefreshing(true);
                            carTypeLengthWindow.dismiss();
                        }
                    });
                    carTypeLengthWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                           maskView.setVisibility(View.GONE);
                        }
                    });
                }
                // Runs on every tap, both first and later, because the dismiss listener hides the
                // mask each time the window closes.
                maskView.setVisibility(View.VISIBLE);
                carTypeLengthWindow.showAsDropDown(rl_filter1);
                break;
        }
    }
    @BindView(R.id.rl_filter1)
    RelativeLayout rl_filter1;
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;
    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;
    XsAddressDialog1 loadPlacedialog;
    XsAddressDialog1 unloadPlacedialog;
    @BindView(R.id.mask_view)
    View maskView;
    CarTypeLengthWindow1 carTypeLengthWindow;
    /**
     * Sets up a new FilterPopuWindow with one sort list inflated from popuwindow_only_list, tied
     * to tvFilter3 and ivFilter3 and anchored below divView.
     */
    private void initFilterWindow() {
        filterPopuWindow = new FilterPopuWindow(mActivity);
        ListView category1View = (ListView) LayoutInflater.from(mContext).inflate(R.layout.popuwindow_only_list, null);
        ListView category2View = (ListView) LayoutInflater.from(mContext).inflate(R.layout.popuwindow_only_list, null);
        setOneFilterData(category1View);
        filterPopuWindow.addFilterView(category1View, tvFilter3, ivFilter3);
        filterPopuWindow.setShowAsDropDownView(divView);
    }
    /**
     * Fills the sort list; a tap maps its position to orderType, closes the popup, shows the
     * chosen text at slot 0 and requests a refresh.
     */
    private void setOneFilterData(ListView category1View) {
        category1Adapter = new LCommonAdapter<String>(mContext, R.layout.item_populawinow_filter) {
            @Override
            protected void convert(LViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_name, item);
            }
        };
        category1Adapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(LViewHolder holder, String data, int position) {
                // Positions other than 0 and 1 leave orderType unchanged; only two entries are
                // added below.
                if(position==0){
                   orderType="1";
                }
                if(position==1){
                    orderType="2";
                }
                filterPopuWindow.disMiss();
                filterPopuWindow.setSelectText(0, data);
                listview.setRefreshing(true);
            }
        });
        // The order of these two adds fixes the mapping: the first entry gives orderType "1", the
        // second "2".
        category1Adapter.add("时间排序");
        category1Adapter.add("距离排序");

        category1View.setAdapter(category1Adapter);
      }
    /**
     * Builds the row adapter and its click handlers, hooks refresh and load-more to getData, then
     * starts the first load.
     */
    private void bindList() {
        adapter = new RCommonAdapter<CheyuanListBean.DataValue.DataBean>(mContext, R.layout.item_cheyuaninfo) {
            @Override
            protected void convert(ViewHolder holder, final CheyuanListBean.DataValue.DataBean bean, final int position) {
                holder.setText(R.id.tv_name,bean.getRegistUserName());
                holder.setText(R.id.tv_chepai,bean.getLicenseNum());
                holder.setText(R.id.tv_route,"常跑线路:"+bean.getRegularRoutesMsg());
                holder.setText(R.id.tv_city,bean.getStagnationCity());
                // Joins length, height and type, so length 4.2, height 2.1 and type X display as
                // "4.2米/2.1米/X".
                holder.setText(R.id.tv_type,bean.getVehicleLength()+"米/"+bean.getVehicleHeight()+"米/"+bean.getVehicleType());
                holder.setRoundImageUrl(R.id.iv_head,bean.getHeadPortraitUrl());
                holder.setText(R.id.tv_hezuo,"合作"+bean.getCooperationTimes()+"次");
                holder.setText(R.id.tv_haoping,bean.getUserEvaluateRate());
                // Review values 0, 1 and 2 each choose one status label; any other value sets no
                // text here.
                if(bean.getVehicleReview()==0){
                    holder.setText(R.id.tv_auth_status,"未认证");
                }
                if(bean.getVehicleReview()==1){
                    holder.setText(R.id.tv_auth_status,"已认证");
                }
                if(bean.getVehicleReview()==2){
                    holder.setText(R.id.tv_auth_status,"认证审核中");
                }
                holder.setText(R.id.tv_distance,bean.getLocationMsg());
                // Opens a confirm dialog; only its right button calls addMycar with this row's
                // vehicle number, the left one just closes it.
                holder.setOnClickListener(R.id.tv_status1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setTitleText("添加为熟车");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                addMycar(bean.getVehicleNum());
                                dialog.dismiss();
                            }
                        });
                    }
                });
                holder.setOnClickListener(R.id.tv_jpush, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      //通知
                        userid=bean.getRegistUserId();
                        Bundle bundle0=new Bundle();
                        bundle0.putString("type","1");
                        // Request code 1 and type "1" are used here; onActivityResult tells the
                        // two flows apart only by resultCode.
                        startActivityForResult(SelectHuoyuanActivity.class,bundle0,1);
                    }
                });

                holder.setOnClickListener(R.id.tv_chengyun, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //指定承运
                         vehicleNum=bean.getVehicleNum();
                        Bundle bundle=new Bundle();
                        bundle.putString("type","2");
                        // Same request code as the notify button, but type "2"; vehicleNum must
                        // already be set, since zhidingchengyun reads it later.
                        startActivityForResult(SelectHuoyuanActivity.class,bundle,1);
                    }
                });
                holder.setOnClickListener(R.id.ll_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty phone number stops here with a toast, before any dialog is
                        // built.
                        if(bean.getRegistUserPhone().length()==0){
                            showToast("暂无电话号码");
                            return;
                        }
                        final MakeSureDialog dialog= new MakeSureDialog(mActivity);
                        dialog.setTitleText("确定要拨打该电话?");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // On API 23 and above a missing CALL_PHONE permission is requested
                                // and nothing is dialed on this tap, so the user must confirm
                                // again after granting it.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (mPermissionsChecker.lacksPermissions(Manifest.permission.CALL_PHONE)) {
                                        String[] PERMISSIONS_STORAGE = {
                                                Manifest.permission.CALL_PHONE,};
                                        requestPermissions(PERMISSIONS_STORAGE);
                                    } else {
                                        AppUtils.dialPhone(mContext, bean.getRegistUserPhone());
                                    }
                                }else{
                                    AppUtils.dialPhone(mContext, bean.getRegistUserPhone());
                                }
                            }
                        });
                        dialog.show();
                    }
                });

            }
        };
        // A tap elsewhere on the row opens DriverDetailsActivity with the whole bean under
        // "vehicle" and type "1".
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<CheyuanListBean.DataValue.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, CheyuanListBean.DataValue.DataBean bean, int position) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("vehicle",bean);
                bundle.putString("type","1");
                startActivity(DriverDetailsActivity.class,bundle);
            }
        });
        // The list receives the wrapper, while rows are still added and cleared through adapter.
        LRecyclerViewAdapter recyclerAdapter = new LRecyclerViewAdapter(adapter);
        final LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager1);
        listview.setAdapter(recyclerAdapter);
        listview.setEmptyView(emptyView);
        // Refresh and load-more share getData; the page index read from listview is what tells the
        // two requests apart.
        listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        listview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        listview.setRefreshing(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==2&&data!=null){
            SupplyNum=data.getStringExtra("num");
            zhidingchengyun();
        }
        if(resultCode==3){
            String title=data.getStringExtra("title");
            String content=data.getStringExtra("content");
            SupplyNum=data.getStringExtra("SupplyNum");
            supplyOwnerId=data.getIntExtra("supplyOwnerId",0);
            sendJpush(title,content,SupplyNum,supplyOwnerId);
        }
    }

    /**
     * Page index and size come from listview, and coordinates are read from the "jing" and "wei"
     * preference keys, with empty strings when those keys are unset.
     */
    private void getData() {
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.freight.example/App-vehicle/getAllvehicles")
                .addParams("pageNum", listview.getPageIndex()+"")
                .addParams("pageSize", listview.getPageSize()+"")
                .addParams("pointLon", (String) SPUtils.get(mContext,"jing",""))
                .addParams("pointLat", (String) SPUtils.get(mContext,"wei",""))
                .addParams("vehicleLength", vehicleLength)
                .addParams("vehicleHeight", vehicleHeight)
                .addParams("vehicleTypeId", vehicleTypeId)
                .addParams("departurePlaceCode", loadPlaceCode)
                .addParams("destinationPlaceCode", unloadPlaceCode)
                .id(2);
        builder.build().execute(new GenericsCallback<CheyuanListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                listview.setDone();
            }

            @Override
            public void onResponse(CheyuanListBean bean, int id) {
                hintProgressDialog();
                // Only status 0 adds rows; other statuses still reach notifyDataSetChanged and
                // setDone, so loading ends with the list as it was.
                if(bean.getStatus()==0){
                    list=bean.getValue().getList();
                    // A refresh clears the old rows before adding, while load-more appends to
                    // them.
                    if (listview.isRefresh()) {
                        adapter.clear();
                    }
                    // A full page implies more may follow: with page size 10, ten rows pass true
                    // and seven pass false.
                    listview.hasNextPage(list.size()>=listview.getPageSize());
                    adapter.add(list);
                }
                adapter.notifyDataSetChanged();
                listview.setDone();

            }
        });
    }

    /**
     * Sends carid as the last path segment and shows the server's message whether or not the add
     * succeeded.
     */
    private void addMycar(String carid) {
        showProgressDialog("正在添加");
        OkHttpUtils.get().url("https://api.freight.example/App-userAccount/addMyFamiliarVehicle/"+carid)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("添加失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean bean, int id) {
                        hintProgressDialog();
                        showToast(bean.getMessage());
                    }
                });
    }
    /**
     * Builds a JSON body with title, content and the stored userid at the top level, plus an
     * "extrans" object repeating title and content with supply data and a fixed type, and posts it
     * with the djwyToken header read from preferences.
     */
    private void sendJpush(String title,String content,String SupplyNum,int supplyOwnerId) {
        showProgressDialog("正在推送");
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("content",content);
        data.put("userid",userid);
        JSONObject value = new JSONObject();
        // Concatenation turns the owner id into a string, so 15 is sent as "15", while userid goes
        // in as a number.
        value.put("supplyOwnerId", ""+supplyOwnerId);
        value.put("supplyNum", SupplyNum);
        value.put("type", "GoodsDetailsActivity");
        value.put("title", title);
        value.put("content",content);
        data.put("extrans", value);
        RequestBody body = RequestBody.create(JSON.toJSONString(data), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为"+JSON.toJSONString(data));
        Request request = new Request.Builder()
                .url("https://api.freight.example/App-Sms/Jpush/pushToApp")
                .header("djwyToken",(String)SPUtils.get(mContext,"djwyToken",""))
                .post(body)
                .build();
        // OkHttp's enqueue runs callbacks on a background thread, so both branches post their
        // dialog and toast work to the UI thread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        showToast("推送失败，请重试");
                    }
                });
            }
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here on the callback thread; only the resulting string is
                // passed to the UI thread.
                final String result = response.body().string();

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                            // If the reply is not JSON or lacks "message", the stack trace is
                            // printed and no toast appears, though the progress dialog is already
                            // hidden.
                            showToast(jsonObject.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Puts the stored vehicleNum and SupplyNum in the path as two segments, so both fields must
     * already be set when the result returns.
     */
    private void zhidingchengyun() {
        LogUtils.i("数据https://api.freight.example/App-vehicle/pointCarrier/"+vehicleNum+"/"+SupplyNum);
        OkHttpUtils.get().url("https://api.freight.example/App-vehicle/pointCarrier/"+vehicleNum+"/"+SupplyNum)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean bean, int id) {
                        hintProgressDialog();
                        showToast(bean.getMessage());
                    }
                });
    }
}
