/*
 * Builds a Ktor client configuration that installs the SDK plugin plus a retry policy for 403 and
 * 429 responses, re-reading the plugin's authorization before each retry.
 */
package com.telriro.proxysdk.module

import com.telriro.proxysdk.data.api.ProxySdkClientPlugin
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.http.HttpHeaders
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.openai.p_2
import app.openai.s_2
import app.openai.v_2

class ProxyClientModule(private val proxySdkClientPlugin: ProxySdkClientPlugin) {

    fun httpClientConfig(
        baseDelayMs: Long = 60.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    ): HttpClientConfig<*>.() -> Unit = {
        install(proxySdkClientPlugin.plugin)
        install(HttpRequestRetry) {
            // Three retries allow at most four attempts of one request.
            maxRetries = 3
            retryIf { _, response ->
                arrayOf(403, 429).contains(response.status.value)
            }

            // Replace the header value before every retry
            modifyRequest {
                // Removing first keeps one Authorization value rather than stacking one per
                // attempt.
                request.headers.remove(HttpHeaders.Authorization)
                request.headers.append(HttpHeaders.Authorization, proxySdkClientPlugin.authorization)
            }

            // Waits grow exponentially with base 2.0 from baseDelayMs, which is 60 000 ms unless
            // the caller overrides it.
            exponentialDelay(base = 2.0, baseDelayMs = baseDelayMs)
        }
    }

    fun createClient(): p_2 =
        v_2.c(s_2("FakeToken", httpClientConfig = httpClientConfig()))
}
