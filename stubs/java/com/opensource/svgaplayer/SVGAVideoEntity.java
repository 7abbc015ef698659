// Stand-in for the SVGA player's parsed animation (the SVGA player is not served here): it holds
// the file's bytes only; nothing decodes or draws them.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
