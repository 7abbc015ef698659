package com.telriro.premiumhelper.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.PhActivitySplashBinding
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.awaitInitActions
import com.telriro.premiumhelper.initActions
import com.telriro.premiumhelper.minSplashTimeout
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Splash screen: shown for at least the minimum splash time and until the premium helper has
 * loaded the purchases, then opens the registered main activity and finishes.
 */
open class PHSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PhActivitySplashBinding.inflate(layoutInflater).root)
        val helper = PremiumHelper.getInstance()
        lifecycleScope.launch {
            awaitInitActions(async { minSplashTimeout() }, async { helper.initActions() })
            helper.mainActivityClass?.let { startActivity(Intent(this@PHSplashActivity, it)) }
            finish()
        }
    }
}
