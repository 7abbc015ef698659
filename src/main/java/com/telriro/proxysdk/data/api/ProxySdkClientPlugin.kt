/*
 * Ktor client plugin that, for each request, either reroutes the call through a proxy with token
 * and original-target headers or attaches a legacy token, then records each response's outcome in
 * ProxyServiceStateHolder. The onRequest and onResponse hooks share currentToken: proxied requests
 * fetch it, and a 403 from the proxy replaces it. A failed token fetch throws IOException out of
 * onRequest.
 */
package com.telriro.proxysdk.data.api

import com.telriro.proxysdk.ProxyServiceState
import com.telriro.proxysdk.ProxyServiceStateHolder
import com.telriro.proxysdk.domain.usecase.AttachLegacyTokenUseCase
import com.telriro.proxysdk.domain.usecase.CheckProxyEnabledUseCase
import com.telriro.proxysdk.domain.usecase.RequestApiTokenUseCase
import errors.ProxyError
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.statement.request
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.http.y0_2
import logging.ErrorLogger
import util.DomainExtractor
import java.io.IOException

class ProxySdkClientPlugin internal constructor(
    private val packageName: String,
    private val proxyUrl: String,
    internal val requestApiTokenUseCase: RequestApiTokenUseCase,
    private val checkProxyEnabledUseCase: CheckProxyEnabledUseCase,
    private val attachLegacyTokenUseCase: AttachLegacyTokenUseCase,
    private val errorLogger: ErrorLogger
) {
    /**
     * Stays empty until the first proxied request. The 403 check reads it to tell whether the
     * rejected request carried the token still in use.
     */
    var currentToken = ""

    val config: ClientPlugin<Unit> = createClientPlugin("ProxySdkClientPlugin") {
        onRequest { request, _ ->
            ProxyServiceStateHolder.setState(ProxyServiceState.USE_API)

            when (checkProxyEnabledUseCase.isProxyEnabled(request)) {
                true -> {
                    currentToken = getTokenOrThrow()

                    // Route the request through the proxy, keeping the original target in headers
                    request.headers.e(y0_2.a.t(), currentToken)
                    // The url and domain headers are computed before takeFrom overwrites
                    // request.url with proxyUrl. Moving them after it would record the proxy
                    // address instead of the real target.
                    request.headers.e("url", request.url.toString())
                    // An existing domain header wins; otherwise the domain is extracted from the
                    // target URL.
                    request.headers.e("domain", request.headers["domain"] ?: DomainExtractor.extractDomain(request.url.toString()))
                    request.url.takeFrom(proxyUrl)
                    request.headers.e("correlation-id", requestApiTokenUseCase.getUuid())

                    request.headers.e("package", packageName)
                }
                else -> {
                    attachLegacyTokenUseCase.attach(request)
                }
            }
        }

        onResponse { response ->
            if (response.status.value != 200) {
                ProxyServiceStateHolder.setState(ProxyServiceState.USE_API_ERROR)
            } else {
                ProxyServiceStateHolder.setState(ProxyServiceState.USE_API_SUCCESS)
            }
            // Only responses of requests sent to the proxy are handled below
            if (response.request.url.toString() != proxyUrl) return@onResponse
            when (response.status.value) {
                403 -> {
                    // If the rejected request's token differs from currentToken, a newer token was
                    // already fetched, so it is not cleared again.
                    if (currentToken != response.request.headers[y0_2.a.t()]) {
                        // We're already with another token
                        return@onResponse
                    }
                    requestApiTokenUseCase.clearToken()

                    // We got a forbidden response - looks like we need to get a new token
                    currentToken = requestApiTokenUseCase.requestApiToken().getOrThrow()
                    return@onResponse
                }
                else -> {
                    // Log unsuccessful responses
                    if (!response.status.isSuccess()) {
                        errorLogger.log(ProxyError.HttpError(response.status.value))
                    }
                }
            }
        }
    }

    private suspend fun getTokenOrThrow(): String {
        val result = requestApiTokenUseCase.requestApiToken()
        // A failed Result is wrapped in IOException with its cause. A success holding null also
        // becomes an IOException.
        if (result.isFailure) throw IOException(result.exceptionOrNull())
        return result.getOrNull() ?: throw IOException("Error getting the API token")
    }
}
