/*
 * Shows a paged list of order records for one vehicle owner. getInstance stores the status and
 * owner id as arguments, and setData reads them back before bindList wires the adapter,
 * pull-to-refresh and load-more. bindList then starts a refresh, which triggers getData. getData
 * posts the list's current page index and size, then either replaces the rows (on refresh) or
 * appends them, and records whether another page may exist.
 */
package com.wellazo.logistics.activity.Cookedcar.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.model.JiaoYiRecordBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class JiaoYiRecordFragment extends BaseFragment {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    private RCommonAdapter<JiaoYiRecordBean.DataValue.DataBean> adapter;
    /**
     * These defaults are overwritten from the arguments in setData.
     */
    String registUserId = "";
    int status = 0;
    /**
     * After a response this holds only the latest page; the adapter accumulates the rows actually
     * shown.
     */
    List<JiaoYiRecordBean.DataValue.DataBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        //设置布局id
        return R.layout.fragment_jiaoyi_record;
    }

    @Override
    protected void initData() {
    }
    @Override
    protected void setData() {
        // getArguments() is null when the fragment was not created through getInstance, so these
        // reads would then throw a NullPointerException.
        registUserId=getArguments().getString("registUserId");
        status=getArguments().getInt("status");
        // This must come after the arguments are read, because the refresh it starts sends
        // registUserId and status.
        bindList();
    }


    /**
     * status is later sent to the server as the ifaboutUser parameter.
     */
    public static JiaoYiRecordFragment getInstance(int status,String registUserId) {
        Bundle b = new Bundle();
        b.putInt("status", status);
        b.putString("registUserId", registUserId);
        JiaoYiRecordFragment fragment = new JiaoYiRecordFragment();
        fragment.setArguments(b);
        return fragment;
    }
    private void bindList() {
//设置适配器
        adapter = new RCommonAdapter<JiaoYiRecordBean.DataValue.DataBean>(mContext, R.layout.item_jiaoyi) {
            @Override
            protected void convert(ViewHolder holder, JiaoYiRecordBean.DataValue.DataBean bean, int position) {
                holder.setText(R.id.tv_chufa,bean.getLoadPlace());
                holder.setText(R.id.tv_arrive,bean.getUnloadPlace());
                holder.setText(R.id.tv_time,bean.getConsignorCfmFinTime());
                // Goods name and type are joined with three spaces, e.g. "Steel   Bulk".
                holder.setText(R.id.tv_content,bean.getGoodsName()+"   "+bean.getGoodsType());
            }
        };
        LRecyclerViewAdapter adapter2;
        // The wrapper is what LRecyclerView takes, but rows are still added to and cleared from
        // the inner adapter.
        adapter2 = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(adapter2);
        listview.setEmptyView(emptyView);
        // Refresh and load-more share getData; the page requested comes from
        // listview.getPageIndex(), not from a counter here.
        listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        //为上啦刷新准备
        listview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // Entering the refreshing state fires the refresh listener, which performs the first load.
        listview.setRefreshing(true);

    }
    //请求数据
    private void getData() {
        OkHttpUtils
                .post()
                .url("https://api.example/App-order/getVehicleOwnerOrderRecords")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("vehicleOwnerId",registUserId)//设置车主id
                .addParams("ifaboutUser", status+"")//设置状态
                .id(2)
                .build()
                .execute(new GenericsCallback<JiaoYiRecordBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // setDone ends the refresh or load indicator; rows already shown are kept.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(JiaoYiRecordBean response, int id) {
                        hintProgressDialog();
                        // Only status 0 changes the rows; any other status still notifies the
                        // adapter and ends loading.
                        if (response.getStatus() == 0) {
                            list = response.getValue().getList();
                            if (listview.isRefresh()) {
                                // On a refresh the old rows are dropped before the new page is
                                // added; on load-more the page is appended.
                                adapter.clear();
                            }
                            // With a page size of 10, a page of 10 rows allows another load and a
                            // page of 7 stops it; a last page of exactly 10 costs one more request
                            // that returns no rows.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);

                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();

                    }
                });
    }

}
