/*
 * Wraps one inflated RecyclerView row for RMultiItemTypeAdapter, which reuses the holder for many
 * rows. createViewHolder inflates the layout using the parent's layout params but does not attach
 * it. getView caches child views by id in a SparseArray, and each setter finds its view that way,
 * changes it and returns the holder. Picture setters hand the url and view to one ImageManager,
 * made the first time a picture is set.
 */
package com.bridarex.library.Adapter.recycleAdapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridarex.library.manager.ImageManager;

/**
 * Row holder of RCommonAdapter. Views are looked up once by id and kept; the setters return the
 * holder so calls can be chained.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and kept as long as the holder lives, so each child that is found is
     * searched for only once.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;
    private ImageManager imageManager;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params for the inflated root.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /**
     * The cast is unchecked: asking for a TextView by the id of an ImageView fails with
     * ClassCastException at the caller's assignment, not inside this method.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Made lazily, so holders that show no pictures never build an ImageManager; one instance then
     * serves the url, round and circle setters.
     */
    private ImageManager getImageManager() {
        if (imageManager == null) {
            imageManager = new ImageManager(mContext);
        }
        return imageManager;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        // Assigning to TextView fixes the generic type V for the cached lookup.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /** Shows the view, or hides it as GONE. */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        getImageManager().loadUrlImage(url, view);
        return this;
    }

    /**
     * The round and circle variants differ from setImageUrl only in which ImageManager method
     * draws the picture.
     */
    public ViewHolder setRoundImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        getImageManager().loadRoundImage(url, view);
        return this;
    }

    public ViewHolder setCircleImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        getImageManager().loadCircleImage(url, view);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
