package com.wellazo.logistics.model;

import java.io.Serializable;

/**
 * Common fields of every server answer: status (0 = success on the app API), message, code
 * (1 = success on the code/content API) and needLogin.
 */
public class BaseResBean implements Serializable {

    private int status;
    private String message;
    private int code;
    private boolean needLogin;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }
}
