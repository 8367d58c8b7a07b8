// Stand-in for the private com.bangqu.lib base library: only the members this app calls.
package com.bangqu.lib.listener;

/** Reports an operation (a tag such as "del" or "other") on a list item. */
public interface ListItemOperaListener {
    void onItemOpera(String tag, int position, Object data);
}
