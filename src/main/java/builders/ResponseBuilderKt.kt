/*
 * Builds a Response by running the init block on a new ResponseBuilder.
 */
package builders

import annotations.BuilderApi

@BuilderApi
fun response(init: ResponseBuilder.() -> Unit): Response {
    val builder = ResponseBuilder()
    init(builder)
    return builder.build()
}
