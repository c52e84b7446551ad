// Stand-in for the media pipeline's asset hand-over to native code (com.google.mediapipe.framework.AndroidAssetUtil):
// there is no native graph here to read the assets.
package com.google.mediapipe.framework;

import android.content.Context;

public class AndroidAssetUtil {
    public static void initializeNativeAssetManager(Context context) {
    }
}
