/*
 * Binds SettingsActivity's notification toggle and routes taps on its seven setting rows to
 * setOnclick. The constructor looks each view up in the given root, failing if a required view is
 * missing, and stores every row it wires so that unbind can remove the listener again. unbind may
 * be called once; it clears the toggle field and each stored row reference.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View clearCatchView;
  private View versionView;
  private View secretView;
  private View useCompetitionView;
  private View updatePasswordView;
  private View removeAccountView;
  private View aboutUsView;

  /**
   * Searches the activity window's decor view for the bound views.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The toggle is the only view stored as a field on the activity; the rows are needed only as
    // click sources.
    target.tg_opennotification = Utils.findRequiredViewAsType(source, R.id.tg_opennotification, "field 'tg_opennotification'", ToggleButton.class);
    // Each row is looked up with a description naming setOnclick, which is used in the error
    // raised if the view is absent. The debounced listener passes on the tapped view so that
    // setOnclick can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_clearCatch, "method 'setOnclick'");
    clearCatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'setOnclick'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secret, "method 'setOnclick'");
    secretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_use_competition, "method 'setOnclick'");
    useCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updatepassword, "method 'setOnclick'");
    updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_removeAccount, "method 'setOnclick'");
    removeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aboutus, "method 'setOnclick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and detaching the row listeners lets the activity be released without its
    // views calling back into it.
    target.tg_opennotification = null;

    clearCatchView.setOnClickListener(null);
    clearCatchView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    secretView.setOnClickListener(null);
    secretView = null;
    useCompetitionView.setOnClickListener(null);
    useCompetitionView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    removeAccountView.setOnClickListener(null);
    removeAccountView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
  }
}
