/*
 * Plain Serializable holder for a game account the user got. pageUrl, name and title use the same
 * field names as GameBean.GamesBean, and account and pwd the same names as MyCouponsBean.
 */
package com.android.electronicsport.bean;

import java.io.Serializable;

/**
 * A game account the user got: the game's image, name and title, and the account's login.
 */
public class MyGameBean implements Serializable {

    private String pageUrl;
    private String name;
    private String title;
    /**
     * No serialVersionUID is declared, so a field change breaks the reading of copies serialized
     * earlier.
     */
    private String account;
    private String pwd;

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
