/*
 * Suspending identity that returns its argument; initActions uses it as its predicate.
 */
package com.telriro.premiumhelper

internal suspend fun invokeBoolean(value: Boolean) = value
