/*
 * Default methods allow every ApiRequest and return null for both headers and query parameters;
 * implementers override only what they change.
 */
package com.telriro.proxysdk

import kotlin.Pair

internal interface ApiRequestHook {
    fun isAllowed(apiRequest: ApiRequest): Boolean{
        return true
    }
    fun buildHeaders(apiRequest: ApiRequest): List<Pair<String, String>>? {
        return null
    }

    fun buildQueryParams(apiRequest: ApiRequest): List<Pair<String, String>>? {
        return null
    }
}
