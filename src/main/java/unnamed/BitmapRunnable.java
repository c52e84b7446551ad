/*
 * Runs deferred work on a captured fragment, activity and bitmap. run() sends a fixed id through
 * dispatch. The id is reduced modulo a value derived from MersenneRandom.randomInt(), and only a
 * remainder of 1776 hands all three references to HomeDashboardFragment.dispatchStatic. Any other
 * remainder returns null and does nothing.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.HomeDashboardFragment;

public final class BitmapRunnable
    implements Runnable
{

    public final HomeDashboardFragment authenticator;
    public final Activity activity;
    public final Bitmap bitmap;

    /**
     * Stores the three references unchanged; they are only read later, when the 1776 case passes
     * them on in this order.
     */
    public BitmapRunnable(HomeDashboardFragment homedashboardfragment, Activity activity1, Bitmap bitmap1)
    {
        authenticator = homedashboardfragment;
        activity = activity1;
        bitmap = bitmap1;
    }

    @Override
    public final void run()
    {
        dispatch(103776);
    }

    // Routes the call by its reduced message id.
    private Object handleRun(int messageid, Object... params) {
        switch (messageid % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                HomeDashboardFragment.dispatchStatic(106409, authenticator, activity, bitmap);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int messageid, Object... params) {
        return handleRun(messageid, params);
    }
}
