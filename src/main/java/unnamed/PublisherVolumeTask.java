/*
 * Runnable that, when run, passes the stored publisher and volume to PublisherKit.s through route,
 * whose branch is picked by a fixed code modulo a divisor mixed from MersenneRandom.randomInt().
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherVolumeTask implements Runnable {
	public final PublisherKit publisher;
	public final float volume;

	public PublisherVolumeTask(final PublisherKit publisher, final float volume) {
		this.publisher = publisher;
		this.volume = volume;
	}
	
	private Object route(final int i, final Object... os) {
		switch(i % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1776:
			PublisherKit.s(this.publisher, this.volume);
			return null;
		default:
			return null;
		}
	}
	
	public Object dispatch(final int i, final Object... os) {
		return route(i, os);
	}
	
	@Override
	public final void run() {
		route(97401);
	}
}
