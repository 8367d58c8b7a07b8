/*
 * Shows a paged ranking of recharge totals. The three tabs tv1 to tv3 choose rank 0, 1 or 2 and
 * start a refresh. Refresh and load-more both call getData, which posts page size, page index,
 * rank and user or role fields. On a refresh, the reply replaces the list; on a load-more it is
 * appended. A result of RESULT_OK from a started activity also reloads the list.
 */
package com.wellazo.logistics.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.PaihangBean;
import com.wellazo.logistics.util.DBUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChongzhiListActivity extends BaseActivity {
    @BindView(R.id.listview)
    LRecyclerView listview;
    private RCommonAdapter<PaihangBean.DataBean> adapter;
    List<PaihangBean.DataBean> data = new ArrayList<>();
    DecimalFormat dFormat = new DecimalFormat("0.00");
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * The selected tab, sent as the "rank" request field: 0 for tv1, 1 for tv2, 2 for tv3.
     */
    int rank = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Starts the list's refresh, which the refresh listener from bindList handles by
            // calling getData.
            listview.setRefreshing(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("充值奖励");
        setViewVisiable(R.id.ll_jibie, View.VISIBLE);
    }

    @Override
    protected void setData() {
        bindList();
    }

    @Override
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void setOnclick(View v) {
        // Each tab highlights itself and sets rank before the refresh, so getData sends the new
        // rank.
        switch (v.getId()) {
            case R.id.tv1:
                setCheckBottomItem(v.getId());
                rank = 0;
                listview.setRefreshing(true);
                break;
            case R.id.tv2:
                setCheckBottomItem(v.getId());
                rank = 1;
                listview.setRefreshing(true);
                break;
            case R.id.tv3:
                setCheckBottomItem(v.getId());
                rank = 2;
                listview.setRefreshing(true);
                break;
        }
    }

    private void setCheckBottomItem(int id) {
        // All three backgrounds are reset first, so only the tapped tab stays highlighted.
        tv1.setBackgroundResource(R.color.transparent);
        tv2.setBackgroundResource(R.color.transparent);
        tv3.setBackgroundResource(R.color.transparent);
        if (id == R.id.tv1) {
            tv1.setBackgroundResource(R.drawable.whitesolde_5);
        }
        if (id == R.id.tv2) {
            tv2.setBackgroundResource(R.drawable.whitesolde_5);
        }
        if (id == R.id.tv3) {
            tv3.setBackgroundResource(R.drawable.whitesolde_5);
        }
    }

    private void bindList() {
        listview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<PaihangBean.DataBean>(this, R.layout.item_invite_list) {
            @Override
            protected void convert(ViewHolder holder, PaihangBean.DataBean item, int position) {
                position = position + 1;//名次从1开始
                holder.setText(R.id.tv_username, item.getUserRealName());
                holder.setCircleImageUrl(R.id.iv_head, item.getHeadPortraitUrl());
                holder.setText(R.id.tv_nums, "" + item.getSumRecharge());
                // The number shown is the rank: the adapter position plus one.
                holder.setText(R.id.tv_id, "" + position);
                holder.setText(R.id.tv_name, "充值金额");
                // The first three ranks show a medal image instead of the number. Rows are reused,
                // so each branch sets both visibilities, and rank 4 and later turn the number back
                // on.
                if (position == 1) {
                    holder.setVisible(R.id.tv_id, false);
                    holder.setVisible(R.id.iv_id, true);
                    holder.setImageResource(R.id.iv_id, R.mipmap.paihangbang1);
                }
                if (position == 2) {
                    holder.setVisible(R.id.tv_id, false);
                    holder.setVisible(R.id.iv_id, true);
                    holder.setImageResource(R.id.iv_id, R.mipmap.paihangbang2);
                }
                if (position == 3) {
                    holder.setVisible(R.id.tv_id, false);
                    holder.setVisible(R.id.iv_id, true);
                    holder.setImageResource(R.id.iv_id, R.mipmap.paihangbang3);
                }
                if (position > 3) {
                    holder.setVisible(R.id.tv_id, true);
                    holder.setVisible(R.id.iv_id, false);
                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        listview.setAdapter(new LRecyclerViewAdapter(adapter));
        // Both listeners call getData. Whether the call replaces or appends is decided in
        // onResponse through isRefresh.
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
        adapter.notifyDataSetChanged();
    }


    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils.post().url("https://api.example/App-userAccount/getRechargeRankList")
                .addParams("pageSize", "" + listview.getPageSize())
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("rank", "" + rank)
                .addParams("userId", DBUtils.getUserInfo().getRoleId() != 4 ? "" : "" + DBUtils.getUserInfo().getUserId())
                .addParams("roleId", DBUtils.getUserInfo().getRoleId() == 4 ? "" + DBUtils.getUserInfo().getRoleId() : "")
                .id(2).build().execute(new GenericsCallback<PaihangBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                // Ends the refresh or load-more state, so the list can be pulled again after a
                // failure.
                listview.setDone();
            }

            @Override
            public void onResponse(PaihangBean response, int id) {
                hintProgressDialog();
                // Only status 0 changes the list. Any other status leaves the old rows and still
                // ends the loading state below.
                if (response.getStatus() == 0) {
                    if (listview.isRefresh()) {
                        adapter.clear();
                    }
                    List<PaihangBean.DataBean> value = response.getValue();
                    adapter.add(value);
                    // A full page means more may follow: with page size 10, 10 rows keep load-more
                    // on and 7 rows end it.
                    listview.hasNextPage(value.size() >= listview.getPageSize());
                }
                adapter.notifyDataSetChanged();
                listview.setDone();
            }
        });
    }

}
