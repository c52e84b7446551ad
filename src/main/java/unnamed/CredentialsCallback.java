package unnamed;

import android.webkit.ValueCallback;

import com.cynelix.healow.views.SimpleWebViewActivity;

/** The page's answer to the credentials script: the bridge processes it. */
public final class CredentialsCallback implements ValueCallback<String> {

    public final SimpleWebViewActivity.JsBridge bridge;

    public CredentialsCallback(SimpleWebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onReceiveValue(String value) {
        SimpleWebViewActivity.JsBridge.dispatchStatic(121136, bridge, value);
    }
}
