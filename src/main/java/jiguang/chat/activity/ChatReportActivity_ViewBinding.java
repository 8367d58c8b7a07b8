/*
 * Finds the grid view in the activity's layout, assigns it to the activity's gridview field, and
 * clears that field again on unbind.
 */
package jiguang.chat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class ChatReportActivity_ViewBinding implements Unbinder {
  private ChatReportActivity target;

  public ChatReportActivity_ViewBinding(ChatReportActivity target) {
    // With no view given, lookups start from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatReportActivity_ViewBinding(ChatReportActivity target, View source) {
    this.target = target;

    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    ChatReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw instead of clearing the field twice.
    this.target = null;

    target.gridview = null;
  }
}
