/*
 * Connects JobFragment's annotated fields to views found by id in the inflated layout and routes
 * clicks on rl_filter1 and rl_filter2 to doFilter. The constructor must run before any of those
 * fields are used. unbind reverses it by nulling the fields and removing both click listeners, and
 * may be called only once.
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

public class JobFragment_ViewBinding implements Unbinder {
  private JobFragment target;

  /**
   * The two clickable views are kept here only so unbind can detach their listeners; rl_filter2
   * has no field in the fragment.
   */
  private View rlFilter1View;
  private View rlFilter2View;

  public JobFragment_ViewBinding(final JobFragment target, View source) {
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
    // rl_filter1 is both a bound field and a click source, so one lookup serves both; the lookup
    // throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_filter1, "field 'rl_filter1' and method 'doFilter'");
    target.rl_filter1 = Utils.castView(view, R.id.rl_filter1, "field 'rl_filter1'", RelativeLayout.class);
    rlFilter1View = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap opens a filter once.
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
    JobFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    rlFilter1View.setOnClickListener(null);
    rlFilter1View = null;
    rlFilter2View.setOnClickListener(null);
    rlFilter2View = null;
  }
}
