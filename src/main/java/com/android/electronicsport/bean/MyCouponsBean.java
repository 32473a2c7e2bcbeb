/*
 * Plain Serializable holder for a taken voucher. With no serialVersionUID declared, changing its
 * fields changes the default one, so objects serialized before the change no longer read back.
 */
package com.android.electronicsport.bean;

import java.io.Serializable;

/**
 * A voucher the user took, with the game account it belongs to.
 */
public class MyCouponsBean implements Serializable {

    /**
     * money is an int, as in bean.CouponsBean.ListBean, and not the String of
     * GameBean.GamesBean.CouponsBean.
     */
    private int money;
    private String type;
    private String time;
    private String content;
    /**
     * account and pwd match the fields of the same names in MyGameBean.
     */
    private String account;
    private String pwd;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
