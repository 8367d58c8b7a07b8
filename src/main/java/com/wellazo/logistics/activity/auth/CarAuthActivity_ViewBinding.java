/*
 * Binds the views of a car authentication layout into the activity's fields and routes clicks on
 * three of them to the activity's setOnclick handler. The constructor looks up each view by id
 * under the given root view and throws if a view is missing or has the wrong type. unbind clears
 * those fields and detaches the listeners. It may run only once for each binding.
 */
package com.wellazo.logistics.activity.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

public class CarAuthActivity_ViewBinding implements Unbinder {
  private CarAuthActivity target;

  /**
   * Kept so that unbind can detach the click listener set on this view; the two fields below do
   * the same for their views.
   */
  private View tvAddRouteClickView;

  private View tvZhudianClickView;

  private View llChepaiClickView;

  public CarAuthActivity_ViewBinding(CarAuthActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CarAuthActivity_ViewBinding(final CarAuthActivity target, View source) {
    this.target = target;

    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
    View view;
    // Fetched as a plain View first because this view is both a bound field and a click source;
    // the same local is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.tv_addRoute, "field 'tv_addRoute' and method 'setOnclick'");
    target.tv_addRoute = Utils.castView(view, R.id.tv_addRoute, "field 'tv_addRoute'", TextView.class);
    tvAddRouteClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a rapid double tap calls setOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhudian, "field 'tv_zhudian' and method 'setOnclick'");
    target.tv_zhudian = Utils.castView(view, R.id.tv_zhudian, "field 'tv_zhudian'", TextView.class);
    tvZhudianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnclick(clickedView);
      }
    });
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_chexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tv_chexing'", TextView.class);
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chepai, "field 'll_chepai' and method 'setOnclick'");
    target.ll_chepai = Utils.castView(view, R.id.ll_chepai, "field 'll_chepai'", LinearLayout.class);
    llChepaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnclick(clickedView);
      }
    });
    target.ll_scro = Utils.findRequiredViewAsType(source, R.id.ll_scro, "field 'll_scro'", LinearLayout.class);
    target.ll_vehicleType = Utils.findRequiredViewAsType(source, R.id.ll_vehicleType, "field 'll_vehicleType'", LinearLayout.class);
    target.iv_xingshizheng = Utils.findRequiredViewAsType(source, R.id.iv_xingshizheng, "field 'iv_xingshizheng'", ImageView.class);
    target.iv_jiashizheng = Utils.findRequiredViewAsType(source, R.id.iv_jiashizheng, "field 'iv_jiashizheng'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarAuthActivity target = this.target;
    // Nulling target before the rest makes any later unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add = null;
    target.grid = null;
    target.tv_addRoute = null;
    target.tv_zhudian = null;
    target.ll_type = null;
    target.tv_chexing = null;
    target.maskView = null;
    target.et_num = null;
    target.ll_chepai = null;
    target.ll_scro = null;
    target.ll_vehicleType = null;
    target.iv_xingshizheng = null;
    target.iv_jiashizheng = null;

    // The listeners are removed so that these views no longer call into the activity after
    // unbinding.
    tvAddRouteClickView.setOnClickListener(null);
    tvAddRouteClickView = null;
    tvZhudianClickView.setOnClickListener(null);
    tvZhudianClickView = null;
    llChepaiClickView.setOnClickListener(null);
    llChepaiClickView = null;
  }
}
