// Stand-in for the jPCT-AE engine (not served by any registry): a frame buffer that keeps its size
// and draws nothing.
package com.threed.jpct;

public class FrameBuffer {
    private final int width, height;

    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void clear(RGBColor color) {
    }

    /**
     * Empty here; jPCT copies the texture region into the buffer.
     */
    public void blit(Texture src, int srcX, int srcY, int destX, int destY, int sourceWidth, int sourceHeight,
                     int destWidth, int destHeight, int transValue, boolean additive, RGBColor addColor) {
    }

    public void display() {
    }
}
