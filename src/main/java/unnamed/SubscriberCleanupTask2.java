/*
 * A Runnable that holds one SubscriberKit and, when run, passes it to SubscriberKit.l through a
 * coded switch. Codes that match no case do nothing.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

public final class SubscriberCleanupTask2 implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberCleanupTask2(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    public Object invoke(int intData, Object... arguments) {
        switch(intData % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())){

            case 1776:
                SubscriberKit.l(subscriber);
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final void run() {
        // run always passes the same fixed code. The switch reduces it at run time before choosing
        // a case.
        invoke(14526);
    }
}
