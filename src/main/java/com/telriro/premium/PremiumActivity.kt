/*
 * This base class drives a premium offering screen. onCreate applies the theme and system-bar
 * setup before super.onCreate, inflates the view model's layout, then styles the static views by
 * checking whether the user has an offer and is not premium. Prices, CTA text and terms arrive
 * later through the view model's uiState LiveData. One-off navigation and close events come
 * through the uiEvents flow. Subclasses supply the view model, and the setup steps skip any view
 * the layout lacks.
 */
package com.telriro.premium

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.telriro.ads.interstitial.InterstitialMarker
import com.telriro.blytics.onPremiumContentShown
import com.telriro.blytics.onPremiumShown
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pending.PendingActionHelper

abstract class PremiumActivity<VM : PremiumViewModel> : AppCompatActivity(), InterstitialMarker {

    /**
     * Each view is looked up on first access and then cached, so it must not be read before
     * setContentView in onCreate. A null found then would stay cached for the activity's lifetime.
     */
    protected val tvSubTitle: TextView? by lazy {
        findViewById(R.id.tvSubTitle)
    }

    protected val tvPriceCurrent by lazy {
        findViewById<TextView?>(R.id.tvPriceCurrent)
    }

    protected val tvPriceOld by lazy {
        findViewById<TextView?>(R.id.tvPriceOld)
    }

    protected val btnCta: TextView? by lazy {
        findViewById(R.id.btnCta)
    }

    protected val tvTerms by lazy {
        findViewById<TextView?>(R.id.tvTerms)
    }

    protected val progress: View? by lazy {
        findViewById(R.id.progress)
    }

    /**
     * This is already read during onCreate through layoutRes, so a subclass must be able to
     * provide it before setContentView.
     */
    abstract val viewModel: VM

    val source: String
        get() = viewModel.source

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both steps run before super.onCreate and setContentView, so the chosen theme is in place
        // when the layout is inflated.
        configureSystemBars()
        applyOfferingTheme()
        super.onCreate(savedInstanceState)
        setContentView(viewModel.layoutRes)

        // This runs on every onCreate, so a recreated activity reports the screen again.
        PremiumHelper.getInstance().analytics.onPremiumShown()

        // These steps need the inflated layout, so they must stay after setContentView.
        setupCloseButton()
        updateCrownVisibility()
        updateTitle()
        applySubtitleStyle()
        applyPriceCurrentStyle()
        applyOldPriceStyle()
        updateOfferInfo()
        setupCtaButton()
        enableTermsLinks()

        observeViewModel()
        handleUiEvents()

        // A stored pending action, if one exists, is handled only after the screen and its
        // observers are set up.
        PendingActionHelper(this).run {
            findPendingAction()?.let { handle(this@PremiumActivity, it) }
        }
    }

    private fun handleUiEvents() {
        viewModel.uiEvents.onEach { event ->
            when (event) {
                is PremiumViewModel.UiEvent.OpenActivity<*> -> {
                    // Opening another activity replaces this screen: the target is started and
                    // this activity finishes.
                    startActivity(Intent(this, event.activityClass))
                    finish()
                }

                PremiumViewModel.UiEvent.Close -> finish()
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeViewModel() {
        // LiveData hands the latest state to a new observer, so a recreated activity is filled
        // again without a new load.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is PremiumViewModel.UiState.Loading -> {
                    progress?.isVisible = true
                }

                is PremiumViewModel.UiState.Content -> {
                    tvPriceCurrent?.text = state.priceCurrent
                    tvPriceOld?.text = state.priceOld
                    btnCta?.text = state.cta
                    tvTerms?.text = state.terms

                    progress?.isVisible = false

                    // This is reported on each Content delivery, including the replay after
                    // recreation.
                    PremiumHelper.getInstance().analytics.onPremiumContentShown()
                }

                is PremiumViewModel.UiState.Error -> {
                    // An error only hides the progress view. The price, CTA and terms views keep
                    // whatever text they already had.
                    progress?.isVisible = false
                }
            }
        }

        viewModel.subtitle.observe(this) { subtitle ->
            subtitle?.let {
                tvSubTitle?.text = subtitle
            }
        }
    }

    private fun configureSystemBars() {
        // The app draws edge to edge with system bars hidden. A swipe shows them transiently.
        enableEdgeToEdge()
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    private fun setupCloseButton() {
        // The insets listener goes on the first child of the content frame, and setup stops if the
        // layout has no close button.
        val root = (findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0) ?: return
        val btnClose = findViewById<View?>(R.id.btnClose) ?: return

        btnClose.setOnClickListener { viewModel.onCloseClicked() }

        // Keeps the close button below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars()
            )
            (btnClose.layoutParams as MarginLayoutParams).apply {
                // For example, a 24px status bar inset plus the dimension margin places the button
                // that far below the top edge.
                topMargin = bars.top + resources.getDimensionPixelSize(R.dimen.ph_premium_close_btn_margin)
                btnClose.layoutParams = this
            }
            // Returning CONSUMED stops the insets from reaching the root's children, so only this
            // margin reacts to them.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun updateCrownVisibility() {
        val crown = findViewById<ImageView?>(R.id.imvCrown) ?: return
        // The crown is hidden only when an offer applies to a non-premium user, and it is shown in
        // every other case.
        crown.isVisible = when {
            !viewModel.isPremium && viewModel.hasOffer -> false
            else -> true
        }
    }

    private fun setupCtaButton() {
        val cta = btnCta ?: return
        cta.setOnClickListener { viewModel.onCtaClicked(this) }
    }

    private fun updateOfferInfo() {
        val offerInfo = findViewById<TextView?>(R.id.tvOfferInfo) ?: return

        when {
            viewModel.hasOffer && !viewModel.isPremium -> {
                offerInfo.text = getString(R.string.ph_one_time_offer_name)
                offerInfo.isVisible = true
            }

            else -> {
                offerInfo.isVisible = false
            }
        }
    }

    private fun applyOldPriceStyle() {
        val priceView = tvPriceOld ?: return

        // Strike-through is applied in both branches. The size is the only thing that depends on
        // the offer state.
        priceView.paintFlags = priceView.paintFlags or STRIKE_THRU_TEXT_FLAG

        when {
            viewModel.hasOffer && !viewModel.isPremium -> {
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            else -> {
                // The size is read from the default offering style, not from the theme chosen in
                // applyOfferingTheme.
                val a = obtainStyledAttributes(
                    R.style.PhPremiumOfferingTheme,
                    intArrayOf(R.attr.premium_offer_text_price_size)
                )
                // A missing or non-positive value gives -1f, which fails takeIf and falls back to
                // 12f.
                val priceSize = a.getDimension(0, -1f)
                    .takeIf { it > 0 } ?: 12f
                a.recycle()
                priceView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    priceSize
                )
            }
        }
    }

    private fun applyPriceCurrentStyle() {
        val priceView = tvPriceCurrent ?: return

        when {
            viewModel.hasOffer && !viewModel.isPremium -> {
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            else -> {
                // This repeats the lookup and 12f fallback used for the old price, so both prices
                // share one size outside the offer case.
                val a = obtainStyledAttributes(
                    R.style.PhPremiumOfferingTheme,
                    intArrayOf(R.attr.premium_offer_text_price_size)
                )
                val priceSize = a.getDimension(0, -1f)
                    .takeIf { it > 0 } ?: 12f
                a.recycle()
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, priceSize)
            }
        }
    }

    private fun applySubtitleStyle() {
        val titleView = tvSubTitle ?: return

        when {
            viewModel.hasOffer && !viewModel.isPremium -> {
                // The colour comes from the current theme, with black when the attribute is not
                // defined.
                titleView.setTextColor(
                    MaterialColors.getColor(
                        this,
                        R.attr.premium_offer_countdown_text_color,
                        Color.BLACK
                    )
                )

                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38f)
                // Passing the existing typeface keeps its family and changes only the weight.
                titleView.setTypeface(titleView.typeface, Typeface.BOLD)
            }

            else -> {
                // This fixed text can later be replaced by a non-null value from the subtitle
                // LiveData.
                titleView.setText(R.string.ph_unlock_all_features)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                titleView.setTypeface(titleView.typeface, Typeface.NORMAL)
            }
        }
    }

    private fun enableTermsLinks() {
        val termsTextView = tvTerms ?: return
        // Links in the terms text become clickable. The text itself is set later from the Content
        // state.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateTitle() {
        val titleView = findViewById<TextView?>(R.id.tvTitle) ?: return
        when {
            viewModel.hasOffer && !viewModel.isPremium -> {
                titleView.setText(R.string.ph_limited_time_offer)
            }

            else -> {
                titleView.setText(R.string.ph_start_like_pro)
            }
        }
    }

    private fun applyOfferingTheme() {
        val default = R.style.PhPremiumOfferingTheme
        val a = obtainStyledAttributes(default, intArrayOf(R.attr.premium_offering_style))
        // When the theme defines no premium_offering_style, getResourceId returns -1. That fails
        // takeIf, so the default style is used.
        val themeId = a.getResourceId(0, -1).takeIf { it > 0 } ?: default

        // setTheme is called before super.onCreate, so the activity and its inflated layout use
        // this theme.
        setTheme(themeId)
        a.recycle()
    }
}
