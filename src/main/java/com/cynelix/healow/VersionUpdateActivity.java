/*
 * Screen announcing that a new version is available, with a download button. Back presses, clicks
 * and resume all go through dispatchEvent, which reduces the opcode by a divisor computed at run
 * time. A click on the download button routes an intent through IntentRouter and releases the
 * application's services; clicks on other views go to the superclass. Resume also releases
 * services, back is ignored, and any unmatched code is passed up to the superclass dispatch.
 */
package com.cynelix.healow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.MersenneRandom;

import unnamed.IntentRouter;

public class VersionUpdateActivity extends CustomNewTitleActivity {

	private Object dispatchEvent(int opcode, Object... args) {
		int code = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (code) {
		case 1398:
			View parent = (View) args[0];
			if (parent.getId() == R.id.btnDownload) {
				IntentRouter.routeIntent(140251, this);
				((HealowApplication) getApplication()).releaseServices();
			} else {
				super.onClick((View)args[0]);
			}
			break;
		case 4:
			super.onResume();
			((HealowApplication) getApplication()).releaseServices();
			break;
		case 2:
			// back navigation does nothing on this screen
			break;
		default:
			// The reduced code is forwarded, not the original opcode.
			return super.dispatch(code, args);
		}
		return null;
	}
	
	@Override
	public Object dispatch(int opcode, Object... args) {
		return dispatchEvent(opcode, args);
		
	}
	
	@Override
	public void onBackPressed() {
		// If this reaches the empty case, the back press is swallowed and the screen stays open.
		dispatchEvent(34002);
	}

	@Override
	public void onClick(View view) {
		dispatchEvent(190523, view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.healow_update_version_view);
		TextView theNewVersionTxt = (TextView) findViewById(R.id.tvLblTheNewVersion);
		theNewVersionTxt.setText(resolveText(R.string.login_the_new_version_of_healow_is_available));
		enabled = false;
		setTitle(resolveText(R.string.login_version_update));
		TextView btnDownload = (TextView) findViewById(R.id.btnDownload);
		btnDownload.setText(resolveText(R.string.login_download));
		btnDownload.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		// super.onResume() is called from inside the handler case rather than here.
		dispatchEvent(95629);
	}
}
