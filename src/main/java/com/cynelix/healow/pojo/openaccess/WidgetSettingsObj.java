/*
 * Carries portal widget settings as five int fields mapped from PascalCase JSON keys, and is
 * Parcelable so the settings can be handed between Android components. The parcel-writing case
 * emits facility routing, type, subtype, custom visit reasons and occupation-based booking in that
 * order. The Parcel constructor reads them in the same order, so changing one order without the
 * other shifts values into the wrong fields. Accessors and CREATOR pick switch cases with fixed
 * codes reduced modulo a run-time divisor.
 */
package com.cynelix.healow.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class WidgetSettingsObj implements Parcelable {

	@SerializedName("PortalWidgetFacilityRouting")
	public int portalWidgetFacilityRouting;

	@SerializedName("PortalWidgetType")
	public int portalWidgetType;

	@SerializedName("PortalWidgetSubType")
	public int portalWidgetSubType;

	@SerializedName("EnableCustomVisitReasons")
	public int enableCustomVisitReasons;

	@SerializedName("EnableOccupationBasedApptBooking")
	public int enableOccupationBasedApptBooking;

	/**
	 * Leaves every field at zero; Gson can use this no-argument constructor when building
	 * instances from JSON.
	 */
	public WidgetSettingsObj() {

	}

	/**
	 * Public, unlike VisitReason's Parcel constructor, so other code can rebuild settings from a
	 * Parcel directly. It must read in the order the parcel-writing case writes.
	 */
	public WidgetSettingsObj(Parcel in) {
		portalWidgetFacilityRouting = in.readInt();
		portalWidgetType = in.readInt();
		portalWidgetSubType = in.readInt();
		enableCustomVisitReasons = in.readInt();
		enableOccupationBasedApptBooking = in.readInt();
	}

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		// Zero means the parcel contents hold no special objects such as file descriptors.
		case 642:
			return 0;
		case 1:
			return enableCustomVisitReasons;
		case 2:
			return enableOccupationBasedApptBooking;
		case 3:
			return portalWidgetFacilityRouting;
		case 4:
			return portalWidgetSubType;
		case 5:
			return portalWidgetType;
		case 6:
			// Unboxes args[0], so a null passed through dispatch throws NullPointerException.
			enableCustomVisitReasons = (int) args[0];
			return null;
		case 7:
			enableOccupationBasedApptBooking = (int) args[0];
			return null;
		case 8:
			portalWidgetFacilityRouting = (int) args[0];
			return null;
		case 9:
			portalWidgetSubType = (int) args[0];
			return null;
		case 10:
			portalWidgetType = (int) args[0];
			return null;
		// Writes the five ints in the fixed order the Parcel constructor reads them back.
		case 2113:
			Parcel dest = (Parcel) args[0];
			int flags = (int) args[1];

			dest.writeInt(portalWidgetFacilityRouting);
			dest.writeInt(portalWidgetType);
			dest.writeInt(portalWidgetSubType);
			dest.writeInt(enableCustomVisitReasons);
			dest.writeInt(enableOccupationBasedApptBooking);
			return null;
		}
		return null;
	}

	/**
	 * Lets outside code run any case by raw code, including the parcel-writing case given a Parcel
	 * and flags.
	 */
	public Object dispatch(int opCode, Object... args) {
		return this.accessField(opCode, args);
	}

	@Override
	public int describeContents() {
		return (int) accessField(83517);
	}

	public int getEnableCustomVisitReasons() {
		return (int) accessField(85001);
	}

	public int getEnableOccupationBasedApptBooking() {
		return (int) accessField(129627);
	}

	public int getPortalWidgetFacilityRouting() {
		return (int) accessField(10628);
	}

	public int getPortalWidgetSubType() {
		return (int) accessField(201879);
	}

	public int getPortalWidgetType() {
		return (int) accessField(102005);
	}

	public void setEnableCustomVisitReasons(int enableCustomVisitReasons) {
		accessField(106256, enableCustomVisitReasons);
	}

	public void setEnableOccupationBasedApptBooking(int enableOccupationBasedApptBooking) {
		accessField(144507, enableOccupationBasedApptBooking);
	}

	public void setPortalWidgetFacilityRouting(int portalWidgetFacilityRouting) {
		accessField(27633, portalWidgetFacilityRouting);
	}

	public void setPortalWidgetSubType(int portalWidgetSubType) {
		accessField(53134, portalWidgetSubType);
	}

	public void setPortalWidgetType(int portalWidgetType) {
		accessField(114760, portalWidgetType);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		accessField(27613, dest, flags);
	}

	public static final Parcelable.Creator<WidgetSettingsObj> CREATOR = new Parcelable.Creator<WidgetSettingsObj>() {
		// Builds a WidgetSettingsObj from a Parcel or an array of the requested size. Cases 576
		// and 1307 call back into the public Creator methods, which re-enter this switch with
		// their own codes.
		private Object dispatchCreator(int opCode, Object... args) {
			switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1:
				WidgetSettingsObj created = null;
				Parcel in = (Parcel) args[0];
				created = new WidgetSettingsObj(in);
				return created;
			case 2:
				WidgetSettingsObj[] array = null;
				// A negative size throws NegativeArraySizeException, and the new array's slots
				// start null.
				int size = (int) args[0];
				array = new WidgetSettingsObj[size];
				return array;
			case 576:
				return createFromParcel((Parcel) args[0]);
			case 1307:
				return newArray((int) args[0]);
			}
			return null;
		}

		public Object dispatch(int opCode, Object... args) {
			return this.dispatchCreator(opCode, args);
		}

		@Override
		public WidgetSettingsObj createFromParcel(Parcel in) {
			return (WidgetSettingsObj) dispatchCreator(129626, in);
		}

		@Override
		public WidgetSettingsObj[] newArray(int size) {
			return (WidgetSettingsObj[]) dispatchCreator(80752, size);
		}
	};

}
