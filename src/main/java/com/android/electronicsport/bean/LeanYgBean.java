package com.android.electronicsport.bean;

/**
 * The remote switch's answer: whether to open url instead of the app.
 */
public class LeanYgBean {

    private boolean openFlag;
    private String url;

    public boolean getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
