/*
 * Reads text assets and works out a whole-years age from an ID number, with age checks built on
 * it. getRealYear takes characters 6 to 13 as a year, month and day and subtracts one when this
 * year's birthday has not yet come; the checks compare that age with a limit.
 */
package com.android.electronicsport.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

public class Tools {
    /**
     * Lines are joined with no separators, so line breaks vanish; on IOException it still returns
     * whatever was read, possibly an empty string.
     */
    public static String parseFile(String filename) {
        AssetManager assets = AppGlobals.getApplication().getAssets();
        InputStream open = null;
        BufferedReader buffer = null;
        StringBuilder builder = new StringBuilder();
        try {
            open = assets.open(filename);
            buffer = new BufferedReader(new InputStreamReader(open));
            String line;
            while ((line = buffer.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Close failures are swallowed so the read result is still returned.
            try {
                if (open != null) {
                    open.close();
                }
                if (buffer != null) {
                    buffer.close();
                }
            } catch (Exception e) {
            }
        }

        return builder.toString();
    }

    /**
     * Returns 0 for a null or empty ID. Example: birth year 18 years back, birth month 7, current
     * month 6 gives 18, then 17 because the birthday is still ahead.
     */
    public static int getRealYear(String idcard) {
        int realYear = 0;

        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);  //当前年份
        int monthNow = cal.get(Calendar.MONTH) + 1;//当前月份,+1缓解0开始问题
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);//当前日期

        if (!TextUtils.isEmpty(idcard)) {
            // An ID shorter than 14 characters makes substring throw
            // StringIndexOutOfBoundsException.
            String substring = idcard.substring(6, 14);// 获取年月日

            int year = 0;
            int month = 0;
            int date = 0;

            // After a successful substring(6, 14) the length is always 8, so this branch always
            // runs.
            if (!TextUtils.isEmpty(substring) && substring.length() == 8) {
                // Non-digit characters make Integer.valueOf throw NumberFormatException.
                year = Integer.valueOf(substring.substring(0, 4));
                month = Integer.valueOf(substring.substring(4, 6));
                date = Integer.valueOf(substring.substring(6, 8));
            }
            realYear = yearNow - year;
            //周岁计算
            if (month > monthNow || month == monthNow && date > dayOfMonthNow)
                realYear--;
        }
        return realYear;

    }

    /**
     * 检查用户是否小于目标年龄
     *
     * @param idCard        用户的身份证号
     * @param targetAge     目标年龄
     * @param includeTarget 返回的结果是否包含目标年龄
     * @return 用户年龄是否小于（或等于）目标年龄
     */
    public static boolean isChildUnderTargetAge(String idCard, int targetAge, boolean includeTarget) {
        // With targetAge 18, an age of 18 gives true when includeTarget is set and false
        // otherwise.
        int year = getRealYear(idCard);
        if (includeTarget)
            return year <= targetAge;
        else
            return year < targetAge;
    }

    /**
     * A null or empty ID yields age 0, so it is treated as under 18.
     */
    public static boolean isChildUnder18(String idCard) {
        // The check is exclusive, so an age of exactly 18 counts as an adult.
        return isChildUnderTargetAge(idCard, 18, false);
    }
}
