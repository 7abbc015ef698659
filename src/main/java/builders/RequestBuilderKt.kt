/*
 * Builds a Request by running the init block on a new RequestBuilder.
 */
package builders

import annotations.BuilderApi

@BuilderApi
fun request(init: RequestBuilder.() -> Unit) : Request {
    val builder = RequestBuilder()
    init(builder)
    return builder.build()
}
