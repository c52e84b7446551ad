/*
 * Holds a postal address that Android can pass in a Parcel, and formats it as one line or as two
 * lines. Every accessor, the Parcelable methods and the CREATOR methods send a fixed id to a
 * private dispatcher. The chosen case reads or writes a field, builds a formatted string, or
 * writes the Parcel. The two-line form is cached in _2LinesAddress and carried through the Parcel,
 * while the one-line form is rebuilt on each call.
 */
package com.cynelix.healow.pojo.practices;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedTable;

import unnamed.TextUtils2;

public class Address implements Parcelable {

	public String address1;
	public String address2;
	public String city;
	public String state;
	public String zip;
	/**
	 * Cached two-line text; the dispatcher builds it once, and a setter that later changes a part
	 * does not reset it.
	 */
	public String _2LinesAddress;

	public Address(){
		
	}

	// Parcelling part
	public Address(Parcel in){
		// The read order must match the writes in the dispatcher's Parcel case: address1,
		// address2, city, state, zip, then the cached two-line text.
		this.address1 = in.readString();
		this.address2 = in.readString();
		this.city = in.readString();
		this.state = in.readString();
		this.zip = in.readString();
		this._2LinesAddress = in.readString();
	}

	// Accessors are routed here by a numeric id.
	private Object dispatch(int index, Object... vargs) {
		// The case is the id's remainder by a divisor from MersenneRandom.randomInt(); a remainder
		// with no case returns null.
		switch (index % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1: {
				if (_2LinesAddress == null) {
					StringBuilder stringBuilder = new StringBuilder();

					if(TextUtils2.hasText(address1)){
						stringBuilder.append(this.address1);
					}

					boolean hasAddress2 = TextUtils2.hasText(address2);

					// decode the obfuscated literal
					short keyBase = (short) (RandomSource.getSeedInt() ^ 0xffffaf58);
					// The separator is decoded from a two-character literal with a key derived
					// from RandomSource.getSeedInt().
					int[] texts = new int["C6".length()];
					CharCursor cursor = new CharCursor("C6");
					int i = 0;

					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.select(ch);
						// The short key is widened to int, and three times keyBase plus the index
						// i is added to each character's Codec2 offset before decoding.
						texts[i] = codec.decode(keyBase + keyBase + keyBase + i + codec.offset(ch));
						i++;
					}
					String decodedText = new String(texts, 0, i);

					if (hasAddress2) {
						stringBuilder.append(decodedText + address2);
					}
					// A leading ',' is dropped before the break is appended, so the first line
					// does not begin with a single comma.
					if (stringBuilder.length()>0 && stringBuilder.charAt(0) == ','){
						stringBuilder.deleteCharAt(0);
					}
					// TextUtils2.systemPropertyValue goes between the street part and the city,
					// state and zip part, even when either part is empty.
					stringBuilder.append(TextUtils2.systemPropertyValue);
					if(TextUtils2.hasText(city)){
						// City comes straight after the break with no separator, while state takes
						// the decoded separator and zip a space.
						stringBuilder.append(city);
					}
					if(TextUtils2.hasText(state)){
						stringBuilder.append(decodedText+state);
					}
					if(TextUtils2.hasText(zip)){
						stringBuilder.append(" "+zip);
					}
					if (stringBuilder.length()>0 && stringBuilder.charAt(0) == ','){
						stringBuilder.deleteCharAt(0);
					}
					this._2LinesAddress = stringBuilder.toString();

				}
				return this._2LinesAddress;
			}
			case 2: {
				return this.address1;
			}
			case 3: {
				return this.address2;
			}
			case 4: {
				return this.city;
			}
			case 5: {
				// Builds the one-line address fresh on each call, with no cache, and skips null or
				// empty parts.
				StringBuilder stringBuilder = new StringBuilder("");

				if (checkNotNullAndBlank(this.address1)) {
					stringBuilder.append(this.address1);
				}

				boolean hasAddress2 = checkNotNullAndBlank(address2);

				// The separator text is decoded by PayloadUtil.decodeTextAlt with a key derived
				// from SeedTable.nextPosition().
				String decodedText = PayloadUtil.decodeTextAlt("(\u001b", (short) (0xFFFFAEB7 ^ SeedTable.nextPosition()));

				if (hasAddress2) {
					stringBuilder.append(decodedText+address2);
				}
				if (checkNotNullAndBlank(city)) {
					stringBuilder.append(decodedText+city);
				}
				if (checkNotNullAndBlank(state)) {
					stringBuilder.append(decodedText+state);
				}
				if (checkNotNullAndBlank(zip)) {
					stringBuilder.append(" "+zip);
				}
				if (stringBuilder.length()>0 && stringBuilder.charAt(0) == ','){
					stringBuilder.deleteCharAt(0);
				}
				return stringBuilder.toString();

			}
			case 6: {
				return this.state;
			}
			case 7: {
				return this.zip;
			}
			case 8: {
				this.address1 = (String)vargs[0];
				return null;
			}
			case 9: {
				this.address2 = (String)vargs[0];
				return null;
			}
			case 10: {
				this.city = (String)vargs[0];
				return null;
			}
			case 11: {
				this.state = (String)vargs[0];
				return null;
			}
			case 12: {
				this.zip = (String)vargs[0];
				return null;
			}
			// describeContents reports 0, meaning the Parcel holds no special objects such as file
			// descriptors.
			case 0x282: {
				return 0;
			}


			case 0x839: {
				// The flags argument is unboxed but otherwise unused; fields are written in the
				// order the Parcel constructor reads them.
				Parcel parcel = (Parcel)vargs[0];
				((Integer) vargs[1]).intValue();
				parcel.writeString(this.address1);
				parcel.writeString(this.address2);
				parcel.writeString(this.city);
				parcel.writeString(this.state);
				parcel.writeString(this.zip);
				parcel.writeString(this._2LinesAddress);
				return null;
			}

			default:{
				return null;
			}

		}
	}

	public String get2LinesAddress() {
		return (String) dispatch(172126);
	}

	@Override
	public int describeContents() {
		// Casting the Object to int unboxes an Integer; a null return throws NullPointerException.
		return (int) dispatch(0x97EC);
	}

	public String getAddress1() {
		return (String) dispatch(102002);
	}

	public String getAddress2() {
		return (String) dispatch(76503);
	}

	public String getCity() {
		return (String) dispatch(99879);
	}

	public String getFullAddress() {
		return (String) dispatch(153005);
	}

	public String getState() {
		return (String) dispatch(189131);
	}

	public String getZip() {
		return (String) dispatch(153007);
	}

	public void setAddress1(String address1) {
		dispatch(51008, address1);
	}

	public void setAddress2(String address2) {
		dispatch(51009, address2);
	}

	public void setCity(String city) {
		dispatch(48885, city);
	}

	public void setState(String state) {
		dispatch(42511, state);
	}

	public void setZip(String zip) {
		dispatch(129637, zip);
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		dispatch(155105, parcel,i);
	}

	public Object invoke(final int methodId, final Object... args) {
		return dispatch(methodId, args);
	}
	public static Object dispatchNotBlank(int index, Object... vargs) {
		// Returns true only for a string that is neither null nor empty, so whitespace counts as
		// text; a remainder with no case returns null.
		switch (index % (0x711ae01c ^ MersenneRandom.randomInt())) {

			case 16: {
				String str = (String) vargs[0];

				return !(str==null||"".equals(str));

			}

			default:{
				return null;
			}

		}
	}
	public static Boolean checkNotNullAndBlank(String str1){
		return (Boolean) dispatchNotBlank(170016, str1);
	}


	public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator() {
		// Android uses CREATOR to rebuild Address objects and arrays. Its methods route through
		// this dispatcher, where two cases call the typed methods, which re-enter it with their
		// own ids.
		private Object dispatch(int index, Object... vargs) {
			switch (index % (0x711ae01c ^ MersenneRandom.randomInt())) {

				case 1: {
					Parcel parcel = (Parcel)vargs[0];
					return new Address(parcel);
				}
				case 2: {
					int size = (Integer)vargs[0];
					return new Address[size];
				}
				case 0x240: {
					return this.createFromParcelTyped((Parcel)vargs[0]);
				}
				case 0x51b: {
					return this.newArrayTyped((Integer)vargs[0]);
				}

				default:{
					return null;
				}

			}
		}
		public Object invoke(final int methodId, final Object... args) {
			return dispatch(methodId, args);
		}

		public  Address createFromParcelTyped(Parcel in){
			return (Address) dispatch(0xBEEC, in);

		}
		@Override
		public Object createFromParcel(Parcel in){
			return  dispatch(0xA8D, in);
		}

		public Address[] newArrayTyped(int size){
			return (Address[]) dispatch(0x84D2, size);
		}

		@Override
		public Object[] newArray(int size){
			return (Object[]) dispatch(0x300C7, size);
		}

	};

}
