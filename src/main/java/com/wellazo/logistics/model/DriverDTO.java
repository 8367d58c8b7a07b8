/*
 * Serializable holder of a driver's name and registering account; serializing it with a non-null
 * registerUser also needs UserSimpleDTO to be Serializable.
 */
package com.wellazo.logistics.model;

import java.io.Serializable;

/**
 * A driver: name and the user account he registered with.
 */
public class DriverDTO implements Serializable {

    private String name;
    private UserSimpleDTO registerUser;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserSimpleDTO getRegisterUser() {
        return registerUser;
    }

    public void setRegisterUser(UserSimpleDTO registerUser) {
        this.registerUser = registerUser;
    }
}
