/*
 * Wraps a FusedLocationClient and hands an ItemHost.Builder to TargetHolder, routing every
 * dispatch call through a private switch keyed on the opcode reduced modulo a value mixed from
 * MersenneRandom.nextInt(); the one local case forwards a location request built from the stored
 * client.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ApiCallAdapter extends TargetHolder
{
	public final FusedLocationClient client;

	public ApiCallAdapter(FusedLocationClient client, ItemHost.Builder builder)
	{
		super(builder);
		this.client = client;
	}

	@Override
	public Object dispatch(int opcode, Object... args)
	{
		return dispatchCall(opcode, args);
	}

	private Object dispatchCall(int opcode, Object... args)
	{
		int op = opcode % (0x711ae01c ^ MersenneRandom.nextInt());
		switch (op)
		{
			case 2:
			{
				com.google.android.gms.common.api.a.b api = (com.google.android.gms.common.api.a.b) args[0];
				LogReporter callback = (LogReporter) args[1];

				// The API object is cast straight to LocationClient2, and a RequestOptions is
				// built from the stored client and the LogReporter passed in.
				LocationClient2 locationClient = (LocationClient2) api;
				RequestOptions holder = (RequestOptions) FusedLocationClient.getLocationUpdatesTask(121146, this.client, callback);

				// A RuntimeException from the forwarded call goes to the callback instead of
				// propagating, and the case then returns null either way.
				try {
                    locationClient.dispatch(201881, (ItemHost.Builder) dispatch(48876), holder);
				} catch (RuntimeException e) {
                    ((Boolean) callback.dispatch(163629, e)).booleanValue();
                }
				return null;
			}

	    default:
            // The reduced value, not the original opcode, is what the superclass receives.
            return super.dispatch(op, args);
		}
	}
}
