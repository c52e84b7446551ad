package unnamed;

import com.cynelix.healow.views.SimpleWebViewActivity;

/** The login screen the page asks for, run once the web view settles: the bridge reads the login data from the page. */
public final class LoginScreenRunnable implements Runnable {

    public final SimpleWebViewActivity.JsBridge bridge;

    public LoginScreenRunnable(SimpleWebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        SimpleWebViewActivity.JsBridge.dispatchStatic(121139, bridge);
    }
}
