/*
 * A stored account made of a username and a password; AccountTest reads these back as the list
 * from SharedPreferencesUtil.getUserList.
 */
package com.android.electronicsport.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    private String username;
    private String pwd;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
