/*
 * Builds an OpenAI client from individual settings by packing them into a client config, which
 * createFromConfig then turns into the client. Every setting except the token has a default,
 * including a 30-second socket timeout and the public OpenAI host.
 */
package app.openai

import com.aallam.openai.api.http.Timeout
import com.aallam.openai.client.LoggingConfig
import com.aallam.openai.client.OpenAI
import com.aallam.openai.client.OpenAI as OpenAiClient
import com.aallam.openai.client.OpenAIConfig as ClientConfig
import com.aallam.openai.client.OpenAIHost as Host
import com.aallam.openai.client.ProxyConfig
import com.aallam.openai.client.RetryStrategy
import io.ktor.client.HttpClientConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Callers that already hold a complete config can call createFromConfig directly instead.
 */
fun create(
  token: String,
  logging: LoggingConfig = LoggingConfig(),
  timeout: Timeout = Timeout(socket = 30.toDuration(DurationUnit.SECONDS)),
  organization: String? = null,
  headers: Map<String, String> = emptyMap(),
  host: Host = Host.OpenAI,
  proxy: ProxyConfig? = null,
  retry: RetryStrategy = RetryStrategy(),
  httpClientConfig: HttpClientConfig<*>.() -> Unit = {},
): OpenAiClient {
  // Named arguments tie each parameter to its config field regardless of their order.
  val config = ClientConfig(
    token = token,
    host = host,
    timeout = timeout,
    organization = organization,
    headers = headers,
    logging = logging,
    retry = retry,
    httpClientConfig = httpClientConfig,
    proxy = proxy,
  )

  return createFromConfig(config)
}

/** Creates [OpenAiClient] from [config]. */
fun createFromConfig(config: ClientConfig): OpenAiClient {
  return OpenAI(config)
}
