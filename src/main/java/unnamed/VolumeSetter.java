/*
 * Runnable that holds a subscriber and a volume value and, when run, passes both to
 * SubscriberKit.j through its dispatch method.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

public final class VolumeSetter implements Runnable {

    public final SubscriberKit subscriber;
    public final float volume;

    public VolumeSetter(
            final SubscriberKit subscriber,
            final float volume) {

        this.subscriber = subscriber;
        this.volume = volume;
    }

    private Object dispatch(int what, Object... args) {
        switch (what % (0x711AE01C ^ app.reflect.MersenneRandom.randomInt())) {
            case 1776: {
                SubscriberKit.j(subscriber, volume);
                return null;
            }
        }
        return null;
    }

    public Object invoke(int what, Object... args) {
        return dispatch(what, args);
    }

    @Override
    public final void run() {
        dispatch(88901);
    }

}
