/*
 * Serializes objects to JSON with one ObjectMapper that every call shares across threads.
 */
package com.fenlenex.framework.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;

/**
 *  JSON 转换
 */
public class JSONUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static String objectToJson(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            // Wrapping the checked JsonProcessingException keeps it out of callers' signatures.
            throw new UncheckedIOException(e);
        }
    }
}
