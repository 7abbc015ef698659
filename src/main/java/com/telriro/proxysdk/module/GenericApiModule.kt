/*
 * Sends an arbitrary HTTP call through GenericApiService on the IO dispatcher and turns the result
 * into a typed Retrofit Response: success bodies are parsed by Gson into T, error responses keep
 * their code and body text, and an IOException becomes a 401 error.
 */
package com.telriro.proxysdk.module

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telriro.proxysdk.data.api.GenericApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import java.io.IOException

/**
 * Both properties must be public because the public inline sendRequest, whose body is copied into
 * callers, reads them.
 */
class GenericApiModule(
    val genericApiService: GenericApiService,
    val gson: Gson = Gson()
) {

    suspend inline fun <reified T> sendRequest(
        url: String,
        method: String = "GET",
        headers: Map<String, String>? = null,
        queryParams: Map<String, String>? = null,
        body: Any? = null
    ): Response<T> {
        return withContext(Dispatchers.IO) {
            try {
                val response = genericApiService.makeRequest(url, method, headers, queryParams, body)
                response.use {
                    if (it.isSuccessful) {
                        // Reified T lets this anonymous TypeToken keep the full generic type, so a
                        // target such as List<Foo> is not erased.
                        val typeToken = object : TypeToken<T>() {}.type
                        val responseBody: T = gson.fromJson(it.body?.string(), typeToken)
                        Response.success(responseBody)
                    } else {
                        Response.error(it.code, (it.body?.string() ?: "").toResponseBody())
                    }
                }
            } catch (e: IOException) {
                // I/O failures are reported as a 401 error response
                Response.error(401, (e.message ?: "Error making request").toResponseBody())
            }
        }
    }
}
