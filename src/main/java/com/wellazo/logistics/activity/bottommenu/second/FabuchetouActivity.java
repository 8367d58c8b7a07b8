package com.wellazo.logistics.activity.bottommenu.second;

import android.view.View;
import android.widget.TextView;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.bottommenu.buybanche.FabubancheActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;

/**
 * 我卖车头: the tractor-head form of buybanche/FabubancheActivity (brand, horsepower, emission,
 * drive, registration date, kilometres, place, one photo, posted to releaseUsedVehicle), started
 * from SecondCarActivity's publish menu. FabuchetouActivity_ViewBinding binds it.
 */
public class FabuchetouActivity extends FabubancheActivity {
    TextView tv_address;
    MyGridView gridview;

    @Override
    protected int getLayoutId() {
        return R.layout.acitvity_fabuchetou;
    }

    @Override
    protected void initData() {
        // The form posts its "type" extra as the kind of vehicle; 2 is a tractor head.
        getIntent().putExtra("type", "2");
        super.initData();
    }

    @Override
    protected void setData() {
        super.setData();
        // The binding wires no photo view, so the photo tap is wired here.
        iv_logo = findViewById(R.id.iv_logo);
        iv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnclick(v);
            }
        });
    }
}
