/*
 * Random long in [0, Long.MAX_VALUE) written in base 36, so up to 13 characters from 0-9 and a-z.
 */
package com.fenlenex.framework.utils;

import java.util.concurrent.ThreadLocalRandom;

/**
 *  短随机ID
 */
public class KidUtils {

    public static String generateShortUuid() {
        return Long.toString(ThreadLocalRandom.current().nextLong(Long.MAX_VALUE), 36);
    }
}
