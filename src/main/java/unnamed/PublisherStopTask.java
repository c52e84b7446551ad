/*
 * Runnable that, when run, hands the PublisherKit given at construction to the static
 * PublisherKit.z, but only if key 71901 leaves remainder 1776 against the runtime modulus;
 * otherwise run does nothing.
 */
package unnamed;

import com.opentok.android.PublisherKit;

public final class PublisherStopTask implements Runnable {
	
	@Override
	public final void run() {
		this.stopPublisher(71901);
	}
	
	public final PublisherKit publisher;
	
	public PublisherStopTask(final PublisherKit publisherKit) {
		this.publisher = publisherKit;
	}
	
	// Routes a call key; the modulus is only known at runtime.
	private Object stopPublisher(final int id, final Object... args) {
		while (true) {
			switch (id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
				case 1776:
					PublisherKit.z(this.publisher);
					
					return null;
			}
			
			return null;
		}
		
	}
	
	public Object invoke(final int id, final Object... args) {
		return this.stopPublisher(id, args);
	}
}
