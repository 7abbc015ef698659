// Stand-in for the premium library's banner ad view (no ad network is linked): it never loads an
// ad, stays gone and takes no space.
package com.telriro.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Banner ad slot that never fills.
 */
public class PhShimmerBannerAdView extends FrameLayout {

    public PhShimmerBannerAdView(Context context) {
        this(context, null);
    }

    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
