/*
 * Stores app state in two ways: small flags and primitives go into one SharedPreferences file
 * opened lazily by initSP, and bean objects or lists go through a fresh SaveObjectUtils built on a
 * named table for each call. initSP must run before any putSP, getSPValue, getSP or flag accessor,
 * because the preferences and editor fields start as null. Per-user games, coupons and auth data
 * are keyed by the username of the login UserBean from getUserInfo, so putUserInfo must have saved
 * a user first. If getUserInfo() returns null, those calls throw NullPointerException.
 */
package com.android.electronicsport.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.electronicsport.Application;
import com.android.electronicsport.base.BaseApplication;
import com.android.electronicsport.bean.AuthBean;
import com.android.electronicsport.bean.GameBean;
import com.android.electronicsport.bean.MyCouponsBean;
import com.android.electronicsport.bean.MyGameBean;
import com.android.electronicsport.bean.UserBean;

import java.util.List;

public class SharedPreferencesUtil {

    /**
     * The fields are static, so every caller shares one preferences handle and one editor whatever
     * instance it holds.
     */
    private static SharedPreferencesUtil instance;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    /**
     * Builds the instance on first use; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static SharedPreferencesUtil getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferencesUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The preferences file is opened only once, but every call replaces the shared editor with a
     * fresh one from edit().
     */
    public void initSP() {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApplication.getAppContext().getSharedPreferences(HelpTag.SP_TABLE, Context.MODE_PRIVATE);
        }
        editor = sharedPreferences.edit();
    }

    /**
     * Each putSP commits at once, which writes synchronously; the boolean result of commit() is
     * ignored.
     */
    public void putSP(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putSP(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putSP(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Reads go straight to the preferences with the caller's default for a missing key.
     */
    public String getSPValue(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public boolean getSPValue(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public int getSPValue(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public SharedPreferences getSP() {
        return sharedPreferences;
    }

    public void setLogin(boolean login) {
        putSP(HelpTag.IS_LOGIN, login);
    }

    public boolean isLogin() {
        // Returns false until setLogin has stored a value.
        return getSPValue(HelpTag.IS_LOGIN, false);
    }

    //存储登陆账号序列化对象实体
    public static void putUserList(List<UserBean> userList) {
        // The saved account list lives in its own table, separate from the single logged-in user
        // kept in OBJECT_TABLE.
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.USER_TABLE);
        saveObjectUtils.setObject(HelpTag.USER_INFO, userList);
    }

    //获取登陆账号序列化对象实体
    public static List<UserBean> getUserList() {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.USER_TABLE);
        // getObject is given only the element class, and the raw List cast is unchecked.
        return (List) saveObjectUtils.getObject(HelpTag.USER_INFO, UserBean.class);
    }

    //存储登陆账号序列化对象实体
    public static void putUserInfo(UserBean data) {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.OBJECT_TABLE);
        saveObjectUtils.setObject(HelpTag.LOGIN_INFO, data);
    }

    //获取登陆账号序列化对象实体
    public static UserBean getUserInfo() {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.OBJECT_TABLE);
        return saveObjectUtils.getObject(HelpTag.LOGIN_INFO, UserBean.class);
    }

    public void setFirst(boolean first) {
        putSP(HelpTag.IS_First, first);
    }

    public boolean isFirst() {
        // Defaults to false when setFirst has never been called.
        return getSPValue(HelpTag.IS_First, false);
    }

    //存储游戏增减变化序列化对象实体
    public static void putMyGame(List<MyGameBean> myGameList) {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.MY_GAME_TABLE);
        // Keying by username gives each account its own entry in MY_GAME_TABLE, so switching users
        // switches lists.
        saveObjectUtils.setObject(getUserInfo().getUsername(), myGameList);
    }

    //获取游戏增减变化序列化对象实体
    public static List<MyGameBean> getMyGame() {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.MY_GAME_TABLE);
        // Returns the list for whichever user getUserInfo reports now, so it must match the user
        // that putMyGame ran under.
        return (List) saveObjectUtils.getObject(getUserInfo().getUsername(), MyGameBean.class);
    }

    //存储游戏序列化对象实体
    public static void putGame(List<GameBean.GamesBean> gameList) {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.GAME_TABLE);
        // Keyed by username in GAME_TABLE, kept apart from the MY_GAME_TABLE entry under the same
        // name.
        saveObjectUtils.setObject(getUserInfo().getUsername(), gameList);
    }

    //获取游戏序列化对象实体
    public static List<GameBean.GamesBean> getGame() {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.GAME_TABLE);
        return (List) saveObjectUtils.getObject(getUserInfo().getUsername(), GameBean.GamesBean.class);
    }

    //存储优惠卷序列化对象实体
    public static void putMyCoupons(List<MyCouponsBean> couponsList) {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.MY_COUPONS_TABLE);
        // One coupon list per username.
        saveObjectUtils.setObject(getUserInfo().getUsername(), couponsList);
    }

    //获取优惠卷序列化对象实体
    public static List<MyCouponsBean> getMyCoupons() {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.MY_COUPONS_TABLE);
        return (List) saveObjectUtils.getObject(getUserInfo().getUsername(), MyCouponsBean.class);
    }

    public void setIsCoupons(boolean coupons) {
        // The flag is stored in wk_sp under "is_coupons_" and the username; the bare username
        // keys the auth flag.
        putSP(HelpTag.IS_COUPONS + "_" + getUserInfo().getUsername(), coupons);
    }

    public boolean isCoupons() {
        // Builds the same key as setIsCoupons and defaults to false when it is missing.
        return getSPValue(HelpTag.IS_COUPONS + "_" + getUserInfo().getUsername(), false);
    }

    public void setAuth(boolean auth) {
        putSP(getUserInfo().getUsername(), auth);
    }

    public boolean isAuth() {
        // Shares the preferences file with every other flag and defaults to false for a user never
        // marked.
        return getSPValue(getUserInfo().getUsername(), false);
    }

    //存储认证信息序列化对象实体
    public static void putUserAuth(AuthBean data) {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.AUTH);
        // One AuthBean per username in the AUTH table; getUserAuth reads it back with the same
        // key.
        saveObjectUtils.setObject(getUserInfo().getUsername(), data);
    }

    //获取认证信息序列化对象实体
    public static AuthBean getUserAuth() {
        SaveObjectUtils saveObjectUtils = new SaveObjectUtils(Application.getAppContext(), HelpTag.AUTH);
        return saveObjectUtils.getObject(getUserInfo().getUsername(), AuthBean.class);
    }
}
