package com.android.electronicsport.bean;

import java.io.Serializable;

/**
 * A real-name record: the name and the ID number.
 */
public class AuthBean implements Serializable {

    private String name;
    private String auth;

    public void setName(String name) {
        this.name = name;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
}
