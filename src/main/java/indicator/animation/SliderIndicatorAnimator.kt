/*
 * Places the selected-indicator rectangle, which slides from one item center toward the next as
 * the pager scrolls. The stored scroll fraction, center spacing and optional width override feed
 * calculateItemRect, which fills one reused RectF. Sizes, position and radius come from the style
 * parameters and ignore the item position.
 */
package indicator.animation

import android.graphics.RectF
import com.yandex.div.internal.widget.indicator.IndicatorParams

/**
 * 滑块样式的 [IndicatorAnimator] 实现类
 */
internal class SliderIndicatorAnimator(
    private val styleParams: IndicatorParams.d
) : IndicatorAnimator {

    /**
     * Only positionOffset is kept; onPageScrolled drops the page index.
     */
    private var selectedPositionOffset = 0f
    private var spaceBetweenCenters = 0f
    /**
     * 0f means no override, so the style width is used.
     */
    private var itemWidthOverride = 0f

    /**
     * Every calculateItemRect call returns this same instance and overwrites what the previous
     * call left in it.
     */
    private val itemRect = RectF()

    /**
     * Fixed at construction; for c.b shapes, m() is added to both j() and i() of the base size.
     */
    private val inactiveItemSizeWithBorders: IndicatorParams.b = when (val shape = styleParams.j()) {
        is IndicatorParams.c.a -> shape.d()
        is IndicatorParams.c.b -> shape.d().copy(
            shape.d().j() + shape.m(),
            shape.d().i() + shape.m(),
        )
    }

    override fun getInactiveItemSize(position: Int): IndicatorParams.b {
        return inactiveItemSizeWithBorders
    }

    override fun getSelectedItemSize(position: Int): Int {
        return styleParams.j().a()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        selectedPositionOffset = positionOffset
    }

    override fun setSpaceBetweenCenters(spaceBetweenCenters: Float) {
        this.spaceBetweenCenters = spaceBetweenCenters
    }

    override fun calculateItemRect(
        xOffset: Float,
        yOffset: Float,
        viewportWidth: Float,
        isLayoutRtl: Boolean
    ): RectF {
        val itemWidth = if (itemWidthOverride == 0f) styleParams.h().d().b()
        else itemWidthOverride
        if (!isLayoutRtl) {
            // For offsets from 0 to 1 with positive spacing the clamps change nothing, so the rect
            // keeps itemWidth and shifts by offset times spacing: xOffset 100, spacing 20, offset
            // 0.5 and width 10 give left 105 and right 115.
            val startX = xOffset + (selectedPositionOffset * spaceBetweenCenters)
                .coerceAtLeast(0f)
            itemRect.left = startX - itemWidth / 2
            val endX = xOffset + (selectedPositionOffset * spaceBetweenCenters)
                .coerceAtMost(spaceBetweenCenters)
            itemRect.right = endX + itemWidth / 2
        } else {
            val startX = xOffset - (selectedPositionOffset * spaceBetweenCenters)
                .coerceAtMost(spaceBetweenCenters)
            itemRect.left = startX - itemWidth / 2
            val endX = xOffset - (selectedPositionOffset * spaceBetweenCenters)
                .coerceAtLeast(0f)
            itemRect.right = endX + itemWidth / 2
        }
        itemRect.top = yOffset - styleParams.h().d().a() / 2
        itemRect.bottom = yOffset + styleParams.h().d().a() / 2

        // If outside of the view
        if (itemRect.left < 0) {
            // The shift keeps the width and moves the left edge to 0.
            itemRect.offset(-itemRect.left, 0f)
        }
        if (itemRect.right > viewportWidth) {
            itemRect.offset(-(itemRect.right - viewportWidth), 0f)
        }
        return itemRect
    }

    override fun setItemWidthOverride(width: Float) {
        itemWidthOverride = width
    }

    override fun getItemPosition(position: Int): Int {
        return styleParams.j().c()
    }

    override fun getItemRadius(position: Int): Float {
        return styleParams.j().b()
    }

}
