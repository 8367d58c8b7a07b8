/*
 * Looks up the activity's views by id, stores seven of them in the activity's fields, and routes
 * clicks from ten views into its single setOnclick method, which has to tell them apart by the
 * view it is passed. The constructor does every lookup up front and fails at once if a required id
 * is missing from the layout. unbind undoes every field and listener and may run only once per
 * binding. The activity's content view must already be set before construction, because the
 * lookups read the live view tree.
 */
package com.wellazo.logistics.activity.bottommenu.second;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class SecondCarFabuActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private SecondCarFabuActivity target;

  /**
   * These references are kept only so unbind can detach the click listeners. Four of these views
   * are also stored on the activity; the other six are held only here.
   */
  private View paifangView;
  private View chetouView;
  private View qudongView;
  private View addressView;
  private View bancheView;
  private View zhsjRlView;
  private View llBancheTimeView;
  private View banchetypeView;
  private View banchelengthView;
  private View confirmView;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched.
   * It must be called after the content view is set.
   */
  public SecondCarFabuActivity_ViewBinding(SecondCarFabuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field or method if the id is
   * missing, and castView throws if the view is not a TextView. If a lookup fails part way
   * through, the fields assigned before it stay assigned.
   */
  public SecondCarFabuActivity_ViewBinding(final SecondCarFabuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_paifang, "field 'tv_paifang' and method 'setOnclick'");
    target.tv_paifang = Utils.castView(view, R.id.tv_paifang, "field 'tv_paifang'", TextView.class);
    paifangView = view;
    // Debounced listener: rapid repeat clicks are collapsed, so a quick double tap does not enter
    // setOnclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chetou, "field 'tv_chetou' and method 'setOnclick'");
    target.tv_chetou = Utils.castView(view, R.id.tv_chetou, "field 'tv_chetou'", TextView.class);
    chetouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qudong, "field 'tv_qudong' and method 'setOnclick'");
    target.tv_qudong = Utils.castView(view, R.id.tv_qudong, "field 'tv_qudong'", TextView.class);
    qudongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // These three views are bound as fields only, with no click listener attached.
    target.rb_true = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rb_true'", RadioButton.class);
    target.rb_false = Utils.findRequiredViewAsType(source, R.id.rb_false, "field 'rb_false'", RadioButton.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'setOnclick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    // From here on, views get a listener but no activity field. The description string names only
    // the method, so that is what a missing-id error reports.
    view = Utils.findRequiredView(source, R.id.tv_banche, "method 'setOnclick'");
    bancheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhsj_rl, "method 'setOnclick'");
    zhsjRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banche_time, "method 'setOnclick'");
    llBancheTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banchetype, "method 'setOnclick'");
    banchetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_banchelength, "method 'setOnclick'");
    banchelengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setOnclick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of unbind can still reach the
    // activity.
    SecondCarFabuActivity target = this.target;
    // A repeated call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's hold on the bound views.
    target.tv_paifang = null;
    target.tv_chetou = null;
    target.tv_qudong = null;
    target.rb_true = null;
    target.rb_false = null;
    target.gridview = null;
    target.tv_address = null;

    // Detaching each listener drops the listener's reference to the activity, so the views no
    // longer keep it reachable.
    paifangView.setOnClickListener(null);
    paifangView = null;
    chetouView.setOnClickListener(null);
    chetouView = null;
    qudongView.setOnClickListener(null);
    qudongView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    bancheView.setOnClickListener(null);
    bancheView = null;
    zhsjRlView.setOnClickListener(null);
    zhsjRlView = null;
    llBancheTimeView.setOnClickListener(null);
    llBancheTimeView = null;
    banchetypeView.setOnClickListener(null);
    banchetypeView = null;
    banchelengthView.setOnClickListener(null);
    banchelengthView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
