/*
 * Runnable that holds a subscriber and a stream id and, when run, passes both to SubscriberKit.B
 * through runOnSubscriber. That method acts only when its code's remainder by a value from
 * MersenneRandom.randomInt() is 1776; otherwise it returns null without doing anything.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberDisconnectTask3 implements Runnable {
	
	public final SubscriberKit subscriber;
	public final String streamId;

	public SubscriberDisconnectTask3(SubscriberKit subscriber, String streamId){
		this.subscriber = subscriber;
		this.streamId = streamId;
	}
	private Object runOnSubscriber(int type, Object... objs){
		
		int caseId = type % (0x711ae01c ^ MersenneRandom.randomInt());

		switch (caseId) {
		case 1776:
			SubscriberKit.B(this.subscriber, this.streamId);
			return null;
		}
		return null;
	}

	public Object dispatch(int type, Object... objs) {
		return runOnSubscriber(type, objs);
	}

	@Override
	public final void run() {
		runOnSubscriber(212151);	
	}
}
