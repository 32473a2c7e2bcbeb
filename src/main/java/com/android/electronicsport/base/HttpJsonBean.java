package com.android.electronicsport.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

/**
 * Builds a T from the JSON text of an answer; getBean() is null when the text holds none.
 */
public class HttpJsonBean<T> {

    private T bean;

    public HttpJsonBean(String json, Class<T> clazz) {
        try {
            bean = JSON.parseObject(json, clazz);
        } catch (JSONException e) {
            bean = null;
        }
    }

    public T getBean() {
        return bean;
    }
}
