/*
 * Connects ZhaopingFragment to its layout. The constructor looks up each bound view by id in
 * source, assigns it to the fragment's field, and wires both filter containers' clicks to doFilter
 * through DebouncingOnClickListener. unbind reverses this and may be called only once; a second
 * call throws IllegalStateException because target is already null.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class ZhaopingFragment_ViewBinding implements Unbinder {
  private ZhaopingFragment target;

  private View rlFilter1View;
  /**
   * rl_filter2 has no field on the fragment, so this reference exists only to detach its listener
   * in unbind.
   */
  private View rlFilter2View;

  public ZhaopingFragment_ViewBinding(final ZhaopingFragment target, View source) {
    this.target = target;

    View view;
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.iv_filter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'iv_filter1'", ImageView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'ivFilter2'", ImageView.class);
    target.divView = Utils.findRequiredView(source, R.id.div, "field 'divView'");
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    // The same view serves as the rl_filter1 field and as a click source, so it is looked up once
    // and then cast to RelativeLayout. Any missing required id makes these lookups throw rather
    // than leave a null field.
    view = Utils.findRequiredView(source, R.id.rl_filter1, "field 'rl_filter1' and method 'doFilter'");
    target.rl_filter1 = Utils.castView(view, R.id.rl_filter1, "field 'rl_filter1'", RelativeLayout.class);
    rlFilter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter2, "method 'doFilter'");
    rlFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaopingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields twice.
    this.target = null;

    target.tvFilter1 = null;
    target.iv_filter1 = null;
    target.tvFilter2 = null;
    target.ivFilter2 = null;
    target.divView = null;
    target.maskView = null;
    target.listview = null;
    target.emptyView = null;
    target.rl_filter1 = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // click callbacks.
    rlFilter1View.setOnClickListener(null);
    rlFilter1View = null;
    rlFilter2View.setOnClickListener(null);
    rlFilter2View = null;
  }
}
