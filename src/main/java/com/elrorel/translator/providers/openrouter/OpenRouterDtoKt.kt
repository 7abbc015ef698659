/*
 * Pulls the assistant's reply text and the token usage out of OpenRouter chat responses parsed
 * with Gson. Message content may be a plain string or an array of parts, and both reduce to one
 * trimmed string. Any unexpected shape gives an empty string instead of an exception.
 */
package com.elrorel.translator.providers.openrouter

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.elrorel.translator.providers.OpenRouterUsageSummary

internal fun assistantText(response: OpenRouterChatResponse?): String {
    // Only the first choice is read; a null response, an empty choices list or a missing message
    // yields an empty string.
    val msg = response?.choices?.firstOrNull()?.message ?: return ""
    return assistantTextFromJson(msg.content)
}

private fun assistantTextFromJson(element: JsonElement?): String {
    if (element == null || element.isJsonNull) return ""
    if (element.isJsonPrimitive) return stringOrEmpty(element.asJsonPrimitive).trim()
    if (element.isJsonArray) return concatContentParts(element.asJsonArray)
    return ""
}

/** Joins a chat content array made of strings or of objects with a `text` field. */
private fun concatContentParts(array: JsonArray): String {
    val pieces = ArrayList<String>()
    array.forEach { el ->
        if (el.isJsonNull) return@forEach
        when {
            el.isJsonPrimitive -> pieces.add(stringOrEmpty(el.asJsonPrimitive))
            el.isJsonObject -> {
                val t = el.asJsonObject.get("text")
                if (t != null && !t.isJsonNull && t.isJsonPrimitive) {
                    pieces.add(stringOrEmpty(t.asJsonPrimitive))
                }
            }
        }
    }
    // Pieces are joined with no separator, keeping each part's own spacing; only the result is
    // trimmed.
    return pieces.joinToString("").trim()
}

/**
 * An UnsupportedOperationException from asString becomes an empty piece rather than stopping the
 * extraction.
 */
private fun stringOrEmpty(primitive: JsonPrimitive): String =
    try {
        primitive.asString
    } catch (e: UnsupportedOperationException) {
        ""
    }

internal fun OpenRouterUsageDto?.toSummary(model: String?): OpenRouterUsageSummary? {
    if (this == null) return null
    val p = promptTokens ?: 0
    val c = completionTokens ?: 0
    // Missing counts default to zero and a missing total is derived from them, so a prompt of 120
    // and a completion of 30 with no total give 150.
    val t = totalTokens ?: (p + c)
    return OpenRouterUsageSummary(
        resolvedModelId = model,
        promptTokens = p,
        completionTokens = c,
        totalTokens = t,
        cost = cost
    )
}
