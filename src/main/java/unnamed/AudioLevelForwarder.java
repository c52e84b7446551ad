/*
 * Forwards each audio-level update from an OpenTok subscriber to the TelevisitCallActivity through
 * an integer-coded dispatcher. onAudioLevelUpdated packs the subscriber and the level into an
 * argument array, and handle chooses the action from the remainder of the code.
 */
package unnamed;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;
import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class AudioLevelForwarder implements SubscriberKit.AudioLevelListener{
    public final TelevisitCallActivity activity;

    public AudioLevelForwarder(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    private Object handle(int invocationId, Object... arguments) {
        // The divisor mixes a constant with MersenneRandom.randomInt(), so which case runs depends
        // on that value at call time; any remainder without a case does nothing and returns null.
        switch (invocationId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1377: {
                final SubscriberKit subscriberKit = (SubscriberKit) arguments[0];
                // arguments[1] must be a boxed Float, which the autoboxed float from
                // onAudioLevelUpdated is.
                final float audioLevel = (Float) arguments[1];
                TelevisitCallActivity.accessActivityField(46804, activity, subscriberKit, audioLevel);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... arguments) {
        return handle(opcode, arguments);
    }

    @Override
    public final void onAudioLevelUpdated(SubscriberKit subscriberKit, float audioLevel) {
        handle(169252, subscriberKit, audioLevel);
    }
}
