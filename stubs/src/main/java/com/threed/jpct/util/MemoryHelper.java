// Stand-in for the jPCT-AE engine's utilities (not served by any registry): asks for a garbage collection.
package com.threed.jpct.util;

public class MemoryHelper {
    public static void compact() {
        System.gc();
    }
}
