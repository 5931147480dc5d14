// Stand-in for the jPCT-AE engine (not served by any registry): the light's projector for shadows,
// a camera whose lens settings are not used.
package com.threed.jpct;

public class Projector extends Camera {
    public void setClippingPlanes(float near, float far) {
    }

    public void setFOVLimits(float lower, float upper) {
    }

    public float convertDEGAngleIntoFOV(float angle) {
        return 2f * (float) Math.tan(Math.toRadians(angle) / 2);
    }

    /**
     * FOV and clipping settings aren't stored, unlike jPCT-AE.
     */
    public void setFOV(float fov) {
    }

    public void setYFOV(float fov) {
    }
}
