/*
 * Tests whether a whole string is made of ASCII digits.
 */
package com.fenlenex.framework.utils;

/**
 *  正则校验
 */
public class RegexUtil {

    /**
     * 是否全为数字 (手机号而非邮箱)
     */
    public static boolean isNumber(String str) {
        // Null, empty and "+86..." all give false.
        return str != null && str.matches("\\d+");
    }
}
