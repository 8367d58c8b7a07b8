/*
 * Shows the signed-in user's own published supply listings in a paged pull-to-refresh list and
 * lets them dispatch a vehicle, assign a carrier, edit, delete or share each one. getData fills
 * the adapter from the server, and refresh and load-more both call it. Every action that changes a
 * listing calls listview.setRefreshing(true) when it succeeds, so the list reloads from its first
 * page. Share handlers build a title, text and thumbnail and pass them to WxShareUtils.shareWeb,
 * with 0 for the friend button and 1 for the moments button. The fields shareUrl and carrierId are
 * written by one callback and read by a later one.
 */
package com.wellazo.logistics.activity.fahuo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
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
import com.wellazo.logistics.activity.DaJianHuoYuanFaBuNew;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.CheyuanListBean;
import com.wellazo.logistics.model.FahuoListBean;
import com.wellazo.logistics.util.DBUtils;
import com.wellazo.logistics.util.WxShareUtils;
import com.wellazo.logistics.widget.MakeSureDialog;
import com.wellazo.logistics.widget.SearchDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseFragment supplies mActivity, mContext, the progress and toast helpers and
 * startActivityForResult(Class, Bundle, int), and it calls getLayoutId, initData and setData; the
 * four views below are bound from the layout that getLayoutId returns.
 */
public class FahuoListFragment extends BaseFragment {
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.tv_fahuo)
    TextView tv_fahuo;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.listview)
    LRecyclerView listview;
    /**
     * Built once in bindList; getData clears and appends to it, and it is wrapped in an
     * LRecyclerViewAdapter before being attached to the list.
     */
    private RCommonAdapter<FahuoListBean.DataBean> adapter;
    List<CheyuanListBean.DataValue.DataBean> list = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fahuo_list;
    }

    /**
     * Wires the two buttons on the empty view: publishing a new listing and inviting others;
     * neither touches the list data.
     */
    @Override
    protected void initData() {
        tv_fahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 with no bundle opens the publish screen blank; onActivityResult
                // reloads the list when that screen finishes with result code 2.
                startActivityForResult(DaJianHuoYuanFaBuNew.class, null, 1);
            }
        });
        // The invite dialog shares a page keyed by the current user id rather than a URL fetched
        // from the server.
        tv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.show();
                dialog.setHeaderText("分享");
                // The two-button confirm dialog is reused as a share picker by hiding its title,
                // renaming its buttons and putting the heading in the header.
                dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                dialog.setbtn_leftText("分享给朋友");
                dialog.setbtn_rightText("分享到朋友圈");
                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //设置图片
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);//bitmap对象或者是字节数组 这里获取bitmap对象 如果是网络图片则用第三方框架获取
                        // Picks the text's leading name: showName if it is non-null, otherwise
                        // userName, and with neither set the text starts directly with the
                        // invitation.
                        String content;
                        if (DBUtils.getUserInfo().getShowName() != null) {
                            content = DBUtils.getUserInfo().getShowName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定";
                        } else {
                            if (DBUtils.getUserInfo().getUserName() == null) {
                                content = "邀请你\n下载注册大件无忧！发货找货一分钟搞定";
                            } else {
                                content = DBUtils.getUserInfo().getUserName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定";
                            }
                        }
                        // The last argument 0 marks the friend button; the right-hand handler
                        // below is the same except that it passes 1.
                        WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", "http://h5.freight.example/#/?id=" + DBUtils.getUserId(), "大件无忧，询价调车更迅速", content, thumb, 0);
                    }
                });
                // Duplicates the left handler; only the final share argument differs.
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //设置图片
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);//bitmap对象或者是字节数组 这里获取bitmap对象 如果是网络图片则用第三方框架获取
                        String content;
                        if (DBUtils.getUserInfo().getShowName() != null) {
                            content = DBUtils.getUserInfo().getShowName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定";
                        } else {
                            if (DBUtils.getUserInfo().getUserName() == null) {
                                content = "邀请你\n下载注册大件无忧！发货找货一分钟搞定";
                            } else {
                                content = DBUtils.getUserInfo().getUserName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定";
                            }
                        }
                        WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", "http://h5.freight.example/#/?id=" + DBUtils.getUserId(), "大件无忧，询价调车更迅速", content, thumb,1);
                    }
                });

            }
        });
    }

    /**
     * Shared by every share path: the getShareUrl overloads store the server-returned link here,
     * and the item share buttons overwrite it with a supply detail link before sharing.
     */
    String shareUrl = "";

    /**
     * Fetches the user's share link first and opens the share picker only when the reply has
     * status 0; a non-zero status or a JSON error just closes the progress dialog without a
     * message.
     */
    private void getShareUrl() {
        showProgressDialog("正在加载");
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-userAccount/getMyShareUrl")
                .id(2)
                .build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hintProgressDialog();
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.getInt("status") == 0) {
                                shareUrl = object.getString("value");
                                // The dialog is built inside the callback, so it only appears
                                // after the link is stored in shareUrl, which both button handlers
                                // read.
                                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                                dialog.show();
                                dialog.setHeaderText("分享");
                                dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                                dialog.setbtn_leftText("分享给朋友");
                                dialog.setbtn_rightText("分享到朋友圈");
                                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        //设置图片
                                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);//bitmap对象或者是字节数组 这里获取bitmap对象 如果是网络图片则用第三方框架获取
                                        String content;
                                        // Unlike the invite handlers in initData, this checks
                                        // showName by length, so an empty showName falls back to
                                        // userName.
                                        if (DBUtils.getUserInfo().getShowName().length() != 0) {
                                            content = DBUtils.getUserInfo().getShowName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定";
                                        } else {
                                            content = DBUtils.getUserInfo().getUserName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定";
                                        }
                                        WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", shareUrl, "大件无忧，询价调车更迅速", content, thumb, 0);
                                    }
                                });
                                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        //设置图片
                                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);//bitmap对象或者是字节数组 这里获取bitmap对象 如果是网络图片则用第三方框架获取
                                        String content;
                                        if (DBUtils.getUserInfo().getShowName().length() != 0) {
                                            content = DBUtils.getUserInfo().getShowName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定";
                                        } else {
                                            content = DBUtils.getUserInfo().getUserName() + "邀请你\n下载注册大件无忧！发货找货一分钟搞定";
                                        }

                                        WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", shareUrl, "大件无忧，询价调车更迅速", content, thumb, 1);
                                    }
                                });

                            }
                        } catch (JSONException e) {
                            // Parse failures are only printed; the progress dialog has already
                            // been hidden at the start of onResponse.
                            e.printStackTrace();
                        }


                    }

                });
    }

    /**
     * Called by BaseFragment after initData; all list setup and the first load happen in bindList.
     */
    @Override
    protected void setData() {
        bindList();
    }

    /**
     * Sets up the adapter, the per-row buttons, the layout manager, the empty view and the paging
     * listeners, and then starts the first refresh.
     */
    private void bindList() {
        // Keeps up to 500 off-screen rows before they are recycled, so rows bound once are reused
        // instead of being bound again.
        listview.setItemViewCacheSize(500);
        // convert runs for every bound row; each click listener captures that row's bean, so
        // actions always use the listing shown in the row.
        adapter = new RCommonAdapter<FahuoListBean.DataBean>(mContext, R.layout.item_fahuo_list1) {
            @Override
            protected void convert(ViewHolder holder, final FahuoListBean.DataBean bean, int pos) {
                holder.setText(R.id.tv_loadplace, bean.getLoadPlaceShow());
                holder.setText(R.id.tv_unloadplace, bean.getUnloadPlaceShow());
                holder.setText(R.id.tv_time, bean.getTimeAgo());
                holder.setText(R.id.tv_content, bean.getMySupplyMsg());

                // Builds the size text from the non-zero dimensions only, in length, width,
                // height, diameter order: length 12, width 3, height 0 and diameter 0 give
                // "长12/宽3", and "米" is appended once at the end.
                StringBuffer buffer = new StringBuffer();
                if (bean.getGoodsLength() != 0) {
                    buffer.append("长" + bean.getGoodsLength());
                }
                if (bean.getGoodsWide() != 0) {
                    buffer.append("/宽" + bean.getGoodsWide());
                }
                if (bean.getGoodsHeight() != 0) {
                    buffer.append("/高" + bean.getGoodsHeight());
                }
                if (bean.getGoodsDiameter() != 0) {
                    buffer.append("/直径" + bean.getGoodsDiameter());
                }
                // Both visibility checks are needed because rows are recycled: a row that showed a
                // size earlier must be hidden again when this bean has none.
                if (buffer.toString().length() != 0) {
                    buffer.append("米");
                    holder.setVisible(R.id.tv_cartype,true);
                }
                if(buffer.toString().length()==0){
                    holder.setVisible(R.id.tv_cartype,false);
                }
                // The text is set even when the view is hidden, so an empty size leaves just the
                // "规格: " prefix.
                holder.setText(R.id.tv_cartype, "规格: " + buffer.toString());
                // Appending "" turns the numeric counts into strings, so setText gets text rather
                // than a resource id.
                holder.setText(R.id.tv_contact, bean.getHaveContacted() + "");
                holder.setText(R.id.tv_supply, bean.getSupplyViews() + "");
                holder.setVisible(R.id.tv_paiche, true);


                // The dispatch button confirms first; only the right-hand button calls Paiche, and
                // the left one just closes the dialog.
                holder.setOnClickListener(R.id.tv_paiche, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setTitleText("立即派车");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Paiche(bean.getSupplyNum());
                                dialog.dismiss();
                            }
                        });
                    }
                });
                // Delete also asks for confirmation; deleteHuoyuan triggers a list refresh only
                // after the server reports success.
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setTitleText("确定要删除?");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteHuoyuan(bean);
                                dialog.dismiss();
                            }
                        });
                    }
                });
                // Edit opens the publish screen with the bean and typedata "history", the same
                // bundle the row click below sends, under request code 1.
                holder.setOnClickListener(R.id.tv_editor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        bundle.putString("typedata", "history");
                        startActivityForResult(DaJianHuoYuanFaBuNew.class, bundle, 1);
                    }
                });
                // Shares this listing's own detail page: both buttons rebuild shareUrl from the
                // supply number and build the text from the row's bean.
                holder.setOnClickListener(R.id.tv_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setHeaderText("分享");
                        dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                        dialog.setbtn_leftText("分享给朋友");
                        dialog.setbtn_rightText("分享到朋友圈");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                shareUrl = "http://supplydetail.freight.example/?supplyNum=" + bean.getSupplyNum();
                                //设置图片
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);//bitmap对象或者是字节数组 这里获取bitmap对象 如果是网络图片则用第三方框架获取
                                String content = "";
                                // The four tests cover all four zero/non-zero combinations of the
                                // expected and reference prices, so exactly one of them assigns
                                // content; compareTo is used because BigDecimal.equals also
                                // compares scale, so 0.00 would not equal ZERO.
                                if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)==0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)==0){
                                    content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity();
                                }
                                // Only a reference price present: adds vehicle length, vehicle
                                // type and weight plus the estimated fare, for example reference
                                // 1500 ends the text with "预估运费:1500元".
                                if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)==0 && bean.getReferencePrice().compareTo(BigDecimal.ZERO)!=0){
                                    content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() +"\n"+ bean.getVehicleLength() + "米  "+bean.getVehicleType()+" " + bean.getGoodsWeight() +"吨\n预估运费:"+bean.getReferencePrice()+"元";
                                }
                                if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)!=0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)==0){
                                    content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() +"\n"+ bean.getVehicleLength() + "米  "+bean.getVehicleType()+" " + bean.getGoodsWeight() +"吨\n期望运费:"+bean.getPurposePrice()+"元";
                                }
                                // When both prices are non-zero only the expected price is shown,
                                // the same text as the branch above.
                                if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)!=0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)!=0){
                                    content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() +"\n"+ bean.getVehicleLength() + "米  "+bean.getVehicleType()+" " + bean.getGoodsWeight() +"吨\n期望运费:"+bean.getPurposePrice()+"元";
                                }
                                // Sends the text built above with shareUrl, which was just set to
                                // this listing's detail link, so a value left there by another
                                // path is not used.
                                WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", shareUrl, "大件无忧，询价调车更迅速", content, thumb, 0);
                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                shareUrl = "http://supplydetail.freight.example/?supplyNum=" + bean.getSupplyNum();
                                //设置图片
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);//bitmap对象或者是字节数组 这里获取bitmap对象 如果是网络图片则用第三方框架获取
                                String content = "";
                                if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)==0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)==0){
                                    content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity();
                                }
                                if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)==0 && bean.getReferencePrice().compareTo(BigDecimal.ZERO)!=0){
                                    content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() +"\n"+ bean.getVehicleLength() + "米  "+bean.getVehicleType()+" " + bean.getGoodsWeight() +"吨\n预估运费:"+bean.getReferencePrice()+"元";
                                }
                                if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)!=0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)==0){
                                    content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() +"\n"+ bean.getVehicleLength() + "米  "+bean.getVehicleType()+" " + bean.getGoodsWeight() +"吨\n期望运费:"+bean.getPurposePrice()+"元";
                                }
                                if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)!=0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)!=0){
                                    content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() +"\n"+ bean.getVehicleLength() + "米  "+bean.getVehicleType()+" " + bean.getGoodsWeight() +"吨\n期望运费:"+bean.getPurposePrice()+"元";
                                }
                                // Identical to the left-hand handler except for the final argument
                                // 1.
                                WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", shareUrl, "大件无忧，询价调车更迅速", content, thumb, 1);
                            }
                        });
                    }
                });
                // Assigns a specific carrier: the dialog looks up a carrier by phone number, shows
                // the name, and the submit button sends the assignment.
                holder.setOnClickListener(R.id.tv_zhiding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final SearchDialog dialog = new SearchDialog(mActivity);
                        dialog.show();
                        // Views come from the dialog's own layout, so they can only be looked up
                        // after dialog.show().
                        final EditText et_phone = (EditText) dialog.findViewById(R.id.et_phone);
                        final LinearLayout ll_data = (LinearLayout) dialog.findViewById(R.id.ll_data);
                        final TextView tv_name = (TextView) dialog.findViewById(R.id.tv_name);
                        TextView tv_submit = (TextView) dialog.findViewById(R.id.tv_submit);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Sends whatever the carrierId field holds when submit is tapped:
                                // the id from the latest successful search, or 0 if none has
                                // succeeded yet.
                                zhidingchengyun(bean.getSupplyNum(),carrierId+"");
                            }
                        });
                        dialog.setOnBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the length is checked: any 11-character input is searched,
                                // and any other length shows a toast without a request.
                                if (et_phone.getText().toString().length() != 11) {
                                    showToast("请输入正确的手机号");
                                } else {
                                    showProgressDialog("正在检索");
                                    OkHttpUtils
                                            .get()
                                            .url("https://api.freight.example/App-user/serachCarrier/"+et_phone.getText().toString())
                                            .id(2)
                                            .build()
                                            .execute(new GenericsCallback<String>() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    hintProgressDialog();
                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    hintProgressDialog();
                                                    try {
                                                        JSONObject object = new JSONObject(response);
                                                        // The server message is shown for every parsed
                                                        // reply, success or not.
                                                        showToast(object.getString("message"));
                                                        if (object.getInt("status")==0){
                                                            // value holds a JSON object as a string, so it is
                                                            // parsed a second time to read carrierName and
                                                            // carrierId.
                                                            JSONObject object1=new JSONObject(object.getString("value"));
                                                            tv_name.setText(object1.getString("carrierName"));
                                                            // Stores the found carrier in the fragment field
                                                            // that the submit handler above reads, and reveals
                                                            // the result block.
                                                            carrierId=object1.getInt("carrierId");
                                                            ll_data.setVisibility(View.VISIBLE);
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }


                                                }

                                            });
                                }
                            }
                        });
                    }
                });
            }
        };
        // Tapping a row outside its buttons does the same as the edit button.
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<FahuoListBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, FahuoListBean.DataBean item, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                bundle.putString("typedata", "history");
                startActivityForResult(DaJianHuoYuanFaBuNew.class, bundle, 1);
            }
        });
        // The header/footer wrapper is what LRecyclerView takes; adapter stays the one holding the
        // data.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(lRecyclerViewAdapter);
        // The empty view with the publish and invite buttons is shown while the list has no rows.
        listview.setEmptyView(emptyView);
        // Refresh and load-more both call getData; the list's page index and isRefresh tell it
        // which page to ask for and whether to clear first.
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
        // Starts the first load; the refresh listener set above runs getData.
        listview.setRefreshing(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the result code is checked, so any child screen that returns result code 2 reloads the
     * list whatever the request code was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            listview.setRefreshing(true);
        }
    }

    /**
     * Dispatches a listing without a chosen carrier by passing "0" as the carrier segment of the
     * same endpoint zhidingchengyun uses.
     */
    private void Paiche(String supplyNum) {
        showProgressDialog("正在提交");
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-supply/pointCarry/" + supplyNum + "/" + "0")
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("提交失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            listview.setRefreshing(true);
                        }
                    }

                });
    }
    /**
     * Written by the phone search callback in the assign dialog and read when that dialog is
     * submitted; it keeps its value between dialogs and stays 0 until a search succeeds.
     */
    int carrierId=0;
    /**
     * The carrierId parameter is the field's value as text; the request path ends with the supply
     * number and that id.
     */
    private void zhidingchengyun(String supplyNum, String carrierId) {
        showProgressDialog("正在提交");
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-supply/pointCarry/" + supplyNum + "/" + carrierId)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("提交失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            listview.setRefreshing(true);
                        }
                    }

                });
    }
    /**
     * Deletes by the bean's supply number with a GET request; on status 0 the list reloads, and
     * the server message is shown either way.
     */
    private void deleteHuoyuan(FahuoListBean.DataBean bean) {
        showProgressDialog("正在删除");
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-supply/deletMysupply/" + bean.getSupplyNum())
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            listview.setRefreshing(true);
                        }
                    }

                });
    }

    /**
     * Same flow as the no-argument getShareUrl, but the share text comes from the given listing;
     * it always shares the link the server returned.
     */
    private void getShareUrl(final FahuoListBean.DataBean bean) {
        showProgressDialog("正在加载");
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-userAccount/getMyShareUrl")
                .id(2)
                .build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hintProgressDialog();
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.getInt("status") == 0) {
                                shareUrl = object.getString("value");
                                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                                dialog.show();
                                dialog.setHeaderText("分享");
                                dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
                                dialog.setbtn_leftText("分享给朋友");
                                dialog.setbtn_rightText("分享到朋友圈");
                                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        //设置图片
                                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);//bitmap对象或者是字节数组 这里获取bitmap对象 如果是网络图片则用第三方框架获取
                                        // The text format differs from the row share button: it
                                        // has only the route and the price line, with no vehicle
                                        // or weight details.
                                        String content = "";
                                        // Same four-way price choice as in the row share, for
                                        // example expected 800 and reference 0 gives
                                        // "…\n期望运费:800元".
                                        if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)==0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)==0){
                                            content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() ;
                                        }
                                        if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)==0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)!=0){
                                            content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() + "\n预估运费:"+bean.getReferencePrice()+"元";
                                        }
                                        if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)!=0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)==0){
                                            content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() +   "\n期望运费:"+bean.getPurposePrice()+"元";
                                        }
                                        if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)!=0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)!=0){
                                            content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() +   "\n期望运费:"+bean.getPurposePrice()+"元";
                                        }
                                        WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", shareUrl, "大件无忧，询价调车更迅速", content, thumb, 0);
                                    }
                                });
                                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        //设置图片
                                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);//bitmap对象或者是字节数组 这里获取bitmap对象 如果是网络图片则用第三方框架获取
                                        String content = "";
                                        if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)==0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)==0){
                                            content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() ;
                                        }
                                        if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)==0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)!=0){
                                            content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() + "\n预估运费:"+bean.getReferencePrice()+"元";
                                        }
                                        if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)!=0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)==0){
                                            content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() +   "\n期望运费:"+bean.getPurposePrice()+"元";
                                        }
                                        if (bean.getPurposePrice().compareTo(BigDecimal.ZERO)!=0&&bean.getReferencePrice().compareTo(BigDecimal.ZERO)!=0){
                                            content = bean.getUserRealName() + "发布 " + bean.getLoadPlaceCity() + "→" + bean.getUnloadPlaceCity() +   "\n期望运费:"+bean.getPurposePrice()+"元";
                                        }
                                        WxShareUtils.shareWeb(mContext, "YOUR_WECHAT_APP_ID", shareUrl, "大件无忧，询价调车更迅速", content, thumb, 1);
                                    }
                                });

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                });
    }

    /**
     * Loads one page of the user's listings, asking for page getPageIndex() of size getPageSize()
     * with sortType 1 and statuses "1,2", and either replaces or extends the adapter.
     */
    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils.post()
                .url("https://api.freight.example/App-supply/getMySupplies")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("sortType", "1")
                .addParams("appSupplyStatus", "1,2")
                .id(2)
                .build()
                .execute(new GenericsCallback<FahuoListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // setDone ends the refresh or load-more spinner, so it runs on failure as
                        // well as on success.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(FahuoListBean response, int id) {
                        hintProgressDialog();
                        // When status is non-zero, nothing is added, but the adapter is still
                        // notified and the spinner stopped below.
                        if (response.getStatus() == 0) {
                            // A refresh clears the old rows before the new page is added;
                            // load-more keeps them and appends.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            List<FahuoListBean.DataBean> dataBeans = response.getValue();
                            adapter.add(dataBeans);
                            // A full page means more may follow: with page size 10, 10 items keep
                            // load-more on and 7 turn it off.
                            listview.hasNextPage(dataBeans.size() >= listview.getPageSize());
                        }
                        // Notifies even when nothing changed, so the rows and the empty view match
                        // the adapter's contents.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }

                });
    }
}
