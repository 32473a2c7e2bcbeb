/*
 * Defines shared int and string constants: a debug level, four numbered type codes, string keys
 * for stored game, user and login state, and table names. Several values repeat ones in Constants.
 */
package com.android.electronicsport.utils;

/**
 * String and int constants shared across the app.
 */
public class HelpTag {

    /**
     * Same value as Constants.DEBUGLEVEL; the two are separate fields, so changing one does not
     * change the other.
     */
    public static final int DEBUGLEVEL = 7;//日志等级
    /**
     * TYPE through TYPE4 are the consecutive codes 1 to 4.
     */
    public static final int TYPE = 1;
    public static final int TYPE2 = 2;
    public static final int TYPE3= 3;
    public static final int TYPE4 = 4;
    /**
     * 我的游戏标签
     */
    public static final String MY_GAME_INFO = "my_game_info";
    /**
     * 用户信息标签
     */
    public static final String USER_INFO = "user_info";
    /**
     * 登录信息标签
     */
    public static final String LOGIN_INFO = "login_info";
    /**
     * 是否显示代金券的标签
     */
    public static final String IS_COUPONS = "is_coupons";
    /**
     * 是否已经登录的标签
     */
    public static final String IS_LOGIN = "is_login";
    /**
     * 是否是初次登录
     */
    public static final String IS_First = "is_first";

    /**
     * Same string as Constants.SP_TABLE, kept as a separate field, so editing only one makes them
     * differ.
     */
    public static final String SP_TABLE = "wk_sp";

    public static final String USER_TABLE = "user_table";//用户相关
    public static final String GAME_TABLE = "game_table";//游戏相关
    public static final String MY_GAME_TABLE = "my_game_table";//我的游戏
    public static final String MY_COUPONS_TABLE = "my_coupons_table";//我的卡券
    public static final String OBJECT_TABLE = "object_table";//对象类相关
    public static final String AUTH = "auth";


}
