/*
 * Extension helpers over PHResult's two cases: Success holds a value, Failure holds an exception,
 * and each helper branches on the case, so once a Failure appears, later blocks in a chain are
 * skipped.
 */
package com.telriro.premiumhelper.util

/**
 * A Failure is returned unchanged even as PHResult<R>, since Failure carries no value type.
 */
fun <T, R> PHResult<T>.flatMap(block: (T) -> PHResult<R>): PHResult<R> = when (this) {
    is PHResult.Success -> block(this.value)
    is PHResult.Failure -> this
}

val <T> PHResult<T>.error: Exception?
    get() = when (this) {
        is PHResult.Failure -> this.error
        is PHResult.Success -> null
    }

val <T> PHResult<T>.successValue: T?
    get() = when (this) {
        is PHResult.Failure -> null
        is PHResult.Success -> this.value
    }

val <T> PHResult<T>.isSuccess: Boolean
    get() = this is PHResult.Success

/**
 * Both callbacks return the receiver itself, so they only add side effects within a chain.
 */
fun <T> PHResult<T>.onFailure(action: (PHResult.Failure) -> Unit): PHResult<T> = when (this) {
    is PHResult.Failure -> { action(this); this }
    is PHResult.Success -> this
}

fun <T> PHResult<T>.onSuccess(action: (T) -> Unit): PHResult<T> = when (this) {
    is PHResult.Failure -> this
    is PHResult.Success -> { action(this.value); this }
}

/**
 * On success, replaces the result with the outcome of [block]; a failure is passed through unchanged.
 */
fun <T> PHResult<T>.replaceWith(block: () -> T): PHResult<T> = when (this) {
    is PHResult.Failure -> this
    is PHResult.Success -> PHResult.catching { block() }
}
