/*
 * Models one pharmacy with its id, name, address parts and distance, and builds a one-line address
 * from those parts. Each getter and setter passes a fixed id to one private dispatcher, and the
 * selected case reads or writes one field. The full address is assembled on first request and then
 * cached in fullAddress. The static checkNotNullAndBlank helper, also dispatched, decides which
 * address parts are included.
 */
package com.cynelix.healow.pojo.pharmacy;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ShortTable;

public class Pharmacy {

	/**
	 * Cache for the assembled address; once set, later setter calls do not rebuild it.
	 */
	public String fullAddress;

	public String pmcid;
	public String name;
	public String address;

	public String address2;
	public String city;
	public String state;
	public String zip;
	public double distance;

	public Pharmacy(){}

	// Accessors are routed here by a numeric id.
	private Object dispatch(int index, Object... vargs) {
		// The case is the id's remainder by a divisor computed at run time from
		// MersenneRandom.randomInt(); a remainder with no case returns null.
		switch (index % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1: {
				return this.address;
			}
			case 2: {
				return this.address2;
			}
			case 3: {
				return this.city;
			}

			case 4: {
				// The primitive distance is boxed to Double here and unboxed again by getDistance.
				return this.distance;
			}

			case 5: {
				if (this.fullAddress == null) {
					StringBuilder stringBuilder = new StringBuilder("");

					if (checkNotNullAndBlank(this.address)) {
						stringBuilder.append(this.address);
					}

					boolean hasAddress2 = checkNotNullAndBlank(address2);

					// decode the obfuscated literal
					short keyBase = (short) (RandomSource.getSeedInt() ^ 0xffffca0a);
					short keyStep = (short) (RandomSource.getSeedInt() ^ 0xfffff818);
					int[] texts = new int["_j".length()];
					CharCursor cursor = new CharCursor("_j");
					int i = 0;

					while (cursor.hasNext()) {
						int ch = cursor.next();

						Codec2 codec = Codec2.select(ch);

						int offset = codec.offset(ch);

						short[] table = ShortTable.table;
						// Because * and + bind tighter than ^, the key is table[i % table.length]
						// ^ (i * keyStep + keyBase), and i % table.length wraps the index for text
						// longer than the table.
						texts[i] = codec.decode(offset - (table[i % table.length] ^ i * keyStep + keyBase));
						i++;
					}
					// new String(int[], offset, count) treats the decoded values as Unicode code
					// points.
					String decodedText = new String(texts, 0, i);

					// address2, city and state each follow the decoded separator, while zip
					// follows a single space; null or empty parts are skipped.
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
					// When address is missing, the text begins with a later part's prefix; only
					// one leading ',' is removed.
					if (stringBuilder.length()>0 && stringBuilder.charAt(0) == ','){
						stringBuilder.deleteCharAt(0);
					}
					this.fullAddress = stringBuilder.toString();

				}
				return this.fullAddress;
			}
			case 6: {
				return this.name;
			}
			case 7: {
				return this.pmcid;
			}
			case 8: {
				return this.state;
			}
			case 9: {
				return this.zip;
			}

			case 10: {
				this.address = (String)vargs[0];
				return null;
			}
			case 11: {
				this.address2 = (String)vargs[0];
				return null;
			}
			case 12: {
				this.city = (String)vargs[0];
				return null;
			}

			case 13: {
				this.distance = (Double)vargs[0];
				return null;
			}
			case 14: {
				this.name = (String)vargs[0];
				return null;
			}
			case 15: {
				this.pmcid = (String)vargs[0];
				return null;
			}
			case 16: {
				this.state = (String)vargs[0];
				return null;
			}
			case 17: {
				this.zip = (String)vargs[0];
				return null;
			}
			default:{
				return null;
			}

		}
	}
	public String getFullAddress() {
		return (String) dispatch(153005);
	}

	public String getState() {
		return (String) dispatch(6383);
	}

	public String getPmcid() {
		return (String) dispatch(17007);
	}

	public String getName() {
		return (String) dispatch(51006);
	}

	public double getDistance() {
		// Unboxes the dispatcher's result, so a null return throws NullPointerException.
		return (Double) dispatch(40379);
	}

	public String getCity() {
		return (String) dispatch(104128);
	}


	public String getAddress2() {
		return (String) dispatch(63752);
	}

	public String getAddress() {
		return (String) dispatch(131751);
	}

	public String getZip() {
		return (String) dispatch(165759);
	}


	public void setAddress(String address) {
		dispatch(123260, address);
	}

	public void setAddress2(String address2) {
		dispatch(178511, address2);
	}

	public void setCity(String city) {
		dispatch(150887, city);
	}

	public void setDistance(double distance) {
		dispatch(80763, distance);
	}

	public void setName(String name) {
		dispatch(187014, name);
	}

	public void setPmcid(String pmcid) {
		dispatch(191265, pmcid);
	}

	public void setState(String state) {
		dispatch(191266, state);
	}

	public void setZip(String zip) {
		dispatch(99892, zip);
	}


	public Object invoke(final int methodId, final Object... args) {
		return dispatch(methodId, args);
	}

	/**
	 * Returns true only for a string that is neither null nor empty, so whitespace-only text
	 * counts as present; a remainder with no case returns null.
	 */
	public static Object dispatchNotBlank(int index, Object... vargs) {
		switch (index % (0x711ae01c ^ MersenneRandom.randomInt())) {

			case 19: {
				String str = (String) vargs[0];

				return !(str==null||"".equals(str));

			}

				default:{
					return null;
				}

		}
	}
	public static Boolean checkNotNullAndBlank(String str1){
		return (Boolean) dispatchNotBlank(167894, str1);
	}

}
