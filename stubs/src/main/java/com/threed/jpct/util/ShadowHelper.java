// Stand-in for the jPCT-AE engine's utilities (not served by any registry): keeps the shadow
// casters; no shadow map is rendered.
package com.threed.jpct.util;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Object3D;
import com.threed.jpct.Projector;
import com.threed.jpct.RGBColor;
import com.threed.jpct.World;

import java.util.LinkedHashSet;
import java.util.Set;

public class ShadowHelper {
    private final Set<Object3D> casters = new LinkedHashSet<>();

    public ShadowHelper(FrameBuffer buffer, Projector lightSource, int size, float maxDistance) {
    }

    public static void setShadowMode(int mode) {
    }

    public void setAdditionalColorMode(boolean on) {
    }

    public void setLightSource(Projector lightSource) {
    }

    public void setAmbientLight(RGBColor color) {
    }

    public void addCaster(Object3D object) {
        casters.add(object);
    }

    public void removeCaster(Object3D object) {
        casters.remove(object);
    }

    /**
     * Receivers aren't tracked and updateShadowMap draws nothing, where jPCT-AE renders the
     * casters' shadows onto them.
     */
    public void addReceiver(Object3D object) {
    }

    public void updateShadowMap(FrameBuffer buffer, World world) {
    }
}
