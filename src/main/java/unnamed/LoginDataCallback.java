package unnamed;

import android.webkit.ValueCallback;

import com.cynelix.healow.views.SimpleWebViewActivity;

/** The page's answer to the login data script: the bridge logs in with it. */
public final class LoginDataCallback implements ValueCallback<String> {

    public final SimpleWebViewActivity.JsBridge bridge;

    public LoginDataCallback(SimpleWebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onReceiveValue(String value) {
        SimpleWebViewActivity.JsBridge.dispatchStatic(121138, bridge, value);
    }
}
