/*
 * Connects RecommandUserActivity to its layout. It finds the code and submit views in a root view,
 * stores the code view in the activity's field, and sends clicks on both through debouncing
 * listeners to setOnclick. unbind reverses this.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class RecommandUserActivity_ViewBinding implements Unbinder {
  private RecommandUserActivity target;

  /**
   * The bound views are kept so unbind can detach their click listeners.
   */
  private View view2131297932;

  private View view2131298090;

  public RecommandUserActivity_ViewBinding(RecommandUserActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecommandUserActivity_ViewBinding(final RecommandUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'setOnclick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'setOnclick'");
    view2131298090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommandUserActivity target = this.target;
    // unbind may run only once; a second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_getCode = null;

    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131298090.setOnClickListener(null);
    view2131298090 = null;
  }
}
