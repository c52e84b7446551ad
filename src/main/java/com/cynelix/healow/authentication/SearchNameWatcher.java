/*
 * Watches the name field for the wizard. handleTextChange picks a branch from the remainder of
 * each callback's opcode. One branch shows the clear icon only while the name field has text. The
 * other two branches do nothing.
 */
package com.cynelix.healow.authentication;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cynelix.healow.ae.R;

import app.reflect.MersenneRandom;

public class SearchNameWatcher implements TextWatcher {

	/**
	 * The wizard whose clear icon this watcher shows and hides.
	 */
	public final InitialSetupWizard owner;

	public SearchNameWatcher(final InitialSetupWizard owner) {
		super();
		this.owner = owner;
	}

	private Object handleTextChange(final int opcode, final Object... params) {
		switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 383: {
			final Editable s = (Editable) params[0];
			// An empty field hides the clear icon, and any text shows it. This covers clearing
			// through the icon itself, after which it hides again.
			if (s.length() == 0)
				owner.findViewById(R.id.txtSearchByNameClear).setVisibility(View.GONE);
			else
				owner.findViewById(R.id.txtSearchByNameClear).setVisibility(View.VISIBLE);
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
		return handleTextChange(opcode, params);
	}

	@Override
	public void afterTextChanged(final Editable s) {
		handleTextChange(127883, s);
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
		handleTextChange(136466, s, start, count, after);
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		handleTextChange(92945, s, start, before, count);
	}
}
