/*
 * Wraps a list of Selector entries in a mutable holder; the list is stored and returned by
 * reference, never copied.
 */
package com.bridarex.library.View.Wheel.model.selector;

import java.util.List;

public class SelectorBean {

    private List<Selector> list;

    public SelectorBean(List<Selector> list) {
        this.list = list;
    }

    public List<Selector> getList() {
        return list;
    }

    public void setList(List<Selector> list) {
        this.list = list;
    }
}
