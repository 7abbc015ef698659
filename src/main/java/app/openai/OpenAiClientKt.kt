package app.openai

import app.http.Timeout
import com.aallam.openai.client.internal.http.HttpTransport
import com.aallam.openai.client.internal.l_2
import com.aallam.openai.client.internal.m
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Only the socket timeout gets a default, 30 seconds; every argument goes into one ClientConfig,
 * so both entry points build the client the same way.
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
  val client: HttpClient = m(config)
  return l_2(HttpTransport(client))
}
