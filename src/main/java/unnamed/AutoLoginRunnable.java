package unnamed;

import com.cynelix.healow.views.SimpleWebViewActivity;

/** The auto-login the page asks for, run once the web view settles: the bridge reads the credentials from the page. */
public final class AutoLoginRunnable implements Runnable {

    public final SimpleWebViewActivity.JsBridge bridge;

    public AutoLoginRunnable(SimpleWebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        SimpleWebViewActivity.JsBridge.dispatchStatic(121137, bridge);
    }
}
