/*
 * Binds PlatformOrderFragment's listview and emptyView fields by id from a given root view and
 * clears both on unbind.
 */
package com.wellazo.logistics.activity.fahuo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class PlatformOrderFragment_ViewBinding implements Unbinder {
  private PlatformOrderFragment target;

  /**
   * The only constructor takes an explicit source view, which is the fragment's inflated layout;
   * each lookup throws if the id is missing or has another type.
   */
  public PlatformOrderFragment_ViewBinding(PlatformOrderFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlatformOrderFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
