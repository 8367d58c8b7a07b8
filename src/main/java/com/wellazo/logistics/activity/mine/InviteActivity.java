/*
 * Shows a paged, pull-to-refresh ranking of users by invite count, with three tabs that pick the
 * rank value sent to the server. bindList sets up an adapter that renders ranks, plus the list's
 * refresh and load-more listeners, both of which call getData. getData posts the page size, page
 * index, current rank and role-dependent user fields. It then either replaces the rows on a
 * refresh or appends them on load-more. Tab clicks and an OK activity result set the shared rank
 * field or just start a refresh, so every reload goes through the same getData path.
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
import com.bridarex.library.Utils.LogUtils;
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

/**
 * 邀请排行
 */

public class InviteActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK starts a refresh; other results leave the list as it is.
        if (resultCode == RESULT_OK) {
            listview.setRefreshing(true);
        }
    }

    /**
     * All three tabs are reset first, so only the clicked one keeps the highlighted background; an
     * id that matches none leaves all three transparent.
     */
    private void setCheckBottomItem(int id) {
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

    @BindView(R.id.listview)
    LRecyclerView listview;

    @Override
    protected void initData() {
        setHeaderMidTitle("邀请列表");
        setViewVisiable(R.id.ll_jibie, View.VISIBLE);
    }

    @Override
    protected void setData() {
        bindList();
    }

    /**
     * Each tab highlights itself, sets rank to 1, 2 or 3, and asks the list to refresh, which
     * reaches getData through the refresh listener set in bindList.
     */
    @Override
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                setCheckBottomItem(view.getId());
                rank = 1;
                listview.setRefreshing(true);
                break;
            case R.id.tv2:
                setCheckBottomItem(view.getId());
                rank = 2;
                listview.setRefreshing(true);
                break;
            case R.id.tv3:
                setCheckBottomItem(view.getId());
                rank = 3;
                listview.setRefreshing(true);
                break;
        }
    }


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    List<PaihangBean.DataBean> data = new ArrayList<>();
    DecimalFormat dFormat = new DecimalFormat("0.00");
    private RCommonAdapter<PaihangBean.DataBean> adapter;

    private void bindList() {
        // Lets the RecyclerView keep up to 500 off-screen rows cached.
        listview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<PaihangBean.DataBean>(this, R.layout.item_invite_list) {
            @Override
            protected void convert(ViewHolder holder, PaihangBean.DataBean item, int position) {
                // The adapter position is zero-based; adding 1 gives the displayed rank, e.g.
                // position 0 shows as 1.
                position = position + 1;//名次从1开始
                holder.setText(R.id.tv_username, item.getUserRealName());
                holder.setCircleImageUrl(R.id.iv_head, item.getHeadPortraitUrl());
                TextView tv_id = holder.getView(R.id.tv_id);
                holder.setText(R.id.tv_nums, item.getInviteNums() + "");
                LogUtils.i("序号" + (position));
                holder.setText(R.id.tv_id, position + "");
                // Ranks 1 to 3 hide the number and show a medal image; every other rank shows the
                // number and hides the image. Both views are set in each branch because recycled
                // rows keep the visibility from their previous item.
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


        // The library adapter wraps the plain one; rows are added to and cleared from adapter, not
        // from the wrapper.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        listview.setLayoutManager(layoutManager);

        listview.setAdapter(lRecyclerViewAdapter);
        // Refresh and load-more both call getData; the isRefresh check in the response decides
        // whether rows are replaced or appended.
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
        // Starts the first load as soon as the list is set up.
        listview.setRefreshing(true);
        adapter.notifyDataSetChanged();
    }


    /**
     * Rank sent with each request; it starts at 1 and is changed only by the tab clicks.
     */
    int rank = 1;

    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils
                .post()
                .url("https://api.freight.example/App-userAccount/getInviteRankList")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("rank", rank + "")
                .addParams("userId", DBUtils.getUserInfo().getRoleId()==4?DBUtils.getUserInfo().getUserId() + "":"")
                .addParams("roleId", DBUtils.getUserInfo().getRoleId()==4?DBUtils.getUserInfo().getRoleId() + "":"")
                .id(2)
                .build()
                .execute(new GenericsCallback<PaihangBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // The list's pending refresh or load is closed on failure too, as at the
                        // end of onResponse.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(final PaihangBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            // A refresh replaces the rows; a load-more keeps them and appends the
                            // new page.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            List<PaihangBean.DataBean> dataList = response.getValue();
                            adapter.add(dataList);//添加数据

                            // A full page means more may follow: with page size 10, a reply of 10
                            // rows keeps load-more on and a reply of 7 rows turns it off.
                            listview.hasNextPage(dataList.size() >= listview.getPageSize() ? true : false);

                        }
                        // Runs for any status, so a non-zero status still redraws and ends the
                        // loading state, with no rows changed and no message shown.
                        adapter.notifyDataSetChanged();
                        listview.setDone();

                    }
                });

    }

}
