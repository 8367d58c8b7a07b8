/*
 * Binds InviteActivity's list and three tab fields to their views and sends tab clicks to
 * setOnclick. Each tab view is kept so unbind can remove its listener. unbind clears the four
 * fields and the three listeners, and may be called only once.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * Tab views kept only so unbind can detach their click listeners.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // Uses the activity's decor view as the search root, so any view in its layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // The list is bound as a field only; it gets no click handler here.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'setOnclick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // Each tab uses a DebouncingOnClickListener that forwards the clicked view to setOnclick,
    // where its id selects the rank.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'setOnclick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'setOnclick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Detaching the listeners stops the tab views from calling setOnclick on an activity whose
    // fields are already cleared.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
  }
}
