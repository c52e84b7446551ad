/*
 * Holds one matched facility's name and address parts and carries them between Android components
 * as a Parcelable. Each getter, setter and Parcelable method passes a command number to the
 * private invoke, which takes it modulo a value derived from a cached seed and switches on the
 * remainder. Two display strings, a one-line full address and a two-line address, are built from
 * the parts on first read and cached in fields. Writing to a Parcel and the Parcel constructor use
 * the same eight-field order, caches included.
 */
package com.cynelix.healow.pojo.practices;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import decoding.CharCursor;
import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;

import unnamed.TextUtils2;

public class MatchedFacilities implements Parcelable{

	public String address1;
	public String address2;
	public String city;
	public String name;
	public String state;
	public String zip;
	
	/**
	 * Caches for the two display forms; null means not built yet. They are parcelled too, so a
	 * copy keeps any text built before it was written.
	 */
	public String fullAddress;
	public String _2LinesAddress;
	
	/**
	 * Static counterpart of invoke: the command is reduced the same way, and any remainder without
	 * a case returns null.
	 */
	public static Object invokeStatic(int command, Object... args){
		switch(command % (0x711ae01c ^ MersenneRandom.getCachedSeed())){
		case 18:
			String str = (String) args[0];
			// Only null and the empty string fail; nothing is trimmed, so "  " counts as present.
			return str != null && !"".equals(str);
		default:
			return null;
		}
	}
	
	public static Boolean checkNotNullAndBlank(String str){
		return (Boolean) invokeStatic(129643, str);
	}
	
	/**
	 * Shared by every instance accessor: the remainder picks a build, read, assign or Parcel case,
	 * and an unknown remainder returns null.
	 */
	private Object invoke(int command, Object... args){
		switch(command % (0x711ae01c ^ MersenneRandom.getCachedSeed())){
		case 1:
			// Two-line form: address1 and address2 on the first line, then whatever
			// TextUtils2.systemPropertyValue holds between the lines, then city, state and zip.
			if(_2LinesAddress == null){
				StringBuilder sb = new StringBuilder();
				if(TextUtils2.hasText(address1)){
					sb.append(address1);
				}
				boolean addresstwo = TextUtils2.hasText(address2);
				// decode the separator
				short key = (short) (RandomSource.getCachedSeed() ^ 0xffffc613);
				// Key and step both come from RandomSource's cached seed; each character is
				// shifted back by count * step ^ key, which Java groups as (count * step) ^ key,
				// so the first character uses the key alone.
				short step = (short) (RandomSource.getCachedSeed() ^ 0xffffc1bc);
				int[] codes = new int["p^".length()];
				CharCursor cursor = new CharCursor("p^");
				int count = 0;
				while(cursor.hasNext()){
					int current = cursor.next();
					Codec2 codec = Codec2.of(current);
					codes[count] = codec.fromValue(codec.toValue(current) - (count * step ^ key));
					count++;
				}
				String speace = new String(codes, 0, count);
				// The separator goes before address2 even when address1 was skipped, so the line
				// can start with it; the check below drops just one leading ',' character.
				if(addresstwo){
					sb.append(speace + address2);
				}
				if(sb.length() > 0 && sb.charAt(0) == ','){
					sb.deleteCharAt(0);
				}
				sb.append(TextUtils2.systemPropertyValue);
				if(TextUtils2.hasText(city)){
					sb.append(city);
				}
				if(TextUtils2.hasText(state)){
					// State takes the separator only after a city, and zip takes a plain space
					// only after a city or state; with no city, state "CA" and zip "94016" the
					// second line is "CA 94016".
					sb.append((TextUtils2.hasText(city) ? speace : "") + state);
				}
				if(TextUtils2.hasText(zip)){
					sb.append((TextUtils2.hasText(city) || TextUtils2.hasText(state) ? " " : "") + zip);
				}
				// Checked again because the earlier check ran before the second line was appended;
				// each check removes at most one character.
				if(sb.length() > 0 && sb.charAt(0) == ','){
					sb.deleteCharAt(0);
				}
				_2LinesAddress = sb.toString();
			}
			return _2LinesAddress;
		// Written in the order the Parcel constructor reads them; reordering either side shifts
		// every later field into the wrong slot.
		case 2113:
			Parcel dest = (Parcel)  args[0];
			int flags =  (Integer) args[1];
			dest.writeString(address1);
			dest.writeString(address2);
			dest.writeString(city);
			dest.writeString(name);
			dest.writeString(state);
			dest.writeString(zip);
			dest.writeString(fullAddress);
			dest.writeString(_2LinesAddress);
			return null;
		// Zero tells Android the parcel holds no file descriptors.
		case 642:
			return 0;
		case 2:
			return this.address1;
		case 3:
			return this.address2;
		case 4:
			return this.city;
		case 5:
			// One-line form: city and state each take the separator even when nothing precedes
			// them, and zip always takes a space, so any part can open the string.
			if(fullAddress == null){
				StringBuilder sb = new StringBuilder("");
				// This form tests parts with the static check, unlike the two-line form, which
				// uses TextUtils2.hasText.
				if(checkNotNullAndBlank(address1)){
					sb.append(address1);
				}
				boolean addresstwo = checkNotNullAndBlank(address2);
				String speace = CryptoUtils.decryptText("l_", (short) (SeedMixer.getCachedSeed() ^ 0xffffc390), (short) (SeedMixer.getCachedSeed() ^ 0xffffb3b1));
				if(addresstwo){
					sb.append(speace + address2);
				}
				if(checkNotNullAndBlank(city)){
					sb.append(speace + city);
				}
				if(checkNotNullAndBlank(state)){
					sb.append(speace + state);
				}
				if(checkNotNullAndBlank(zip)){
					sb.append(" " + zip);
				}
				if(sb.length() > 0 && sb.charAt(0) == ','){
					sb.deleteCharAt(0);
				}
				fullAddress = sb.toString();
			}
			return fullAddress;
		case 6:
			return this.name;
		case 7:
			return this.state;
		case 8:
			return this.zip;
		case 9:
			// Setters only assign, so a display address cached earlier keeps the old parts; set
			// every part before the first address read.
			this.address1 = (String) args[0];
			return null;
		case 10:
			this.address2 = (String) args[0];
			return null;
		case 11:
			this.city = (String) args[0];
			return null;
		case 12:
			this.name = (String) args[0];
			return null;
		case 13:
			this.state = (String) args[0];
			return null;
		case 14:
			this.zip = (String) args[0];
			return null;
			default:
				return null;
		}
		
	}
	
	/**
	 * Lets code outside the class reach the same command switch.
	 */
	public Object dispatch(int command, Object... args){
		return invoke(command, args);
	}
	
   @Override
	public int describeContents() {
		return (Integer) invoke(194017);
	}

	public void writeToParcel(Parcel dest, int flags) {
		invoke(84988, dest, flags);
	}

	/**
	 * The Creator has its own switch; two of its cases call invoke again with a new command number
	 * instead of acting directly.
	 */
	public static final Parcelable.Creator<MatchedFacilities> CREATOR = new Parcelable.Creator() {

		private Object invoke(int command, Object...args){
			
			switch(command % (0x711ae01c ^ MersenneRandom.getCachedSeed())){
			case 576:
				return (MatchedFacilities) invoke(74376, (Parcel) args[0]);
			case 1:
				Parcel in = (Parcel) args[0];
				return new MatchedFacilities(in);
			case 1307:
				return (MatchedFacilities[]) invoke(150877, (Integer) args[0]);
			case 2:

				return new MatchedFacilities[((Integer) args[0]).intValue()];
			default:
				return null;
			}
		}
		
		public Object dispatch(int command, Object... args){
			return invoke(command, args);
		}
		
		public MatchedFacilities createFromParcel(Parcel in) {
			return (MatchedFacilities)invoke(74376, in);
		}

		public MatchedFacilities[] newArray(int size) {
			return (MatchedFacilities[]) invoke(150877, size);
		}
	};

	/**
	 * Every field starts null, so both display forms are built on first read.
	 */
	public MatchedFacilities() {}

	/**
	 * Reads in the write order; the caches come back as written, not rebuilt from the parts.
	 */
	public MatchedFacilities(Parcel in) {
		this.address1 = in.readString();
		this.address2 = in.readString();
		this.city = in.readString();
		this.name = in.readString();
		this.state = in.readString();
		this.zip = in.readString();
		
		this.fullAddress = in.readString();
		this._2LinesAddress = in.readString();
	}
	
	public String getFullAddress(){
		return (String) invoke(119005);
	}

	public String get2LinesAddress(){
		return (String) invoke(72251);
	}
	
	public String getName() {
		return (String) invoke(108381);
	}

	public String getAddress1() {
		return (String) invoke(180627);
	}

	public String getAddress2() {
		return (String) invoke(46753);
	}

	public String getCity() {
		return (String) invoke(172129);
	}

	public String getState() {
		return (String) invoke(161507);
	}

	public String getZip() {
		return (String) invoke(12758);
	}

	public void setName(String name) {
		invoke(51012, name);
	}
	
	public void setAddress1(String address) {
		invoke(99884, address);
	}

	public void setAddress2(String Address2) {
		invoke(210385, Address2);
	}

	public void setCity(String city) {
		invoke(95636, city);
	}

	public void setState(String state) {
		invoke(199763, state);
	}

	public void setZip(String zip) {
		invoke(14889, zip);
	}
	
}
