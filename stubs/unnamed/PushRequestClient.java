// Stand-in for the push messaging client, named unnamed.PushRequestClient by the tree: the push server can't be had,
// so registering gives no registration id; a received intent's message type is read from the intent itself.
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.reflect.MersenneRandom;

public class PushRequestClient {
    private static PushRequestClient instance;

    public final Context context;

    public PushRequestClient(Context context) {
        this.context = context;
    }

    // #9: the client of the application's context
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 9:
                if (instance == null) {
                    instance = new PushRequestClient(((Context) args[0]).getApplicationContext());
                }
                return instance;
            default:
                return null;
        }
    }

    // #1: the message type of a received intent; #2: registration with the given sender ids
    public Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                String type = ((Intent) args[0]).getStringExtra("message_type");
                return type != null ? type : "gcm";
            }
            case 2:
                return null;
            default:
                return null;
        }
    }

    public Object invokeDispatch(int code, Object... args) {
        return dispatch(code, args);
    }
}
