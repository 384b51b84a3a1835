/*
 * Posts a JSON string to a URL through one shared HttpClient and returns the response body as
 * text.
 */
package com.fenlenex.framework.utils;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

/**
 *  HTTP 请求
 */
public class HttpUtils {

    /**
     * The client is reused by every call, and a connection must open within 5 seconds.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    /**
     * POST JSON, 返回应答内容, 失败返回 null
     */
    public static String post(String url, String json) {
        // The whole exchange must finish within 10 seconds, and the body is sent as UTF-8.
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .timeout(Duration.ofSeconds(10))
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(json))
                .build();
        try {
            // The body is returned whatever the status code, so an error page comes back as text;
            // null comes only from an I/O failure, including a timeout, or from an interruption.
            return CLIENT.send(request, HttpResponse.BodyHandlers.ofString()).body();
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }
}
