// Stand-in for the jPCT-AE engine (not served by any registry): the engine's static settings that the game sets.
package com.threed.jpct;

public class Config {
    public static float farPlane = 1000;
}
