/*
 * Lists the entries for one vehicle type, each shown by company name and logo, and opens the
 * flatbed type list of the entry tapped. initData takes the type id and header title from the
 * launching intent. setData then builds the adapter and list and loads once. getData appends the
 * id to the request path and adds a successful response's rows to the adapter. Pull-to-refresh and
 * load-more are turned off, so the list shows a single fetch.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.RuzhuListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BancheCompanyListActivity extends BaseActivity {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    private RCommonAdapter<RuzhuListBean.DataBean> adapter;
    List<RuzhuListBean.DataBean> list = new ArrayList<>();
    String id = "";//车型id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }

    @Override
    protected void initData() {
        // Both extras come from SelectBancheTypeActivity; id has to be read before getData builds
        // the URL from it.
        id = getIntent().getStringExtra("id");
        setHeaderMidTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void setData() {
        bindList();
    }

    private void bindList() {
        adapter = new RCommonAdapter<RuzhuListBean.DataBean>(mContext, R.layout.item_pinpai) {
            @Override
            protected void convert(ViewHolder holder, final RuzhuListBean.DataBean bean, int posi) {
                holder.setText(R.id.tv_title, bean.getCompanyName());
                holder.setRoundImageUrl(R.id.iv_pic, bean.getCompanyLogo());
            }
        };
        // Tapping a row passes its id, as a string under "data", to BancheflatbedTypeListActivity.
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<RuzhuListBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, RuzhuListBean.DataBean bean, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("data", bean.getId() + "");
                startActivity(BancheflatbedTypeListActivity.class, bundle);
            }
        });


        final LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(adapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager1);
        listview.setAdapter(lAdapter);
        listview.setEmptyView(emptyView);
        // Loads once, right after the list is set up; refresh and load-more are then switched off
        // and no listener is set, so getData never runs again.
        getData();
        listview.setRefreshEnabled(false);
        listview.setLoadMoreEnable(false);
    }


    private void getData() {
        // GET request with the type id as the last path segment, taken as initData read it from
        // the intent.
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-vehicle/getFlatbedTypePriceByType/" + id)
                .id(2)
                .build()
                .execute(new GenericsCallback<RuzhuListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        // On failure the list stays as it is, and setDone ends any loading state.
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(RuzhuListBean response, int i) {
                        hintProgressDialog();
                        // Rows are appended without clearing the adapter; a nonzero status adds
                        // none, leaving the list as it was.
                        if (response.getStatus() == 0) {
                            list = response.getValue();
                            adapter.add(list);
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }

                });
    }
}
