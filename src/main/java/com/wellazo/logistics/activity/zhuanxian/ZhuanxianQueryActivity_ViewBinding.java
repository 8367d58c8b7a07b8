/*
 * Wires a ZhuanxianQueryActivity to its layout. The constructor finds each required view under the
 * source root and stores it in the activity's fields. It also puts debounced click listeners on
 * three containers, and each listener forwards to the activity's setOnclick. The three clicked
 * views are kept in this object's own fields so unbind can later detach their listeners. unbind
 * clears the activity's view fields and those stored views, and it may run only once.
 */
package com.wellazo.logistics.activity.zhuanxian;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.wellazo.logistics.R;

public class ZhuanxianQueryActivity_ViewBinding implements Unbinder {
  private ZhuanxianQueryActivity target;

  private View view7f0903d8;

  private View view7f0903c5;

  private View view7f0903e6;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ZhuanxianQueryActivity_ViewBinding(ZhuanxianQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanxianQueryActivity_ViewBinding(final ZhuanxianQueryActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.tv_loadplace = Utils.findRequiredViewAsType(source, R.id.tv_loadplace, "field 'tv_loadplace'", TextView.class);
    // ll_right needs both a field and a click handler, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'setOnclick'");
    target.ll_right = Utils.castView(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    view7f0903d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // ll_loadplace has no field on the activity; it is kept here only so unbind can clear its
    // listener, and ll_unloadplace below works the same way.
    view = Utils.findRequiredView(source, R.id.ll_loadplace, "method 'setOnclick'");
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unloadplace, "method 'setOnclick'");
    view7f0903e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanxianQueryActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.emptyView = null;
    target.et_title = null;
    target.tv_loadplace = null;
    target.ll_right = null;

    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f0903e6.setOnClickListener(null);
    view7f0903e6 = null;
  }
}
