// Stand-in for the jPCT-AE engine (not served by any registry): keeps the textures by name.
package com.threed.jpct;

import java.util.HashMap;
import java.util.Map;

public class TextureManager {
    private static final TextureManager instance = new TextureManager();
    private final Map<String, Texture> textures = new HashMap<>();

    public static TextureManager getInstance() {
        return instance;
    }

    public void addTexture(String name, Texture texture) {
        textures.put(name, texture);
    }

    public void replaceTexture(String name, Texture texture) {
        textures.put(name, texture);
    }
}
