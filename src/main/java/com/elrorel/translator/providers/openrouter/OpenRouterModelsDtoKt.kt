/*
 * Turns OpenRouter model listings into text models. It keeps only entries that have a non-blank
 * id, list text among both input and output modalities, and have an expiration that has not
 * passed.
 */
package com.elrorel.translator.providers.openrouter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private fun isAvailableByExpiration(expiration: String?): Boolean {
    if (expiration.isNullOrBlank()) return true
    val datePart = expiration.take(10)
    // A date that does not match the yyyy-MM-dd shape is treated as having no expiration, so the
    // model stays available.
    if (datePart.length != 10 || datePart[4] != '-' || datePart[7] != '-') return true
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date())
    // Strings in the same yyyy-MM-dd form compare in calendar order, so a model that expires today
    // in UTC is still kept.
    return datePart >= today
}

internal fun OpenRouterModelDto.toTextModelIfAvailable(): OpenRouterTextModel? {
    if (id.isBlank()) return null
    val inputModalities = architecture?.inputModalities.orEmpty()
    val outputModalities = architecture?.outputModalities.orEmpty()
    if ("text" !in inputModalities) return null
    if ("text" !in outputModalities) return null
    if (!isAvailableByExpiration(expirationDate)) return null
    return OpenRouterTextModel(modelId = id.trim(), displayName = (name ?: id).trim())
}
