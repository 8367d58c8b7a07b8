/*
 * Binds TransferAccountsActivity's phone input and submit text view from a root view and nulls
 * both in unbind(); no click listeners are set here.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class TransferAccountsActivity_ViewBinding implements Unbinder {
  private TransferAccountsActivity target;

  public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TransferAccountsActivity_ViewBinding(final TransferAccountsActivity target, View source) {
    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferAccountsActivity target = this.target;
    // A null target means unbind() already ran; throwing stops a second call from doing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.tv_submit = null;
  }
}
