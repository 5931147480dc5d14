// Stand-in for the jPCT-AE engine (not served by any registry): reads a model file and returns one
// plain object for it; the geometry itself is not kept.
package com.threed.jpct;

import java.io.IOException;
import java.io.InputStream;

public class Loader {
    /**
     * Always one empty object; scale is ignored, where jPCT-AE returns one object per part of the
     * model.
     */
    public static Object3D[] loadOBJ(InputStream obj, InputStream mtl, float scale) {
        read(obj);
        if (mtl != null) read(mtl);
        return new Object3D[] {new Object3D()};
    }

    public static Object3D[] load3DS(InputStream stream, float scale) {
        read(stream);
        return new Object3D[] {new Object3D()};
    }

    private static void read(InputStream stream) {
        try (InputStream in = stream) {
            if (in.readAllBytes().length == 0) throw new RuntimeException("empty model file");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
