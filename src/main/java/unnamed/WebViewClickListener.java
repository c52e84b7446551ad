/*
 * Forwards clicks from a view to a static handler on the web view activity it holds, through the
 * same selector reduction used elsewhere.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.views.SimpleWebViewActivity;

import app.reflect.MersenneRandom;

public final class WebViewClickListener implements View.OnClickListener {

        public final SimpleWebViewActivity activity;

        public WebViewClickListener(SimpleWebViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            handleClick(7773, v);
        }

    private Object handleClick(int b, Object... objects) {
        // Only a reduced value of 1398 calls the activity's static handler with the clicked view.
        // Every other value does nothing and returns null.
        b = b % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (b) {
            case 1398:
                SimpleWebViewActivity.dispatchStatic(23381, activity, (View) objects[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Shares handleClick's switch, so outside callers get the same behaviour as a click.
     */
    public Object dispatch(int b, Object... objects) {
        return handleClick(b, objects);
    }

    }
