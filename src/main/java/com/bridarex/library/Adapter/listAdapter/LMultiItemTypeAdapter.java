/*
 * Feeds rows from the shared mDatas list to a ListView or GridView. getView reuses or inflates a
 * row through LViewHolder.get, using the layout from getLayoutId, then lets the subclass fill it
 * in convert. It also attaches a click handler that reports the row's current data and position to
 * the listener. Subclasses choose the layout and fill the rows, and changes to the list are left
 * to them.
 */
package com.bridarex.library.Adapter.listAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView/GridView adapters: keeps the rows and sends a tap on a row to the item
 * click listener itself (callers set no AdapterView.OnItemClickListener).
 */
public abstract class LMultiItemTypeAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * Starts empty, so getCount is 0 until a subclass adds rows; getItem and the click handler
     * index into it directly.
     */
    protected List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public LMultiItemTypeAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getLayoutId(int position);

    protected abstract void convert(LViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView hands back its holder from the tag, and get overwrites that
        // holder's mPosition, so the click handler below reads the row's latest position rather
        // than the one it had when first built.
        final LViewHolder holder = LViewHolder.get(mContext, convertView, parent, getLayoutId(position), position);
        convert(holder, getItem(position), position);
        // A new listener replaces the old one on every bind; because it reads onItemClickListener
        // and mDatas at tap time, a listener set after the rows are shown still takes effect.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, mDatas.get(holder.mPosition), holder.mPosition);
                }
            }
        });
        return holder.getConvertView();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(LViewHolder holder, T data, int position);
    }
}
