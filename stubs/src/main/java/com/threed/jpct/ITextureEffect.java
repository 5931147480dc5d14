// Stand-in for the jPCT-AE engine (not served by any registry): a texture effect; the stand-in never applies one.
package com.threed.jpct;

public interface ITextureEffect {
    void init(Texture tex);

    void apply(int[] dest, int[] source);

    boolean containsAlpha();
}
