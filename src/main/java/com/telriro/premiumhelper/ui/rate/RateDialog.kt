/*
 * Reads its theme from the fragment arguments and routes its three buttons to the app-wide
 * RateHelper. onClosed runs on every dismissal. Only the positive and negative buttons record an
 * answer, so closing through the dismiss button lets the dialog be offered again.
 */
package com.telriro.premiumhelper.ui.rate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.binding.RateDialogBinding
import com.telriro.premiumhelper.PremiumHelper

/**
 * Asks the user to rate the app: the positive button opens the store page, the negative one
 * declines; either way the dialog is not offered again.
 */
class RateDialog : DialogFragment() {

    /**
     * It is held only in this field, not in the arguments, so a dialog recreated by the fragment
     * manager has it null.
     */
    internal var onClosed: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the dialog was not built through newInstance.
        val theme = requireArguments().getInt(ARG_THEME)
        // Theme 0 keeps the default dialog style, title included.
        if (theme != 0) {
            setStyle(STYLE_NO_TITLE, theme)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RateDialogBinding.inflate(inflater, container, false)
        val rateHelper = PremiumHelper.getInstance().rateHelper
        binding.rateDialogPositiveButton.setOnClickListener {
            rateHelper.onRated(requireContext())
            dismiss()
        }
        binding.rateDialogNegativeButton.setOnClickListener {
            rateHelper.onDeclined()
            dismiss()
        }
        binding.rateDialogDismissButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for all three buttons as well as back or an outside tap.
        onClosed?.invoke()
    }

    companion object {
        private const val ARG_THEME = "theme"

        fun newInstance(theme: Int) = RateDialog().apply { arguments = bundleOf(ARG_THEME to theme) }
    }
}
