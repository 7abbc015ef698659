// Stand-in for Google Mobile Ads' MediaView (the ads SDK is not served): the media (image or video) slot of a native ad that never
// receives an ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds its child views like any frame; no ad is ever bound to it.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
