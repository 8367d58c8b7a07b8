package com.bridarex.library.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bridarex.library.R;

/**
 * Puts a loading layout and an error layout over a page's content. attchView gives the wrapper
 * that is set as the page's view; both layouts start hidden.
 */
public class LoadingView {

    private final Context context;
    private final View contentView;
    private FrameLayout wrapper;
    private View loadingLayout;
    private View errorLayout;

    public LoadingView(Context context, View contentView) {
        this.context = context != null ? context : contentView.getContext();
        this.contentView = contentView;
    }

    /** Wraps the content with the two layouts and returns the wrapper. */
    public ViewGroup attchView() {
        wrapper = new FrameLayout(context);
        wrapper.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        loadingLayout = inflater.inflate(R.layout.view_loading_layout, wrapper, false);
        errorLayout = inflater.inflate(R.layout.view_error_layout, wrapper, false);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        wrapper.addView(loadingLayout);
        wrapper.addView(errorLayout);
        return wrapper;
    }

    public void showLoadingLayout() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoadingLayout() {
        loadingLayout.setVisibility(View.GONE);
    }

    /** Shows the error layout; tapping it hides it and calls listener.onReload(). */
    public void showErrorLayout(final LayoutUIListener listener) {
        hideLoadingLayout();
        errorLayout.setVisibility(View.VISIBLE);
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorLayout();
                if (listener != null) {
                    listener.onReload();
                }
            }
        });
    }

    public void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    public interface LayoutUIListener {
        /** The user tapped the error layout to load again. */
        void onReload();
    }
}
