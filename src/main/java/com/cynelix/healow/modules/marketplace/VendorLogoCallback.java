/*
 * Stores a downloaded vendor logo's bytes in the database under the name given at construction,
 * and does nothing on error.
 */
package com.cynelix.healow.modules.marketplace;

import reflect.DispatchSeed;

import unnamed.HealowDatabase;
import unnamed.Dispatcher19;

public class VendorLogoCallback implements Dispatcher19 {
	public final HealowDatabase db;
	public final String key;

	public VendorLogoCallback(HealowDatabase db, String key) {
		this.db = db;
		this.key = key;
	}

	/**
	 * Saves the downloaded image in the database under the key.
	 *
	 * @param data image bytes
	 */
	@Override
	public void handle(Object data) {
		byte[] response = (byte[]) data;
		db.dispatch(199802, this.key, response);
	}

	@Override
	public void report(String error) {
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// Routes by the same seed-derived remainder as the marketplace dispatchers; unmatched keys
		// return null.
		switch (code % (0x711ae01c ^ DispatchSeed.value())) {
			case 213:
				report((String) args[0]);
				break;
			case 491:
				handle(args[0]);
				break;
			default:
				return null;
		}
		return null;
	}

}
