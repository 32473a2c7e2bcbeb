/*
 * Holds two app-wide constants: a debug level and a table name string.
 */
package com.android.electronicsport.utils;

public class Constants {

    public static final int DEBUGLEVEL = 7;//日志等级
    public static final String SP_TABLE = "wk_sp";


}
