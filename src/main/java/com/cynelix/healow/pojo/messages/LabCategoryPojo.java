/*
 * Holds a lab category name and a selected flag and moves them through an Android Parcel.
 * writeToParcel and the Parcel constructor must use the same order, string first and then one
 * byte, for a round trip to restore both fields. Each Parcelable method sends a constant code to
 * dispatch, and the CREATOR object has its own dispatch and switch. In both, the case is chosen by
 * the remainder of the code modulo 0x711AE01C XOR MersenneRandom.randomInt().
 */
package com.cynelix.healow.pojo.messages;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public class LabCategoryPojo implements Parcelable
{

	public String categoryName;
	public boolean isSelect;

	public LabCategoryPojo(String categoryName, boolean isSelect)
	{
		this.categoryName = categoryName;
		this.isSelect = isSelect;
	}

	public LabCategoryPojo(Parcel in)
	{
		categoryName = in.readString();
		// Any nonzero byte reads as selected; the write side stores 1 or 0.
		isSelect = in.readByte() != 0;
	}

	@Override
	public int describeContents()
	{
		return (Integer) dispatch(0x1E3F4);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dispatch(0x32D6E, dest, flags);
	}

	public static final Creator<LabCategoryPojo> CREATOR = new Creator<LabCategoryPojo>()
	{
		public Object dispatch(int opCode, Object... args) {
			return accessCreatorState(opCode, args);
		}

		@Override
		public LabCategoryPojo createFromParcel(Parcel in)
		{
			return (LabCategoryPojo) dispatch(0x28169, in);
		}

		@Override
		public LabCategoryPojo[] newArray(int size)
		{
			return (LabCategoryPojo[]) dispatch(0x17257, size);
		}

		private Object accessCreatorState(int opCode, Object... args) {
			Object result = null;
			switch (opCode % (0x711AE01C ^ MersenneRandom.randomInt())) {
				case 0x0001: {
					Parcel in = (Parcel) args[0];
					result = new LabCategoryPojo(in);
					break;
				}
				case 0x0002:
					// The new array holds nulls until filled, and a negative size throws
					// NegativeArraySizeException.
					result = new LabCategoryPojo[((Integer) args[0]).intValue()];
					break;
				// These cases go back through createFromParcel_2 and newArray_2, which call
				// dispatch again with their own codes.
				case 0x0240:
					result = createFromParcel_2((Parcel) args[0]);
					break;
				case 0x051B:
					result = newArray_2((Integer) args[0]);
					break;
				default:
					return null;
			}
			return result;
		}

		public LabCategoryPojo createFromParcel_2(Parcel in) {
			return (LabCategoryPojo) dispatch(0x17DD7, in);
		}

		public LabCategoryPojo[] newArray_2(int size) {
			return (LabCategoryPojo[]) dispatch(0x25DF7, size);
		}
	};

	public Object dispatch(int opCode, Object... args) {
		return accessLabState(opCode, args);
	}

	private Object accessLabState(int opCode, Object... args) {
		Object result = null;
		switch (opCode % (0x711AE01C ^ MersenneRandom.randomInt())) {
			case 0x0282:
				result = 0;
				break;
			case 0x0841: {
				Parcel dest = (Parcel) args[0];
				int flags = ((Integer) args[1]).intValue();
				dest.writeString(categoryName);
				// This must stay after writeString to match the read order in the Parcel
				// constructor.
				dest.writeByte((byte) (isSelect ? 1 : 0));
				break;
			}
			default:
				return null;
		}
		return result;
	}
}
