// Stand-in for the video pipeline's holder of the application context (com.solvidor.webrtc.ContextUtils).
package com.solvidor.webrtc;

import android.content.Context;

public class ContextUtils {
    /** The context that the native pipeline hands over when it loads; the stand-in loads none, so there is none. */
    public static Context getApplicationContext() {
        return null;
    }
}
