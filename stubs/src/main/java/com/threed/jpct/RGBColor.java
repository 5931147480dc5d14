// Stand-in for the jPCT-AE engine (not served by any registry): a colour value, nothing is drawn.
package com.threed.jpct;

public class RGBColor {
    public RGBColor() {
    }

    /**
     * Channels are discarded; jPCT-AE keeps them.
     */
    public RGBColor(int r, int g, int b) {
    }
}
