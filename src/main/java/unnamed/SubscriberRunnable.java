/*
 * When run, a Runnable that holds a SubscriberKit passes it to the static SubscriberKit.t through
 * runTask's id dispatch.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import decoder.DispatchKey;

public final class SubscriberRunnable implements Runnable {

    public final SubscriberKit subscriber;

    public SubscriberRunnable(SubscriberKit subscriberKit) {
        this.subscriber = subscriberKit;
    }

    @Override
    public final void run() {
    	runTask(6026);
    }
    
    public Object invoke(int fnId, Object... args){
    	return runTask(fnId, args);
    }
    
    private Object runTask(int fnId, Object... args) {
    	// Only ids whose remainder is 1776 act; every other id does nothing, and the method always
    	// returns null.
    	int methodId = fnId % (0x711ae01c ^ DispatchKey.value());
    	switch (methodId) {
		case 1776:
			SubscriberKit.t(subscriber);
			break;
		default:
			break;
		}
    	return null;
	}
}
