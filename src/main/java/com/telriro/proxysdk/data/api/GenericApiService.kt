/*
 * Builds one OkHttp request from a URL, query params, headers and a Gson-serialized body, then
 * runs it on the IO dispatcher and returns the unread Response.
 */
package com.telriro.proxysdk.data.api

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class GenericApiService(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson = Gson()
) {

    suspend fun makeRequest(
        url: String,
        method: String = "GET",
        headers: Map<String, String>? = null,
        queryParams: Map<String, String>? = null,
        requestBody: Any? = null
    ): Response {
        // An unparseable URL yields a null builder; params are then skipped and the build below
        // throws IllegalArgumentException.
        val urlWithParams = url.toHttpUrlOrNull()?.newBuilder()
        queryParams?.forEach { (key, value) ->
            urlWithParams?.addQueryParameter(key, value)
        }
        val finalUrl = urlWithParams?.build() ?: throw IllegalArgumentException("Invalid URL")

        val requestBuilder = Request.Builder()
            .url(finalUrl)

        // Add headers
        headers?.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        // Prepare a JSON request body for every method except GET/DELETE
        val body: RequestBody? = when (method.uppercase()) {
            "GET", "DELETE" -> null
            else -> {
                // A null requestBody serializes to the text null, so a POST without payload still
                // sends a body.
                val jsonBody = gson.toJson(requestBody)
                // No media type is given, so the body carries no Content-Type.
                jsonBody.toRequestBody()
            }
        }

        requestBuilder.method(method.uppercase(), body)

        val request = requestBuilder.build()

        // execute blocks its thread, hence the IO dispatcher; the caller must close the Response.
        return withContext(Dispatchers.IO) {
            okHttpClient.newCall(request).execute()
        }
    }
}
