/*
 * Parses a JSON object string into a raw Map, using a new Jackson ObjectMapper on each call.
 */
package com.torvelix.test;

import java.util.Map;

import org.testcontainers.shaded.com.fasterxml.jackson.databind.ObjectMapper;

public class JsonUtils {
    public static Map toMap(String json) throws Exception {
        return new ObjectMapper().readValue(json, Map.class);
    }
}
