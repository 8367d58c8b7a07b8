package com.bridarex.library.Adapter.recycleAdapter;

import android.content.Context;

import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter with one row layout; subclasses fill a row in convert. add and clear change
 * the rows and notify the list.
 */
public abstract class RCommonAdapter<T> extends RMultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public RCommonAdapter(Context context, int layoutId) {
        super(context);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }

    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);

    /** Appends the rows; a null list adds nothing. */
    public void add(List<T> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
