/*
 * Lists shop goods page by page, with pull-to-refresh, load-more and a title search. setData
 * builds the list first, then listens for the keyboard's search action. Refresh and load-more both
 * end in getData, which posts the list view's page index and size plus the shared title field. The
 * response callback replaces rows on refresh, appends them on load-more, and decides whether
 * another page exists. Tapping a row opens ShopDetailsActivity with that row's bean.
 */
package com.wellazo.logistics.activity.shop;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.wellazo.logistics.model.ShopListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopHomeActivity extends BaseActivity {
    @Override
    protected void initData() {
        setHeaderMidTitle("商城");
    }

    /**
     * Created in bindList and reused by the network callbacks in getData, so bindList must run
     * before any request.
     */
    private RCommonAdapter<ShopListBean.DataBean> adapter;
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_home;
    }

    /**
     * Holds only the most recent page from the server; it is reassigned on each successful
     * response.
     */
    List<ShopListBean.DataBean> list = new ArrayList<>();

    @Override
    protected void setData() {
        bindList();
        et_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Stored in a field so later load-more requests keep the same search text.
                        // The refresh then reloads the list through the refresh listener's getData
                        // call.
                        title = et_title.getText().toString();
                        listview.setRefreshing(true);
                        break;
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
    }

    private void bindList() {
        adapter = new RCommonAdapter<ShopListBean.DataBean>(mContext, R.layout.item_shop_list) {
            @Override
            protected void convert(ViewHolder holder, ShopListBean.DataBean bean, int pos) {
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_price, "￥" + bean.getPrice());
                holder.setText(R.id.tv_size, bean.getSize() + "英寸");
                holder.setText(R.id.tv_cailiao, bean.getMaterial());
                // Skips the image when a product has no pictures, which avoids an out-of-range
                // get(0).
                if (bean.getPictureUrls().size() > 0)
                    holder.setRoundImageUrl(R.id.iv_pic, bean.getPictureUrls().get(0));
                holder.setText(R.id.tv_sell, bean.getSellNum() + "人购买");
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<ShopListBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder view, ShopListBean.DataBean o, int position) {
                Bundle bundle = new Bundle();
                // Sent under "data", the key ShopDetailsActivity reads back.
                bundle.putSerializable("data", o);
                startActivity(ShopDetailsActivity.class, bundle);
            }
        });
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(mLayoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        // Shown in place of the list when the adapter holds no rows.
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
        // Starts the first load when the screen opens; the refresh listener answers it with
        // getData.
        listview.setRefreshing(true);
    }

    /**
     * Sent unchanged with every request; it stays empty until the user submits a search.
     */
    String title = "";

    /**
     * Page number and size come from the list view's paging state, so the same method serves both
     * refresh and load-more.
     */
    private void getData() {
        OkHttpUtils.post().
                url("https://shop-api.example/App-order/getGoods")
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("pageSize", "" + listview.getPageSize())
                .addParams("title", title)
                .id(2).
                build().
                execute(new GenericsCallback<ShopListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // setDone ends the refresh or load-more indicator so the user can pull
                        // again after a failure.
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(ShopListBean bean, int i) {
                        hintProgressDialog();
                        // Only status 0 changes the rows; for any other status the adapter is
                        // still notified and the indicator still cleared.
                        if (bean.getStatus() == 0) {
                            list = bean.getValue();
                            // A refresh drops the old rows before the new page is added; a
                            // load-more appends to them.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            // A full page means more may follow: with a page size of 10, 10 rows
                            // keep load-more enabled, while 7 rows mark the end.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }


}
