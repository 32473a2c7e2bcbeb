/*
 * Maps the games key of an asset JSON file to GamesBean objects through fastjson's setters, and
 * each game may carry its own coupons as the nested CouponsBean. GamesBean implements
 * BaseBannerInfo so that an XBanner can show it from its large image. Both nested types are
 * Serializable, so a game and its coupons can travel in an Intent or Bundle or be written with
 * ObjectOutputStream.
 */
package com.android.electronicsport.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A list of games as the asset JSON files hold it.
 */
public class GameBean {

    /**
     * Null when the JSON has no games key.
     */
    private List<GamesBean> games;

    public List<GamesBean> getGames() {
        return games;
    }

    public void setGames(List<GamesBean> games) {
        this.games = games;
    }

    /**
     * One game. url is its large image and pageUrl its row image, both asset paths; type 1 is a
     * welfare game and 2 a discount game; tag other than 0 marks coupons; iswelfare 1 shows the
     * welfare block on the detail.
     */
    public static class GamesBean implements Serializable, BaseBannerInfo {

        /**
         * No serialVersionUID is declared, so adding, removing or retyping a field changes the
         * default one, and a GamesBean serialized before the change fails to read back.
         */
        private String name;
        private String title;
        private String category;
        /**
         * A missing type, tag or iswelfare reads as 0: neither a welfare nor a discount game, no
         * coupon mark and no welfare block.
         */
        private int type;
        private int tag;
        private int iswelfare;
        private String content;
        /**
         * money1 is kept as text, so no number parsing happens when it is read.
         */
        private String money1;
        private String url;
        private String pageUrl;
        /**
         * CouponsBean here names the nested GamesBean.CouponsBean, which shadows the same-package
         * bean.CouponsBean; renaming either class changes which type this list holds.
         */
        private List<CouponsBean> coupons;

        /**
         * The banner loads url, the large image, not pageUrl.
         */
        @Override
        public String getXBannerUrl() {
            return url;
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

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public int getIswelfare() {
            return iswelfare;
        }

        public void setIswelfare(int iswelfare) {
            this.iswelfare = iswelfare;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMoney1() {
            return money1;
        }

        public void setMoney1(String money1) {
            this.money1 = money1;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        /**
         * One of the game's coupons; ischeck once tapped, isreceive 1 once taken.
         */
        public static class CouponsBean implements Serializable {

            /**
             * money is a String here, unlike the int money of bean.CouponsBean and MyCouponsBean.
             */
            private String money;
            private String type;
            private String time;
            private String content;
            /**
             * ischeck has a setter but no getter, so fastjson leaves it out when writing JSON,
             * while ObjectOutputStream still saves it.
             */
            private boolean ischeck;
            /**
             * Stays 0, meaning not taken, when the JSON lacks the key.
             */
            private int isreceive;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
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

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public int getIsreceive() {
                return isreceive;
            }

            public void setIsreceive(int isreceive) {
                this.isreceive = isreceive;
            }
        }
    }
}
