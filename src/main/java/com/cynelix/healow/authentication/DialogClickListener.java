/*
 * Click listener for the error dialog that SSOActivity shows. onClick and dispatch both route into
 * process, whose branch is picked by the remainder of the message code against a value derived
 * from MersenneRandom.randomInt().
 */
package com.cynelix.healow.authentication;

import android.content.DialogInterface;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;

public class DialogClickListener implements DialogInterface.OnClickListener {
	
	public final SSOActivity owner;
	
	public DialogClickListener(SSOActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface pDialog, int pButton) {
		process(67272, pDialog, pButton);
	}

	public Object dispatch(int pMessageCode, Object... pParams) {
		return process(pMessageCode, pParams);
	}
	
	private Object process(int pMessageCode, Object... pParams) {
		switch (pMessageCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1397: {
			DialogInterface pDialog = (DialogInterface) pParams[0];
			int pButton = (Integer) pParams[1];
			final HealowApplication lHAppRef = (HealowApplication) owner.getApplication(); 
			// The activity is backed out of only when the application exists and its pin lock is
			// off, but the dialog is passed to CommonUtilities in either case.
			if(lHAppRef != null && !lHAppRef.getPinLockEnabled()) {
				owner.onBackPressed();
			}
			CommonUtilities.dispatch(68092, pDialog);
			return null;
		}
		default:
			return null;
		}
	}
}
