/*
 * Stores codes by key with a lifetime in seconds, and reads them back with an option to remove
 * them.
 */
package com.fenlenex.sevice;

/**
 *  验证码存储
 */
public interface VerifyCodeSaveService {

    boolean saveCode(String key, String code, int saveTime);

    String getCode(String key, boolean del);

    boolean delCode(String key);
}
