/*
 * Shows one page-by-page list of the user's orders for a single status and lets the user act on
 * each order. The status code comes from the arguments built by newInstance. initData reads it
 * into index, and bindList wires the adapter and starts the first load. getData then posts index
 * as appStatus and fills the adapter. Each row's buttons depend on index and on the row's own user
 * role, and each action asks for confirmation in a MakeSureDialog before its request runs. Most
 * actions that succeed reload the list and post the string "1" on the default EventBus.
 */
package com.wellazo.logistics.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.builder.PostFormBuilder;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.BitmapUtils;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.OrderCommectActivity;
import com.wellazo.logistics.activity.ProtocolSignActivity;
import com.wellazo.logistics.activity.baoxian.HuoyunXianActivity;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.findgoods.activity.OrderDetailsActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.MyOrderDataBean;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 审核中的交易单
 */

public class OrderConfirmedingFragment extends BaseFragment {


    /**
     * Bound by ButterKnife from the layout returned by getLayoutId, so it can only be used after
     * the base fragment has bound the views.
     */
    @BindView(R.id.listview)
    LRecyclerView listview;
    /**
     * Holds only the most recent page returned by getData, not the whole list; the adapter keeps
     * the accumulated rows.
     */
    List<MyOrderDataBean.DataBean> list = new ArrayList<>();
    /**
     * Created in bindList; getData clears it and appends to it, so getData must not run before
     * bindList.
     */
    private RCommonAdapter<MyOrderDataBean.DataBean> adapter;
    /**
     * 订单状态，默认0
     */
    int index = 0;
    /**
     * Given to the list as its empty view, so it is shown while the adapter has no rows.
     */
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * 货主
     */
    String role = "2";

    /**
     * Maps a tab position to the server status code sent as appStatus: 0→1, 1→2, 2→4, 3→5, 4→6,
     * 5→0. For any other position no "status" key is written, and initData's getInt then reads the
     * Bundle default of 0.
     */
    public static OrderConfirmedingFragment newInstance(int index) {
        LogUtils.i("位置为" + index);
        Bundle args = new Bundle();
        //全部,已报价,待客户确认,待车主装货,运输中,已完成
        if (index == 5) {
            args.putInt("status", 0);
        }
        //运输中
        if (index == 3) {
            args.putInt("status", 5);
        }
        //已完成
        if (index == 4) {
            args.putInt("status", 6);
        }
        //已报价
        if (index == 0) {
            args.putInt("status", 1);
        }
        //待客户确认
        if (index == 1) {
            args.putInt("status", 2);
        }
        //待车主装货
        if (index == 2) {
            args.putInt("status", 4);
        }
        // The status travels through the arguments Bundle rather than a constructor, so it is
        // restored with the fragment.
        OrderConfirmedingFragment f = new OrderConfirmedingFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiaoyi_record;
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void initData() {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or it will throw.
        index = getArguments().getInt("status");
        bindList();
    }

    private void bindList() {
        // Binds one row per order. Labels, button visibility and click actions are all set here
        // from the bean and the fragment-wide index.
        adapter = new RCommonAdapter<MyOrderDataBean.DataBean>(mContext, R.layout.item_my_order) {
            @Override
            protected void convert(ViewHolder holder, final MyOrderDataBean.DataBean bean, int position) {
                holder.setText(R.id.zhuang_adress_tv, bean.getLoadPlace());
                holder.setText(R.id.zhuang_time_tv, bean.getDeliveryData());
                holder.setText(R.id.xie_adress_tv, bean.getUnloadPlace());

                // The row's own role shadows the fragment's String field of the same name; this
                // int decides which party's photo and name are shown and which buttons appear.
                // Role 2 shows the vehicle owner, role 1 the consignor.
                final int role = bean.getUserRole();
                if (role == 2) {
                    holder.setCircleImageUrl(R.id.mine_header, bean.getVehicleOwnerHeadPortraitUrl());
                    holder.setText(R.id.name_tv, bean.getVehicleOwnerName());

                } else if (role == 1) {
                    holder.setCircleImageUrl(R.id.mine_header, bean.getConsignorHeadPortraitUrl());
                    holder.setText(R.id.name_tv, bean.getConsignorName());
                }
                holder.setText(R.id.goods_type_tv, bean.getGoodsName());

                // All three cases write the same weight_tv view. Volume is written first and the
                // weight checks below run afterwards, so a row with both values shows weight, e.g.
                // volume 0~5 and weight 3~4 end as "3~4吨". When both bounds are zero nothing is
                // written here.
                if (bean.getGoodsVolume_lower() != 0 && bean.getGoodsVolume_upper() != 0) {
                    holder.setText(R.id.weight_tv, bean.getGoodsVolume_lower() + "~" + bean.getGoodsVolume_upper() + "方");
                }
                if (bean.getGoodsVolume_lower() == 0 && bean.getGoodsVolume_upper() != 0) {
                    holder.setText(R.id.weight_tv, bean.getGoodsVolume_upper() + "方");
                }
                if (bean.getGoodsVolume_lower() != 0 && bean.getGoodsVolume_upper() == 0) {
                    holder.setText(R.id.weight_tv, bean.getGoodsVolume_lower() + "方");
                }


                // Same three cases for weight. Lower 0 and upper 8 give "8吨"; lower 2 and upper 8
                // give "2~8吨".
                if (bean.getGoodsWeight_lower() != 0 && bean.getGoodsWeight_upper() != 0) {
                    holder.setText(R.id.weight_tv, bean.getGoodsWeight_lower() + "~" + bean.getGoodsWeight_upper() + "吨");
                }
                if (bean.getGoodsWeight_lower() == 0 && bean.getGoodsWeight_upper() != 0) {
                    holder.setText(R.id.weight_tv, bean.getGoodsWeight_upper() + "吨");
                }
                if (bean.getGoodsWeight_lower() != 0 && bean.getGoodsWeight_upper() == 0) {
                    holder.setText(R.id.weight_tv, bean.getGoodsWeight_lower() + "吨");
                }

                // Builds the size text only from non-zero dimensions; length 0, width 2, height 3
                // gives "/宽2/高3", with a leading slash because length was skipped.
                StringBuffer buffer = new StringBuffer();
                if (bean.getGoodsLength() != 0) {
                    buffer.append("长" + bean.getGoodsLength() + "");
                }
                if (bean.getGoodsWide() != 0) {
                    buffer.append("/宽" + bean.getGoodsWide() + "");
                }
                if (bean.getGoodsHeight() != 0) {
                    buffer.append("/高" + bean.getGoodsHeight() + "");
                }
                if (bean.getGoodsDiameter() != 0) {
                    buffer.append("/直径" + bean.getGoodsDiameter() + "");
                }
                // Appending "" turns the StringBuffer into its String content.
                holder.setText(R.id.norm_tv, buffer + "");

                // compareTo is used instead of equals so that zero at any scale, such as 0.00,
                // counts as zero; getEarnestMoney must not return null here.
                if (bean.getEarnestMoney().compareTo(new BigDecimal(0)) == 0) {
                    holder.setVisible(R.id.yzf_tv, false);
                    holder.setVisible(R.id.tv2, false);
                } else if (bean.getEarnestMoney().compareTo(new BigDecimal(0)) != 0) {
                    holder.setVisible(R.id.yzf_tv, true);
                    holder.setVisible(R.id.tv2, true);

                }
                if (bean.getSecurityBond().compareTo(new BigDecimal(0)) == 0) {
                    holder.setVisible(R.id.cjdb_tv, false);
                    holder.setVisible(R.id.tv1, false);
                }
                if (bean.getSecurityBond().compareTo(new BigDecimal(0)) != 0) {
                    holder.setVisible(R.id.cjdb_tv, true);
                    holder.setVisible(R.id.tv1, true);
                }

                String s1 = "";
                String s2 = "";


                // Pay status to suffix: 1 paid, -1 refunded, 2 refund requested. Any other value
                // leaves the suffix empty, so only the amount is shown.
                if (bean.getSupplyOwnerPayStatus() == 1) {
                    s1 = "(已支付)";

                }
                if (bean.getSupplyOwnerPayStatus() == -1) {
                    s1 = "(已退款)";

                }
                if (bean.getSupplyOwnerPayStatus() == 2) {
                    s1 = "(申请退款)";
                }
                // The security bond amount is shown with the owner-side status suffix s1.
                holder.setText(R.id.cjdb_tv, bean.getSecurityBond() + "" + s1);


                // The earnest money amount uses a separate status field, supplyPayStatus, to build
                // its own suffix s2.
                if (bean.getSupplyPayStatus() == 1) {
                    s2 = "(已支付)";

                }
                if (bean.getSupplyPayStatus() == -1) {
                    s2 = "(已退款)";


                }
                if (bean.getSupplyPayStatus() == 2) {
                    s2 = "(申请退款)";
                }
                holder.setText(R.id.yzf_tv, bean.getEarnestMoney() + "" + s2);

                holder.setText(R.id.xie_time_tv, bean.getArrivalData() + "");
                /**
                 * 退定金
                 */
                if (bean.getSecurityBond().compareTo(new BigDecimal(0)) == 0) {
                    // Writes type onto the bean so the refund button's click handler later knows
                    // which refund call to make. A zero bond selects type 2, the earnest-money
                    // refund.
                    holder.setText(R.id.thdj_bt, "退还定金");
                    bean.setType(2);
                }
                /**
                 * 退保证金
                 */
                if (bean.getEarnestMoney().compareTo(new BigDecimal(0)) == 0) {
                    // This check runs after the bond check, so when both amounts are zero, type
                    // ends as 1 and the label as the bond-refund text.
                    holder.setText(R.id.thdj_bt, "退还担保金");
                    bean.setType(1);
                }

                // index is the appStatus this fragment was created with, so every row in one list
                // takes the same case. Statuses 0 and 4 match no case and add no extra button
                // visibility here.
                switch (index) {
                    /**
                     * 已报价
                     */
                    case 1:
                        // Status 1 shows contract signing, insurance purchase and cancel for both
                        // roles.
                        holder.setVisible(R.id.qdht_bt, true);
                        holder.setVisible(R.id.tv_insurance, true);
                        holder.setVisible(R.id.qxdd_bt, true);
                        /**
                         * 车主装货确认
                         */
                        if (role == 1) {
                            // For role 1, only the loading-confirm button is shown and bond
                            // payment stays hidden.
                            holder.setVisible(R.id.btn_qrzh, true);
                            holder.setVisible(R.id.tv_zfdbj, false);
                            holder.setText(R.id.btn_qrzh, "确认装货");
                        }
                        /**
                         * 货主收货确认
                         */
                        else if (role == 2) {
                            holder.setVisible(R.id.btn_qrzh, false);
                            holder.setVisible(R.id.tv_zfdbj, false);
                            holder.setText(R.id.btn_qrzh, "确认收货");


                            // For role 2, the bond-payment button ends visible only when the bond
                            // is non-zero and the earnest money is zero. For example, bond 100
                            // with earnest 0 shows it, while bond 100 with earnest 50 hides it
                            // again at the next check.
                            if (bean.getSecurityBond().compareTo(new BigDecimal(0)) != 0) {
                                /**
                                 * 可以支付担保金
                                 */
                                holder.setVisible(R.id.tv_zfdbj, true);
                            }
                            /**
                             * 有定金时不显示支付担保金
                             */
                            if (bean.getEarnestMoney().compareTo(new BigDecimal(0)) != 0) {
                                holder.setVisible(R.id.tv_zfdbj, false);
                            }
                        }
                        break;
                    /**
                     * 待客户确认（出价完成）
                     */
                    case 2:
                        // Status 2 shows cancel and a confirm button whose label depends on role;
                        // the refund button is shown for role 2 and hidden for roles other than 1
                        // and 2.
                        holder.setVisible(R.id.qxdd_bt, true);
                        holder.setVisible(R.id.btn_shouhuo, true);
                        /**
                         * 车主卸货确认
                         */
                        if (role == 1) {
                            holder.setText(R.id.btn_shouhuo, "确认卸货");
                        }
                        /**
                         * 货主收货确认
                         */
                        else if (role == 2) {
                            holder.setVisible(R.id.thdj_bt, true);

                            holder.setText(R.id.btn_shouhuo, "确认收货");
                        } else {
                            holder.setVisible(R.id.thdj_bt, false);
                        }

                        // If both amounts are zero there is nothing to refund, so the refund
                        // button is hidden whatever the role.
                        if (bean.getSecurityBond().compareTo(new BigDecimal(0)) == 0 && bean.getEarnestMoney().compareTo(new BigDecimal(0)) == 0) {

                            holder.setVisible(R.id.thdj_bt, false);

                        }


                        break;

                    /**
                     * 运输中（装货完成）
                     */
                    case 5:
                        // Status 5 only reveals the rating entry, which opens the comment screen
                        // below.
                        holder.setVisible(R.id.tv_pjyl, true);
                        break;
                    /**
                     * 已完成（点击确认收货）
                     */
                    case 6:
                        // Status 6 hides both confirm buttons.
                        holder.setVisible(R.id.btn_qrzh, false);
                        holder.setVisible(R.id.btn_shouhuo, false);
                        break;
                    /**
                     * 运输中点击支付运输费
                     */
                    case 3:
                        // Status 3 shows the receipt upload for role 1 and freight payment for
                        // role 2, with a role-specific label on the confirm button.
                        holder.setVisible(R.id.qxdd_bt, true);
                        holder.setVisible(R.id.btn_shouhuo, true);
                        /**
                         * 车主显示提交单据
                         */
                        if (role == 1) {
                            holder.setText(R.id.btn_shouhuo, "确认卸货");
                            holder.setVisible(R.id.btn_upload_pic, true);
                            holder.setVisible(R.id.tv_zfys, false);

                        }
                        /**
                         * 货主收货确认
                         */
                        if (role == 2) {
                            holder.setText(R.id.btn_shouhuo, "确认收货");
                            holder.setVisible(R.id.tv_zfys, true);
                            holder.setVisible(R.id.btn_upload_pic, false);

                        }
                        break;
                }


                // Freight payment. Like the other actions below, the dialog is shown first; its
                // left button only dismisses, and its right button runs the request and then
                // dismisses.
                holder.setOnClickListener(R.id.tv_zfys, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MakeSureDialog mMakeSureDialog2 = new MakeSureDialog(mActivity);
                        mMakeSureDialog2.show();
                        mMakeSureDialog2.setTitleText("确定执行该操作?");
                        mMakeSureDialog2.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mMakeSureDialog2.dismiss();
                            }
                        });
                        mMakeSureDialog2.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                orderPay(bean);
                                mMakeSureDialog2.dismiss();
                            }
                        });

                    }
                });


                // Opens the insurance purchase screen with buyType 1 and no confirmation step.
                holder.setOnClickListener(R.id.tv_insurance, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("buyType", 1);
                        startActivity(HuoyunXianActivity.class, bundle);
                    }
                });


                // Passes the whole bean as Serializable with type "1"; onActivityResult reloads
                // the list when this screen returns result code 2.
                holder.setOnClickListener(R.id.tv_pjyl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        bundle.putString("type", "1");
                        startActivityForResult(OrderCommectActivity.class, bundle, 1);

                    }
                });


                // Confirm loading; the request is built in sendOrderOk from the row's order
                // number.
                holder.setOnClickListener(R.id.btn_qrzh, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MakeSureDialog mMakeSureDialog = new MakeSureDialog(mActivity);
                        mMakeSureDialog.show();
                        mMakeSureDialog.setTitleText("确定执行该操作?");
                        mMakeSureDialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mMakeSureDialog.dismiss();
                            }
                        });
                        mMakeSureDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendOrderOk(bean);
                                mMakeSureDialog.dismiss();
                            }
                        });

                    }
                });

                // Bond payment; the request is built in payDanbaoJin.
                holder.setOnClickListener(R.id.tv_zfdbj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        MakeSureDialog mMakeSureDialog1 = new MakeSureDialog(mActivity);
                        mMakeSureDialog1.show();
                        mMakeSureDialog1.setTitleText("确定执行该操作?");
                        mMakeSureDialog1.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mMakeSureDialog1.dismiss();
                            }
                        });
                        mMakeSureDialog1.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payDanbaoJin(bean);
                                mMakeSureDialog1.dismiss();
                            }
                        });


                    }
                });


                // After confirmation, opens contract signing with the order number, the contract
                // number and the row's int role.
                holder.setOnClickListener(R.id.qdht_bt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        MakeSureDialog mMakeSureDialog = new MakeSureDialog(mActivity);
                        mMakeSureDialog.show();
                        mMakeSureDialog.setTitleText("确定执行该操作?");
                        mMakeSureDialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mMakeSureDialog.dismiss();
                            }
                        });
                        mMakeSureDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderNum", bean.getOrderNum());//订单编号
                                bundle.putString("supplyNum", bean.getSupplyNum());//电子合同编号
                                // role here is the row's int role captured in convert, not the
                                // fragment's String field.
                                bundle.putInt("role", role);//用户身份
                                startActivity(ProtocolSignActivity.class, bundle);

                                mMakeSureDialog.dismiss();
                            }
                        });

                    }
                });

                // Receipt upload for the row. The order number is kept in a field because the
                // upload happens later, after photo selection and compression.
                holder.setOnClickListener(R.id.btn_upload_pic, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        MakeSureDialog mMakeSureDialog = new MakeSureDialog(mActivity);
                        mMakeSureDialog.show();
                        mMakeSureDialog.setTitleText("确定执行该操作?");
                        mMakeSureDialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mMakeSureDialog.dismiss();
                            }
                        });
                        mMakeSureDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The field holds only the last clicked row, so the upload is sent
                                // against whichever row was confirmed most recently.
                                orderNum = bean.getOrderNum();
                                // If the camera permission is missing, only the request is made
                                // here and no photo is taken in this branch; the user has to tap
                                // again once it is granted.
                                PermissionsChecker mPermissionsChecker = new PermissionsChecker(mContext);
                                if (mPermissionsChecker.lacksPermissions(Manifest.permission.CAMERA)) {
                                    requestPermissions(Manifest.permission.CAMERA);
                                } else {
                                    takePhoto();
                                }
                                mMakeSureDialog.dismiss();
                            }
                        });


                    }
                });


                // Refund. The branch follows the type written onto the bean during convert: 2
                // refunds earnest money, 1 refunds the bond, and any other value does nothing.
                holder.setOnClickListener(R.id.thdj_bt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        MakeSureDialog mMakeSureDialog = new MakeSureDialog(mActivity);
                        mMakeSureDialog.show();
                        mMakeSureDialog.setTitleText("确定执行该操作?");
                        mMakeSureDialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mMakeSureDialog.dismiss();
                            }
                        });
                        mMakeSureDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // type is set in convert, so this reads whatever that row's last
                                // bind decided.
                                if (bean.getType() == 2) {
                                    //退还定金
                                    returnMoney(bean);
                                } else if (bean.getType() == 1) {
                                    returnbaozhengMoney(bean);
                                }
                                mMakeSureDialog.dismiss();
                            }
                        });


                    }
                });


                // Cancel order; the request is built in sendOrderNo.
                holder.setOnClickListener(R.id.qxdd_bt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        MakeSureDialog mMakeSureDialog = new MakeSureDialog(mActivity);
                        mMakeSureDialog.show();
                        mMakeSureDialog.setTitleText("确定执行该操作?");
                        mMakeSureDialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mMakeSureDialog.dismiss();
                            }
                        });
                        mMakeSureDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendOrderNo(bean);
                                mMakeSureDialog.dismiss();
                            }
                        });

                    }
                });
                // Confirm button for unloading or receipt; both labels lead to the same finish
                // request in ConfirmOrder.
                holder.setOnClickListener(R.id.btn_shouhuo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MakeSureDialog mMakeSureDialog = new MakeSureDialog(mActivity);
                        mMakeSureDialog.show();
                        mMakeSureDialog.setTitleText("确定执行该操作?");
                        mMakeSureDialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mMakeSureDialog.dismiss();
                            }
                        });
                        mMakeSureDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfirmOrder(bean);
                                mMakeSureDialog.dismiss();
                            }
                        });


                    }
                });
            }


        };

        // Tapping anywhere else on a row opens the order details with only the order number.
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<MyOrderDataBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, MyOrderDataBean.DataBean item, int position) {

                Bundle bundle = new Bundle();
                bundle.putString("orderNum", item.getOrderNum());

                startActivity(OrderDetailsActivity.class, bundle);
            }
        });
        // Wraps the adapter so the list can add its refresh header and load-more footer around the
        // rows.
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(linearLayoutManager);
        listview.setAdapter(mLRecyclerViewAdapter);
        listview.setEmptyView(emptyView);
        // Refresh and load-more both call getData; the list's refresh state and page index decide
        // whether the data is replaced or appended.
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
        // Starting the refresh animation triggers the refresh listener, which performs the first
        // load.
        listview.setRefreshing(true);
    }

    /**
     * 支付运费
     *
     * @param dataBean
     */
    private void orderPay(MyOrderDataBean.DataBean dataBean) {
        // POSTs the order number with paymentWay "1". No progress dialog is opened here, although
        // both callbacks close one; on success only the server message is shown and the list is
        // not reloaded.
        OkHttpUtils.post().url("https://api.example/App-order/orderPay")
                .addParams("orderNum", dataBean.getOrderNum())
                .addParams("paymentWay", "1")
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
            }
        });
    }

    /**
     * Opens the single-photo picker with request code 1001; the result arrives in the callback
     * below.
     */
    private void takePhoto() {
        GalleryFinal.openGallerySingle(1001, mOnHanlderResultCallback);
    }

    /**
     * Receives the chosen photo, compresses it off the main thread, then hands off to the handler
     * so the upload starts on the handler's thread.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
            // Returns quietly on a null or empty result, so no upload starts.
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            // Compression runs on a new thread to keep image work off the UI thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // Only the first photo is used, matching the single-photo picker.
                    PhotoInfo photoInfo = resultList.get(0);
                    if (photoInfo.getPhotoPath() != null) {
                        imgpath = BitmapUtils.getCompressImagePath(mContext, photoInfo.getPhotoPath());
                        // The message carries no data; the handler reads the imgpath field that
                        // was set just before.
                        handler.sendEmptyMessage(1);
                    }
                }
            }.start();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // The picker's own error text is shown to the user.
            showToast(errorMsg);
        }
    };

    /**
     * Written by the compression thread and read by the handler; it holds the latest compressed
     * file path.
     */
    String imgpath = "";
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * fragment. Every message, whatever its what, triggers an upload of imgpath.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UploadImage(imgpath);
        }
    };

    /**
     * Reloads the list for any request that returns result code 2, not only the rating screen's
     * request code 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes leave the list unchanged.
        if (resultCode == 2) {
            listview.setRefreshing(true);
        }
    }

    /**
     * Set by the upload button's confirm handler and sent by UploadImage as the order number.
     */
    String orderNum = "";

    /**
     * Uploads one compressed photo as the "file" part together with the stored order number. On
     * status 0 it reloads the list and posts "1".
     */
    private void UploadImage(String imagePath) {
        showProgressDialog("正在上传");
        Map<String, File> map = new HashMap<>();
        // The part's file name is the current time in milliseconds plus ".jpg".
        map.put(System.currentTimeMillis() + ".jpg", new File(imagePath));
        ((PostFormBuilder) OkHttpUtils.post()
                .url("https://api.example/App-qiniuAccountcloud/receiptUpload"))
                .files("file", map)
                .addParams("orderNum", this.orderNum)//订单编号
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                OrderConfirmedingFragment.this.showToast("操作失败，请重试");
                OrderConfirmedingFragment.this.hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                OrderConfirmedingFragment.this.hintProgressDialog();
                OrderConfirmedingFragment.this.showToast(response.getMessage());
                // Only status 0 counts as success; any other status leaves the list as it is after
                // the toast.
                if (response.getStatus() == 0) {
                    OrderConfirmedingFragment.this.listview.setRefreshing(true);
                    EventBus.getDefault().post("1");
                }
            }
        });
    }

    /**
     * Loads one page for the current status. The page number and size come from the list, so a
     * refresh or a load-more decides which page is fetched.
     */
    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils
                .post()
                .url("https://api.example/App-order/getMyAppOrders")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("appStatus", index + "")
                .id(2)
                .build()
                .execute(new GenericsCallback<MyOrderDataBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure setDone still runs, so the refresh or load-more indicator
                        // stops.
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(MyOrderDataBean response, int id) {

                        hintProgressDialog();
                        // Only status 0 fills the list; otherwise the response's isNeedLogin check
                        // runs and the rows are left unchanged.
                        if (response.getStatus() == 0) {
                            // Replaces the field with just this page, which is then appended to
                            // the adapter.
                            list = response.getValue();
                            // A refresh clears old rows first, so a reload replaces the list
                            // instead of appending to it.
                            if (listview.isRefresh()) {
                                adapter.clear();
                            }
                            // A full page means there may be more to load. With page size 10, a
                            // page of 10 rows keeps load-more on, while 7 rows turns it off.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);

                        } else {
                            response.isNeedLogin();
                        }
                        // Runs for both statuses, followed by setDone so the indicator stops
                        // either way.
                        adapter.notifyDataSetChanged();
                        listview.setDone();


                    }
                });
    }

    /**
     * 确认装货
     */
    private void sendOrderOk(MyOrderDataBean.DataBean dataBean) {
        // Confirms loading with a GET whose path ends in the order number. On status 0 it reloads
        // the list and posts "1".
        showProgressDialog("正在确认装货");
        OkHttpUtils.get()
                .url("https://api.example/App-order/confirmLoad/" + dataBean.getOrderNum())
                .id(2)
                .build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("操作失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
                showToast(response.getMessage());
                if (response.getStatus() == 0) {
                    listview.setRefreshing(true);
                    EventBus.getDefault().post("1");
                }

            }
        });

    }

    /**
     * 支付担保金
     *
     * @param dataBean
     */
    private void payDanbaoJin(MyOrderDataBean.DataBean dataBean) {
        // POSTs the order number with paymentWay "1" to pay the bond. On status 0 it reloads the
        // list and posts "1".
        showProgressDialog("正在支付担保金");
        OkHttpUtils.post().url("https://api.example/App-order/securityBondPay")
                .addParams("orderNum", dataBean.getOrderNum())
                .addParams("paymentWay", "1")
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
                if (response.getStatus() == 0) {
                    listview.setRefreshing(true);
                    EventBus.getDefault().post("1");
                }

            }
        });
    }


    /**
     * 确认订单
     */
    void ConfirmOrder(MyOrderDataBean.DataBean dataBean) {
        // Finishes the order with a GET on the order number; used by both the unload and the
        // receipt confirm label.
        showProgressDialog("正在确认订单");
        OkHttpUtils.get()
                .url("https://api.example/App-order/finishOrder/" + dataBean.getOrderNum())
                .id(2)
                .build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("操作失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
                showToast(response.getMessage());
                if (response.getStatus() == 0) {
                    listview.setRefreshing(true);
                    EventBus.getDefault().post("1");
                }

            }
        });


    }

    /**
     * 取消订单
     */
    void sendOrderNo(MyOrderDataBean.DataBean dataBean) {
        // Cancels the order with a form POST of the order number. On status 0 it reloads the list
        // and posts "1".
        showProgressDialog("正在取消订单");
        OkHttpUtils.post()
                .url("https://api.example/App-order/cancleOrder")
                .addParams("orderNum", dataBean.getOrderNum())
                .id(2)
                .build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("操作失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
                showToast(response.getMessage());
                if (response.getStatus() == 0) {
                    listview.setRefreshing(true);
                    EventBus.getDefault().post("1");
                }

            }
        });

    }

    /**
     * 退保证金
     */
    void returnbaozhengMoney(MyOrderDataBean.DataBean dataBean) {
        // Bond refund by GET on the order number, chosen when the row's type is 1.
        showProgressDialog("正在退还保证金");
        OkHttpUtils.get().url("https://api.example/App-order/securityBondRefund/" + dataBean.getOrderNum())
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
                // On success this posts "1" but, unlike the other actions, does not reload the
                // list here.
                if (response.getStatus() == 0) {
                    EventBus.getDefault().post("1");
                }

            }
        });
    }

    /**
     * 退定金
     */
    void returnMoney(MyOrderDataBean.DataBean dataBean) {
        // Earnest-money refund by GET on the order number, chosen when the row's type is 2. On
        // status 0 it reloads the list and posts "1".
        showProgressDialog("正在退还定金");
        OkHttpUtils.get().url("https://api.example/App-order/earnestMoneyRefund/" + dataBean.getOrderNum())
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
                if (response.getStatus() == 0) {
                    listview.setRefreshing(true);
                    EventBus.getDefault().post("1");
                }
            }
        });

    }


}
