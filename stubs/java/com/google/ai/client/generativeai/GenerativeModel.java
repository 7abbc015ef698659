// Stand-in for the Gemini SDK's GenerativeModel (the SDK is not served here): sends the
// generateContent request it stands for, to the address ServerConfig gives, and reads the answer's
// first candidate.
package com.google.ai.client.generativeai;

import com.app.base.ServerConfig;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class GenerativeModel {
    private static final String URL = "https://generativelanguage.googleapis.com/v1beta/models/";

    private final String modelName;
    private final String apiKey;

    public GenerativeModel(String modelName, String apiKey) {
        this.modelName = modelName;
        this.apiKey = apiKey;
    }

    /** Sends the prompt and waits for the answer; an HTTP error is thrown as an IOException. */
    public GenerateContentResponse generateContent(Content... prompt) throws IOException {
        // This stub's generateContent blocks its calling thread until the HTTP answer arrives,
        // unlike the Gemini SDK, where generateContent is a Kotlin suspend function.
        JsonArray contents = new JsonArray();
        for (Content content : prompt) {
            JsonArray parts = new JsonArray();
            for (String text : content.getTexts()) {
                JsonObject part = new JsonObject();
                part.addProperty("text", text);
                parts.add(part);
            }
            JsonObject item = new JsonObject();
            item.addProperty("role", content.getRole());
            item.add("parts", parts);
            contents.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("contents", contents);
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerConfig.resolve(URL + modelName
                + ":generateContent?key=" + URLEncoder.encode(apiKey, "UTF-8"))).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException("generateContent failed: HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                StringBuilder text = new StringBuilder();
                JsonArray candidates = answer.getAsJsonArray("candidates");
                if (candidates != null && candidates.size() > 0) {
                    for (JsonElement part : candidates.get(0).getAsJsonObject().getAsJsonObject("content").getAsJsonArray("parts")) {
                        text.append(part.getAsJsonObject().get("text").getAsString());
                    }
                }
                return new GenerateContentResponse(text.length() == 0 ? null : text.toString());
            }
        } finally {
            connection.disconnect();
        }
    }
}
