// Stand-in for the private com.bangqu.lib base library: only the members this app calls.
package com.bangqu.lib.base;

import androidx.fragment.app.Fragment;

/** Base fragment; the app uses only Fragment's own members through it. */
public class EshowFragment extends Fragment {
}
