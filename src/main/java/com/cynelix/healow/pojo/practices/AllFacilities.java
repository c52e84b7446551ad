/*
 * Models a facility with a name, address parts and latitude/longitude, and Android components can
 * pass it in a Parcel. Every accessor, the Parcelable methods and the CREATOR methods hand a fixed
 * id to a private dispatcher. The chosen case reads or writes a field, builds the full address, or
 * writes the Parcel. The full address is built on first request, cached in fullAddress and carried
 * through the Parcel, so the constructor's read order must match the write case.
 */
package com.cynelix.healow.pojo.practices;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;

public class AllFacilities implements Parcelable {
	public String address1;
	public String address2;
	public String city;
	/**
	 * Boxed Double so a coordinate can be absent; writeValue and readValue carry null through the
	 * Parcel.
	 */
	public Double lat;
	public Double lng;
	public String name;
	public String state;
	public String zip;
	public String fullAddress;

	public AllFacilities() {

	}

	// Parcelling part
	public AllFacilities(Parcel in) {
		// Reads in the exact order the dispatcher's Parcel case writes: three strings, two
		// nullable Doubles, then name, state, zip and the cached full address.
		this.address1 = in.readString();
		this.address2 = in.readString();
		this.city = in.readString();
		this.lat = (Double) in.readValue(Double.class.getClassLoader());
		this.lng = (Double) in.readValue(Double.class.getClassLoader());
		this.name = in.readString();
		this.state = in.readString();
		this.zip = in.readString();
		this.fullAddress = in.readString();
	}

	// Accessors are routed here by a numeric id.
	private Object dispatch(int index, Object... vargs) {
		// The case is the id's remainder by a divisor from MersenneRandom.randomInt(); a remainder
		// with no case returns null.
		switch (index % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1: {
				return this.address1;
			}
			case 2: {
				return this.address2;
			}
			case 3: {
				return this.city;
			}
			case 4: {
				// Built only while fullAddress is null; changes made by setters afterwards do not
				// show up in it.
				if (this.fullAddress == null) {
					StringBuilder stringBuilder = new StringBuilder("");

					if (checkNotNullAndBlank(this.address1)) {
						stringBuilder.append(this.address1);
					}

					boolean hasAddress2 = checkNotNullAndBlank(address2);

					// The separator is decoded by PayloadUtil.decodeText with a key from
					// KeyProvider.getKey(); it goes before address2, city and state, while zip
					// follows a space.
					String decodedText = PayloadUtil.decodeText("O\n", (short) (0x5AED ^ KeyProvider.getKey()));

					if (hasAddress2) {
						stringBuilder.append(decodedText + address2);
					}
					if (checkNotNullAndBlank(city)) {
						stringBuilder.append(decodedText + city);
					}
					if (checkNotNullAndBlank(state)) {
						stringBuilder.append(decodedText + state);
					}
					if (checkNotNullAndBlank(zip)) {
						stringBuilder.append(" " + zip);
					}
					// When address1 is missing, the text begins with a later part's prefix; a
					// single leading ',' there is removed.
					if (stringBuilder.length() > 0 && stringBuilder.charAt(0) == ',') {
						stringBuilder.deleteCharAt(0);
					}
					this.fullAddress = stringBuilder.toString();

				}
				return this.fullAddress;
			}
			case 5: {
				return this.lat;
			}
			case 6: {
				return this.lng;
			}
			case 7: {
				return this.name;
			}
			case 8: {
				return this.state;
			}
			case 9: {
				return this.zip;
			}
			case 10: {
				this.address1 = (String) vargs[0];
				return null;
			}
			case 11: {
				this.address2 = (String) vargs[0];
				return null;
			}
			case 12: {
				this.city = (String) vargs[0];
				return null;
			}
			case 13: {
				this.lat = (Double) vargs[0];
				return null;
			}
			case 14: {
				this.lng = (Double) vargs[0];
				return null;
			}
			case 15: {
				this.name = (String) vargs[0];
				return null;
			}
			case 16: {
				this.state = (String) vargs[0];
				return null;
			}
			case 17: {
				this.zip = (String) vargs[0];
				return null;
			}
			// describeContents reports 0, meaning the Parcel holds no special objects such as file
			// descriptors.
			case 0x282: {
				return 0;
			}

			case 0x839: {
				// The flags value is unboxed and ignored; lat and lng use writeValue so that null
				// survives.
				Parcel parcel = (Parcel) vargs[0];
				((Integer) vargs[1]).intValue();
				parcel.writeString(this.address1);
				parcel.writeString(this.address2);
				parcel.writeString(this.city);
				parcel.writeValue(this.lat);
				parcel.writeValue(this.lng);
				parcel.writeString(this.name);
				parcel.writeString(this.state);
				parcel.writeString(this.zip);
				parcel.writeString(this.fullAddress);
				return null;
			}
			default: {
				return null;
			}

		}
	}

	public static Object dispatchNotBlank(int index, Object... vargs) {
		// Returns true only for a string that is neither null nor empty, so whitespace-only text
		// counts as present; a remainder with no case returns null.
		switch (index % (0x711ae01c ^ MersenneRandom.randomInt())) {

			case 21: {
				String str = (String) vargs[0];

				return !(str == null || "".equals(str));

			}

			default: {
				return null;
			}

		}
	}

	public static Boolean checkNotNullAndBlank(String str1) {
		return (Boolean) dispatchNotBlank(8521, str1);
	}

	public Object invoke(final int methodId, final Object... args) {
		return dispatch(methodId, args);
	}

	@Override
	public int describeContents() {
		// Unboxes the dispatcher's Integer; a null result throws NullPointerException.
		return (int) dispatch(2767);
	}

	public String getAddress1() {
		return (String) dispatch(174251);
	}

	public String getAddress2() {
		return (String) dispatch(55252);
	}

	public String getCity() {
		return (String) dispatch(121128);
	}

	public String getFullAddress() {
		return (String) dispatch(170004);
	}

	public Double getLat() {
		// Can return null, since lat is boxed and may be unset.
		return (Double) dispatch(70130);
	}

	public Double getLng() {
		return (Double) dispatch(133881);
	}

	public String getName() {
		return (String) dispatch(2132);
	}

	public String getState() {
		return (String) dispatch(78633);
	}

	public String getZip() {
		return (String) dispatch(133884);
	}

	public void setAddress1(String address1) {
		dispatch(110510, address1);
	}

	public void setAddress2(String address2) {
		dispatch(53136, address2);
	}

	public void setCity(String city) {
		dispatch(23387, city);
	}

	public void setLat(Double lat) {
		dispatch(125388, lat);
	}

	public void setLng(Double lng) {
		dispatch(61639, lng);
	}

	public void setName(String name) {
		dispatch(195515, name);
	}

	public void setState(String state) {
		dispatch(157266, state);
	}

	public void setZip(String zip) {
		dispatch(131767, zip);
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		dispatch(84980, parcel, i);
	}

	public static final Parcelable.Creator<AllFacilities> CREATOR = new Parcelable.Creator() {
		// Android calls createFromParcel and newArray to rebuild instances and arrays. Both enter
		// this dispatcher, whose cases build from the Parcel, allocate an array, or call the typed
		// methods, which re-enter it with their own ids.
		private Object dispatch(int index, Object... vargs) {
			switch (index % (0x711ae01c ^ MersenneRandom.randomInt())) {

				case 1: {
					Parcel parcel = (Parcel) vargs[0];
					return new AllFacilities(parcel);
				}
				case 2: {
					int size = (Integer) vargs[0];
					return new AllFacilities[size];
				}
				case 0x240: {
					return this.createFromParcelTyped((Parcel) vargs[0]);
				}
				case 0x51b: {
					return this.newArrayTyped((Integer) vargs[0]);
				}

				default: {
					return null;
				}

			}
		}

		public Object invoke(final int methodId, final Object... args) {
			return dispatch(methodId, args);
		}

		public AllFacilities createFromParcelTyped(Parcel in) {
			return (AllFacilities) dispatch(38251, in);

		}

		@Override
		public Object createFromParcel(Parcel in) {
			return dispatch(57951, in);
		}

		public AllFacilities[] newArrayTyped(int size) {
			return (AllFacilities[]) dispatch(201877, size);
		}

		@Override
		public Object[] newArray(int size) {
			// The id is the constant product 9 * 3923, worked out at compile time.
			return (Object[]) dispatch(9 * 3923, size);
		}

	};
}
