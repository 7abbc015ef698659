package com.mg.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers for turning request objects into HTTP parameters.
 */
public class HttpUtil {

    private static final Gson GSON = new Gson();

    /**
     * The request's fields as query or form parameters, under their JSON names; fields left null
     * are left out.
     */
    public static Map<String, String> convertReq2Params(Object req) {
        Map<String, String> params = new LinkedHashMap<>();
        JsonObject json = GSON.toJsonTree(req).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return params;
    }
}
