/*
 * Connects an OilStationMapActivity to its layout using Butter Knife's Unbinder contract. The
 * constructor looks up each view by id under source and stores it in the activity's fields. Clicks
 * on the three filter rows are routed to the activity's setOnclick. The three row views are kept
 * here so that unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class OilStationMapActivity_ViewBinding implements Unbinder {
  private OilStationMapActivity target;

  private View rlFilter1View;

  private View rlFilter2View;

  private View rlFilter3View;

  /**
   * The default source is the window's decor view, so the ids are looked up across the whole
   * activity content.
   */
  public OilStationMapActivity_ViewBinding(OilStationMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilStationMapActivity_ViewBinding(final OilStationMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type, and the quoted description names the field in that error.
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.iv_filter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'iv_filter1'", ImageView.class);
    target.tv_filter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tv_filter2'", TextView.class);
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'ivFilter2'", ImageView.class);
    target.tv_filter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tv_filter3'", TextView.class);
    target.ivFilter3 = Utils.findRequiredViewAsType(source, R.id.iv_filter3, "field 'ivFilter3'", ImageView.class);
    target.divView = Utils.findRequiredView(source, R.id.div, "field 'divView'");
    // rl_filter1 is both a field and a click target, so the view is fetched once and then cast.
    // rl_filter2 and rl_filter3 below are click targets only and get no field.
    view = Utils.findRequiredView(source, R.id.rl_filter1, "field 'rl_filter1' and method 'setOnclick'");
    target.rl_filter1 = Utils.castView(view, R.id.rl_filter1, "field 'rl_filter1'", RelativeLayout.class);
    rlFilter1View = view;
    // The debouncing listener drops a repeated tap that arrives before the previous click has been
    // handled, so a quick double tap calls setOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter2, "method 'setOnclick'");
    rlFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter3, "method 'setOnclick'");
    rlFilter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OilStationMapActivity target = this.target;
    // Nulling target first makes a second unbind call fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter1 = null;
    target.iv_filter1 = null;
    target.tv_filter2 = null;
    target.ivFilter2 = null;
    target.tv_filter3 = null;
    target.ivFilter3 = null;
    target.divView = null;
    target.rl_filter1 = null;

    // Listeners are removed before the references are dropped, so a later tap on a still-attached
    // view cannot reach the released activity.
    rlFilter1View.setOnClickListener(null);
    rlFilter1View = null;
    rlFilter2View.setOnClickListener(null);
    rlFilter2View = null;
    rlFilter3View.setOnClickListener(null);
    rlFilter3View = null;
  }
}
