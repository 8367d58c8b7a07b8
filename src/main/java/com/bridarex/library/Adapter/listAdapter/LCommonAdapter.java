package com.bridarex.library.Adapter.listAdapter;

import android.content.Context;

import java.util.List;

/**
 * ListView/GridView adapter with one row layout; subclasses fill a row in convert. The list
 * changes below notify the view.
 */
public abstract class LCommonAdapter<T> extends LMultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public LCommonAdapter(Context context, int layoutId) {
        super(context);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int position) {
        return mLayoutId;
    }

    public List<T> getList() {
        return mDatas;
    }

    public void add(T item) {
        mDatas.add(item);
        notifyDataSetChanged();
    }

    public void add(int index, T item) {
        mDatas.add(index, item);
        notifyDataSetChanged();
    }

    /** Appends the rows; a null list adds nothing. */
    public void add(List<T> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }
}
