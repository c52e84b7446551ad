/*
 * Static wrappers over the platform MediaController: sending a custom command, forwarding a
 * media-button KeyEvent, and building a controller from a Context and session token. Controllers
 * arrive as Object and are cast, so a wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import app.reflect.MersenneRandom;

public abstract class MediaControllerHelper {
    public static void sendCommand2(Object controllerObj, String command, Bundle extras, ResultReceiver cb) {
        ((MediaController) controllerObj).sendCommand(command, extras, cb);
    }

    public static Object dispatch(int eventId, Object... args) {
        int eventCode = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (eventCode) {
            case 0x1:
                // The platform's true/false result is boxed so it can pass through the Object
                // return.
                return Boolean.valueOf(((MediaController) args[0]).dispatchMediaButtonEvent((KeyEvent) args[1]));
            case 0x2:
                return new MediaController((Context) args[0], (MediaSession.Token) args[1]);
            default:
                return null;
        }
    }
}
