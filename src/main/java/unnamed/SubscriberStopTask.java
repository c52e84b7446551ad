/*
 * Runnable that holds a subscriber and a stream id and, when run, passes both to SubscriberKit.d
 * through notifySubscriber. That method acts only when its code's remainder by a value from
 * MersenneRandom.randomInt() is 1776; otherwise it returns null without doing anything.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberStopTask implements Runnable{
	
	
	public final SubscriberKit subscriber;
	public final String streamId;

	public SubscriberStopTask(SubscriberKit subscriber, String streamId){
		this.subscriber = subscriber;
		this.streamId = streamId;
	}
	private Object notifySubscriber(int type, Object... objs){
		
		int caseId = type % (0x711ae01c ^ MersenneRandom.randomInt());

		switch (caseId) {
		case 1776:
			SubscriberKit.d(this.subscriber, this.streamId);
			return null;
		}
		return null;
	}

	public Object dispatch(int type, Object... objs) {
		return notifySubscriber(type, objs);
	}

	@Override
	public final void run() {
		notifySubscriber(31526);
	}

}
