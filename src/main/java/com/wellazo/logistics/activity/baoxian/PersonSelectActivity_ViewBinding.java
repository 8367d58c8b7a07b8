/*
 * Binds PersonSelectActivity's list view and empty-state view by ID, looking them up either in the
 * window's decor view or in a given root view. unbind clears them again. If either view is
 * missing, findRequiredViewAsType fails at bind time, not later at first use.
 */
package com.wellazo.logistics.activity.baoxian;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class PersonSelectActivity_ViewBinding implements Unbinder {
  private PersonSelectActivity target;

  public PersonSelectActivity_ViewBinding(PersonSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonSelectActivity_ViewBinding(PersonSelectActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonSelectActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
  }
}
