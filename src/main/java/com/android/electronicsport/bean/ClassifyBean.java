/*
 * fastjson fills the top-level list and each category's title and games through their setters; a
 * missing key leaves that field null.
 */
package com.android.electronicsport.bean;

import java.util.List;

/**
 * The game library's categories, each with its games (classify.json).
 */
public class ClassifyBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String title;
        /**
         * Games reuse GameBean.GamesBean, so a category entry carries every field of a game.
         */
        private List<GameBean.GamesBean> games;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<GameBean.GamesBean> getGames() {
            return games;
        }

        public void setGames(List<GameBean.GamesBean> games) {
            this.games = games;
        }
    }
}
