/*
 * Represents a visit reason as an int id and a text reason, and is Parcelable so it can be passed
 * between Android components. The parcel-writing case writes id then reason, and the private
 * Parcel constructor reads them back in that same order, so the two must change together. CREATOR
 * builds instances and arrays through its own dispatchCreator switch, which uses the same
 * modulo-by-run-time-divisor selection as accessField.
 */
package com.cynelix.healow.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public class VisitReason implements Parcelable {
	public int id;
	public String reason;

	public VisitReason() {
		super();
	}

	/**
	 * Reads in the order the parcel-writing case writes; reordering either side swaps values
	 * between fields.
	 */
	private VisitReason(Parcel in) {
		id = in.readInt();
		reason = in.readString();
	}

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		// Zero means the parcel contents hold no special objects such as file descriptors, per the
		// Parcelable contract.
		case 642:
			return 0;
		case 1:
			return id;
		case 2:
			return reason;
		case 3:
			id = (int) args[0];
			return null;
		case 4:
			reason = (String) args[0];
			return null;
		case 2011:
			return reason;
		case 2113:
			// Writes id before reason to match the private constructor's read order.
			Parcel dest = (Parcel) args[0];
			int flags = (int) args[1];
			dest.writeInt(id);
			dest.writeString(reason);
			return null;
		}
		return null;
	}

	public Object dispatch(int opCode, Object... args) {
		return this.accessField(opCode, args);
	}

	@Override
	public int describeContents() {
		return (int) accessField(102642);
	}

	public int getId() {
		return (int) accessField(12751);
	}

	public String getReason() {
		return (String) accessField(48877);
	}

	public void setId(int id) {
		accessField(123253, id);
	}

	public void setReason(String reason) {
		accessField(210379, reason);
	}

	@Override
	public String toString() {
		return (String) accessField(169886);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		accessField(193363, dest, flags);
	}

	public static final Parcelable.Creator<VisitReason> CREATOR = new Parcelable.Creator<VisitReason>() {
		private Object dispatchCreator(int opCode, Object... args) {
			switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1:
				VisitReason created = null;
				Parcel in = (Parcel) args[0];
				created = new VisitReason(in);
				return created;
			case 2:
				VisitReason[] array = null;
				// A negative size throws NegativeArraySizeException, and zero gives an empty
				// array.
				int size = (int) args[0];
				array = new VisitReason[size];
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
		public VisitReason createFromParcel(Parcel in) {
			return (VisitReason) dispatchCreator(148751, in);
		}

		@Override
		public VisitReason[] newArray(int size) {
			return (VisitReason[]) dispatchCreator(116877, size);
		}
	};
}
