/*
 * Wraps a response whose content is one TrunkDTO, null until set.
 */
package com.wellazo.logistics.model;

public class TrunkBean extends BaseResBean {
    TrunkDTO content;

    public TrunkDTO getContent() {
        return content;
    }

    public void setContent(TrunkDTO content) {
        this.content = content;
    }
}
