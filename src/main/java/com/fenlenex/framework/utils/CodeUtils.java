/*
 * Builds numeric verification codes from one shared SecureRandom, drawing one independent digit
 * from 0 to 9 for each position.
 */
package com.fenlenex.framework.utils;

import java.security.SecureRandom;

/**
 *  随机数字验证码
 */
public class CodeUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getCode6() {
        return getCode(6);
    }

    /**
     * Leading zeros are kept, so getCode(4) can return "0071"; a length of 0 gives an empty
     * string.
     */
    public static String getCode(int length) {
        StringBuilder code = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }
}
