// Stand-in for the jPCT-AE engine (not served by any registry): a camera that keeps its position
// and the point it looks at.
package com.threed.jpct;

public class Camera {
    private SimpleVector position = new SimpleVector();
    private SimpleVector lookAt = new SimpleVector(0, 0, 1);

    public void setPosition(float x, float y, float z) {
        position = new SimpleVector(x, y, z);
    }

    public void setPosition(SimpleVector v) {
        setPosition(v.x, v.y, v.z);
    }

    public SimpleVector getPosition() {
        return new SimpleVector(position.x, position.y, position.z);
    }

    public void lookAt(SimpleVector target) {
        lookAt = new SimpleVector(target.x, target.y, target.z);
    }

    /**
     * Empty here; jPCT's rotateZ turns the camera about its z axis.
     */
    public void rotateZ(float angle) {
    }
}
