// Stand-in for the SVGA player's view (the SVGA player is not served here): an ImageView that
// keeps the entity and loop count it is given; there is no animation to play.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(new SVGADrawable(videoItem));
    }

    /** There are no frames to play: the view keeps showing its (empty) drawable. */
    public void startAnimation() {
    }
}
