package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.cynelix.healow.views.SimpleWebViewActivity;

import app.reflect.MersenneRandom;

public final class WebViewDialogClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public WebViewDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int code, Object... args) {
        // Each code reaches its case modulo a runtime key
        switch (code % (MersenneRandom.randomInt() ^ 0x711AE01C)) {
            case 1397: {
                SimpleWebViewActivity.dispatchStatic(140255, activity, (DialogInterface) args[0], (Integer) args[1]);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatchClick(152272, dialog, which);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
