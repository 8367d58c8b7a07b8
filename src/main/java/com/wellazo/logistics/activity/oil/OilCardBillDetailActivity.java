/*
 * Lists the bill entries of one oil card in a pull-to-refresh, load-more list; the card id comes
 * from the "gasCardId" extra. initData sets the title, reads the id and calls bindList. bindList
 * attaches the adapter, the empty view and refresh and load-more listeners that both call getData,
 * then starts a refresh. getData asks the bills endpoint for one page, sending the stored OilToken
 * as the Authorization header. On success the page replaces the rows when refreshing and is
 * appended otherwise, and in every case the list is told that loading is done.
 */
package com.wellazo.logistics.activity.oil;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.wellazo.logistics.model.BillDetailBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OilCardBillDetailActivity extends BaseActivity {
  
  private RCommonAdapter<BillDetailBean.Content> adapter;
  /**
   * Holds only the last page received; the adapter keeps the rows gathered so far.
   */
  List<BillDetailBean.Content> list = new ArrayList<>();
  @BindView(R.id.listview)
  LRecyclerView listview;
  @BindView(R.id.emptyView)
  LinearLayout emptyView;
  int gasCardId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_paihang;
  }
  
  @Override
  protected void initData() {
    setHeaderMidTitle("油卡明细");
    // Defaults to 0 when the extra is missing.
    gasCardId = getIntent().getIntExtra("gasCardId",0);
    bindList();
  }
  
  private void bindList() {
    adapter = new RCommonAdapter<BillDetailBean.Content>(mContext, R.layout.item_bills) {
      @Override
      protected void convert(ViewHolder holder, BillDetailBean.Content itemData, int position) {
        holder.setText(R.id.tv_title, itemData.getContent());
        holder.setText(R.id.tv_time, itemData.getAddTime() );
        // Recharge (充值) and refund (退款) rows show the received amount in blue with a plus sign.
        // Consumption (消费) and transfer (转账) rows show the outlay in red with a minus sign. Any
        // other category leaves the price view untouched.
        String category = itemData.getCategory();
        if(category.equals("充值")||category.equals("退款")){
          holder.setText(R.id.tv_price, "+￥"+itemData.getReceive());
          holder.setTextColor(R.id.tv_price, getResources().getColor(R.color.lanse));
        }
        if(category.equals("消费")||category.equals("转账")){
          holder.setText(R.id.tv_price,"-￥"+itemData.getOutlay());
          holder.setTextColor(R.id.tv_price, getResources().getColor(R.color.red));
        }
      }
      
    };
    LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    //设置layoutManager
    listview.setLayoutManager(layoutManager);
    listview.setAdapter(lRecyclerViewAdapter);
    listview.setEmptyView(emptyView);
    // Refresh and load-more share getData, and the list's own page index decides which page is
    // fetched.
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
    //加载数据
    listview.setRefreshing(true);
  }
  
  private void getData() {
    // The page sent is the list's page index minus one, so page index 1 goes out as "0". The page
    // size goes in the "siza" parameter.
    OkHttpUtils.get().url("https://api.oilcard.example/api/user/gas-bills")
            .addHeader("Authorization", (String) SPUtils.get(mContext,"OilToken",""))
            .addParams("page", listview.getPageIndex()-1 + "")
            .addParams("siza", listview.getPageSize() + "")
            .addParams("gasCardId", gasCardId + "")
            .id(2)
            .build().execute(new GenericsCallback<BillDetailBean>() {
      @Override
      public void onError(Call call, Exception e, int id) {
        // On failure the rows stay as they were, but setDone still ends the refresh or load-more
        // indicator.
        showToast("加载失败，请重试");
        hintProgressDialog();
        listview.setDone();
      }
      
      @Override
      public void onResponse(BillDetailBean response, int id) {
        hintProgressDialog();
        // Only status 1 changes the rows; any other status still notifies the adapter and ends
        // loading.
        if (response.getStatus() == 1) {
          list = response.getContent();
          // A refresh clears the old rows so the fresh first page replaces them instead of being
          // added after them.
          if (listview.isRefresh()) {
            adapter.clear();
          }
          // A full page means more may follow. With a page size of 10, 10 rows keeps load-more on
          // and 7 rows marks the last page.
          listview.hasNextPage(list.size() >= listview.getPageSize());
          adapter.add(list);
        }
        adapter.notifyDataSetChanged();
        listview.setDone();
      }
      
    });
  }
  
  @Override
  protected void setData() {
  
  }
  
}
