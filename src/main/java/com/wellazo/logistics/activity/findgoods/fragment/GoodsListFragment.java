/*
 * Lists freight supplies page by page and narrows them by four filters: loading place, unloading
 * place, vehicle length and vehicle type. The four filter strings are shared state: the filter
 * lists write them, and getData sends them with the page number and size on every refresh or
 * load-more. The filter popup is built on the first filter tap, while the vehicle-type options
 * come from a separate request that may finish before or after that. Tapping a row opens
 * GoodsDetailsActivity with the extras it reads.
 */
package com.wellazo.logistics.activity.findgoods.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.findgoods.activity.GoodsDetailsActivity;
import com.wellazo.logistics.activity.findgoods.weight.FilterPopuWindow;
import com.wellazo.logistics.model.GetAllCarTypeBean;
import com.wellazo.logistics.model.GoodsListBean;
import com.wellazo.logistics.util.DefaultData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 看货：货源列表，按装货地、卸货地、车长、车型筛选
 */
public class GoodsListFragment extends BaseFragment {
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;
    @BindView(R.id.iv_filter2)
    ImageView ivFilter2;
    @BindView(R.id.tv_filter3)
    TextView tvFilter3;
    @BindView(R.id.iv_filter3)
    ImageView ivFilter3;
    @BindView(R.id.tv_filter4)
    TextView tvFilter4;
    @BindView(R.id.iv_filter4)
    ImageView ivFilter4;
    @BindView(R.id.div)
    View divView;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.rl_filter1)
    RelativeLayout rl_filter1;

    /**
     * Holds the rows shown; it is cleared on a refresh and appended to on load-more.
     */
    private RCommonAdapter<GoodsListBean.DataValue.DataBean> adapter;
    private FilterPopuWindow filterPopuWindow;
    /**
     * 筛选条件：装货地、卸货地、车长、车型，空为不限
     */
    String loadPlace = "", unloadPlace = "", vehicleLength = "", vehicleType = "";
    /**
     * Filled at most once by getAllCarType, and copied into the type filter if the popup is built
     * afterwards.
     */
    List<String> carTypes = new ArrayList<>();
    /**
     * Kept so that vehicle types arriving after the popup exists can be added to it.
     */
    private ListView carTypeListView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected void initData() {
        // bindList ends by starting a refresh, so the first page loads from here; the car-type
        // request follows in setData.
        bindList();
    }

    @Override
    protected void setData() {
        getAllCarType();
    }

    @OnClick({R.id.rl_filter1, R.id.rl_filter2, R.id.rl_filter3, R.id.rl_filter4})
    public void doFilter(View view) {
        // The popup is built lazily, so it picks up whatever car types have loaded by the first
        // tap.
        if (filterPopuWindow == null) {
            initFilter();
        }
        switch (view.getId()) {
            case R.id.rl_filter1:
                // Filter areas 1 to 4 open pages 0 to 3, in the order initFilter added them.
                filterPopuWindow.showIndexView(0);
                break;
            case R.id.rl_filter2:
                filterPopuWindow.showIndexView(1);
                break;
            case R.id.rl_filter3:
                filterPopuWindow.showIndexView(2);
                break;
            case R.id.rl_filter4:
                filterPopuWindow.showIndexView(3);
                break;
        }
        // The mask stays up until the popup's dismiss listener hides it.
        maskView.setVisibility(View.VISIBLE);
    }

    private void initFilter() {
        filterPopuWindow = new FilterPopuWindow(mActivity);
        filterPopuWindow.setShowAsDropDownView(divView);
        List<String> places = new ArrayList<>();
        places.add("不限");
        // Each option list has 不限 at position 0, which filterList turns into an empty filter
        // value.
        places.addAll(DefaultData.hotCities);
        List<String> lengths = new ArrayList<>();
        lengths.add("不限");
        lengths.addAll(DefaultData.trunkLengths2);
        List<String> types = new ArrayList<>();
        types.add("不限");
        types.addAll(carTypes);
        filterPopuWindow.addFilterView(filterList(0, places), tvFilter1, iv_filter1);
        // The loading and unloading filters share one list of places but get separate list views
        // and adapters.
        filterPopuWindow.addFilterView(filterList(1, places), tvFilter2, ivFilter2);
        filterPopuWindow.addFilterView(filterList(2, lengths), tvFilter3, ivFilter3);
        // ArrayAdapter keeps the types list it is given, so later addAll calls on this adapter
        // also grow types, keeping items.get(position) in filterList in step with what is shown.
        carTypeListView = (ListView) filterList(3, types);
        filterPopuWindow.addFilterView(carTypeListView, tvFilter4, ivFilter4);
        filterPopuWindow.getPopWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                maskView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 一组筛选项，选中后写入条件并刷新列表
     */
    private View filterList(final int index, final List<String> items) {
        ListView listView = new ListView(mContext);
        listView.setBackgroundResource(R.color.white);
        listView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_text, R.id.tv_name, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 means no limit and sends an empty string; any other row sends its own
                // text. For example, picking 不限 in the length list sets vehicleLength to an empty
                // string while the label still reads 不限.
                String value = position == 0 ? "" : items.get(position);
                if (index == 0) {
                    loadPlace = value;
                } else if (index == 1) {
                    unloadPlace = value;
                } else if (index == 2) {
                    vehicleLength = value;
                } else {
                    // Index 3 is the only other index passed in, and it sets vehicleType.
                    vehicleType = value;
                }
                filterPopuWindow.setSelectText(index, items.get(position));
                filterPopuWindow.disMiss();
                // Starts a refresh so the list reloads under the new filter values.
                listview.setRefreshing(true);
            }
        });
        return listView;
    }

    private void bindList() {
        adapter = new RCommonAdapter<GoodsListBean.DataValue.DataBean>(mContext, R.layout.item_goods_list) {
            @Override
            protected void convert(ViewHolder holder, GoodsListBean.DataValue.DataBean bean, int position) {
                holder.setText(R.id.tv_loadplace, bean.getLoadPlace());
                holder.setText(R.id.tv_unloadplace, bean.getUnloadPlace());
                holder.setText(R.id.tv_goods, bean.getGoodsName() + " " + bean.getGoodsWeight() + "吨");
                holder.setText(R.id.tv_car, bean.getVehicleType() + "/" + bean.getVehicleLength());
                holder.setText(R.id.tv_name, bean.getUserRealName());
                holder.setText(R.id.tv_time, bean.getReleaseTime());
                holder.setCircleImageUrl(R.id.iv_head, bean.getHeadPortraitUrl());
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<GoodsListBean.DataValue.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, GoodsListBean.DataValue.DataBean item, int position) {
                Bundle bundle = new Bundle();
                // These keys match what GoodsDetailsActivity reads in initData.
                bundle.putString("supplyNum", item.getSupplyNum());
                bundle.putInt("supplyOwnerId", item.getUserid());
                startActivity(GoodsDetailsActivity.class, bundle);
            }
        });
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        listview.setAdapter(new LRecyclerViewAdapter(adapter));
        listview.setEmptyView(emptyView);
        // Refresh and load-more both call getData; the page index read from listview and its
        // isRefresh flag tell the two apart.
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

    private void getData() {
        // The four filters are sent as they stand, with empty strings standing for no limit.
        OkHttpUtils.post()
                .url("https://api.freight.example/App-supplies/getSuppliesByParam")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("loadPlace", loadPlace)
                .addParams("unloadPlace", unloadPlace)
                .addParams("vehicleLength", vehicleLength)
                .addParams("vehicleType", vehicleType)
                .id(2)
                .build()
                .execute(new GenericsCallback<GoodsListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(GoodsListBean response, int id) {
                        if (response.getStatus() == 0) {
                            List<GoodsListBean.DataValue.DataBean> list = response.getValue().getList();
                            if (listview.isRefresh()) {
                                // A refresh drops the old rows before adding the new page; a
                                // load-more keeps them.
                                adapter.clear();
                            }
                            // A full page means more may follow: with a page size of 10, a reply
                            // of 10 rows keeps load-more on, and a reply of 7 rows ends it.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        } else {
                            showToast(response.getMessage());
                        }
                        // Runs for both statuses, so the list and its refresh state settle even
                        // when the server reports a failure.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }

    /**
     * 车型筛选项
     */
    private void getAllCarType() {
        OkHttpUtils.get()
                .url("https://api.freight.example/App-vehicles/getAllVehicleTypes")
                .id(2)
                .build()
                .execute(new GenericsCallback<GetAllCarTypeBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(GetAllCarTypeBean response, int id) {
                        // The isEmpty check stops a repeated reply from adding the types twice.
                        // Errors are ignored, which leaves the type filter with only 不限.
                        if (response.getStatus() == 0 && carTypes.isEmpty()) {
                            for (GetAllCarTypeBean.DataBean bean : response.getValue()) {
                                carTypes.add(bean.getVehicleName());
                            }
                            // If the popup already exists, its type list was built while carTypes
                            // was still empty, so the names are appended to its adapter; otherwise
                            // initFilter copies them later.
                            if (carTypeListView != null) {
                                ((ArrayAdapter<String>) carTypeListView.getAdapter()).addAll(carTypes);
                            }
                        }
                    }
                });
    }
}
