/*
 * A Runnable that, when run, passes the held SubscriberKit to SubscriberKit.i through a dispatcher
 * keyed by a DispatchKey-derived modulus; the call happens only when the code's remainder is 1776.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import guard.DispatchKey;

public final class SubscriberCleanupTask4 implements Runnable{
	
	public final SubscriberKit subscriber;
	public SubscriberCleanupTask4(SubscriberKit subscriber){
		this.subscriber = subscriber;
	}
	private Object releaseSubscriber(int x, Object... arg){
		switch (x % (0x711ae01c ^ DispatchKey.current())){
		case 1776:
			SubscriberKit.i(subscriber);
			break;
		}
		return null;
	}
	@Override
	public final void run() {
	    releaseSubscriber(210026);
		
	}
	
	public Object invoke(int x, Object... arg){
		return releaseSubscriber(x, arg);
	}
}
