/*
 * Connects the card activity's annotated view fields to views found under a root view and forwards
 * taps on the edit label to setOnclick. The constructor does all the lookups and must run before
 * any of those fields are used. unbind reverses every assignment and detaches the listener, and it
 * can run only once.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class MyCardDetailsLookActivity_ViewBinding implements Unbinder {
  private MyCardDetailsLookActivity target;

  private View viewTvEditor;

  public MyCardDetailsLookActivity_ViewBinding(MyCardDetailsLookActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardDetailsLookActivity_ViewBinding(final MyCardDetailsLookActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error.
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'iv_head2'", ImageView.class);
    target.gridview_colorType = Utils.findRequiredViewAsType(source, R.id.gridview_colorType, "field 'gridview_colorType'", MyGridView.class);
    target.ll_cards = Utils.findRequiredViewAsType(source, R.id.ll_cards, "field 'll_cards'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_editor, "method 'setOnclick'");
    viewTvEditor = view;
    // The debouncing listener drops further clicks until its pending reset runs, so a fast double
    // tap calls setOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCardDetailsLookActivity target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_card = null;
    target.iv_head = null;
    target.iv_head2 = null;
    target.gridview_colorType = null;
    target.ll_cards = null;

    viewTvEditor.setOnClickListener(null);
    viewTvEditor = null;
  }
}
