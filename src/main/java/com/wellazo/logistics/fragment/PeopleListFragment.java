/*
 * Shows a paged, pull-to-refresh list of people fetched from a server, using a sort mode and tag
 * taken from the fragment arguments. newInstance turns a position into those arguments; initData
 * reads them and sets up the list, whose refresh and load-more listeners both call getData.
 * getData posts the list's page index and size, replaces or appends adapter rows, and tells the
 * list whether another page exists. Tapping a row asks for confirmation, looks up the person's
 * chat account and opens the friend verification screen; tapping the avatar opens their card
 * details.
 */
package com.wellazo.logistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.mine.CustomerCardDetailsActivity;
import com.wellazo.logistics.model.PeopleListBean;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.VerificationActivity;
import jiguang.chat.model.InfoModel;

import okhttp3.Call;

public class PeopleListFragment extends BaseFragment {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Holds only the latest page returned by the server; the adapter keeps the full set of rows
     * shown.
     */
    List<PeopleListBean.DataBean> list = new ArrayList<>();
    /**
     * Holds the status argument, which getData sends as sortType.
     */
    int index = 0;
    String tag = "";
    private RCommonAdapter<PeopleListBean.DataBean> adapter;
    private UserInfo mMyInfo;

    /**
     * Maps position to arguments: 10 gives status 2 and no tag, 0 gives status 1 and no tag, any
     * other gives status 1 with the given tag. For example newInstance(3, "x") later sends
     * sortType 1 and tag x.
     */
    public static PeopleListFragment newInstance(int index, String tag) {
        LogUtils.i("位置为" + index);
        Bundle bundle = new Bundle();

        if (index == 10) {
            bundle.putInt("status", 2);
            bundle.putString("tag", "");
        } else if (index == 0) {
            bundle.putInt("status", 1);
            bundle.putString("tag", "");
        } else {
            bundle.putInt("status", 1);
            bundle.putString("tag", tag);
        }
        PeopleListFragment f = new PeopleListFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renmai;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("人脉");
        // Arguments must be set as newInstance does; a fragment created another way gets null from
        // getArguments and fails here.
        index = getArguments().getInt("status");
        tag = getArguments().getString("tag");
        bindList();
        mMyInfo = JMessageClient.getMyInfo();
    }


    private void bindList() {
        // With a cache size of 0, rows scrolled back into view are rebound through convert.
        listview.setItemViewCacheSize(0);
        adapter = new RCommonAdapter<PeopleListBean.DataBean>(mContext, R.layout.item_people_list) {
            @Override
            protected void convert(ViewHolder holder, final PeopleListBean.DataBean bean, int position) {
                holder.setText(R.id.tv_username, bean.getUserRealName());
                holder.setRoundImageUrl(R.id.iv_head, bean.getHeadPortraitUrl());
                // The avatar has its own listener, so tapping it opens card details by the user's
                // id rather than the add-friend dialog.
                holder.setOnClickListener(R.id.iv_head, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getId());
                        startActivity(CustomerCardDetailsActivity.class, bundle);
                    }
                });
            }
        };

        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<PeopleListBean.DataBean>() {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder holder, final PeopleListBean.DataBean data, int position) {
                final MakeSureDialog sureDialog = new MakeSureDialog(mActivity);
                sureDialog.setTitleText("确定添加该好友?");
                sureDialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureDialog.dismiss();
                    }
                });
                sureDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureDialog.dismiss();
                        final String username = data.getImUserName();
                        // With no chat username the confirm button only closes the dialog.
                        if (!TextUtils.isEmpty(username)) {
                            JMessageClient.getUserInfo(username, new GetUserInfoCallback() {
                                @Override
                                public void gotResult(int status, String desc, UserInfo userInfo) {
                                    // Status 0 means the lookup succeeded; the user info is placed
                                    // in the shared InfoModel rather than passed in the intent.
                                    if (status == 0) {
                                        Log.e("UID", userInfo.getUserID() + "");
                                        InfoModel.getInstance().friendInfo = userInfo;
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), VerificationActivity.class);
                                        startActivity(intent);
                                    } else {
                                        showToast("发送失败");

                                    }
                                }
                            });
                        }
                    }
                });
                sureDialog.show();
            }
        });


        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager1);

        listview.setAdapter(lRecyclerViewAdapter);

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
        // getData runs only from the refresh and load-more listeners, so the first page loads once
        // the list reports a refresh.
        listview.setRefreshing(true);
        adapter.notifyDataSetChanged();
    }



    private void getData() {
        showProgressDialog("正在加载");
        // pageNum and pageSize come from the list's own paging state; lng and lat are read from
        // preferences under the keys jing and wei and sent as empty strings when unset.
        OkHttpUtils.post()
                .url("https://api.example/App-userAccount/getUsers")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("sortType", index + "")
                .addParams("tag", tag)
                .addParams("lng", (String) SPUtils.get(mContext, "jing", ""))
                .addParams("lat", (String) SPUtils.get(mContext, "wei", ""))
                .id(2)
                .build()
                .execute(new GenericsCallback<PeopleListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors still call setDone so the list leaves its refreshing or loading
                        // state.
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(PeopleListBean bean, int id) {
                        hintProgressDialog();
                        // Only status 0 changes the rows; other statuses keep the current rows but
                        // still end the loading state below.
                        if (bean.getStatus() == 0) {
                            list = bean.getValue();
                            if (listview.isRefresh()) {
                                // A refresh replaces all rows, while a load-more appends to them.
                                adapter.clear();
                            }
                            // A full page means more may follow: with a page size of 10, 10 rows
                            // keeps load-more on and 7 turns it off.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }

                });
    }


    /**
     * Left empty; all loading starts from initData.
     */
    @Override
    protected void setData() {

    }


}
