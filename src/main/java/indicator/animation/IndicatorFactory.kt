/*
 * Maps the Animation value read from a style to the matching IndicatorAnimator, handing that same
 * style to it.
 */
package indicator.animation

import com.yandex.div.internal.widget.indicator.IndicatorParams

/**
 * 用来构建 [IndicatorAnimator] 实例
 */
internal fun create(style: IndicatorParams.d): IndicatorAnimator {
    // The when is an expression with no else branch, so it must cover every Animation constant.
    return when (style.i()) {
        IndicatorParams.Animation.SCALE -> ScaleIndicatorAnimator(style)
        IndicatorParams.Animation.WORM -> WormIndicatorAnimator(style)
        IndicatorParams.Animation.SLIDER -> SliderIndicatorAnimator(style)
    }
}
