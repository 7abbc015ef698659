/*
 * Awaits both deferreds together and returns their results as a list, in argument order.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

internal suspend fun awaitInitActions(
    minSplashTimeout: Deferred<Boolean>,
    initActions: Deferred<Boolean>,
) = awaitAll(minSplashTimeout, initActions)
