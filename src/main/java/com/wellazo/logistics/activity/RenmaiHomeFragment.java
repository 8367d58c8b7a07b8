/*
 * Four entry rows: the people list is shown in place in the fl_renmai container, and the other
 * three rows open activities. setData calls onClick with ll_renmai so the list appears without a
 * tap.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.mine.MyCardDetailsActivity;
import com.wellazo.logistics.activity.renmai.RenmaiPanghangActivtiy;
import com.wellazo.logistics.fragment.PeopleListFragment;

import jiguang.chat.activity.MainActivity;

/**
 * 人脉：人脉列表、我的名片、名片排行和消息四个入口，人脉列表显示在下方
 */
public class RenmaiHomeFragment extends BaseFragment implements View.OnClickListener {
    LinearLayout ll_renmai;
    LinearLayout ll_me;
    LinearLayout ll_paihang;
    LinearLayout ll_message;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renmai_home;
    }

    @Override
    protected void initData() {
        ll_renmai.setOnClickListener(this);
        ll_me.setOnClickListener(this);
        ll_paihang.setOnClickListener(this);
        ll_message.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        onClick(ll_renmai);
    }

    @Override
    public void onClick(View v) {
        // onClick compares view references, not ids, so only these four stored views are handled
        // and any other view is ignored.
        if (v == ll_renmai) {
            // replace swaps out whatever is in fl_renmai, so repeated taps leave one list in the
            // container, each time a new fragment instance.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_renmai, PeopleListFragment.newInstance(0, ""))
                    .commit();
        } else if (v == ll_me) {
            startActivity(MyCardDetailsActivity.class);
        } else if (v == ll_paihang) {
            startActivity(RenmaiPanghangActivtiy.class);
        } else if (v == ll_message) {
            startActivity(MainActivity.class);
        }
    }
}
