/*
 * Binds the list fragment's filter bar, divider, mask, recycler list and empty view from a root
 * view into the fragment's fields, and sends clicks on the three filter rows to the fragment's
 * doFilter. The constructor needs the inflated layout, because any missing id fails at once.
 * unbind reverses this: it nulls the fragment fields and detaches the click listeners, and it can
 * only run once.
 */
package com.wellazo.logistics.activity.Cookedcar.fragment;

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

public class CheyuanListFragment_ViewBinding implements Unbinder {
  private CheyuanListFragment target;

  /**
   * The binding keeps its own handles to the clickable rows so unbind can remove their listeners;
   * rows 2 and 3 have no field on the fragment, so these are their only references.
   */
  private View rlFilter1View;
  private View rlFilter2View;
  private View rlFilter3View;

  public CheyuanListFragment_ViewBinding(final CheyuanListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error.
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.iv_filter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'iv_filter1'", ImageView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'ivFilter2'", ImageView.class);
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    target.ivFilter3 = Utils.findRequiredViewAsType(source, R.id.iv_filter3, "field 'ivFilter3'", ImageView.class);
    target.divView = Utils.findRequiredView(source, R.id.div, "field 'divView'");
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    View view;
    // A single lookup serves both the rl_filter1 field and the click handler, which is why the
    // error description names both.
    view = Utils.findRequiredView(source, R.id.rl_filter1, "field 'rl_filter1' and method 'doFilter'");
    target.rl_filter1 = Utils.castView(view, R.id.rl_filter1, "field 'rl_filter1'", RelativeLayout.class);
    rlFilter1View = view;
    // The debouncing listener drops rapid repeat taps, so doFilter does not run twice for one
    // quick double tap.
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
    view = Utils.findRequiredView(source, R.id.rl_filter3, "method 'doFilter'");
    rlFilter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheyuanListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter1 = null;
    target.iv_filter1 = null;
    target.tvFilter2 = null;
    target.ivFilter2 = null;
    target.tvFilter3 = null;
    target.ivFilter3 = null;
    target.divView = null;
    target.maskView = null;
    target.listview = null;
    target.emptyView = null;
    target.rl_filter1 = null;

    // Removing the listeners matters because each anonymous listener holds target and would keep
    // the fragment reachable through the views.
    rlFilter1View.setOnClickListener(null);
    rlFilter1View = null;
    rlFilter2View.setOnClickListener(null);
    rlFilter2View = null;
    rlFilter3View.setOnClickListener(null);
    rlFilter3View = null;
  }
}
