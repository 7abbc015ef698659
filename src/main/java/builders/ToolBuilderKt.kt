/*
 * Builds a Tool by running the init block on a new ToolBuilder.
 */
package builders

import annotations.BuilderApi

@BuilderApi
fun tool(init: ToolBuilder.() -> Unit): Tool {
    val builder = ToolBuilder()
    init(builder)
    return builder.build()
}
