/*
 * Connects the add-vehicle screen's views to AddbancheActivity. It looks up one text view, three
 * check boxes and a grid by id into the activity's fields. It also attaches click listeners to
 * nine views that all call the activity's setOnclick with the clicked view. Each clicked view is
 * kept in a field so that unbind can detach its listener. unbind clears the activity's fields,
 * removes every listener and drops those view references, and a second call throws.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class AddbancheActivity_ViewBinding implements Unbinder {
  private AddbancheActivity target;

  /**
   * Each of these nine fields keeps one clickable view so unbind can remove its listener; the
   * constructor sets them in declaration order.
   */
  private View view7f0900d8;

  private View view7f090410;

  private View view7f091352;

  private View view7f091151;

  private View view7f09107b;

  private View view7f0911f2;

  private View view7f090d25;

  private View view7f09114b;

  private View view7f091253;

  public AddbancheActivity_ViewBinding(AddbancheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddbancheActivity_ViewBinding(final AddbancheActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message; tv_banchetype is both stored in a field and made clickable.
    view = Utils.findRequiredView(source, R.id.tv_banchetype, "field 'tv_banchetype' and method 'setOnclick'");
    target.tv_banchetype = Utils.castView(view, R.id.tv_banchetype, "field 'tv_banchetype'", TextView.class);
    view7f0900d8 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap runs setOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.et_cb_luntai = Utils.findRequiredViewAsType(source, R.id.et_cb_luntai, "field 'et_cb_luntai'", CheckBox.class);
    target.et_cb_pinjie = Utils.findRequiredViewAsType(source, R.id.et_cb_pinjie, "field 'et_cb_pinjie'", CheckBox.class);
    target.et_cb_choula = Utils.findRequiredViewAsType(source, R.id.et_cb_choula, "field 'et_cb_choula'", CheckBox.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    // From here on the views are only click targets with no field in the activity; setOnclick can
    // tell them apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_banchelength, "method 'setOnclick'");
    view7f090410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cheqiao, "method 'setOnclick'");
    view7f091352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingtaistyle, "method 'setOnclick'");
    view7f091151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setOnclick'");
    view7f09107b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ejing, "method 'setOnclick'");
    view7f0911f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pati, "method 'setOnclick'");
    view7f090d25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gangcai, "method 'setOnclick'");
    view7f09114b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "method 'setOnclick'");
    view7f091253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddbancheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first, then each listener is removed before its view reference
    // is dropped; this needs the constructor to have set every view field.
    target.tv_banchetype = null;
    target.et_cb_luntai = null;
    target.et_cb_pinjie = null;
    target.et_cb_choula = null;
    target.gridview = null;

    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f090410.setOnClickListener(null);
    view7f090410 = null;
    view7f091352.setOnClickListener(null);
    view7f091352 = null;
    view7f091151.setOnClickListener(null);
    view7f091151 = null;
    view7f09107b.setOnClickListener(null);
    view7f09107b = null;
    view7f0911f2.setOnClickListener(null);
    view7f0911f2 = null;
    view7f090d25.setOnClickListener(null);
    view7f090d25 = null;
    view7f09114b.setOnClickListener(null);
    view7f09114b = null;
    view7f091253.setOnClickListener(null);
    view7f091253 = null;
  }
}
