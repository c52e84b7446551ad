/*
 * Base fragment activity that marks its window secure and routes string lookups and
 * user-interaction handling through one command dispatcher. Each public entry point passes a
 * command number to handleEvent. handleEvent reduces that number modulo a value computed at run
 * time, then either returns a resource string from HealowApplication or returns null.
 */
package com.cynelix.healow.utilities.superactivities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;

import app.reflect.MersenneRandom;

/**
 * Base class for fragment activities.
 */
public class BaseFragmentActivity extends FragmentActivity {
	
	private Object handleEvent(int command,Object...parameters) {
		String string=null;
		switch(command % (0x711ae01c ^ MersenneRandom.randomInt())){
		case 32:
			// Expects one Integer argument; a missing or non-Integer argument throws before the
			// lookup.
			int resId=(Integer)parameters[0];
			string=HealowApplication.getInstance().getResourceString(resId);
			break;
		case 79:
			// The framework call runs first, then the application is asked to start its services
			// on each key, touch or trackball interaction.
			super.onUserInteraction();
			HealowApplication.getInstance().startServices();
			break;
		default:
			return null;
		}
		return string;
	}
	
	public Object dispatch(int command,Object...parameters){
		return handleEvent(command, parameters);
	}
	
	public String resolveString(int resId){
		return (String)handleEvent(201907, resId);
	}

	/**
	 * Aliases that all delegate to resolveString, so they return the same value for the same id.
	 */
	public String getLocalizedString(int id) {return resolveString(id);}
	public String resolveText(int id) {return resolveString(id);}
	public String getStringResource(int id) {return resolveString(id);}
	public String localizedString(int id) {return resolveString(id);}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// FLAG_SECURE: keeps the window content out of screenshots and non-secure displays
		getWindow().setFlags(8192, 8192);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onUserInteraction(){
		handleEvent(48954);
	}
}
