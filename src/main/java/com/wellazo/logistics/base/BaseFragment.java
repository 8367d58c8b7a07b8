/*
 * Keeps the attached context, releases a view binding in onDestroyView when a subclass has set
 * unbinder, and reads the saved token from the userInfo preferences, returning "no" when none is
 * stored.
 */
package com.wellazo.logistics.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import butterknife.Unbinder;

import com.bangqu.lib.base.EshowFragment;

public class BaseFragment extends EshowFragment {
    protected View rootView;
    protected Unbinder unbinder;
    protected Context mContext;
    protected SharedPreferences sp;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * mContext comes from onAttach, so this must not run before the fragment is attached.
     */
    protected String getAuthorization() {
        if (sp == null) {
            sp = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        }
        return sp.getString("djwyToken", "no");
    }
}
