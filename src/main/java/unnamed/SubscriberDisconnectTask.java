/*
 * Stores a SubscriberKit and, when run, passes it to the static method SubscriberKit.C. That call
 * happens only when index 190901, taken modulo a value derived from DispatchKey.randomInt(),
 * equals 1776. Any other index does nothing, and the result is always null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import codec.DispatchKey;

public final class SubscriberDisconnectTask implements Runnable
{
	public final SubscriberKit subscriber;

	public SubscriberDisconnectTask(SubscriberKit subscriber)
	{
		this.subscriber = subscriber;
	}

	@Override
	public final void run()
	{
		disconnectSubscriber(190901);
	}

	public Object dispatch(int what, Object... args)
	{
		return disconnectSubscriber(what, args);
	}

	private Object disconnectSubscriber(int what, Object... args)
	{
		switch (what % (0x711ae01c ^ (DispatchKey.randomInt())))
		{
			case 1776:
				SubscriberKit.C(this.subscriber);
			break;
		}

		return null;
	}
}
