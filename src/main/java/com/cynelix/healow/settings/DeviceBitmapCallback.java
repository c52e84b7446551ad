/*
 * Handles the logo download started for one device row of the linked-devices list. When dispatched
 * with a byte array, it stores the bytes in HealowDatabase under the row's device action name and
 * asks the screen's adapter to redraw. The adapter's getView then finds the stored logo by the
 * same action name. A string result is read and dropped. handle and report only forward their
 * argument to dispatch with fixed ids.
 */
package com.cynelix.healow.settings;

import app.reflect.MersenneRandom;

import unnamed.HealowDatabase;
import unnamed.Dispatcher19;

/**
 * One instance is created per missing logo, inside DeviceAdapter's getView.
 */
public class DeviceBitmapCallback implements Dispatcher19 {

	/**
	 * Gives access to the owning screen through getActivity, so the current adapter can be
	 * notified after the logo is stored.
	 */
	public final SettingsLinkedDevices.DeviceAdapter adapter;
	/**
	 * Key under which the logo bytes are saved; getView reads the logo back with this same value.
	 */
	public final String deviceActionName;

	public DeviceBitmapCallback(final SettingsLinkedDevices.DeviceAdapter adapter,
	final String deviceActionName) {
		this.adapter = adapter;
		this.deviceActionName = deviceActionName;
	}

	@Override
	public Object dispatch(int handleEventId, Object... handleEventParams) {

		// The branch taken depends on the id modulo a value XORed with MersenneRandom's output at
		// run time, not on the id alone.
		switch (handleEventId % (0x711ae01c ^ MersenneRandom.randomInt())) {

			case 491 : {

				// The bytes are stored before the redraw so the redraw's getView can load them
				// from the database.
				final byte[] bitmapByte = (byte[]) handleEventParams[0];
				HealowDatabase.getInstance().dispatch(
				110552, deviceActionName, bitmapByte);
				// the screen may have closed while the logo was on its way
				if (adapter.getActivity().adapter != null) {
					adapter.getActivity().adapter.notifyDataSetChanged();
				}
				break;
			}

			case 213 : {
				final String msg = (String) handleEventParams[0];
				break;
			}
		}

		return null;
	}

	@Override
	public void handle(Object handleParams) {
		// Forwards the result unchanged to dispatch under a fixed id.
		dispatch(8991, handleParams);
	}

	@Override
	public void report(String handleParams) {
		// Forwards the message string to dispatch under its own fixed id.
		dispatch(89463, handleParams);
	}

}
