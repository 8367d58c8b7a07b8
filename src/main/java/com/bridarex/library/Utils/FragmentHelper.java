package com.bridarex.library.Utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one fragment of a tab bar at a time in the container Item_ContentId(). Each fragment is
 * made once through Item_MakeFragment on its first showing, then kept and only hidden or shown.
 */
public class FragmentHelper {

    private final FragmentManager fragmentManager;
    private final OnFragmentListener listener;
    private final Map<Integer, Fragment> fragments = new HashMap<>();

    public FragmentHelper(FragmentManager fragmentManager, OnFragmentListener listener) {
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    /**
     * Shows the fragment at index and hides the others. An index for which Item_MakeFragment gives
     * null hides the others and shows nothing.
     */
    public void showFragments(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Map.Entry<Integer, Fragment> entry : fragments.entrySet()) {
            if (entry.getKey() != index) {
                transaction.hide(entry.getValue());
            }
        }
        Fragment fragment = fragments.get(index);
        if (fragment == null) {
            fragment = listener.Item_MakeFragment(index);
            if (fragment != null) {
                fragments.put(index, fragment);
                transaction.add(listener.Item_ContentId(), fragment, "tab" + index);
            }
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }

    public interface OnFragmentListener {
        /** Makes the fragment for a tab position; null when there is none. */
        Fragment Item_MakeFragment(int position);

        /** Id of the container the fragments go in. */
        int Item_ContentId();
    }
}
