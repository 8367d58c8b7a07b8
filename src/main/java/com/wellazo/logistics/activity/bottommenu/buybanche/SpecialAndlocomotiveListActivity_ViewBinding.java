/*
 * Binds the list and empty view into SpecialAndlocomotiveListActivity's fields and releases them
 * in unbind. The root is either given explicitly or, with the one-argument constructor, taken from
 * the activity window's decor view. A lookup throws when its id is absent from the layout.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class SpecialAndlocomotiveListActivity_ViewBinding implements Unbinder {
  private SpecialAndlocomotiveListActivity target;

  public SpecialAndlocomotiveListActivity_ViewBinding(SpecialAndlocomotiveListActivity target) {
    // The decor view holds the whole window hierarchy, so views inflated by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialAndlocomotiveListActivity_ViewBinding(SpecialAndlocomotiveListActivity target,
      View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialAndlocomotiveListActivity target = this.target;
    // Nulling target before clearing makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
