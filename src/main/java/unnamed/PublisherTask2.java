package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherTask2 implements Runnable {

	public final PublisherKit publisher;

	public PublisherTask2(PublisherKit publisherKit) {
		this.publisher = publisherKit;
	}

	public Object Do( int i , Object... args)
	{
		return start( i , args );
	}

	private  Object start( int jh , Object... args )
	{
		switch ( jh % ( 0x711ae01c ^ MersenneRandom.randomInt() ) )
		{
			case 1776:
				PublisherKit.c(this.publisher);
				return null;
		}
		return null;
	}

	@Override
	public final void run() {
		start(178151);
	}

}
