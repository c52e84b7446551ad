package com.cynelix.healow.pojo.trackers;

import android.os.Parcel;
import android.os.Parcelable;

/** A blood pressure category with its bounds; the list is handed to the blood pressure screen. */
public class Bp_types
		implements Parcelable {

	public String category;
	public int systolic;
	public int diastolic;
	public String connector;

	public static final Parcelable.Creator<Bp_types> CREATOR = new Parcelable.Creator<Bp_types>() {
		@Override
		public Bp_types createFromParcel(Parcel parcel) {
			return new Bp_types(parcel);
		}

		@Override
		public Bp_types[] newArray(int size) {
			return new Bp_types[size];
		}
	};

	public Bp_types() {
	}

	private Bp_types(Parcel parcel) {
		category = parcel.readString();
		systolic = parcel.readInt();
		diastolic = parcel.readInt();
		connector = parcel.readString();
	}

	public String getCategory()
	{
		return category;
	}

	public int getSystolic()
	{
		return systolic;
	}

	public int getDiastolic()
	{
		return diastolic;
	}

	public String getConnector()
	{
		return connector;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(category);
		parcel.writeInt(systolic);
		parcel.writeInt(diastolic);
		parcel.writeString(connector);
	}

}
