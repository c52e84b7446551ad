/*
 * Wraps a SubscriberKit in a Runnable so the work can be posted to a thread or handler. run()
 * sends a fixed code through handleEvent, whose only case calls the static SubscriberKit.r with
 * the held subscriber. The modulo check on the code picks that case; any other remainder returns
 * null and does nothing.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberRunner implements Runnable
{
    public final SubscriberKit subscriber;
    
    public SubscriberRunner(final SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }
    
    private Object handleEvent(final int n, final Object... array) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default: {
                return null;
            }
            case 1776: {
                SubscriberKit.r(this.subscriber);
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
    
    @Override
    public final void run() {
        this.handleEvent(120776, new Object[0]);
    }
}
