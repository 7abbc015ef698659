/*
 * Translates text with Gemini's generate-content call by wrapping the input in an instruction
 * prompt and sending it as a single user message. The enabled state, key and model name are read
 * from the configuration on each access, so they follow later changes, while priority is read once
 * at construction. The HTTP client is built only on the first translation, and the reply is
 * reduced to the first candidate's first text part.
 */
package com.elrorel.translator.providers.gemini

import android.content.Context
import com.elrorel.translator.configuration.ProviderConfiguration
import com.elrorel.translator.providers.TranslationProvider
import kotlin.LazyThreadSafetyMode
import settings.TranslatorSettings

class GeminiProvider(
    private val context: Context,
    private val configuration: ProviderConfiguration
) : TranslationProvider {

    /**
     * PUBLICATION mode lets concurrent first callers each run the initializer, but only one
     * resulting client is kept and then seen by all of them.
     */
    private val client by lazy(LazyThreadSafetyMode.PUBLICATION) { GeminiClient(context, configuration) }

    override val name: String = "Gemini"
    override val priority: Long = configuration.get(ProviderConfiguration.PRIORITY)
    override val enabled: Boolean
        get() {
            val enabledFlag = configuration.get(ProviderConfiguration.ENABLED)
            // The provider counts as enabled only when its flag is set and it can authenticate,
            // either with a non-blank key or through the proxy.
            return enabledFlag && (configuration.get(ProviderConfiguration.API_KEY).isNotBlank() ||
                TranslatorSettings.usesProxy(configuration))
        }

    private val apiKey: String
        get() = configuration.get(ProviderConfiguration.API_KEY)
    private val modelName: String
        get() = configuration.get(ProviderConfiguration.MODEL_NAME)

    private fun buildPrompt(text: String, source: String, target: String): String =
        """
        Translate the following text from $source to $target.
        Return ONLY the translated text.
        Do not add explanations, quotes, formatting, or extra words.
        
        Text:
        $text
        """.trimIndent()

    override suspend fun translate(text: String, source: String, target: String): String {
        val prompt = buildPrompt(text, source, target)
        val body = GeminiRequest(
            contents = listOf(
                GeminiRequest.Content(
                    role = "user",
                    parts = listOf(GeminiRequest.Part(prompt))
                )
            )
        )

        // In proxy mode the request is sent without an API key
        val response = if (TranslatorSettings.usesProxy(configuration)) {
            client.api.generateContent(
                model = modelName,
                body = body
            )
        } else {
            client.api.generateContent(
                model = modelName,
                key = apiKey,
                body = body
            )
        }

        // A missing level at any step yields an empty string rather than an error, so an empty or
        // blocked reply shows up as a blank translation.
        return response
            .candidates
            ?.firstOrNull()
            ?.content
            ?.parts
            ?.firstOrNull()
            ?.text
            ?.trim()
            .orEmpty()
    }
}
