package com.cynelix.healow.modules.marketplace;

import android.widget.BaseAdapter;

import runtime.DispatchKey;

import unnamed.Dispatcher19;
import unnamed.HealowDatabase;

public class ProviderLogoCallback implements Dispatcher19 {

	public final MarketPlaceProvidersActivity outer;
	public final HealowDatabase database;
	public final String deviceName;

	public ProviderLogoCallback(MarketPlaceProvidersActivity activity,
			HealowDatabase database, String deviceName) {
		this.outer = activity;
		this.database = database;
		this.deviceName = deviceName;
	}

	@Override
	public Object dispatch(int cmd, Object... args) {
		switch (cmd % (0x711ae01c ^ DispatchKey.value())) {
		case 491: {
			byte[] data = (byte[]) args[0];
			database.dispatch(144552, deviceName, data);
			BaseAdapter adapter = outer.vendorAdapter;
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			break;
		}
		case 213:
			String error = (String) args[0];
			break;
		}

		return null;
	}

	@Override
	public void handle(Object data) {
		dispatch(2616, data);
	}

	@Override
	public void report(String message) {
		dispatch(178713, message);
	}


}
