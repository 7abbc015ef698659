/*
 * Lets the user type a message for support and hands it to an e-mail app. start puts the recipient
 * address into the launch intent under EXTRA_EMAIL. onCreate enables the send button only while
 * the text is not blank. send reads the address back, builds the subject and fires an
 * ACTION_SENDTO mailto intent, closing the screen only when some app accepted it.
 */
package com.telriro.premiumhelper.ui.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import app.binding.ContactSupportBinding
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R

/**
 * Contact support: the typed message goes by e-mail to the support address; premium users are
 * marked in the subject.
 */
class ContactSupportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ContactSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Needed because doAfterTextChanged fires only on edits, so the empty starting field would
        // otherwise leave the button enabled.
        binding.sendButton.isEnabled = false
        binding.editText.doAfterTextChanged { binding.sendButton.isEnabled = !it.isNullOrBlank() }
        binding.sendButton.setOnClickListener { send(binding.editText.text.toString()) }
    }

    private fun send(message: String) {
        val subject = getString(R.string.app_name) + if (PremiumHelper.getInstance().isPremium) " VIP" else ""
        // A mailto URI with ACTION_SENDTO lets only e-mail apps answer, so a missing mail app ends
        // in the catch below.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + intent.getStringExtra(EXTRA_EMAIL)))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        try {
            startActivity(mail)
            // The screen finishes only after a successful start, so the typed text is kept when no
            // app is found.
            finish()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.ph_no_email_app, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val EXTRA_EMAIL = "email"

        @JvmStatic
        fun start(activity: Activity, email: String) {
            activity.startActivity(Intent(activity, ContactSupportActivity::class.java).putExtra(EXTRA_EMAIL, email))
        }
    }
}
