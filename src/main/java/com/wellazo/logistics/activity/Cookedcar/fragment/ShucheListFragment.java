/*
 * Shows a paged list of the user's familiar vehicles loaded from the server, with dropdown filters
 * for departure area, destination area and vehicle type, length and height. Each row lets the user
 * remove the vehicle, push a goods notice to its driver, assign it as carrier, or call the driver.
 * setData loads the vehicle types and binds the list, and the list's first refresh runs getData.
 * Every filter change stores its values in fields and calls setRefreshing(true); getData reads
 * those fields. Row actions save the vehicle number or user id in a field and then open a picker
 * for a result. onActivityResult uses the picker's result code to choose between assigning a
 * carrier and sending a push, and both read the saved field.
 */
package com.wellazo.logistics.activity.Cookedcar.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.wellazo.logistics.model.GetAllCarTypeBean;
import com.wellazo.logistics.model.SendSupplyModel;
import com.wellazo.logistics.model.ShucheListBean;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.util.DefaultData;
import com.wellazo.logistics.util.OkHttpUtil;
import com.wellazo.logistics.widget.CarTypeLengthWindow1;
import com.wellazo.logistics.widget.MakeSureDialog;
import com.wellazo.logistics.widget.SelectCarDialog;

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
 * Filter values, paging state and the target of a pending row action all live in fields of this
 * fragment. Each callback reads them when it runs, not when the request was set up.
 */
public class ShucheListFragment extends BaseFragment {

    /**
     * Paged list that owns the page index, page size and refresh state used by getData.
     */
    @BindView(R.id.listview)
    LRecyclerView listview;

    /**
     * Anchor view below which the sort popup from initFilterWindow drops down.
     */
    @BindView(R.id.div)
    View divView;

    /**
     * 顶部可筛选项
     */
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;
    @BindView(R.id.tv_filter3)
    TextView tvFilter3;
    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;
    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;
    @BindView(R.id.iv_filter3)
    ImageView ivFilter3;

    /**
     * Shown by the list in place of rows when the adapter holds no items.
     */
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Created in bindList. getData clears it on a refresh and appends each page to it.
     */
    private RCommonAdapter<ShucheListBean.DataValue.DataBean> adapter;
    /**
     * Holds the two sort labels; a tap maps the row position to orderType.
     */
    private LCommonAdapter<String> category1Adapter;
    private LCommonAdapter<String> category2Adapter;
    /**
     * Replaced by a new instance in initFilterWindow, which also fills it with the sort list.
     */
    private FilterPopuWindow filterPopuWindow;

    /**
     * Built on the first tap of rl_filter3 and reused afterwards, so its listeners are attached
     * once.
     */
    CarTypeLengthWindow1 carTypeLengthWindow;

    /**
     * Set here but not read anywhere in this class.
     */
    int selectType = 1;
    /**
     * Holds only the rows of the most recent page returned by getData, not the whole list.
     */
    List<ShucheListBean.DataValue.DataBean> list = new ArrayList<>();
    String loadPlace = "";
    String unloadPlace = "";
    /**
     * The three vehicle filters start empty and are sent unchanged as form fields by getData. They
     * change only when the type/length window reports a choice.
     */
    String vehicleTypeId = "";
    String vehicleLength = "";
    String vehicleHeight = "";
    /**
     * "1" for the time sort and "2" for the distance sort, as chosen in setOneFilterData.
     */
    String orderType = "1";

    /**
     * Row index that TypeAdapter draws as selected; -1 matches no position, so nothing is
     * highlighted.
     */
    int selectedVehicleTypeIndex = -1;
    /**
     * Row index that LengthAdapter draws as selected; -1 means no length row is highlighted.
     */
    int selectedLengthIndex = -1;
    /**
     * Row index that HeightAdapter draws as selected; -1 means no height row is highlighted.
     */
    int selectedHeightIndex = -1;

    /**
     * Empty until getAllCarType succeeds, so TypeAdapter reports zero rows before then.
     */
    List<GetAllCarTypeBean.DataBean> listcar = new ArrayList<>();
    /**
     * Area codes sent by getData as departurePlaceCode and destinationPlaceCode; the clear buttons
     * reset them to empty.
     */
    String loadPlaceCode = "";
    String unloadPlaceCode = "";

    /**
     * Created lazily on the first tap and reused until the clear button sets it to null.
     */
    XsAddressDialog1 loadPlacedialog;

    XsAddressDialog1 unloadPlacedialog;

    @BindView(R.id.rl_filter1)
    RelativeLayout rl_filter1;

    /**
     * Covers the screen behind an open dropdown; each window's dismiss listener hides it again.
     */
    @BindView(R.id.mask_view)
    View maskView;
    SelectCarDialog dialog;
    private PermissionsChecker mPermissionsChecker;
    protected SharedPreferences sp;
    /**
     * Read from the picker's result in onActivityResult and passed to sendJpush.
     */
    int supplyOwnerId = 0;

    /**
     * Set when a row's carrier button is tapped and used later in the zhidingchengyun URL.
     */
    String vehicleNum = "";
    /**
     * Supply number returned by the picker; used in the carrier URL or the push payload.
     */
    String SupplyNum = "";
    /**
     * Driver's user id saved when a row's push button is tapped, so sendJpush can address the
     * notice after the picker returns.
     */
    int userid = 0;

    @Override
    protected void initData() {
        // Replaced again if initFilterWindow runs.
        filterPopuWindow = new FilterPopuWindow(mActivity);
    }

    @Override
    protected void setData() {
        // Created before the list is bound because the call button in each row uses it.
        mPermissionsChecker = new PermissionsChecker(mContext);
        // Runs in parallel with the first page load; the list does not wait for the vehicle types.
        getAllCarType();
        bindList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cookedcar_list;
    }

    /**
     * Fetches every vehicle type with a GET. On status 0 the whole listcar list is replaced; on
     * any other status the old list stays.
     */
    private void getAllCarType() {
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-vehicles/getAllVehicleTypes")
                .id(2)
                .build()
                .execute(new GenericsCallback<GetAllCarTypeBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取车辆类型失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(GetAllCarTypeBean value, int id) {
                        hintProgressDialog();
                        // A non-zero status is ignored silently, with no toast.
                        if (value.getStatus() == 0) {
                            listcar = value.getValue();
                        }
                    }
                });
    }

    @OnClick({R.id.rl_filter1, R.id.rl_filter2, R.id.rl_filter3})
    public void doFilter(View view) {
        switch (view.getId()) {
            case R.id.rl_filter1:
                // Built once and kept, so it reopens with the same instance until the clear button
                // drops it.
                if (loadPlacedialog == null) {
                    loadPlacedialog = new XsAddressDialog1(mActivity);
                }
                // Not focusable and not closed by outside touches, so it stays open until an area
                // is picked or it is cleared.
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(rl_filter1);
                maskView.setVisibility(View.VISIBLE);
                // Registered again on every open; the callback stores the area code and shows only
                // province and city, so sheng "A", shi "B" shows "A/B". The county argument is
                // ignored.
                loadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String sheng, String shi, String xian, PrinceAndCityCodeBean mprocedentData) {
                        loadPlaceCode = mprocedentData.getAreaCode();
                        setText(R.id.tv_filter1, sheng + "/" + shi);
                        loadPlacedialog.dismiss();
                        // Triggers a reload; the refresh listener set in bindList calls getData
                        // with the new code.
                        listview.setRefreshing(true);
                    }
                });

                // Hides the mask whenever the window closes, including through the select and
                // clear paths.
                loadPlacedialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        maskView.setVisibility(View.GONE);
                    }
                });

                loadPlacedialog.getContentView().findViewById(R.id.tv_clear).setVisibility(View.VISIBLE);
                loadPlacedialog.getContentView().findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadPlacedialog.dismiss();
                        // Setting the dialog to null makes the next tap build a new dialog rather
                        // than reopen this one.
                        loadPlacedialog = null;
                        loadPlaceCode = "";
                        // Puts back the default "出发地" label once the departure filter is removed.
                        setText(R.id.tv_filter1, "出发地");
                        listview.setRefreshing(true);
                    }
                });
                break;

            case R.id.rl_filter2:
                if (unloadPlacedialog == null) {
                    unloadPlacedialog = new XsAddressDialog1(mActivity);
                }
                unloadPlacedialog.setFocusable(false);
                unloadPlacedialog.setOutsideTouchable(false);
                // Anchored under rl_filter1 like the other filter windows, so all of them open at
                // the same place.
                unloadPlacedialog.showAsDropDown(rl_filter1);
                maskView.setVisibility(View.VISIBLE);
                unloadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String sheng, String shi, String xian, PrinceAndCityCodeBean mprocedentData) {
                        unloadPlaceCode = mprocedentData.getAreaCode();
                        setText(R.id.tv_filter2, sheng + "/" + shi);
                        unloadPlacedialog.dismiss();
                        // Reloads with the new destination code through the refresh listener.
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
                    public void onClick(View view) {
                        unloadPlacedialog.dismiss();
                        // Dropped for the same reason as the departure dialog, so the next tap
                        // creates a new one.
                        unloadPlacedialog = null;
                        unloadPlaceCode = "";
                        setText(R.id.tv_filter2, "目的地");
                        listview.setRefreshing(true);
                    }
                });
                break;

            case R.id.rl_filter3:

                // All setup sits inside this null check, so each listener is attached once for the
                // lifetime of the fragment.
                if (carTypeLengthWindow == null) {
                    carTypeLengthWindow = new CarTypeLengthWindow1(mContext);
                    carTypeLengthWindow.setZZGone();
                    // Hides the trunk-type rows so that the window offers only type, length and
                    // height.
                    carTypeLengthWindow.getContentView().findViewById(R.id.use_trunk_types_ll).setVisibility(View.GONE);
                    carTypeLengthWindow.getContentView().findViewById(R.id.use_trunk_zhong).setVisibility(View.GONE);
                    carTypeLengthWindow.setClickListener(new CarTypeLengthWindow1.SortItemClickListener() {
                        @Override
                        public void onSortItemClick(SendSupplyModel sendSupplyModel) {
                            // The three fields are assigned before they are checked. A rejected
                            // choice still leaves its values in place, and the next getData sends
                            // them.
                            vehicleTypeId = sendSupplyModel.getVehicleTypeId();
                            vehicleLength = sendSupplyModel.getVehicleLength();
                            vehicleHeight = sendSupplyModel.getVehicleHeight();
                            // Each check stops at the first missing value and leaves the window
                            // open. If the type is set but the length is empty, only "请选择车长"
                            // appears.
                            if (vehicleTypeId.equals("")) {
                                showToast("请选择车辆类型");
                                return;
                            }
                            if (vehicleLength.length() == 0) {
                                showToast("请选择车长");
                                return;
                            }
                            if (vehicleHeight.length() == 0) {
                                showToast("请选择车高");
                                return;
                            }
                            // The reload is requested before the window closes, and only when all
                            // three values are present.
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
                // Runs on every tap, unlike the setup above, so the mask shows each time the
                // window opens.
                maskView.setVisibility(View.VISIBLE);
                carTypeLengthWindow.showAsDropDown(rl_filter1);
                break;
        }
    }

    /**
     * Builds the sort popup with a single list and anchors it under divView. setOneFilterData
     * fills that list.
     */
    private void initFilterWindow() {
        filterPopuWindow = new FilterPopuWindow(mActivity);
        ListView listCategory1 = (ListView) LayoutInflater.from(mContext).inflate(R.layout.popuwindow_only_list, null);
        ListView listCategory2 = (ListView) LayoutInflater.from(mContext).inflate(R.layout.popuwindow_only_list, null);
        setOneFilterData(listCategory1);
        filterPopuWindow.addFilterView(listCategory1, tvFilter3, ivFilter3);
        filterPopuWindow.setShowAsDropDownView(divView);
    }

    /**
     * Fills the sort list. Position 0 sets orderType to "1" and position 1 sets it to "2".
     */
    private void setOneFilterData(ListView listCategory) {

        category1Adapter = new LCommonAdapter<String>(mContext, R.layout.item_populawinow_filter) {
            @Override
            protected void convert(LViewHolder holder, String message, int position) {
                holder.setText(R.id.tv_name, message);

            }
        };
        category1Adapter.setOnItemClickListener(new LMultiItemTypeAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(LViewHolder holder, String message, int position) {
                if (position == 0) {
                    orderType = "1";
                }
                if (position == 1) {
                    orderType = "2";
                }
                filterPopuWindow.disMiss();
                // Index 0 refers to the only filter view added in initFilterWindow, and its label
                // is set to the chosen sort text.
                filterPopuWindow.setSelectText(0, message);
                listview.setRefreshing(true);
            }
        });
        // The order of these two adds defines the position-to-orderType mapping above.
        category1Adapter.add("时间排序");
        category1Adapter.add("距离排序");
        listCategory.setAdapter(category1Adapter);
    }

    /**
     * Builds the row adapter and wires refresh and load-more to getData. It ends with
     * setRefreshing(true), which loads the first page.
     */
    private void bindList() {
        adapter = new RCommonAdapter<ShucheListBean.DataValue.DataBean>(mContext, R.layout.item_cheyuaninfo) {
            @Override
            protected void convert(ViewHolder holder, final ShucheListBean.DataValue.DataBean o, int position) {
                holder.setText(R.id.tv_distance, o.getLocationMsg());
                holder.setText(R.id.tv_name, o.getRegistUserName());
                holder.setText(R.id.tv_chepai, o.getLicenseNum());
                holder.setText(R.id.tv_route, "常跑线路:" + o.getRegularRoutesMsg());
                holder.setText(R.id.tv_city, o.getStagnationCity());
                // Joins length, height and type, so values 9.6, 3 and T show as "9.6米/3米/T".
                holder.setText(R.id.tv_type, o.getVehicleLength() + "米/" + o.getVehicleHeight() + "米/" + o.getVehicleType());
                holder.setCircleImageUrl(R.id.iv_head, o.getHeadPortraitUrl());
                holder.setText(R.id.tv_hezuo, "合作" + o.getCooperationTimes() + "次");
                holder.setText(R.id.tv_haoping, o.getUserEvaluateRate());
                // Only review codes 0, 1 and 2 set text here. For any other value the status text
                // in the view is left as it was.
                if (o.getVehicleReview() == 0) {
                    holder.setText(R.id.tv_auth_status, "未认证");
                }
                if (o.getVehicleReview() == 1) {
                    holder.setText(R.id.tv_auth_status, "已认证");
                }
                if (o.getVehicleReview() == 2) {
                    holder.setText(R.id.tv_auth_status, "认证审核中");
                }
                holder.setText(R.id.tv_status1, "移除熟车");
                holder.setOnClickListener(R.id.tv_status1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirm dialog is created at tap time and captures this row's item
                        // o, so the right button removes that vehicle.
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setTitleText("移除熟车");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deletemycar(o.getVehicleNum());
                                dialog.dismiss();
                            }
                        });
                    }
                });

                holder.setOnClickListener(R.id.tv_jpush, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The driver's user id is stored before the picker opens, because the row
                        // item is gone by the time onActivityResult runs.
                        userid = o.getRegistUserId();
                        Bundle bundle = new Bundle();
                        // Tells the picker which mode to use. Both buttons use request code 1, so
                        // onActivityResult tells them apart only by the result code.
                        bundle.putString("type", "1");
                        startActivityForResult(SelectHuoyuanActivity.class, bundle, 1);
                    }
                });

                holder.setOnClickListener(R.id.tv_chengyun, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The vehicle number is saved for zhidingchengyun, which runs when the
                        // picker returns result code 2.
                        vehicleNum = o.getVehicleNum();
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "2");
                        startActivityForResult(SelectHuoyuanActivity.class, bundle, 1);
                    }
                });

                holder.setOnClickListener(R.id.ll_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty phone string stops here with a toast, before any dialog is
                        // shown.
                        if (o.getRegistUserPhone().length() == 0) {
                            showToast("暂无电话号码");
                            return;
                        }
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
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

                                // On API 23 and above without CALL_PHONE, this only asks for the
                                // permission and does not dial. The user has to tap again after
                                // granting it.
                                if (Build.VERSION.SDK_INT >= 23 && mPermissionsChecker.lacksPermissions(Manifest.permission.CALL_PHONE)) {
                                    String[] PERMISSIONS_PHONE = {Manifest.permission.CALL_PHONE};
                                    requestPermissions(PERMISSIONS_PHONE);

                                } else {
                                    AppUtils.dialPhone(mContext, o.getRegistUserPhone());
                                }
                            }
                        });
                        dialog.show();
                    }
                });
            }
        };
        // Opens the driver details page with the whole row object serialized into the bundle and
        // type "3".
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<ShucheListBean.DataValue.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, ShucheListBean.DataValue.DataBean tmsShippingInfoBean, int i) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("vehicle", tmsShippingInfoBean);
                bundle.putString("type", "3");
                startActivity(DriverDetailsActivity.class, bundle);
            }
        });
        // The list gets this wrapper; the inner adapter still holds the data and gets the change
        // notifications.
        LRecyclerViewAdapter lscAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(lscAdapter);
        listview.setEmptyView(emptyView);
        // Refresh and load-more share getData, which checks listview.isRefresh() to decide whether
        // to clear the rows or append to them.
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
        // Starts the first page load as soon as the list is bound.
        listview.setRefreshing(true);
    }

    /**
     * Removes a familiar vehicle with a GET whose path ends in the vehicle number, sending the
     * stored token as a header. The server message is shown whatever the status, and the list
     * reloads only on status 0.
     */
    private void deletemycar(String num) {
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-userAccount/deletMyFamiliarVehicle/" + num)
                .addHeader("djwyToken", (String) SPUtils.get(mContext, "djwyToken", ""))
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean value, int id) {
                        hintProgressDialog();
                        showToast(value.getMessage());
                        if (value.getStatus() == 0) {
                            listview.setRefreshing(true);
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 means a supply number came back for a carrier assignment; it is used
        // together with the vehicleNum saved when the row was tapped.
        if (resultCode == 2 && data != null) {
            SupplyNum = data.getStringExtra("num");
            zhidingchengyun();
        }
        // Result code 3 carries the push text, supply number and owner id, which go to sendJpush
        // together with the saved userid.
        if (resultCode == 3) {
            String title = data.getStringExtra("title");
            String content = data.getStringExtra("content");
            SupplyNum = data.getStringExtra("SupplyNum");
            supplyOwnerId = data.getIntExtra("supplyOwnerId", 0);
            sendJpush(title, content, SupplyNum, supplyOwnerId);
        }
    }

    /**
     * Posts a push notice as JSON. The outer object holds title, content and the saved driver
     * userid, and "extrans" carries the supply details and the screen name "GoodsDetailsActivity".
     */
    private void sendJpush(final String title, String content, String num, int owerid) {
        showProgressDialog("正在推送");
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("title", title);
        jsonObject1.put("content", content);
        jsonObject1.put("userid", userid);
        // The owner id goes out as a string, so 15 is sent as "15".
        jsonObject.put("supplyOwnerId", owerid + "");
        jsonObject.put("supplyNum", num);
        jsonObject.put("type", "GoodsDetailsActivity");
        jsonObject.put("title", title);
        jsonObject.put("content", content);
        // The nested object is attached only after all its fields are set, so it goes into the
        // body complete.
        jsonObject1.put("extrans", jsonObject);

        RequestBody body = RequestBody.create(JSON.toJSONString(jsonObject1), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为" + JSON.toJSONString(jsonObject1));
        Request request = new Request.Builder().url("https://api.freight.example/App-Sms/Jpush/pushToApp").header("djwyToken", (String) SPUtils.get(mContext, "djwyToken", "")).post(body).build();
        // OkHttp runs these callbacks off the main thread, so every UI call is posted back through
        // runOnUiThread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        showToast("加载失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string here, on the network thread, before the switch to
                // the UI thread.
                final String asx = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                        try {
                            org.json.JSONObject jsonObject1 = new org.json.JSONObject(asx);
                            // Only the server's message field is shown. A reply without it, or one
                            // that is not JSON, only prints a stack trace, although the progress
                            // dialog is still hidden.
                            showToast(jsonObject1.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });

    }

    /**
     * Assigns the saved vehicle as carrier for the picked supply with a GET. Vehicle "V1" and
     * supply "S9" give a URL ending in pointCarrier/V1/S9.
     */
    private void zhidingchengyun() {
        LogUtils.i("数据https://api.freight.example/App-vehicle/pointCarrier/" + vehicleNum + "/" + SupplyNum);
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-vehicle/pointCarrier/" + vehicleNum + "/" + SupplyNum)
                .addHeader("djwyToken", (String) SPUtils.get(mContext, "djwyToken", ""))
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean value, int id) {
                        hintProgressDialog();
                        showToast(value.getMessage());
                    }
                });
    }

    /**
     * Posts the current page request with every filter field and the stored longitude and
     * latitude. Empty strings are sent for filters that are not set and for a location that was
     * never saved.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url("https://api.freight.example/App-vehicle/getMyFamiliarVehicles")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("vehicleTypeId", vehicleTypeId)
                .addParams("vehicleLength", vehicleLength)
                .addParams("vehicleHeight", vehicleHeight)
                .addParams("departurePlaceCode", loadPlaceCode)
                .addParams("destinationPlaceCode", unloadPlaceCode)
                .addParams("pointLon", (String) SPUtils.get(mContext, "jing", ""))
                .addParams("pointLat", (String) SPUtils.get(mContext, "wei", ""))
                .id(2)
                .build()
                .execute(new GenericsCallback<ShucheListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // The loading state is ended on error too, so the list does not stay in a
                        // refreshing or loading-more state.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(ShucheListBean value, int id) {
                        hintProgressDialog();
                        if (value.getStatus() == 0) {
                            // On a refresh the old rows are cleared first; on a load-more the new
                            // page is appended to the rows already shown.
                            list = value.getValue().getList();
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            // A full page means more may follow. With a page size of 10, 10 rows
                            // enable load-more and 7 rows disable it.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        // Runs for any status, so a non-zero status still ends the refresh with
                        // the rows unchanged.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }


    /**
     * Grid adapter over DefaultData.trunkLengths2 that draws the row at selectedLengthIndex as
     * selected.
     */
    class LengthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return DefaultData.trunkLengths2.size();
        }

        @Override
        public Object getItem(int position) {
            return DefaultData.trunkLengths2.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_name.setTextSize(11);
            tv_name.setText(DefaultData.trunkLengths2.get(position));

            // Both branches set the background and the text color, so a reused view never keeps
            // the selected look of an earlier row.
            if (selectedLengthIndex == position) {
                tv_name.setBackgroundResource(R.drawable.lightbluesolde_5);
                tv_name.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_name.setBackgroundResource(R.drawable.biankuang_gray5);
                tv_name.setTextColor(getResources().getColor(R.color.black));
            }
            return convertView;

        }
    }


    /**
     * Adapter over listcar. It shows each vehicle name and draws the row at
     * selectedVehicleTypeIndex as selected.
     */
    class TypeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the field on every call, so it reflects the list that getAllCarType put in
            // place.
            return listcar.size();
        }

        @Override
        public Object getItem(int position) {
            return listcar.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_name.setTextSize(11);
            tv_name.setText(listcar.get(position).getVehicleName());

            if (selectedVehicleTypeIndex == position) {
                tv_name.setBackgroundResource(R.drawable.lightbluesolde_5);
                tv_name.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_name.setBackgroundResource(R.drawable.biankuang_gray5);
                tv_name.setTextColor(getResources().getColor(R.color.black));
            }
            return convertView;

        }
    }

    /**
     * Adapter over DefaultData.trunkheight2 that draws the row at selectedHeightIndex as selected.
     */
    class HeightAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return DefaultData.trunkheight2.size();
        }

        @Override
        public Object getItem(int position) {
            return DefaultData.trunkheight2.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_name.setTextSize(11);
            tv_name.setText(DefaultData.trunkheight2.get(position));

            // Both styles are set explicitly for the same reuse reason as in LengthAdapter.
            if (selectedHeightIndex == position) {
                tv_name.setBackgroundResource(R.drawable.lightbluesolde_5);
                tv_name.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_name.setBackgroundResource(R.drawable.biankuang_gray5);
                tv_name.setTextColor(getResources().getColor(R.color.black));
            }
            return convertView;

        }
    }


}
