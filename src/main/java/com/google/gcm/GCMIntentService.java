/*
 * GCM intent service whose four callbacks, taking a Context plus either a registration id or an
 * Intent, are overridden with empty bodies, so none of them does anything.
 */
package com.google.gcm;

import android.content.Context;
import android.content.Intent;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {
	public GCMIntentService() {
		super("");
	}

	@Override
	public void f(Context context, String registrationId) {
	}

	@Override
	public void i(Context context, String registrationId) {
	}

	@Override
	public void j(Context context, String registrationId) {
	}

	@Override
	public void g(Context context, Intent intent) {
	}
}
