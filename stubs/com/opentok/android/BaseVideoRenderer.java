// Stand-in for the video service SDK's video renderer (com.opentok.android.BaseVideoRenderer): a view that draws nothing.
package com.opentok.android;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

public class BaseVideoRenderer {
    private final GLSurfaceView view;

    BaseVideoRenderer(Context context) {
        view = new GLSurfaceView(context);
    }

    public View getView() {
        return view;
    }
}
