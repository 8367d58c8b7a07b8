/*
 * Shows the user's shipping orders, fetched with a fixed appStatus filter, in a paged
 * pull-to-refresh list with cancel, edit, add-price and detail actions on each row. setData builds
 * the row adapter, attaches refresh and load-more listeners that both call getData, and then asks
 * the list to refresh. getData posts the list's page index and size; a code 1 answer replaces the
 * rows on refresh or appends them on load-more. Cancelling posts to the order's cancel endpoint
 * and reloads, and returning from the detail screen with result code 2 refreshes the list again.
 * Adding a price only changes the freight text shown on that row.
 */
package com.wellazo.logistics.activity.fahuo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.StringUtils;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.DaJianHuoYuanFaBuNew;
import com.wellazo.logistics.activity.WaitDriverOperateActivity;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.CargoDTO;
import com.wellazo.logistics.model.MyOrderDataBean;
import com.wellazo.logistics.model.ShippingOrderDTO;
import com.wellazo.logistics.widget.AddPriceDialog;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 发货---待接单
 */
public class PlatformOrderFragment extends BaseFragment {
    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Holds only the most recently fetched page, since getData reassigns it; the adapter keeps the
     * accumulated rows.
     */
    List<ShippingOrderDTO> list = new ArrayList<>();
    private RCommonAdapter<ShippingOrderDTO> adapter;
    /**
     * Overwritten by every showFreightPrice call, including each row bind, so it holds whichever
     * row's price text was set last.
     */
    private String mFreightPrice;

    @Override
    protected void setData() {
        bindList();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fahuo_list2;//setContentView
    }

    private void bindList() {
        // Rebinding a row runs convert again, which resets the freight text to the order price and
        // drops any increase shown there; a large view cache keeps scrolled-away rows from being
        // rebound so often.
        listview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<ShippingOrderDTO>(mContext, R.layout.item_platform_order_list) {
            @Override
            protected void convert(final ViewHolder holder, final ShippingOrderDTO bean, int position) {
                TextView tvOrderTime = (TextView) holder.getView(R.id.tv_order_time);

                tvOrderTime.setText(Html.fromHtml(
                        "<font color='#f09459'>大部分</font>的订单在<font color='#f09459'>30分钟内</font>有司机应答"
                ));

                // The label drops everything up to and including the first "/": "Henan/Zhengzhou"
                // shows "Zhengzhou", and a value with no "/" gives indexOf -1, so substring(0)
                // shows it whole.
                holder.setText(R.id.tv_loadplace,
                        bean.getCargo().getOriginPlace().substring(bean.getCargo().getOriginPlace().indexOf("/") + 1));
                holder.setText(R.id.tv_unloadplace,
                        bean.getCargo().getTargetPlace().substring(bean.getCargo().getTargetPlace().indexOf("/") + 1));
                holder.setText(R.id.tv_time, bean.getAddTime());

                // 平台运费
                final BigDecimal totalFreight =
                        BigDecimal.valueOf(bean.getPrice().doubleValue());
                // The first display uses the price's own toString, so its format can differ from
                // the BigDecimal sum shown after an increase.
                showFreightPrice(holder, bean.getPrice().toString());

                holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setTitleText("确定要取消订单?");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel is sent only after the right button confirms; the left
                                // button just closes the dialog.
                                cancelOrderList(bean.getShippingOrderId());
                                dialog.dismiss();
                            }
                        });
                    }
                });
                holder.setOnClickListener(R.id.tv_editor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a fresh CargoDTO from the row: most fields come from the cargo,
                        // the origin and target addresses come from the order itself, and trunk
                        // heights are set to an empty string.
                        Bundle bundle = new Bundle();
                        CargoDTO dto = new CargoDTO();
                        dto.setOriginPlace(bean.getCargo().getOriginPlace());
                        dto.setOriginAddress(bean.getOriginAddress());
                        dto.setOriginDistrictId(bean.getCargo().getOriginDistrictId());
                        dto.setTargetPlace(bean.getCargo().getTargetPlace());
                        dto.setTargetAddress(bean.getTargetAddress());
                        dto.setTargetDistrictId(bean.getCargo().getTargetDistrictId());
                        dto.setGoodsName(bean.getCargo().getGoodsName());
                        dto.setStartWeight(bean.getCargo().getStartWeight());
                        dto.setEndWeight(bean.getCargo().getEndWeight());
                        dto.setTrunkHeights("");
                        dto.setTrunkLengths(bean.getCargo().getTrunkLengths());
                        dto.setTrunkTypes(bean.getCargo().getTrunkTypes());
                        dto.setDeliveryType(bean.getCargo().getDeliveryType());
                        dto.setLength(bean.getCargo().getLength());
                        dto.setWidth(bean.getCargo().getWidth());
                        dto.setHeight(bean.getCargo().getHeight());
                        dto.setDiameter(bean.getCargo().getDiameter());
                        dto.setLoadingTime(bean.getCargo().getLoadingTime());
                        dto.setLoadingType(bean.getCargo().getLoadingType());
                        dto.setUnloadingTime(bean.getCargo().getUnloadingTime());
                        dto.setUnloadingType(bean.getCargo().getUnloadingType());
                        dto.setRemark(bean.getCargo().getRemark());
                        // The copy is passed under "data" with "typedata" set to "platformOrder"
                        // for the publish screen.
                        bundle.putSerializable("data", dto);
                        bundle.putString("typedata", "platformOrder");
                        startActivity(DaJianHuoYuanFaBuNew.class, bundle);
                    }
                });
                holder.setOnClickListener(R.id.tv_add_price, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final AddPriceDialog dialog = new AddPriceDialog(mActivity);
                        dialog.setInitPrice(totalFreight.floatValue());
                        dialog.show();
                        dialog.setOnCloseBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnConfirmBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String price = dialog.getPrice();
                                if (StringUtils.isEmpty(price)) {
                                    showToast("请输入加价金额");
                                } else {
                                    // The entered text is parsed as a float and added to the
                                    // captured total, for example price 500 plus "50" gives 500.0
                                    // + 50.0 = "550.0"; Float.parseFloat throws on text that is
                                    // not a number, and nothing is sent to the server here.
                                    showFreightPrice(holder, totalFreight.add(BigDecimal.valueOf(Float.parseFloat(price))).toString());
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                });
                holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNum", "" + bean.getShippingOrderId());
                        // Opened with request code 1; onActivityResult looks only at the result
                        // code.
                        startActivityForResult(WaitDriverOperateActivity.class, bundle, 1);
                    }
                });
            }
        };
        // LRecyclerViewAdapter wraps the row adapter so the list can add its own refresh and
        // load-more views.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        listview.setEmptyView(emptyView);
        // Refresh and load-more share getData; which one is running is read back from
        // listview.isRefresh() when the answer arrives.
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

    /**
     * 展示运费
     */
    private void showFreightPrice(ViewHolder holder, String freightPrice) {
        mFreightPrice = freightPrice;
        // Colours from index 5 to 5 + priceStr.length() + 1: for "500", priceStr is "¥ 500" (5
        // chars) and text is "平台运费 ¥ 500元/趟", so indices 5 to 10 are coloured, covering "¥ 500元"
        // and leaving "/趟" plain.
        String priceStr = "¥ " + freightPrice;
        String text = "平台运费 " + priceStr + "元/趟";
        // 设置运费颜色
        SpannableString spanHtml = new SpannableString(text);
        spanHtml.setSpan(new ForegroundColorSpan(Color.parseColor("#f09459")),
                5, // 开始截取的角标（前包括）
                5 + priceStr.length() + 1, // 结束截取角标（不包括）
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_freight, spanHtml);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from any started screen triggers a refresh, whatever the request code was.
        if (resultCode == 2) {
            listview.setRefreshing(true);
        }
    }

    /**
     * 取消订单接口
     */
    private void cancelOrderList(int shippingOrderId) {
        showProgressDialog("正在取消订单");
        // Posts with no body and request id 2; after any answer, whatever its code, the list is
        // reloaded through getData.
        OkHttpUtils.postString().url("https://api.logistics.example/api/shippingOrder/" + shippingOrderId + "/cancel")
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("操作失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
                showToast(response.getMessage());
                getData();
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        showProgressDialog("正在加载");
        // Page index and page size come from the list view, so the page requested follows its
        // refresh or load-more state.
        OkHttpUtils.post().url("https://api.logistics.example/api/my-shippingOrders").addParams("pageNum", listview.getPageIndex() + "").
                addParams("pageSize", listview.getPageSize() + "").
                addParams("appStatus", "7").
                id(2).build().execute(new GenericsCallback<MyOrderDataBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                // setDone ends the refresh or load-more indicator even when the request fails.
                listview.setDone();
            }

            @Override
            public void onResponse(final MyOrderDataBean response, int id) {
                hintProgressDialog();
                // Adapter and list changes are posted to the activity's UI thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (response.getCode() == 1) {
                                // A refresh replaces the adapter contents with this page, and
                                // load-more appends it. Any other code leaves the list unchanged.
                                list = response.getContent();
                                if (listview.isRefresh()) {
                                    adapter.clear();
                                }
                                // A full page means more may follow: with page size 10, 10 rows
                                // keep load-more on and 7 rows turn it off.
                                listview.hasNextPage(list.size() < listview.getPageSize() ? false : true);
                                adapter.add(list);
                            }
                            adapter.notifyDataSetChanged();
                            listview.setDone();
                        } catch (Exception e) {
                            e.printStackTrace();
                            adapter.notifyDataSetChanged();
                            listview.setDone();
                        }
                    }
                });
            }
        });
    }

}
