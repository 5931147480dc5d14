// Stand-in for the jPCT-AE engine (not served by any registry): a light that keeps its position.
package com.threed.jpct;

public class Light {
    private SimpleVector position = new SimpleVector();

    public Light(World world) {
    }

    public void enable() {
    }

    /**
     * Ignored here; jPCT-AE sets the light's colour with it.
     */
    public void setIntensity(float r, float g, float b) {
    }

    public void setPosition(SimpleVector v) {
        position = new SimpleVector(v.x, v.y, v.z);
    }

    public SimpleVector getPosition() {
        return new SimpleVector(position.x, position.y, position.z);
    }
}
