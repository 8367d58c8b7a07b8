/*
 * Shows the user's bank cards in a pull-to-refresh list and lets them add a card through
 * AddBankActivity or delete one after a confirm dialog. setData calls bindList once, and bindList
 * builds the adapter, wires refresh and load-more to getData and starts the first refresh. getData
 * replaces every row with the server's list. deleteCard and a returning add screen only restart a
 * refresh, so the rows always come from the server rather than from local edits. bindList must run
 * before getData, because getData writes through the adapter it creates.
 */
package com.wellazo.logistics.activity.account;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.wellazo.logistics.model.BankListBean;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BankListActivity extends BaseActivity {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Last card list received; it is reassigned on every successful load and handed straight to
     * the adapter, which holds the rows shown.
     */
    List<BankListBean.DataBean> list = new ArrayList<>();
    /**
     * Created in bindList and null until then, so no request callback may arrive before setData
     * has run.
     */
    private RCommonAdapter<BankListBean.DataBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("银行卡");
    }

    @Override
    @OnClick({R.id.tv_addBank})
    public void setOnclick(View v) {
        if (v.getId() == R.id.tv_addBank) {
            // Opens the add-card screen with request code 1; onActivityResult checks only the
            // result code.
            startActivityForResult(AddBankActivity.class, null, 1);
        }
    }

    @Override
    protected void setData() {
        bindList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen with result code 3 triggers a reload, whatever request code it was
        // started with.
        if (resultCode == 3) {
            //添加银行卡成功
            listview.setRefreshing(true);
        }
    }

    /**
     * 绑定列表
     */
    private void bindList() {
        adapter = new RCommonAdapter<BankListBean.DataBean>(mContext, R.layout.item_bank_list) {

            @Override
            protected void convert(ViewHolder holder, BankListBean.DataBean bankListBean, final int position) {
                holder.setText(R.id.tv_bankName, bankListBean.getBankName());
                holder.setText(R.id.tv_cardNum, bankListBean.getCardNumber());
                holder.setText(R.id.tv_typeName, bankListBean.getTypeName());
                // getColor must hold a string Color.parseColor accepts, such as "#RRGGBB", or
                // binding the row throws.
                holder.setBackgroundColor(R.id.ll_color, Color.parseColor(bankListBean.getColor()));
                holder.setRoundImageUrl(R.id.iv_logo, bankListBean.getLogoUrlApp());
            }
        };
        // Tapping a row does not open details; it only asks whether to delete that card.
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<BankListBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, final BankListBean.DataBean bankListBean, int position) {
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.show();
                dialog.setTitleText("确定删除该银行卡吗?");
                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The card id comes from the tapped row through the final parameter; the
                        // dialog closes whether or not the request later succeeds.
                        deleteCard(bankListBean.getId());
                        dialog.dismiss();
                    }
                });
            }
        });
        // LRecyclerView takes its own adapter type, so the item adapter is wrapped rather than set
        // directly.
        LRecyclerViewAdapter adapters = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        listview.setAdapter(adapters);
        listview.setEmptyView(emptyView);
        listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // Load-more runs the same full fetch as refresh; getData turns paging off after each
        // successful load.
        listview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // Starts the first load through the refresh listener above.
        listview.setRefreshing(true);
    }

    /**
     * 删除我的银行卡
     */
    private void deleteCard(int bankCardId) {
        // The card id is appended to the path of a GET request.
        OkHttpUtils.get().url("https://api.freight-app.example/App-userAccount//deleteBankCard/" + bankCardId)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("删除失败，请重试");
                        hintProgressDialog();
                        // setDone ends any refresh or load-more indicator, so the list does not
                        // stay in a loading state after the failure.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(BaseResBean bean, int i) {
                        hintProgressDialog();
                        // The server's message is shown for success and failure alike; only status
                        // 0 reloads the list.
                        showToast(bean.getMessage());
                        if (bean.getStatus() == 0) {
                            //删除成功
                            listview.setRefreshing(true);//重新加载列表
                        }

                    }
                });
    }

    /**
     * 获取数据
     */
    private void getData() {
        OkHttpUtils.get().url("https://api.freight-app.example/App-userAccount/getMyBankCards")
                .id(2)
                .build()
                .execute(new GenericsCallback<BankListBean>() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(BankListBean model, int i) {
                        hintProgressDialog();
                        // On a non-zero status the previous rows stay, but the adapter is still
                        // notified and the loading state is ended below.
                        if (model.getStatus() == 0) {
                            list = model.getValue();
                            //刷新
                            // The endpoint returns every card at once, so the old rows are always
                            // dropped first and the response replaces them.
                            adapter.clear();
                            // The list is not paged, so there is never a next page to load.
                            listview.hasNextPage(false);
                            adapter.add(list);
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }
}
