/*
 * Connects the card details activity to its layout. Each bound field is looked up by id in the
 * source view and cast, and a missing view makes the lookup fail with the given field or method
 * description. The three clickable views forward clicks to setOnclick through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears the target's fields
 * and detaches the listeners, and calling it a second time throws IllegalStateException.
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

public class MyCardDetailsActivity_ViewBinding implements Unbinder {
  private MyCardDetailsActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View viewTvAddress2;

  private View viewTvSave;

  private View viewRlTakephoto;

  public MyCardDetailsActivity_ViewBinding(MyCardDetailsActivity target) {
    // Uses the activity's decor view as the source, so views anywhere in its window are found.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardDetailsActivity_ViewBinding(final MyCardDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'iv_head2'", ImageView.class);
    target.gridview_proType = Utils.findRequiredViewAsType(source, R.id.gridview_proType, "field 'gridview_proType'", MyGridView.class);
    target.gridview_colorType = Utils.findRequiredViewAsType(source, R.id.gridview_colorType, "field 'gridview_colorType'", MyGridView.class);
    target.ll_cards = Utils.findRequiredViewAsType(source, R.id.ll_cards, "field 'll_cards'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address2, "method 'setOnclick'");
    viewTvAddress2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'setOnclick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_takephoto, "method 'setOnclick'");
    viewRlTakephoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCardDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    target.ll_card = null;
    target.iv_head = null;
    target.iv_head2 = null;
    target.gridview_proType = null;
    target.gridview_colorType = null;
    target.ll_cards = null;

    viewTvAddress2.setOnClickListener(null);
    viewTvAddress2 = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewRlTakephoto.setOnClickListener(null);
    viewRlTakephoto = null;
  }
}
