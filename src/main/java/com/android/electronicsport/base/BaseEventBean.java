package com.android.electronicsport.base;

/**
 * EventBus message; code tells the receivers what happened (1 back to the home tab, 3 logged in,
 * 4 real-name checked).
 */
public class BaseEventBean<T> {

    public int code;

    public BaseEventBean(int code) {
        this.code = code;
    }
}
