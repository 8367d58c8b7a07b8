/*
 * Connects GoodsListFragment to its inflated view. Twelve views go into fragment fields: four
 * filter label and icon pairs, a divider, a mask view, the list and its empty view. The four
 * filter containers get debounced click listeners that all call the fragment's doFilter with the
 * tapped view, so doFilter must branch on the view id. Only the first container is also stored in
 * a fragment field. unbind undoes this once, nulling the fragment fields and detaching every
 * listener; calling it again throws.
 */
package com.wellazo.logistics.activity.findgoods.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class GoodsListFragment_ViewBinding implements Unbinder {
  private GoodsListFragment target;

  private View rlFilter1;
  private View rlFilter2;
  private View rlFilter3;
  private View rlFilter4;

  /**
   * There is no single-argument constructor here; the caller must supply the fragment's root view
   * as the search root.
   */
  @UiThread
  public GoodsListFragment_ViewBinding(final GoodsListFragment target, View source) {
    this.target = target;

    View view;
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.iv_filter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'iv_filter1'", ImageView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'ivFilter2'", ImageView.class);
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    target.ivFilter3 = Utils.findRequiredViewAsType(source, R.id.iv_filter3, "field 'ivFilter3'", ImageView.class);
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    target.ivFilter4 = Utils.findRequiredViewAsType(source, R.id.iv_filter4, "field 'ivFilter4'", ImageView.class);
    // Looked up without a cast, so divView and maskView are plain View fields.
    target.divView = Utils.findRequiredView(source, R.id.div, "field 'divView'");
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    // The description names both the field and the method because this one lookup serves both, and
    // a missing id produces an error that mentions both.
    view = Utils.findRequiredView(source, R.id.rl_filter1, "field 'rl_filter1' and method 'doFilter'");
    // castView checks that the view already found is a RelativeLayout and throws with the field
    // description if it is not, which avoids a second lookup.
    target.rl_filter1 = Utils.castView(view, R.id.rl_filter1, "field 'rl_filter1'", RelativeLayout.class);
    // Kept apart from target.rl_filter1 so the listener can still be detached after unbind has
    // nulled the fragment field.
    rlFilter1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter2, "method 'doFilter'");
    rlFilter2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter3, "method 'doFilter'");
    rlFilter3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter4, "method 'doFilter'");
    rlFilter4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFilter(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListFragment target = this.target;
    // A second unbind throws here instead of failing on the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter1 = null;
    target.iv_filter1 = null;
    target.tvFilter2 = null;
    target.ivFilter2 = null;
    target.tvFilter3 = null;
    target.ivFilter3 = null;
    target.tvFilter4 = null;
    target.ivFilter4 = null;
    target.divView = null;
    target.maskView = null;
    target.listview = null;
    target.emptyView = null;
    // After this line the fragment holds no bound views; only the four listeners kept in this
    // class remain to be cleared.
    target.rl_filter1 = null;

    // Detaching each listener drops its reference to the fragment, so these views no longer keep
    // the fragment reachable.
    rlFilter1.setOnClickListener(null);
    rlFilter1 = null;
    rlFilter2.setOnClickListener(null);
    rlFilter2 = null;
    rlFilter3.setOnClickListener(null);
    rlFilter3 = null;
    rlFilter4.setOnClickListener(null);
    rlFilter4 = null;
  }
}
