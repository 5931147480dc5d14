// Stand-in for the jPCT-AE engine (not served by any registry): a texture holds its bitmap and is
// never uploaded to a GPU.
package com.threed.jpct;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Texture {
    private final Bitmap bitmap;

    public Texture(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Texture(InputStream image) {
        try (InputStream in = image) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignored here; jPCT-AE applies these defaults to textures made afterwards.
     */
    public static void defaultToMipmapping(boolean mipmap) {
    }

    public static void defaultTo4bpp(boolean use4bpp) {
    }

    public void setMipmap(boolean mipmap) {
    }
}
