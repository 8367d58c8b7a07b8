package com.wellazo.logistics.model;

import java.io.Serializable;

/**
 * A user as other beans carry it.
 */
public class UserSimpleDTO implements Serializable {

    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
