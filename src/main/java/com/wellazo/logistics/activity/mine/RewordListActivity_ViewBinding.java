/*
 * Binds RewordListActivity's list and three tab views from its layout and forwards taps on the
 * tabs to setOnclick. The constructor looks up every view, failing if one is missing or of the
 * wrong type, and keeps each clickable view so that unbind can detach its listener. unbind then
 * clears the activity's fields and may run only once.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class RewordListActivity_ViewBinding implements Unbinder {
  private RewordListActivity target;

  private View tv1ClickView;
  private View tv2ClickView;
  private View tv3ClickView;

  /**
   * Uses the activity window's decor view as the root to search for the bound views.
   */
  public RewordListActivity_ViewBinding(RewordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewordListActivity_ViewBinding(final RewordListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    // The same view serves both as the tv1 field and as a click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'setOnclick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1ClickView = view;
    // The debouncing listener collapses rapid repeated taps into one setOnclick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'setOnclick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'setOnclick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RewordListActivity target = this.target;
    // A second call throws rather than passing unnoticed, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Detaching the listeners stops them from calling back into the released activity.
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;
  }
}
