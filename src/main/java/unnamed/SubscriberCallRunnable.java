/*
 * Calls SubscriberKit.v with the stored subscriber when the object is run as a Runnable. run sends
 * a fixed code through dispatch, and only a remainder of 1776 modulo a key from
 * MersenneRandom.randomInt() makes that call. Any other remainder returns null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberCallRunnable implements Runnable {

   public final SubscriberKit subscriber;

   public SubscriberCallRunnable(SubscriberKit subscriber) {
      this.subscriber = subscriber;
   }

   // selects the action by its call code
   public Object dispatch(int i, Object... objectArr) {
		int key = 0x711ae01c ^ MersenneRandom.randomInt();
		int n = i % key;
	     switch(n) {
	        
	        case 1776:
	           SubscriberKit.v(this.subscriber);
	           return null;
	        default:
	           return null;

		}
	} 
 
	@Override
	public final void run() {
		int methodId = 205776;
		 this.dispatch(methodId);
	}
   
}
