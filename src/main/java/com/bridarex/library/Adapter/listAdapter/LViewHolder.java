/*
 * Holds one ListView row. When no view is offered, get inflates the layout and ties a new holder
 * to it through setTag; otherwise it takes the holder back from the recycled view's tag and
 * updates its position. getView finds child views by id and caches them, and the chained setters
 * fill in text, visibility, images and click handlers. Pictures go through an ImageManager made on
 * first use.
 */
package com.bridarex.library.Adapter.listAdapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.library.manager.ImageManager;

/**
 * Row holder of LCommonAdapter, kept as the row view's tag and reused with it.
 */
public class LViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;
    /**
     * Package-private so LMultiItemTypeAdapter's click handler can read the row's current
     * position; get rewrites it each time the view is reused.
     */
    int mPosition;
    private ImageManager imageManager;

    private LViewHolder(Context context, View itemView, int position) {
        mContext = context;
        mConvertView = itemView;
        mPosition = position;
        mConvertView.setTag(this);
    }

    static LViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new LViewHolder(context, itemView, position);
        }
        // The tag is cast straight to LViewHolder, so every convertView passed in must have been
        // made by this method.
        LViewHolder holder = (LViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    @SuppressWarnings("unchecked")
    <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // A cached null counts as missing, so an id absent from the row is searched for again on
        // each call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    private ImageManager getImageManager() {
        // Made lazily, so rows that show no pictures never build an ImageManager; after that one
        // instance serves every image setter of this row.
        if (imageManager == null) {
            imageManager = new ImageManager(mContext);
        }
        return imageManager;
    }

    public LViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /** Shows the view, or hides it as GONE. */
    public LViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public LViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /** Loads a picture from a file path on the device. */
    public LViewHolder setLocalImageUrl(int viewId, String localPath) {
        ImageView view = getView(viewId);
        // Uses the same loadUrlImage call as setImageUrl and hands the path over unchanged.
        getImageManager().loadUrlImage(localPath, view);
        return this;
    }

    public LViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        getImageManager().loadUrlImage(url, view);
        return this;
    }

    public LViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
