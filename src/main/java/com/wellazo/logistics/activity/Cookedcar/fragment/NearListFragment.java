/*
 * Shows a paged, filterable list of vehicles near the user's saved location and lets the user act
 * on each vehicle. Three drop-down filters (departure area, destination area, and vehicle type
 * with length and height) write into fields that getData reads. Any filter change calls
 * listview.setRefreshing(true), which fires the refresh listener and so getData. Row buttons
 * either act at once (add to familiar vehicles, dial) or store a vehicle number or user id and
 * open a picker for result. onActivityResult then uses the stored value to assign a carrier or
 * send a push request. Every request carries the "djwyToken" value read through SPUtils.
 */
package com.wellazo.logistics.activity.Cookedcar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Bean.PrinceAndCityCodeBean;
import com.bridarex.library.Http.OkHttpUtils;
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
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.CheyuanListBean;
import com.wellazo.logistics.model.SendSupplyModel;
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
 * Fragment whose layout comes from getLayoutId; setData builds the list and triggers the first
 * load.
 */
public class NearListFragment extends BaseFragment {

    @BindView(R.id.listview)
    LRecyclerView listview;

    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    @BindView(R.id.rl_filter1)
    RelativeLayout rl_filter1;
    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;
    @BindView(R.id.iv_filter3)
    ImageView ivFilter3;
    @BindView(R.id.tv_filter3)
    TextView tvFilter3;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.div)
    View divView;

    /**
     * Inner adapter that binds each vehicle row; it is wrapped in an LRecyclerViewAdapter in
     * bindList, and getData clears and fills it.
     */
    private RCommonAdapter<CheyuanListBean.DataValue.DataBean> adapter;

    int selectType = 1;
    /**
     * Holds only the page from the latest successful response, because getData replaces it each
     * time; the adapter keeps the full accumulated list.
     */
    List<CheyuanListBean.DataValue.DataBean> list = new ArrayList<>();
    XsAddressDialog1 loadPlacedialog;
    XsAddressDialog1 unloadPlacedialog;
    /**
     * Area codes picked in the two address popups, sent as departurePlaceCode and
     * destinationPlaceCode; each clear button resets its code to "".
     */
    String loadPlaceCode = "";
    String unloadPlaceCode = "";

    String vehicleType = "";
    /**
     * Set from the vehicle popup's selection and sent unchanged by getData.
     */
    String vehicleLength = "";
    String vehicleHeight = "";
    String orderType = "1";

    CarTypeLengthWindow1 carTypeLengthWindow;
    /**
     * Vehicle type id from the same popup, sent as vehicleTypeId alongside length and height.
     */
    String vehicleTypeId = "";
    int supplyOwnerId = 0;
    /**
     * Vehicle number saved when a row's carrier button is tapped, so zhidingchengyun can use it
     * once the picker returns.
     */
    String vehicleNum = "";
    /**
     * Supply number returned by the picker activity, filled in onActivityResult before either
     * request is made.
     */
    String SupplyNum = "";
    /**
     * Registered user id of the row whose push button was tapped; sendJpush puts it in the request
     * body.
     */
    int userid = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cookedcar_list;
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs bindList, which ends with setRefreshing(true), so the first page loads as soon as the
     * data step runs.
     */
    @Override
    protected void setData() {
        bindList();
    }

    /**
     * Opens the popup for the tapped filter and shows the mask view under it; each popup's dismiss
     * listener hides the mask again.
     */
    @OnClick({R.id.rl_filter1,R.id.rl_filter2,R.id.rl_filter3})
    public void doFilter(View view){
        switch (view.getId()){
            case R.id.rl_filter1:
                // The dialog is kept between taps, so it reappears with its earlier state; only
                // the clear button drops it.
                if (loadPlacedialog==null){
                    loadPlacedialog = new XsAddressDialog1(mActivity);
                }
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(rl_filter1);
                maskView.setVisibility(View.VISIBLE);
                // Listeners are attached again on every tap; each call sets the dialog's listener
                // for the current show.
                loadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String prov, String city, String county, PrinceAndCityCodeBean bean) {
                        // The area code of the picked region drives the filter, while the header
                        // text shows only province and city, e.g. "Guangdong/Shenzhen".
                        loadPlaceCode = bean.getAreaCode();
                        setText(R.id.tv_filter1,prov+"/"+city);
                        loadPlacedialog.dismiss();
                        // Starting the refresh animation fires onRefresh, which calls getData with
                        // the new code and replaces the list.
                        listview.setRefreshing(true);
                    }
                });

                loadPlacedialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                    }
                });
                // Makes the clear action visible and wires it to reset this filter to its
                // placeholder text and reload the list.
                loadPlacedialog.getContentView().findViewById(R.id.tv_clear).setVisibility(View.VISIBLE);
                loadPlacedialog.getContentView().findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPlacedialog.dismiss();
                        // Dropping the reference means the next tap builds a new dialog with no
                        // earlier selection.
                        loadPlacedialog = null;
                        loadPlaceCode = "";
                        setText(R.id.tv_filter1,"出发地");
                        listview.setRefreshing(true);
                    }
                });
            break;
            case R.id.rl_filter2:
                // Same flow as the departure filter, but it writes unloadPlaceCode and the second
                // header label.
                if (unloadPlacedialog==null){
                    unloadPlacedialog = new XsAddressDialog1(mActivity);
                }
                unloadPlacedialog.setFocusable(false);
                unloadPlacedialog.setOutsideTouchable(false);
                unloadPlacedialog.showAsDropDown(rl_filter1);
                maskView.setVisibility(View.VISIBLE);
                unloadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String prov, String city, String county, PrinceAndCityCodeBean bean) {
                        unloadPlaceCode = bean.getAreaCode();
                        setText(R.id.tv_filter2,prov+"/"+city);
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
                        unloadPlacedialog = null;
                        unloadPlaceCode = "";
                        setText(R.id.tv_filter2,"目的地");
                        listview.setRefreshing(true);
                    }
                });
            break;
            case R.id.rl_filter3:
                // The vehicle popup is built once, and its listeners are attached only here, so
                // later taps just show it again.
                if (carTypeLengthWindow==null){
                    carTypeLengthWindow = new CarTypeLengthWindow1(mContext);
                    carTypeLengthWindow.setZZGone();
                    carTypeLengthWindow.getContentView().findViewById(R.id.use_trunk_types_ll).setVisibility(View.GONE);
                    carTypeLengthWindow.getContentView().findViewById(R.id.use_trunk_zhong).setVisibility(View.GONE);
                    carTypeLengthWindow.setClickListener(new CarTypeLengthWindow1.SortItemClickListener() {
                        @Override
                        public void onSortItemClick(SendSupplyModel sendSupplyModel) {
                            // The three fields are assigned before the checks. A selection
                            // rejected for a missing part still changes what the next getData
                            // sends, but the list is not reloaded.
                            vehicleTypeId = sendSupplyModel.getVehicleTypeId();
                            vehicleLength = sendSupplyModel.getVehicleLength();
                            vehicleHeight = sendSupplyModel.getVehicleHeight();

                            // Type, length and height must all be non-empty before the list
                            // reloads and the popup closes; otherwise a toast appears and the
                            // popup stays open.
                            if (vehicleTypeId.equals("")){
                                showToast("请选择车辆类型");
                                return;
                            }
                            if (vehicleLength.length()==0){
                                showToast("请选择车长");
                                return;
                            }
                            if (vehicleHeight.length()==0){
                                showToast("请选择车高");
                                return;
                            }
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
                // The mask is shown before the popup opens; the dismiss listener set above hides
                // it again.
                maskView.setVisibility(View.VISIBLE);
                carTypeLengthWindow.showAsDropDown(rl_filter1);
            break;
        }
    }
    /**
     * Sets up the row adapter, item click, layout manager, empty view and refresh/load-more
     * listeners, then starts the first refresh.
     */
    private void bindList() {
        adapter = new RCommonAdapter<CheyuanListBean.DataValue.DataBean>(mContext,R.layout.item_cheyuaninfo) {
            @Override
            protected void convert(ViewHolder holder, final CheyuanListBean.DataValue.DataBean bean, int position) {
                holder.setText(R.id.tv_name,bean.getRegistUserName());
                holder.setText(R.id.tv_chepai,bean.getLicenseNum());
                holder.setText(R.id.tv_route,"常跑线路:"+bean.getRegularRoutesMsg());
                holder.setText(R.id.tv_city,bean.getStagnationCity());
                // Joins length, height and type into one label, e.g. length 4.2, height 2.5, type
                // "Flatbed" gives "4.2米/2.5米/Flatbed".
                holder.setText(R.id.tv_type,bean.getVehicleLength()+"米/"+bean.getVehicleHeight()+"米/"+bean.getVehicleType());
                holder.setCircleImageUrl(R.id.iv_head,bean.getHeadPortraitUrl());
                holder.setText(R.id.tv_distance, bean.getLocationMsg());
                holder.setText(R.id.tv_hezuo,"合作"+bean.getCooperationTimes()+"次");
                holder.setText(R.id.tv_haoping,bean.getUserEvaluateRate());

                // Review status maps 0, 1 and 2 to three labels; any other value leaves the label
                // text as it already was.
                if (bean.getVehicleReview()==0)
                    holder.setText(R.id.tv_auth_status,"未认证");
                if (bean.getVehicleReview()==1)
                    holder.setText(R.id.tv_auth_status,"已认证");
                if (bean.getVehicleReview()==2)
                    holder.setText(R.id.tv_auth_status,"认证审核中");

                holder.setOnClickListener(R.id.tv_status1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addMycar(bean.getVehicleNum());
                    }
                });
                holder.setOnClickListener(R.id.tv_status1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for confirmation first; only the right button calls addMycar with
                        // this row's vehicle number, and both buttons close the dialog.
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setTitleText("添加为熟车");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addMycar(bean.getVehicleNum());
                                dialog.dismiss();
                            }
                        });
                    }
                });
                holder.setOnClickListener(R.id.tv_jpush, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the driver's user id for sendJpush, then opens the picker with
                        // type "1"; its result arrives in onActivityResult.
                        userid = bean.getRegistUserId();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("type", "1");
                        startActivityForResult(SelectHuoyuanActivity.class, bundle2, 1);
                    }
                });
                holder.setOnClickListener(R.id.tv_chengyun, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves this row's vehicle number for zhidingchengyun, then opens the same
                        // picker with type "2" and request code 1.
                        vehicleNum = bean.getVehicleNum();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("type", "2");
                        startActivityForResult(SelectHuoyuanActivity.class, bundle2, 1);
                    }
                });
                holder.setOnClickListener(R.id.ll_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty phone number stops here with a toast; otherwise a confirm
                        // dialog is shown, and dialing happens only on the right button.
                        if (bean.getRegistUserPhone().length()==0){
                            showToast("暂无电话号码");
                            return;
                        }
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.setTitleText("确定要拨打该电话?");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                AppUtils.dialPhone(mContext,bean.getRegistUserPhone());
                            }
                        });
                        dialog.show();
                    }
                });
            }
        };

        // A tap on the row itself opens the driver details screen, passing the whole row bean as a
        // Serializable under "vehicle".
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<CheyuanListBean.DataValue.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, CheyuanListBean.DataValue.DataBean dataBean, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("vehicle",dataBean);
                bundle.putString("type","1");
                startActivity(DriverDetailsActivity.class,bundle);
            }

        });

        // The inner adapter is wrapped because the LRecyclerView is given the wrapper; the empty
        // view is shown by the list when it has no rows.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        listview.setEmptyView(emptyView);
        // Refresh and load-more both call getData. The list view's page index and isRefresh flag
        // decide whether the adapter is cleared or appended to.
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

    /**
     * Only the result code is checked, not the request code. Code 2 with data assigns a carrier
     * using the returned "num"; code 3 reads the push fields and sends the push request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==2&&data!=null){
            SupplyNum = data.getStringExtra("num");
            zhidingchengyun();
        }
        // This branch reads from data without a null check, unlike the branch above.
        if (resultCode==3){
            String title = data.getStringExtra("title");
            String content = data.getStringExtra("content");
            SupplyNum = data.getStringExtra("SupplyNum");
            supplyOwnerId = data.getIntExtra("supplyOwnerId",0);
            sendJpush(title,content,SupplyNum,supplyOwnerId);
        }
    }

    /**
     * Builds a JSON body of title, content and userid, plus an "extrans" object holding
     * supplyOwnerId as a string (e.g. 15 becomes "15"), supplyNum, a target type, title and
     * content. It posts the body with the token header.
     */
    private void sendJpush(String title,String content,String num,int ownerID){
        showProgressDialog("正在推送");
        JSONObject data = new JSONObject();
        JSONObject extras = new JSONObject();
        data.put("title",title);
        data.put("content",content);
        data.put("userid",userid);
        extras.put("supplyOwnerId",ownerID+"");
        extras.put("supplyNum",num);
        extras.put("type","GoodsDetailsActivity");
        extras.put("title",title);
        extras.put("content",content);
        data.put("extrans",extras);
        // The body is sent as UTF-8 JSON, serialized by fastjson from the nested objects built
        // above.
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(com.alibaba.fastjson.JSON.toJSONString(data),JSON);
        LogUtils.i("数据为"+com.alibaba.fastjson.JSON.toJSONString(data));
        Request request = new Request.Builder().url("https://api.freight.example/App-Sms/Jpush/pushToApp").header("djwyToken", (String) SPUtils.get(mContext,"djwyToken","")).post(requestBody).build();
        // enqueue runs the callbacks on OkHttp's background thread, so hiding the dialog and
        // showing toasts are posted to the UI thread with runOnUiThread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here on the background thread, because string() reads from the
                // network and closes the response; the UI runnable then uses only the string.
                final String responseBody = response.body().string();

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        // The server's "message" field is shown as a toast; if the body is not
                        // JSON or lacks the field, the error is only printed and nothing is shown.
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(responseBody);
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
     * Sends a GET with both identifiers in the path; e.g. vehicleNum "V01" and SupplyNum "S88" end
     * the path in "/pointCarrier/V01/S88". The server's message is shown as a toast.
     */
    private void zhidingchengyun(){
        LogUtils.i("数据https://api.freight.example/App-vehicle/pointCarrier/"+vehicleNum+"/"+ SupplyNum);
        OkHttpUtils.get().url("https://api.freight.example/App-vehicle/pointCarrier/"+vehicleNum+"/"+ SupplyNum).addHeader("djwyToken",(String) SPUtils.get(mContext,"djwyToken","")).id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure a fixed retry toast is shown; hintProgressDialog is called on both
                // paths, even though no progress dialog is opened here.
                showToast("制定承运失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean baseResBean, int id) {
                hintProgressDialog();
                showToast(baseResBean.getMessage());
            }
        });
    }
    /**
     * Posts the page request with page index and size from the list view, the saved longitude and
     * latitude from SPUtils, a fixed sortCode of "2", and the current filter fields.
     */
    private void getData(){
        OkHttpUtils.post().url("https://api.freight.example/App-vehicle/getAllvehicles").addParams("pageNum", listview.getPageIndex()+"")
                .addParams("pageSize",listview.getPageSize()+"").addHeader("djwyToken",(String) SPUtils.get(mContext,"djwyToken","")).addParams("pointLon",(String) SPUtils.get(mContext,"jing",""))
                .addParams("pointLat",(String) SPUtils.get(mContext,"wei","")).addParams("sortCode","2").addParams("vehicleLength",vehicleLength).addParams("vehicleHeight",vehicleHeight)
                .addParams("vehicleTypeId",vehicleTypeId).addParams("departurePlaceCode",loadPlaceCode).addParams("destinationPlaceCode",unloadPlaceCode).id(2).build().execute(new GenericsCallback<CheyuanListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error a toast is shown, and setDone ends the refresh or load-more state so
                // the list can be pulled again.
                showToast("加载失败，请重试");
                hintProgressDialog();
                listview.setDone();
            }

            @Override
            public void onResponse(CheyuanListBean cheyuanListBean, int id) {
                hintProgressDialog();
                // Status 0 counts as success; any other status adds no rows but still runs
                // notifyDataSetChanged and setDone below.
                if (cheyuanListBean.getStatus()==0){
                    list = cheyuanListBean.getValue().getList();
                    // A pull-to-refresh clears the old rows first, so the new first page replaces
                    // them; a load-more keeps them and appends.
                    if (listview.isRefresh()){
                        adapter.clear();
                    }
                    // A full page means more may follow. With page size 10, getting 10 rows keeps
                    // load-more on, while getting 7 turns it off.
                    boolean hasNextPage = list.size()>=listview.getPageSize();
                    listview.hasNextPage(hasNextPage);
                    adapter.add(list);
                }
                // These run after every response, so the spinner or footer stops even when the
                // status is not 0.
                adapter.notifyDataSetChanged();
                listview.setDone();
            }
        });
    }

    /**
     * Sends a GET with the vehicle number in the path to add the vehicle to the user's familiar
     * vehicles, then shows the server's message or a fixed failure toast.
     */
    private void addMycar(String vehicleNum){
        OkHttpUtils.get().url("https://api.freight.example/App-userAccount/addMyFamiliarVehicle/"+vehicleNum).addHeader("djwyToken",(String) SPUtils.get(mContext,"djwyToken","")).id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("添加失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean baseResBean, int id) {
                hintProgressDialog();
                showToast(baseResBean.getMessage());
            }
        });
    }
}
