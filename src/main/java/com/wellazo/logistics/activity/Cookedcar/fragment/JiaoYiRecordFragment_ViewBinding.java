/*
 * Binds the list and empty view from the inflated layout into the record fragment's fields; unbind
 * nulls them again.
 */
package com.wellazo.logistics.activity.Cookedcar.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class JiaoYiRecordFragment_ViewBinding implements Unbinder {
  private JiaoYiRecordFragment target;

  public JiaoYiRecordFragment_ViewBinding(JiaoYiRecordFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiaoYiRecordFragment target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
