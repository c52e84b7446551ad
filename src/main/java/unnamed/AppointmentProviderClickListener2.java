/*
 * Forwards clicks from a provider list to that list's adapter: onClick passes the clicked view
 * into handleCall with a fixed id, and the matching case hands the adapter and view to the
 * adapter's static dispatchAdapter.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.openaccess.AvailableAppointmentsProvidersActivity;

import app.reflect.MersenneRandom;

/**
 * Handles clicks on providers
 */
public final class AppointmentProviderClickListener2 implements
		View.OnClickListener {
	/**
	 * Set once at construction; every forwarded click is dispatched against this adapter.
	 */
	public final AvailableAppointmentsProvidersActivity.ProviderListAdapter host;

	public AppointmentProviderClickListener2(
			final AvailableAppointmentsProvidersActivity.ProviderListAdapter providerListAdapter) {
		super();
		this.host = providerListAdapter;
	}

	private Object handleCall(int id, Object... args) {
		// The id is reduced modulo a value mixed from MersenneRandom.randomInt(); every path,
		// including the click case, returns null.
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
		default:
			return (null);
		case 1398:
			View v = (View) args[0];
			AvailableAppointmentsProvidersActivity.ProviderListAdapter.dispatchAdapter(180630,
					this.host, v);
			break;
		}
		return (null);
	}

	public Object dispatch(int id, Object... args) {
		return handleCall(id, args);
	}

	@Override
	public final void onClick(final View v) {
		handleCall(179898, v);
	}
}
