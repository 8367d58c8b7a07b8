/*
 * Shows a paged list of freight-insurance orders and lets the user pick one to supply policy
 * holder details. setData builds the adapter and list view, then setRefreshing(true) fires the
 * refresh listener, which calls getData. Each page reply either replaces the rows (on refresh) or
 * is appended to them, and the list view is then told loading has finished. Tapping a row sends
 * the holder's name, plate, phone and ID number back to the launching screen with result code 5,
 * then closes this screen.
 */
package com.wellazo.logistics.activity.baoxian;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaoxianOrderBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InsuredSelectActivity extends BaseActivity {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Reassigned on each successful reply, so it holds only the last page received, not every row
     * the adapter shows.
     */
    public static List<BaoxianOrderBean.DataBean> list = new ArrayList<>();
    private RCommonAdapter<BaoxianOrderBean.DataBean> adapter;
    public static int mSelectIndex=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("常用");
    }

    @Override
    protected void setData() {
        bindList();
    }

    /**
     * The refresh and load-more listeners are registered before setRefreshing(true), so the first
     * refresh reaches getData.
     */
    private void bindList() {
        adapter = new RCommonAdapter<BaoxianOrderBean.DataBean>(mContext, R.layout.item_toubaohistory) {

            @Override
            protected void convert(ViewHolder holder, BaoxianOrderBean.DataBean bean, int position) {
                // Each row shows the policy holder with a label prefix, plus the vehicle plate.
                holder.setText(R.id.tv_name, "投保人:" + bean.getPolicyHolder());
                holder.setText(R.id.tv_linceNum, bean.getVehicleLicenseNum());
            }

        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<BaoxianOrderBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, BaoxianOrderBean.DataBean dataBean, int position) {
                Intent intent = new Intent();
                intent.putExtra("name", dataBean.getPolicyHolder());
                intent.putExtra("linceNum", dataBean.getVehicleLicenseNum());
                intent.putExtra("phone", dataBean.getPolicyHolderPhone());
                intent.putExtra("idcard", dataBean.getPolicyHolderIdNum());
                // Result code 5 and these four extra keys make up the reply delivered to the
                // launching screen's onActivityResult when finish() runs.
                setResult(5, intent);
                finish();
            }

        });
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        listview.setAdapter(lRecyclerViewAdapter);
        listview.setEmptyView(emptyView);
        // Pull-to-refresh and load-more both call the same getData. The list view's page index
        // picks which page is fetched, and isRefresh decides whether old rows are cleared.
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
     * Posts the list view's current page number and page size, then merges the reply into the
     * adapter. Both the error path and the response path call setDone, so the refresh or load-more
     * indicator always stops.
     */
    private void getData() {
        OkHttpUtils.post().url("https://app-api.example/App-order/getFreightInsuranceOrder")
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("pageSize", "" + listview.getPageSize())
                .id(2)
                .build().execute(new GenericsCallback<BaoxianOrderBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                listview.setDone();
            }

            @Override
            public void onResponse(BaoxianOrderBean bean, int id) {
                hintProgressDialog();
                // Only status 0 changes the rows. Any other status leaves the adapter as it was,
                // but the code below still ends loading.
                if (bean.getStatus()==0) {
                    list = bean.getValue();
                    if (listview.isRefresh()) {
                        // On a refresh the earlier rows are dropped first, so the new first page
                        // replaces the whole list instead of being added after stale rows.
                        adapter.clear();
                    }
                    // A full page is taken to mean more may follow. With a page size of 10,
                    // receiving 10 rows keeps load-more enabled, while receiving 7 marks the end.
                    listview.hasNextPage(list.size() >= listview.getPageSize());
                    adapter.add(list);
                }
                adapter.notifyDataSetChanged();
                listview.setDone();
            }
        });
    }

}
