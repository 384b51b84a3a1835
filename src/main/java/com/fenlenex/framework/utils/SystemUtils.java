/*
 * Checks network reach by requesting the address in system property baidu.url and expecting HTTP
 * 200.
 */
package com.fenlenex.framework.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 *  系统工具
 */
public class SystemUtils {

    /**
     * 能否访问百度首页 (系统属性 baidu.url 可指定其它地址)
     */
    public static boolean checkBaiduState() {
        try {
            // The property is read on every call, so tests can redirect the check; a malformed URL
            // throws an IOException and gives false.
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("baidu.url", "http://www.baidu.com")).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            // A refused connection, a 3-second connect or read timeout, or any status other than
            // 200 gives false.
            int status = connection.getResponseCode();
            connection.disconnect();
            return status == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            return false;
        }
    }
}
