/*
 * Binds ChongzhiListActivity fields to its views and sends clicks on tv1, tv2 and tv3 to
 * setOnclick through debounced listeners. unbind reverses this and may run only once.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class ChongzhiListActivity_ViewBinding implements Unbinder {
  private ChongzhiListActivity target;

  private View tv1View;
  private View tv2View;
  private View tv3View;

  public ChongzhiListActivity_ViewBinding(ChongzhiListActivity target) {
    // Looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChongzhiListActivity_ViewBinding(final ChongzhiListActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when the id is missing or the
    // view has the wrong type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'setOnclick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    // The clicked views are kept so that unbind can remove their listeners after the activity
    // fields are cleared.
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'setOnclick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'setOnclick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChongzhiListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
  }
}
