// Stand-in for the jPCT-AE engine (not served by any registry): a plain 3D vector.
package com.threed.jpct;

public class SimpleVector {
    public float x, y, z;

    public SimpleVector() {
    }

    public SimpleVector(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static SimpleVector create(float x, float y, float z) {
        return new SimpleVector(x, y, z);
    }
}
