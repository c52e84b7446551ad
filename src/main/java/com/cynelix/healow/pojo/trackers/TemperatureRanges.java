package com.cynelix.healow.pojo.trackers;

import android.os.Parcel;
import android.os.Parcelable;

/** The temperature ranges of the tracker summary; handed to the temperature screen as an extra. */
public class TemperatureRanges
		implements Parcelable {

	public String high;
	public String hypothermia;
	public String normal;
	public String mild;

	public static final Parcelable.Creator<TemperatureRanges> CREATOR = new Parcelable.Creator<TemperatureRanges>() {
		@Override
		public TemperatureRanges createFromParcel(Parcel parcel) {
			return new TemperatureRanges(parcel);
		}

		@Override
		public TemperatureRanges[] newArray(int size) {
			return new TemperatureRanges[size];
		}
	};

	public TemperatureRanges() {
	}

	private TemperatureRanges(Parcel parcel) {
		high = parcel.readString();
		hypothermia = parcel.readString();
		normal = parcel.readString();
		mild = parcel.readString();
	}

	public String getHigh()
	{
		return high;
	}

	public String getHypothermia()
	{
		return hypothermia;
	}

	public String getNormal()
	{
		return normal;
	}

	public String getMild()
	{
		return mild;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(high);
		parcel.writeString(hypothermia);
		parcel.writeString(normal);
		parcel.writeString(mild);
	}

}
