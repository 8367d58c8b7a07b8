/*
 * Wraps a response whose content is a list of track entries.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class TrackBean extends BaseResBean {
    /**
     * Package-private and null until set; an empty list and null are distinct.
     */
    List<TrackDTO> content;

    public List<TrackDTO> getContent() {
        return content;
    }

    public void setContent(List<TrackDTO> content) {
        this.content = content;
    }
}
