/*
 * Feeds rows from mDatas to a RecyclerView. onCreateViewHolder inflates the layout that
 * getLayoutId gives for the view type and attaches one click handler per holder. onBindViewHolder
 * then has the subclass fill that holder with the row's data in convert. The click handler asks
 * the holder for its adapter position at tap time, so the reported row stays correct after rows
 * move or are rebound.
 */
package com.bridarex.library.Adapter.recycleAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the RecyclerView adapters: keeps the rows and sends taps on a row to the item click
 * listener with that row's data and position.
 */
public abstract class RMultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    /**
     * Read at tap time, so it can be set or replaced after the rows are already on screen.
     */
    protected OnItemClickListener<T> mOnItemClickListener;

    public RMultiItemTypeAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, getLayoutId(viewType));
        // Set once when the holder is made rather than on every bind, since RecyclerView reuses
        // the holder for many rows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // getAdapterPosition returns NO_POSITION (-1) while the holder is being removed or
                // a layout is pending; those taps, and any index past the end of the list, are
                // dropped.
                if (mOnItemClickListener != null && position >= 0 && position < mDatas.size()) {
                    mOnItemClickListener.onItemClick(holder, mDatas.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // No getItemViewType override exists here, so every row gets viewType 0 unless a subclass
        // overrides it.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerView.ViewHolder holder, T data, int position);
    }
}
