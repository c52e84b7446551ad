/*
 * Click handler that keeps a facility, a phone number, a map pin container and a contact label
 * captured at construction. On click it forwards them with the clicked view to
 * ProviderProfileActivity.dispatchStatic. onClick passes a fixed code to route, whose switch picks
 * its branch from that code modulo a divisor mixed from MersenneRandom.randomInt(); dispatch
 * offers the same routing to callers.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;

import app.reflect.MersenneRandom;

public final class ProviderClickListener2 implements View.OnClickListener {
	public final ProviderProfileActivity activity;
	public final FacilityDetails facility;
	public final String telephoneNumber;
	public final RelativeLayout mapPinContainer;
	public final String contactNumberLabel;
	
	public ProviderClickListener2(final ProviderProfileActivity activity, final FacilityDetails facility, final String telephoneNumber, final RelativeLayout mapPinContainer, final String contactNumberLabel) {
		this.activity = activity;
		this.facility = facility;
		this.telephoneNumber = telephoneNumber;
		this.mapPinContainer = mapPinContainer;
		this.contactNumberLabel = contactNumberLabel;
	}
	
	private Object route(final int i, final Object... os) {
		switch(i % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1398:
			final View view = (View) os[0];
			// The five fields and the view go as one argument list; nothing from the click is
			// stored.
			ProviderProfileActivity.dispatchStatic(93512, this.activity, this.facility, this.telephoneNumber, this.mapPinContainer, this.contactNumberLabel, view);
			return null;
		default:
			return null;
		}
	}
	
	public Object dispatch(final int i, final Object... os) {
		return route(i, os);
	}
	
	@Override
	public final void onClick(final View view) {
		route(126773, view);
	}
}
