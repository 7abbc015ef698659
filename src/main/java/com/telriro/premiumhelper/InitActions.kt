package com.telriro.premiumhelper

import kotlinx.coroutines.flow.first

/**
 * Waits until the init status becomes true.
 */
internal suspend fun PremiumHelper.initActions(): Boolean {
    // Skips collecting when already true; otherwise suspends until the first true.
    if (!initStatus.value) {
        initStatus.first { invokeBoolean(it) }
    }
    return true
}
