/*
 * Holds the top-level list of coupon kinds, each filled by fastjson through its setters.
 */
package com.android.electronicsport.bean;

import java.util.List;

/**
 * The coupon centre's coupon kinds (coupons.json).
 */
public class CouponsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * money is an int here, while GameBean.GamesBean.CouponsBean keeps money as a String; JSON
         * without the key leaves 0.
         */
        private int money;
        private String type;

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
    }
}
