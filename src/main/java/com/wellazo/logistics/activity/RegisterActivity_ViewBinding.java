/*
 * Connects RegisterActivity to its layout. It looks up the code view, spinner and three edit
 * fields in a root view and assigns them to the activity's fields, then routes clicks on the code
 * and submit views through debouncing listeners to setOnclick. unbind nulls all five fields and
 * detaches both listeners.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The two click-bound views are kept so unbind can remove their listeners.
   */
  private View view2131297932;

  private View view2131298090;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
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
    // The spinner and edit fields are found with their types checked; they get fields but no click
    // handlers.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'et_pwd1'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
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
    RegisterActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_getCode = null;
    target.spinner = null;
    target.et_phone = null;
    target.et_pwd1 = null;
    target.et_pwd2 = null;

    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131298090.setOnClickListener(null);
    view2131298090 = null;
  }
}
