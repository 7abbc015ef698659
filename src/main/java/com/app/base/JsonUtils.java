/*
 * Thin wrappers around Gson for converting objects, lists and maps to and from JSON, plus an
 * org.json reader for a top-level status field. Each call builds its own Gson instance, so no
 * serializer state is shared between calls.
 */
package com.app.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json解析工具类
 */
public abstract class JsonUtils {

    /**
     * 返回 默认-1
     *
     * @param json String
     * @return int
     */
    public static final int getStatusCode(String json) {

        // A null input or JSON that fails to parse gives -1. A parsed object with no numeric
        // "status" gives 0, because that is optInt's default.
        if (json == null) {
            return -1;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.optInt("status");
        } catch (JSONException ignore) {
        }
        return -1;
    }

	/**
	 * Parses into a list of generic JsonObject first and then converts each element with clz, so
	 * elements get the real class despite type erasure. A null or empty parse yields an empty
	 * list.
	 */
	public static <T> ArrayList<T> parseList(String json, Class<T> clz) {

		Type jsonType = new TypeToken<ArrayList<JsonObject>>() {
		}.getType();

		ArrayList<JsonObject> jList = new Gson().fromJson(json, jsonType);

		ArrayList<T> result = new ArrayList<T>();

		if (!ListUtils.isEmpty(jList)) {

			for (JsonObject item : jList) {
				result.add(new Gson().fromJson(item, clz));
			}

		}

		return result;

	}

	public static <T> T parseObject(String json, Class<T> clz) {

		return new Gson().fromJson(json, clz);
	}

	public static <T> T fromJson(String json, Type type) {

		return new Gson().fromJson(json, type);
	}

	public static String listToJson(List data) {

		return new Gson().toJson(data);

	}

    public static String mapToJson(Map<String, String> stringStringHashMap) {

        // Complex map key serialization is enabled on this builder only. The other methods use a
        // default Gson.
        Gson gson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .create();

        return gson.toJson(stringStringHashMap);

    }

	public static <T> String objectToJson(T data) {

		return new Gson().toJson(data);
	}


}
