// Stand-in for the jPCT-AE engine (not served by any registry): projects a point to frame buffer
// pixels as seen from the camera's position, looking down the z axis (the camera's roll is not
// modelled). A larger x gives a larger screen x.
package com.threed.jpct;

public class Interact2D {
    public static SimpleVector project3D2D(Camera camera, FrameBuffer buffer, SimpleVector point) {
        SimpleVector eye = camera.getPosition();
        // Absolute depth, so points behind the camera project too; jPCT returns null there.
        float depth = Math.abs(eye.z - point.z);
        if (depth == 0) return null;
        float scale = buffer.getHeight() / depth;
        return new SimpleVector(buffer.getWidth() / 2f + (point.x - eye.x) * scale,
                buffer.getHeight() / 2f + (point.y - eye.y) * scale, depth);
    }
}
