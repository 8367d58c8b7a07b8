/*
 * Connects RouteListFragment to its inflated view. The list, its empty view and the toggle are
 * looked up into the fragment's fields. The add and edit texts get debounced listeners that both
 * call setOnclick, which switches on the view id. unbind clears those fields and listeners once; a
 * second call throws IllegalStateException.
 */
package com.wellazo.logistics.activity.findgoods.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class RouteListFragment_ViewBinding implements Unbinder {
  private RouteListFragment target;

  private View tvAddress;
  private View tvEditor;

  @UiThread
  public RouteListFragment_ViewBinding(final RouteListFragment target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    // A required lookup: if the layout lacks this id or it is not a ToggleButton, binding throws
    // instead of leaving tg_ismoren null.
    target.tg_ismoren = Utils.findRequiredViewAsType(source, R.id.tg_ismoren, "field 'tg_ismoren'", ToggleButton.class);
    // The description mentions only the method because these two views are not stored in fragment
    // fields; they are kept in this class only so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'setOnclick'");
    tvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editor, "method 'setOnclick'");
    tvEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other work makes a repeated call fail at the check above.
    this.target = null;

    target.listview = null;
    target.emptyView = null;
    target.tg_ismoren = null;

    // Detaching both listeners drops their references to the fragment once the view is unbound.
    tvAddress.setOnClickListener(null);
    tvAddress = null;
    tvEditor.setOnClickListener(null);
    tvEditor = null;
  }
}
