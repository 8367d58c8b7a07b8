/*
 * Shows a paged reward ranking list that can be switched between three rank categories with the
 * tabs tv1, tv2 and tv3. The selected tab's index is kept in rank. Tapping a tab highlights it and
 * requests a list refresh, and both the refresh and load-more listeners installed by bindList call
 * getData. getData posts the page size and index taken from the LRecyclerView together with rank,
 * then either replaces the adapter's rows (on a refresh) or appends to them (on load more). The
 * row binder turns the zero-based adapter position into a one-based place and shows medal images
 * for the top three.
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

public class RewordListActivity extends BaseActivity {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;


    /**
     * Row adapter shared by bindList, which creates it, and by getData's callback, which clears
     * and fills it.
     */
    private RCommonAdapter<PaihangBean.DataBean> adapter;
    List<PaihangBean.DataBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }

    /**
     * Any RESULT_OK coming back from a child screen reloads the list through the refresh path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            listview.setRefreshing(true);
        }
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("奖励榜单");
        setViewVisiable(R.id.ll_jibie, View.VISIBLE);
    }

    @Override
    protected void setData() {
        bindList();
    }


    /**
     * The three cases differ only in the rank they store: tv1 stores 0, tv2 stores 1 and tv3
     * stores 2. Rank is set before the refresh so that the request made by getData carries the
     * newly chosen category.
     */
    @Override
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                setCheckBottomItem(view.getId());
                rank = 0;
                listview.setRefreshing(true);
                break;
            case R.id.tv2:
                setCheckBottomItem(view.getId());
                rank = 1;
                listview.setRefreshing(true);
                break;
            case R.id.tv3:
                setCheckBottomItem(view.getId());
                rank = 2;
                listview.setRefreshing(true);
                break;
        }
    }

    /**
     * Resets all three tabs to transparent before highlighting one, so exactly one tab shows the
     * selected background. An id other than these three leaves none highlighted.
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

    private void bindList() {
        // Lets the view keep up to 500 off-screen rows before handing them back for reuse.
        listview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<PaihangBean.DataBean>(this, R.layout.item_invite_list) {
            @Override
            protected void convert(ViewHolder holder, PaihangBean.DataBean bean, int position) {
                // Adapter positions start at 0, so position 0 becomes place 1. From here on,
                // position is the displayed place.
                position = position + 1;//名次从1开始
                holder.setText(R.id.tv_username, bean.getUserRealName());
                holder.setCircleImageUrl(R.id.iv_head, bean.getHeadPortraitUrl());
                holder.setText(R.id.tv_nums, "" + bean.getSumIntegral());
                holder.setText(R.id.tv_id, "" + position);
                holder.setText(R.id.tv_name, "返利金额");
                // Places 1 to 3 hide the numeric text and show a medal image instead; for example,
                // adapter position 2 becomes place 3 and gets paihangbang3.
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
                // Rows are reused, so places above 3 must show the number again and hide any image
                // left visible by a top-three row.
                if (position > 3) {
                    holder.setVisible(R.id.tv_id, true);
                    holder.setVisible(R.id.iv_id, false);
                }
            }
        };

        // LRecyclerView is given this wrapper, while rows are still added and cleared through
        // adapter itself.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        listview.setAdapter(lRecyclerViewAdapter);
        // Refresh and load more both call getData. Its callback tells them apart with
        // listview.isRefresh(), and the page index it sends comes from listview.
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
        // Requested only after both listeners are set, so the first load goes through the refresh
        // path.
        listview.setRefreshing(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Selected rank category, 0 to 2, written by setOnclick and sent by getData as the rank
     * parameter. It starts at 0, which matches tv1.
     */
    int rank = 0;
    DecimalFormat dFormat = new DecimalFormat("0.00");

    /**
     * Loads one page of the ranking for the current rank. The progress dialog shown here is hidden
     * in both callbacks, and both call setDone so the list leaves its refreshing or loading state
     * even after a failure.
     */
    private void getData() {
        showProgressDialog("正在加载");
        // The user id and role id are sent only when the stored user's role id is 4. For any other
        // role, both parameters are empty strings.
        OkHttpUtils
                .post()
                .url("https://api.freight.example/App-userAccount/getIntegralRankList")
                .addParams("pageSize", "" + listview.getPageSize())
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("rank", "" + rank)
                .addParams("userId", DBUtils.getUserInfo().getRoleId() == 4 ? "" + DBUtils.getUserInfo().getUserId() : "")
                .addParams("roleId", DBUtils.getUserInfo().getRoleId() == 4 ? "" + DBUtils.getUserInfo().getRoleId() : "")
                .id(2)
                .build()
                .execute(new GenericsCallback<PaihangBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(PaihangBean response, int id) {
                        hintProgressDialog();
                        // Status 0 is the only case that changes the rows. A refresh clears them
                        // first so the new first page replaces the old list, while load more
                        // appends.
                        if (response.getStatus() == 0) {
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            List<PaihangBean.DataBean> lists = response.getValue();
                            adapter.add(lists);
                            // A full page means more may follow: with a page size of 10, a reply
                            // of 10 rows leaves load more enabled and a reply of 7 rows ends it.
                            listview.hasNextPage(lists.size() >= listview.getPageSize());

                        }
                        // Runs for a non-zero status as well, so the list is redrawn and released
                        // even when no rows were added.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }


}
