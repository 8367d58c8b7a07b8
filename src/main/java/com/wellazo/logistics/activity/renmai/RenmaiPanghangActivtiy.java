/*
 * Shows a two-column, paged ranking of people cards with pull-to-refresh and load-more. initData
 * only sets the title, and setData builds the adapter and list view and starts the list
 * refreshing. Both listeners call getData, which posts the page number and size, a fixed sort
 * type, an empty tag and the saved location. A successful response either replaces or extends the
 * adapter's rows and sets whether another page exists. Tapping a person's avatar opens their card
 * details by id.
 */
package com.wellazo.logistics.activity.renmai;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.mine.CustomerCardDetailsActivity;
import com.wellazo.logistics.model.PeopleListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RenmaiPanghangActivtiy extends BaseActivity {


    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Shared by the row binder, bindList and getData's callback; it is built in bindList before
     * any request can start.
     */
    private RCommonAdapter<PeopleListBean.DataBean> adapter;

    /**
     * Holds only the page most recently returned and is replaced on each successful response.
     */
    List<PeopleListBean.DataBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renmai2;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("名片排行榜");
    }

    @Override
    protected void setData() {
        // Building the list happens here, not in initData, which only sets the header title.
        bindList();
    }

    private void bindList() {
        // With a cache size of zero, no off-screen rows are kept in the view cache, so a row
        // scrolled back into view is bound again through convert.
        listview.setItemViewCacheSize(0);
        adapter = new RCommonAdapter<PeopleListBean.DataBean>(mContext, R.layout.item_people_list1) {
            @Override
            protected void convert(ViewHolder holder, final PeopleListBean.DataBean bean, int position) {
                holder.setText(R.id.tv_username, bean.getUserRealName());
                holder.setImageUrl(R.id.iv_head, bean.getHeadPortraitUrl());
                holder.setText(R.id.tv_userShowName, bean.getUserShowName());
                holder.setText(R.id.tv_userRoleName, bean.getUserRoleName());

                // Only the avatar is clickable. It passes the person's int id under "id" to
                // CustomerCardDetailsActivity.
                holder.setOnClickListener(R.id.iv_head, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",bean.getId());
                        startActivity(CustomerCardDetailsActivity.class,bundle);
                    }
                });
            }
        };

        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(mLRecyclerViewAdapter);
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

        // The listeners are attached before this, so any refresh reaches getData. The adapter is
        // still empty when the following notify runs.
        listview.setRefreshing(true);
        adapter.notifyDataSetChanged();
    }

    /***
     * 名片排行列表
     */
    private void getData() {
        showProgressDialog("正在加载");

        // Unlike the order list, pageNum is sent as the list's page index unchanged, so index 1
        // sends pageNum=1. lng and lat come from the saved "jing" and "wei" values, or empty
        // strings when none are saved.
        OkHttpUtils.post()
                .url("https://people-api.carrier.example/App-userAccount/getUsers")
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("pageSize", "" + listview.getPageSize())
                .addParams("sortType", "1")
                .addParams("tag", "")//	标签
                .addParams("lng", (String) SPUtils.get(mContext, "jing", ""))//	经度
                .addParams("lat", (String) SPUtils.get(mContext, "wei", ""))//	纬度

                .id(2).build().execute(new GenericsCallback<PeopleListBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                // Rows already shown are kept; setDone ends the refresh or load-more state.
                listview.setDone();
            }

            @Override
            public void onResponse(PeopleListBean response, int id) {
                hintProgressDialog();
                // Here a status of 0 means success; any other status leaves the rows as they are,
                // with no further handling.
                if (response.getStatus() == 0) {
                    list = response.getValue();

                    // Clearing only on refresh lets load-more append the new page after the
                    // current rows.
                    if (listview.isRefresh())
                        adapter.clear();
                    // A full page means more may follow: with a page size of 10, 10 rows give true
                    // and 6 rows give false.
                    listview.hasNextPage(list.size() >= listview.getPageSize());
                    adapter.add(list);

                }
                // Runs whatever the status was, followed by setDone, which ends the loading state.
                adapter.notifyDataSetChanged();
                listview.setDone();
            }
        });
    }
}
