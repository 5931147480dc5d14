// Stand-in for the jPCT-AE engine (not served by any registry): writes the engine's log lines to Android's log.
package com.threed.jpct;

import android.util.Log;

public class Logger {
    public static void log(String message) {
        Log.i("jPCT-AE", message);
    }
}
