/*
 * Shows MyOrderModel orders as list rows and reports action-button taps. The base adapter builds
 * rows through initViewHolder and fills them in bindingViewHolder. There, the text comes from the
 * model, and the visible buttons depend on the tab index and type flag fixed at construction. Each
 * button reports a short action key, the row position and the model through
 * recyclerViewItemClickListener. The listener is null-checked on every tap, so taps made before a
 * listener is set do nothing.
 */
package com.wellazo.logistics.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bangqu.lib.base.BaseRecyclerAdapter;
import com.bangqu.lib.widget.RoundImageView;
import com.wellazo.logistics.R;
import com.wellazo.logistics.model.MyOrderModel;

import java.util.List;

public class MyOrderConfirmingAdapter extends BaseRecyclerAdapter<MyOrderModel> {
    /**
     * Tab position served by this adapter; bindingViewHolder uses it to choose which buttons to
     * show.
     */
    int index;
    /**
     * Extra flag; only the value 2 turns on buttons for tabs 3 and 4.
     */
    int type;

    public MyOrderConfirmingAdapter(Context context, List<MyOrderModel> mData, int index, int type) {
        super(context, mData);
        this.index = index;
        this.type = type;
    }


    @Override
    protected RecyclerView.ViewHolder initViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself while the parent still
        // supplies its layout params.
        View view = mInflater.inflate(R.layout.item_my_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindingViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder vh = (ViewHolder) holder;
        final MyOrderModel model =  mData.get(position);

        vh.zhuangAdressTv.setText(model.getLoadPlace());
        vh.zhuangTimeTv.setText(model.getDeliveryData());
        vh.xieAdressTv.setText(model.getUnloadPlace());
        vh.xieTimeTv.setText(model.getArrivalData());

        vh.nameTv.setText(model.getConsignorName());
        vh.goodsTypeTv.setText(model.getGoodsName());
        // Shows the volume as a range; for example, lower 10 and upper 20 give "10-20".
        vh.weightTv.setText(model.getGoodsVolume_lower()+"-"+model.getGoodsVolume_upper());
        // Joins length, width and height after their labels; for example, 5, 2 and 3 give
        // "长5/宽2/高3".
        vh.normTv.setText("长"+model.getGoodsLength()+"/宽"+model.getGoodsWide()+"/高"+model.getGoodsHeight());
        // Concatenating with an empty string turns the value into text before it is shown.
        vh.cjdbTv.setText(""+model.getSecurityBond());
        vh.yzfTv.setText(""+model.getEarnestMoney());
        // Tab 0 shows the thdj button and tab 2 shows three buttons. Tabs 3 and 4 show theirs only
        // when type is 2, so index 3 with type 1 adds no button.
        switch (index){
            case 0:
                vh.thdjBt.setVisibility(View.VISIBLE);
                break;
            case 2:
                vh.qrddBt.setVisibility(View.VISIBLE);
                vh.qxddBt.setVisibility(View.VISIBLE);
                vh.qdhtBt.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (type == 2){
                    vh.qrddBt.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (type == 2){
                    vh.zfddBt.setVisibility(View.VISIBLE);
                    vh.thdjBt.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Listeners are replaced on every bind, so a recycled row reports its current position and
        // model rather than those of an earlier row.
        vh.qrddBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerViewItemClickListener != null) {
                    recyclerViewItemClickListener.onItemOpera("qrdd", position, model);
                }
            }
        });
        vh.qxddBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerViewItemClickListener != null) {
                    recyclerViewItemClickListener.onItemOpera("qxdd", position, model);
                }
            }
        });
        vh.qdhtBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerViewItemClickListener != null) {
                    recyclerViewItemClickListener.onItemOpera("qdht", position, model);
                }
            }
        });
        vh.zfddBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerViewItemClickListener != null) {
                    recyclerViewItemClickListener.onItemOpera("zfdd", position, model);
                }
            }
        });
        vh.thdjBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recyclerViewItemClickListener != null) {
                    recyclerViewItemClickListener.onItemOpera("thdj", position, model);
                }
            }
        });

    }

    /**
     * ButterKnife.bind fills these fields in the constructor, using the matching
     * ViewHolder_ViewBinding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zhuang_adress_tv)
        TextView zhuangAdressTv;
        @BindView(R.id.zhuang_time_tv)
        TextView zhuangTimeTv;
        @BindView(R.id.xie_adress_tv)
        TextView xieAdressTv;
        @BindView(R.id.xie_time_tv)
        TextView xieTimeTv;
        @BindView(R.id.mine_header)
        RoundImageView mineHeader;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.goods_type_tv)
        TextView goodsTypeTv;
        @BindView(R.id.weight_tv)
        TextView weightTv;
        @BindView(R.id.norm_tv)
        TextView normTv;
        @BindView(R.id.cjdb_tv)
        TextView cjdbTv;
        @BindView(R.id.yzf_tv)
        TextView yzfTv;
        @BindView(R.id.btn_qrzh)
        Button qrddBt;
        @BindView(R.id.qxdd_bt)
        Button qxddBt;
        @BindView(R.id.qdht_bt)
        Button qdhtBt;
        @BindView(R.id.zfdd_bt)
        Button zfddBt;
        @BindView(R.id.thdj_bt)
        Button thdjBt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
