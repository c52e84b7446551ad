/*
 * Watches the location field for the wizard. handleLocationTextChange picks a branch from the
 * remainder of each callback's opcode. One branch switches out of current-location mode once text
 * is typed: it clears the flag, restores the button drawable and sets the city-state-zip hint.
 * That branch also shows the clear icon only while the field has text. The other two branches do
 * nothing.
 */
package com.cynelix.healow.authentication;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

import com.cynelix.healow.ae.R;

import app.reflect.MersenneRandom;

public class SearchLocationWatcher implements TextWatcher {

	public final InitialSetupWizard owner;

	public SearchLocationWatcher(final InitialSetupWizard owner) {
		super();
		this.owner = owner;
	}

	private Object handleLocationTextChange(final int opcode, final Object... params) {
		switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 383: {
			final Editable s = (Editable) params[0];
			// Only non-empty text leaves current-location mode, so the wizard emptying the field
			// when it turns that mode on does not undo it.
			if (owner.useCurrentLocation && s.length() > 0) {
				owner.useCurrentLocation = false;
				final ImageButton locationButton = (ImageButton) owner.findViewById(R.id.imgLocationSearch);
				locationButton.setBackgroundResource(R.drawable.hospital_multi_location_normalstate);
				owner.locationText.setHint(owner.getLocalizedString(R.string.login_enter_city_state_zip));
			}
			// The clear icon is hidden for empty text and shown otherwise, on every change this
			// branch handles.
			if (s.length() == 0)
				owner.findViewById(R.id.txtSearchByLocationClear).setVisibility(View.GONE);
			else
				owner.findViewById(R.id.txtSearchByLocationClear).setVisibility(View.VISIBLE);
			break;
		}
		case 466: {
			final CharSequence s = (CharSequence) params[0];
			final int start = (Integer) params[1];
			final int count = (Integer) params[2];
			final int after = (Integer) params[3];
			break;
		}
		case 1570: {
			final CharSequence s = (CharSequence) params[0];
			final int start = (Integer) params[1];
			final int before = (Integer) params[2];
			final int count = (Integer) params[3];
			break;
		}
		default:
			return null;
		}
		return null;
	}

	public Object dispatchCall(final int opcode, final Object... params) {
		return handleLocationTextChange(opcode, params);
	}

	@Override
	public void afterTextChanged(final Editable s) {
		handleLocationTextChange(153383, s);
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
		handleLocationTextChange(170466, s, start, count, after);
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		handleLocationTextChange(124820, s, start, before, count);
	}
}
