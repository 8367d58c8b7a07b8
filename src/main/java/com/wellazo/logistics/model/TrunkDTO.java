/*
 * Serializable holder for a vehicle id; an unset id reads as 0.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;

/**
 * A vehicle (trunk).
 */
public class TrunkDTO implements Serializable {

    private int trunkId;

    public int getTrunkId() {
        return trunkId;
    }

    public void setTrunkId(int trunkId) {
        this.trunkId = trunkId;
    }
}
