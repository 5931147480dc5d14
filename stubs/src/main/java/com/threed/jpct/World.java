// Stand-in for the jPCT-AE engine (not served by any registry): a world that holds its camera and
// renders nothing.
package com.threed.jpct;

public class World {
    private final Camera camera = new Camera();

    /**
     * Objects aren't kept; jPCT-AE's World stores them for rendering.
     */
    public void addObject(Object3D object) {
    }

    public Camera getCamera() {
        return camera;
    }

    public void setAmbientLight(int r, int g, int b) {
    }

    public void compileAllObjects() {
    }

    public void renderScene(FrameBuffer buffer) {
    }

    public void draw(FrameBuffer buffer) {
    }
}
