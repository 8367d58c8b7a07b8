/*
 * Binds OilCardBillDetailActivity's list and empty view from the source view into the activity's
 * fields and clears them in unbind. unbind can run only once before it throws
 * IllegalStateException.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class OilCardBillDetailActivity_ViewBinding implements Unbinder {
  private OilCardBillDetailActivity target;

  @UiThread
  public OilCardBillDetailActivity_ViewBinding(OilCardBillDetailActivity target) {
    // Uses the window's decor view as the source, so the activity's layout has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardBillDetailActivity_ViewBinding(OilCardBillDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or the view has the wrong type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
