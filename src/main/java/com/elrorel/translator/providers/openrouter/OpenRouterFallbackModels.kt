package com.elrorel.translator.providers.openrouter

/** Parses a comma-separated list of OpenRouter model IDs. */
internal object OpenRouterFallbackModels {

    const val DEFAULT_CSV: String =
        "google/gemma-3-27b-it,mistralai/mistral-small-3.1-24b-instruct"

    /**
     * Blank entries are dropped, so " a, ,b " gives [a, b].
     */
    fun parse(csv: String): List<String> =
        csv.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
}
