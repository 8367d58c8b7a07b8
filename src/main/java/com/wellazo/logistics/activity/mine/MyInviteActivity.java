/*
 * Shows a refreshable list of people the user has invited, each row with a name, an avatar and two
 * reward figures taken from one of four per-row lists, chosen by the tv1–tv4 tabs. setData calls
 * bindList, which builds the adapter and starts the first refresh, and the refresh listener runs
 * getData. The GET response replaces the rows when the list is refreshing and appends them
 * otherwise. The field type is shared between the tab handler and the adapter's convert, so a tab
 * click only stores a new type and redraws the rows, with no new request. adapter is created in
 * bindList and must exist before setOnclick runs, because every tab case dereferences it.
 */
package com.wellazo.logistics.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.wellazo.logistics.model.MyInviteInfoBean;

import java.util.List;

import okhttp3.Call;

public class MyInviteActivity extends BaseActivity {


    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    private RCommonAdapter<MyInviteInfoBean.DataBean> adapter;
    /**
     * Selected reward category, 1 to 4, matching tabs tv1 to tv4, and read by convert on every row
     * bind. It starts at 1, so the first load shows the getOilCardAwardPriceList values.
     */
    int type = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result from a started activity reloads the list by entering the
        // refreshing state. requestCode is not checked, so any request code with RESULT_OK
        // triggers the reload.
        if (resultCode == Activity.RESULT_OK) {
            listview.setRefreshing(true);
        }
    }

    /**
     * Resets all four tab backgrounds to transparent, then highlights the tab whose id matches. An
     * id that matches none of them leaves every tab transparent.
     */
    private void setCheckBottomItem(int id) {
        tv1.setBackgroundResource(R.color.transparent);
        tv2.setBackgroundResource(R.color.transparent);
        tv3.setBackgroundResource(R.color.transparent);
        tv4.setBackgroundResource(R.color.transparent);

        if (id == R.id.tv1)
            tv1.setBackgroundResource(R.drawable.whitesolde_5);
        if (id == R.id.tv2)
            tv2.setBackgroundResource(R.drawable.whitesolde_5);
        if (id == R.id.tv3)
            tv3.setBackgroundResource(R.drawable.whitesolde_5);
        if (id == R.id.tv4)
            tv4.setBackgroundResource(R.drawable.whitesolde_5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invite;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("我的邀请");
        setViewVisiable(R.id.ll_jibie, View.VISIBLE);

    }

    @Override
    protected void setData() {
        bindList();
    }

    @Override
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void setOnclick(View view) {
        // Each case does the same three steps: highlight the tab, store the category, redraw.
        // notifyDataSetChanged rebinds the visible rows so that convert reads the new type. Every
        // DataBean already carries all four lists, so no request is sent.
        switch (view.getId()) {
            case R.id.tv1:
                setCheckBottomItem(view.getId());
                type = 1;
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv2:
                setCheckBottomItem(view.getId());
                type = 2;
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv3:
                setCheckBottomItem(view.getId());
                type = 3;
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv4:
                setCheckBottomItem(view.getId());
                type = 4;
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void bindList() {

        // convert runs for each row on every bind. Each chosen list is read at index 0 and index 1
        // for the two reward columns, so a list must hold at least two entries. A type outside 1
        // to 4 writes neither reward column, so the row keeps whatever text it had before.
        adapter = new RCommonAdapter<MyInviteInfoBean.DataBean>(this, R.layout.item_myinvite) {
            @Override
            protected void convert(ViewHolder holder, MyInviteInfoBean.DataBean bean, int position) {

                holder.setImageUrl(R.id.iv_head, bean.getHeadPortraitUrl());
                holder.setText(R.id.tv_name, bean.getUserName());
                if (type == 1) {
                    holder.setText(R.id.tv_reward1, bean.getOilCardAwardPriceList()[0]);
                    holder.setText(R.id.tv_reward2, bean.getOilCardAwardPriceList()[1]);
                }
                if (type == 2) {
                    holder.setText(R.id.tv_reward1, bean.getInsuranceReturnList()[0]);
                    holder.setText(R.id.tv_reward2, bean.getInsuranceReturnList()[1]);
                }
                if (type == 3) {
                    holder.setText(R.id.tv_reward1, bean.getInvoiceReturnList()[0]);
                    holder.setText(R.id.tv_reward2, bean.getInvoiceReturnList()[1]);
                }
                if (type == 4) {
                    holder.setText(R.id.tv_reward1, bean.getCtoReturnList()[0]);
                    holder.setText(R.id.tv_reward2, bean.getCtoReturnList()[1]);
                }

            }

        };
        // The list view is given the wrapping LRecyclerViewAdapter, while rows are added and
        // cleared through adapter, whose notifyDataSetChanged redraws them.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(linearLayoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        listview.setEmptyView(emptyView);
        //下拉刷新
        listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        //上拉加载
        listview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });

        // Starts the first load by entering the refreshing state. Load-more is disabled
        // immediately after, so in practice the whole list comes from refresh requests.
        listview.setRefreshing(true);
        listview.setLoadMoreEnable(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * The request carries no page or offset parameters, so every call asks for the full invite
     * list.
     */
    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils
                .get()
                .url("https://app-api.example/App-userAccount/getInviteChild")
                .id(2)
                .build()
                .execute(new GenericsCallback<MyInviteInfoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(MyInviteInfoBean bean, int id) {
                        hintProgressDialog();
                        // Only status 0 is treated as success. On a refresh the old rows are
                        // cleared before add, so the response replaces them instead of being
                        // appended. Any other status leaves the rows unchanged, but the list is
                        // still redrawn and setDone still ends the indicator.
                        if (bean.getStatus() == 0) {
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            List<MyInviteInfoBean.DataBean> value = bean.getValue();

                            adapter.add(value);
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }
}
