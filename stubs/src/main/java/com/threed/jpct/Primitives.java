// Stand-in for the jPCT-AE engine (not served by any registry): primitive shapes as plain objects.
package com.threed.jpct;

public class Primitives {
    /**
     * No mesh is built, unlike jPCT-AE's plane.
     */
    public static Object3D getPlane(int quads, float scale) {
        return new Object3D();
    }
}
