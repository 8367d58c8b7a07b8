/*
 * Connects a HuoyunXianOperateActivity to its form layout. The constructor fills 22 activity
 * fields with views found under the source view: edit texts, radio buttons, a header layout and
 * address or type text views. It also routes clicks on 13 views to the activity's single
 * setOnclick through debouncing listeners. Four of those click views are also fields, and the
 * other nine are reachable only through this object. unbind nulls every field, detaches all 13
 * listeners and clears its own references, and it may run only once.
 */
package com.wellazo.logistics.activity.baoxian;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellazo.logistics.R;

public class HuoyunXianOperateActivity_ViewBinding implements Unbinder {
    private HuoyunXianOperateActivity target;

    /**
     * Each reference is kept only so that unbind can detach its listener; setOnclick tells the
     * views apart by their id.
     */
    private View viewTvLoadplace;
    private View viewTvUnloadplace;
    private View viewTvZhongzhuandi;
    private View viewTvPackType;
    private View viewTvInsuredchangyong;
    private View viewTvNumPlus;
    private View viewTvBuchangyong;
    private View viewTvChangyong;
    private View viewTvChangyong2;
    private View viewTvNumMin;
    private View viewTvTime1;
    private View viewTvPay;
    private View viewTvSelect;

    public HuoyunXianOperateActivity_ViewBinding(HuoyunXianOperateActivity target) {
        // The lookup root is the decor view, so the activity's content must be set before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public HuoyunXianOperateActivity_ViewBinding(final HuoyunXianOperateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails immediately if the id is missing or the view is not of the
        // given class, and the quoted text names the field in the error.
        target.et_price1 = Utils.findRequiredViewAsType(source, R.id.et_price1, "field 'et_price1'", EditText.class);
        target.rb_goodstype1 = Utils.findRequiredViewAsType(source, R.id.rb_goodstype1, "field 'rb_goodstype1'", RadioButton.class);
        target.rb_goodstype2 = Utils.findRequiredViewAsType(source, R.id.rb_goodstype2, "field 'rb_goodstype2'", RadioButton.class);
        target.rb_vehicleType1 = Utils.findRequiredViewAsType(source, R.id.rb_vehicleType1, "field 'rb_vehicleType1'", RadioButton.class);
        target.rb_ship1 = Utils.findRequiredViewAsType(source, R.id.rb_ship1, "field 'rb_ship1'", RadioButton.class);
        target.rb_ship2 = Utils.findRequiredViewAsType(source, R.id.rb_ship2, "field 'rb_ship2'", RadioButton.class);
        target.rb_ship3 = Utils.findRequiredViewAsType(source, R.id.rb_ship3, "field 'rb_ship3'", RadioButton.class);
        target.rb_insureType1 = Utils.findRequiredViewAsType(source, R.id.rb_insureType1, "field 'rb_insureType1'", RadioButton.class);
        target.rb_insureType2 = Utils.findRequiredViewAsType(source, R.id.rb_insureType2, "field 'rb_insureType2'", RadioButton.class);
        target.rb_vehicleType2 = Utils.findRequiredViewAsType(source, R.id.rb_vehicleType2, "field 'rb_vehicleType2'", RadioButton.class);
        // A view that is both a field and a click target is found once, cast to TextView for the
        // field, and the same reference is kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_loadplace, "field 'tv_loadplace' and method 'setOnclick'");
        target.tv_loadplace = Utils.castView(view, R.id.tv_loadplace, "field 'tv_loadplace'", TextView.class);
        viewTvLoadplace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unloadplace, "field 'tv_unloadplace' and method 'setOnclick'");
        target.tv_unloadplace = Utils.castView(view, R.id.tv_unloadplace, "field 'tv_unloadplace'", TextView.class);
        viewTvUnloadplace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhongzhuandi, "field 'tv_zhongzhuandi' and method 'setOnclick'");
        target.tv_zhongzhuandi = Utils.castView(view, R.id.tv_zhongzhuandi, "field 'tv_zhongzhuandi'", TextView.class);
        viewTvZhongzhuandi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        // tv_packType is the last of the four views that are both a field and a click target;
        // later click views have no field.
        view = Utils.findRequiredView(source, R.id.tv_packType, "field 'tv_packType' and method 'setOnclick'");
        target.tv_packType = Utils.castView(view, R.id.tv_packType, "field 'tv_packType'", TextView.class);
        viewTvPackType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        // et_chepai1 is bound as a TextView, not an EditText, so its field in the activity must
        // accept a TextView.
        target.et_chepai1 = Utils.findRequiredViewAsType(source, R.id.et_chepai1, "field 'et_chepai1'", TextView.class);
        target.rb_tickTypebase = Utils.findRequiredViewAsType(source, R.id.rb_tickTypebase, "field 'rb_tickTypebase'", RadioButton.class);
        target.rb_tickTypeall = Utils.findRequiredViewAsType(source, R.id.rb_tickTypeall, "field 'rb_tickTypeall'", RadioButton.class);
        target.et_goodsPrice = Utils.findRequiredViewAsType(source, R.id.et_goodsPrice, "field 'et_goodsPrice'", EditText.class);
        target.et_goodsweight = Utils.findRequiredViewAsType(source, R.id.et_goodsweight, "field 'et_goodsweight'", EditText.class);
        // rl_header is found as a RelativeLayout and only stored; it gets no listener here.
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
        target.rb_insureTypeperson1 = Utils.findRequiredViewAsType(source, R.id.rb_insureTypeperson1, "field 'rb_insureTypeperson1'", RadioButton.class);
        target.rb_insureTypeperson2 = Utils.findRequiredViewAsType(source, R.id.rb_insureTypeperson2, "field 'rb_insureTypeperson2'", RadioButton.class);
        // From here on the views are click-only: the activity has no field for them, so these
        // stored references are the only way to detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_insuredchangyong, "method 'setOnclick'");
        viewTvInsuredchangyong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        // tv_numPlus and tv_numMin both go to setOnclick, which separates the increment and
        // decrement by view id.
        view = Utils.findRequiredView(source, R.id.tv_numPlus, "method 'setOnclick'");
        viewTvNumPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buchangyong, "method 'setOnclick'");
        viewTvBuchangyong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_changyong, "method 'setOnclick'");
        viewTvChangyong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_changyong2, "method 'setOnclick'");
        viewTvChangyong2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_numMin, "method 'setOnclick'");
        viewTvNumMin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        // tv_time1 is click-only here; any value it displays is set from the activity through
        // other means.
        view = Utils.findRequiredView(source, R.id.tv_time1, "method 'setOnclick'");
        viewTvTime1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'setOnclick'");
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
        // This is the last binding. If any earlier required lookup throws, the constructor fails
        // before this point, leaving no binding object to unbind.
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'setOnclick'");
        viewTvSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HuoyunXianOperateActivity target = this.target;
        // A null target marks bindings that were already cleared; the local copy lets the fields
        // be nulled after the instance reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 22 fields set in the constructor are nulled here, so the activity holds no view
        // references after unbind.
        target.et_price1 = null;
        target.rb_goodstype1 = null;
        target.rb_goodstype2 = null;
        target.rb_vehicleType1 = null;
        target.rb_ship1 = null;
        target.rb_ship2 = null;
        target.rb_ship3 = null;
        target.rb_insureType1 = null;
        target.rb_insureType2 = null;
        target.rb_vehicleType2 = null;
        target.tv_loadplace = null;
        target.tv_unloadplace = null;
        target.tv_zhongzhuandi = null;
        target.tv_packType = null;
        target.et_chepai1 = null;
        target.rb_tickTypebase = null;
        target.rb_tickTypeall = null;
        target.et_goodsPrice = null;
        target.et_goodsweight = null;
        target.rl_header = null;
        target.rb_insureTypeperson1 = null;
        target.rb_insureTypeperson2 = null;

        // The 13 listeners are detached through the stored views, covering both the four
        // field-backed views and the nine click-only ones.
        viewTvLoadplace.setOnClickListener(null);
        viewTvLoadplace = null;
        viewTvUnloadplace.setOnClickListener(null);
        viewTvUnloadplace = null;
        viewTvZhongzhuandi.setOnClickListener(null);
        viewTvZhongzhuandi = null;
        viewTvPackType.setOnClickListener(null);
        viewTvPackType = null;
        viewTvInsuredchangyong.setOnClickListener(null);
        viewTvInsuredchangyong = null;
        viewTvNumPlus.setOnClickListener(null);
        viewTvNumPlus = null;
        viewTvBuchangyong.setOnClickListener(null);
        viewTvBuchangyong = null;
        viewTvChangyong.setOnClickListener(null);
        viewTvChangyong = null;
        viewTvChangyong2.setOnClickListener(null);
        viewTvChangyong2 = null;
        viewTvNumMin.setOnClickListener(null);
        viewTvNumMin = null;
        viewTvTime1.setOnClickListener(null);
        viewTvTime1 = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewTvSelect.setOnClickListener(null);
        viewTvSelect = null;
    }
}
