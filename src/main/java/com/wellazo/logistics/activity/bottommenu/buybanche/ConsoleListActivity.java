/*
 * Lists the user's price enquiries in a paged, pull-to-refresh list. Each row shows trailer data
 * and the enquirer and has a button to call that enquirer. bindList wires the adapter, the empty
 * view and both listeners, then puts the list into its refreshing state. Refresh and load-more
 * both call getData, which requests the page the list view reports and adds the rows, clearing the
 * old ones first on a refresh.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.Manifest;
import android.os.Build;
import android.view.View;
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
import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.XunjiaListBean;
import com.wellazo.logistics.permission.PermissionsChecker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ConsoleListActivity extends BaseActivity {
    @BindView(R.id.listview)
    LRecyclerView listview;
    /**
     * Holds the rows accumulated across every loaded page.
     */
    private RCommonAdapter<XunjiaListBean.DataBean> adapter;
    /**
     * Replaced by each successful response, so it holds only the latest page.
     */
    List<XunjiaListBean.DataBean> list = new ArrayList<>();
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    @Override
    protected void initData() {
        setHeaderMidTitle("询价信息");
    }

    @Override
    protected void setData() {
        mPermissionsChecker = new PermissionsChecker(mContext);
        bindList();
    }

    private void bindList() {
        adapter = new RCommonAdapter<XunjiaListBean.DataBean>(mContext, R.layout.item_console_list) {
            @Override
            protected void convert(ViewHolder holder, final XunjiaListBean.DataBean bean, int position) {
                holder.setText(R.id.tv_title, bean.getBridge());
                // Row summary, e.g. length 13, weight 8 and load 30 give "13米  自重8T载重30T".
                holder.setText(R.id.tv_content, bean.getLength() + "米" + "  自重" + bean.getWeight() + "T" + "载重" + bean.getWeightBearing()+"T");
                // The row text uses getPhoneNumberShow, while the call button dials
                // getPhoneNumber, a different field.
                holder.setText(R.id.tv_content1, "询价人:" + bean.getName()+" 询价人电话:"+bean.getPhoneNumberShow());
                holder.setOnClickListener(R.id.tv_publish, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On API 23 and above without CALL_PHONE, this tap only requests the
                        // permission; a later tap dials.
                        if (Build.VERSION.SDK_INT >= 23 && mPermissionsChecker.lacksPermissions(Manifest.permission.CALL_PHONE)) {
                            String[] request = new String[]{Manifest.permission.CALL_PHONE};
                            requestPermissions(request);
                        } else {
                            AppUtils.dialPhone(mContext, bean.getPhoneNumber());
                        }
                    }
                });
            }
        };

        // Wraps the row adapter so LRecyclerView can manage its refresh and load-more layout
        // around the rows.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        // emptyView is shown by the list view when there are no rows.
        listview.setEmptyView(emptyView);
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
        // Neither listener is called directly anywhere in this class, so this refreshing state is
        // the only start for the first page.
        listview.setRefreshing(true);
    }

    /**
     * The page index and page size are read from listview each time, so the list view tracks which
     * page comes next.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url("https://api.example/App-vehicle/getMyFlatbedEnquiryPriceList")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .id(2)
                .build()
                .execute(new GenericsCallback<XunjiaListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // Ends the current refresh or load-more even on failure, so the list can
                        // accept the next pull.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(XunjiaListBean response, int id) {
                        hintProgressDialog();
                        // A non-zero status leaves the rows unchanged, but the notify and finish
                        // steps below still run.
                        if (response.getStatus() == 0) {
                            list = response.getValue();
                            // Clears only on a refresh; a load-more appends to the rows already
                            // shown.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            // With a page size of 10, a page of 10 rows marks that another page
                            // may exist, while 7 rows marks the last page.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }

    /**
     * Created in setData and used by each row's call button.
     */
    private PermissionsChecker mPermissionsChecker;
}
