/*
 * Shows a paged list from the getFlatbeds endpoint, filtered by the type string in the launching
 * intent, and opens CheliangCanshuActivity1 for a tapped row. initData reads type and the header
 * title from the intent extras before setData builds the list. Starting the refresh in bindList
 * triggers getData. Paging and replace-or-append follow the same status and page-size rules as
 * MyBancheFabuFragment.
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
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.FlatbedTypes;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SpecialAndlocomotiveListActivity extends BaseActivity {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Holds only the most recent page. The adapter keeps the accumulated rows.
     */
    List<FlatbedTypes.DataBean> list = new ArrayList<>();
    /**
     * Replaced in initData by the intent's type extra, which is null when that extra is absent. It
     * is sent as the type parameter of every request.
     */
    String type = "";
    private RCommonAdapter<FlatbedTypes.DataBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }


    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        setHeaderMidTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void setData() {
        bindList();
    }

    private void bindList() {
        adapter = new RCommonAdapter<FlatbedTypes.DataBean>(mContext, R.layout.item_chexing_list) {

            @Override
            protected void convert(ViewHolder holder, FlatbedTypes.DataBean o, int position) {
                holder.setText(R.id.tv_name, o.getTypeName());
                holder.setText(R.id.tv_content, "品牌: " + o.getCompanyName()
                        + "长度: " + o.getLength() + "米");
                // pictureUrls is a List here, so its first element is cast to String. Nothing is
                // set when the list is null or empty.
                if (o.getPictureUrls() != null && o.getPictureUrls().size() > 0) {
                    holder.setImageUrl(R.id.iv_pic, (String) o.getPictureUrls().get(0));
                }
                holder.setText(R.id.tv_price, o.getPrice());
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<FlatbedTypes.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, FlatbedTypes.DataBean o, int position) {
                // putSerializable accepts only Serializable values, so the whole row object is
                // passed to the next screen under the key data.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", o);
                startActivity(CheliangCanshuActivity1.class, bundle);
            }
        });

        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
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
        // Turning on refreshing starts the first page load through the refresh listener.
        listview.setRefreshing(true);
    }

    /**
     * Posts the page index, page size and type. For example, with a page size of 10, a reply of 4
     * rows sets hasNextPage to false, so no further load-more requests follow.
     */
    private void getData() {
        OkHttpUtils.post().url("https://api.example/App-vehicle/getFlatbeds")
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("pageSize", "" + listview.getPageSize())
                .addParams("type", type)
                .id(2)
                .build()
                .execute(new GenericsCallback<FlatbedTypes>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(FlatbedTypes response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {
                            list = response.getValue();
                            if (listview.isRefresh()) {
                                // Clearing only on refresh makes a refresh replace the rows, while
                                // load-more appends to them.
                                adapter.clear();
                            }
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        // Runs for every response, so the loading indicator stops even when the
                        // status is non-zero.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }

                });
    }
}
