/*
 * Holds one practice's address, contact details, portal link, distance and id, and carries them
 * between Android components as a Parcelable. Getters, setters and Parcel reading and writing all
 * go through invoke, which reduces a command number modulo a value derived from a cached seed and
 * switches on the remainder. The one case that breaks instead of returning falls through to
 * building fullAddress, which is made once from the address parts and cached. Reading and writing
 * share a twelve-value order that leaves out fullAddress, so a copy rebuilt from a Parcel builds
 * its own on first read.
 */
package com.cynelix.healow.pojo.practices;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

public class Practice implements Parcelable {
	
   /**
    * fullAddress is the cache filled by invoke; the other strings come from the constructors,
    * setters or a Parcel.
    */
   public String address, address2, city, email,fullAddress,fax, name, phone,portal_url, state, zip; 
	public double distance;
	
	public int apu_id;

	public Practice(){}
	
	/**
	 * Sets every field except fullAddress, which stays null until first read.
	 */
	@SuppressWarnings("unused")
	public Practice(String address, String address2, int apu_id, String city, String email, String fax, String name, String phone, String portal_url, String state, String zip, double distance) {
		this.address = address;
		this.address2 = address2;
		this.apu_id = apu_id;
		this.city = city;
		this.email = email;
		this.fax = fax;
		this.name = name;
		this.phone = phone;
		this.portal_url = portal_url;
		this.state = state;
		this.zip = zip;
		this.distance = distance;
	}
	
	
	private Object invoke(int command, Object...args){
		switch(command % (0x711ae01c ^ MersenneRandom.getCachedSeed())){
		// Reads in the order the write case uses, with apu_id as an int and distance as a double;
		// a change on one side must be made on the other.
		case 31:
			Parcel in = (Parcel) args[0];
			this.address = in.readString();
			this.address2 = in.readString();
			this.apu_id = in.readInt();
			this.city = in.readString();
			this.email = in.readString();
			this.fax = in.readString();
			this.name = in.readString();
			this.phone = in.readString();
			this.portal_url = in.readString();
			this.state = in.readString();
			this.zip = in.readString();
			this.distance = in.readDouble();
			return null;
		case 1:
			return address;
		case 2:
			
			return this.address2;
		case 3:
			return this.apu_id;
		case 4:
			return this.city;
		case 5:
			return this.distance;
		case 6:
			return this.email;
		case 7:
			return this.fax;
		// The only case that leaves the switch without returning, so control goes on to the
		// fullAddress build below.
		case 8:
			break;
		case 9:
			return this.name;
		case 10:
			return this.phone;
		case 11:
			return this.portal_url;
		case 12:
			return this.state;
		case 13:
			return this.zip;
		case 14:
			this.address = (String)args[0];
			return null;
		case 15:
			this.address2 = (String)args[0];
			return null;
		case 16:
			// The value arrives boxed through the varargs, so the cast unboxes it; the same holds
			// for distance.
			this.apu_id = (Integer)args[0];
			return null;
		case 17:
			this.city = (String)args[0];
			return null;
		case 18:
			this.distance = (Double)args[0];
			return null;
		case 19:
			this.email = (String)args[0];
			return null;
		case 20:
			this.fax = (String)args[0];
			return null;
		case 21:
			this.name = (String)args[0];
			return null;
		case 22:
			this.phone = (String)args[0];
			return null;
		case 23:
			this.portal_url = (String)args[0];
			return null;
		case 24:
			this.state = (String)args[0];
			return null;
		case 25:
			this.zip = (String)args[0];
			return null;
		// Zero tells Android the parcel holds no file descriptors.
		case 642:
			return 0;
		case 2113:
			Parcel dest = (Parcel)args[0];
			int flags = (Integer)args[1];
			dest.writeString(address);
			dest.writeString(address2);
			dest.writeInt(apu_id);
			dest.writeString(city);
			dest.writeString(email);
			dest.writeString(fax);
			dest.writeString(name);
			dest.writeString(phone);
			dest.writeString(portal_url);
			dest.writeString(state);
			dest.writeString(zip);
			dest.writeDouble(distance);
			return null;
		default:
			return null;
		}
		// full address is built lazily and cached
		if(fullAddress == null){
			StringBuilder sb = new StringBuilder("");
			if(checkNotNullAndBlank(address)){
				sb.append(address);
			}
			// BinaryUtil decodes the separator from a literal and two values taken from
			// SeedMixer's cached seed; it goes before address2 and once before the city, state and
			// zip group.
			String speace = BinaryUtil.decryptText("rg", (short) (SeedMixer.getCachedSeed() ^ 0xffff9e24), (short) (SeedMixer.getCachedSeed() ^ 0xffffcd35));
			if(checkNotNullAndBlank(address2)){
				sb.append(speace + address2);
			}
			
			// Added when any of city, state or zip is present; with address "1 Main", city
			// "Austin", state "TX" and zip "78701" the result is "1 Main", separator, "Austin",
			// separator, "TX 78701".
			if(checkNotNullAndBlank(city) || checkNotNullAndBlank(state) || checkNotNullAndBlank(zip)){
				sb.append(speace);
			}
			
			if(checkNotNullAndBlank(city)){
				sb.append(city);
			}
			if(checkNotNullAndBlank(state)){
				sb.append((checkNotNullAndBlank(city) ? speace : "") + state);
			}
			if(checkNotNullAndBlank(zip)){
				sb.append((checkNotNullAndBlank(city) || checkNotNullAndBlank(state) ? " " : "") + zip);
			}
			// At most one leading ',' is removed.
			if(sb.length() > 0 && sb.charAt(0) == ','){
				sb.deleteCharAt(0);
			}
			fullAddress = sb.toString();
		}
		
		return fullAddress;
	}
	
	public Object dispatch(int command, Object... args){
		return invoke(command, args);
	}
	
    /**
     * Only one remainder has a case: it is true for any non-null string other than "", so "  "
     * counts as present, and any other remainder returns null.
     */
    public static Object invokeStatic(int command, Object...args){
    	
        switch(command % (0x711ae01c ^ MersenneRandom.getCachedSeed())){
            case 30:
                String str = (String) args[0];
                return str != null && !"".equals(str);
            default:

                return null;
        }
    }
    
	public static Boolean checkNotNullAndBlank(String str){ 
		return (Boolean) invokeStatic(208280, str);
	}
	
	public String getFullAddress(){
		return (String) invoke(144508);
	}
	
	@Override
	public int describeContents() {
		return (Integer) invoke(168517);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		invoke(150863, dest, flags);
	}

	/**
	 * Two Creator cases call invoke again with a new command number; the others build one Practice
	 * from a Parcel or an array of the given size.
	 */
	@SuppressWarnings("rawtypes")
	public static final Parcelable.Creator<Practice> CREATOR = new Parcelable.Creator() {
		private Object invoke(int command, Object...args){
			
			switch(command % (0x711ae01c ^ MersenneRandom.getCachedSeed())){
			case 576:
				return (Practice) invoke(53126, (Parcel) args[0]);
			case 1:
				Parcel source = (Parcel) args[0];
				return new Practice(source);
			case 1307:
				return (Practice[]) invoke(46752, (Integer) args[0]);
			case 2:
				return new Practice[((Integer) args[0]).intValue()];
			default:
				return null;
			}
		}
		
		public Object dispatch(int command, Object... args){
			return invoke(command, args);
		}
		
		public Practice createFromParcel(Parcel source) {
			return (Practice) invoke(53126, source);
		}

		public Practice[] newArray(int size) {
			return (Practice[]) invoke(46752, size);
		}
	};
	
	/**
	 * Private and called only from the Parcel constructor; it fills the fields of an object that
	 * already exists.
	 */
	private void readFromParcel(Parcel in) {
		invoke(146656, in);
	}
	
	/**
	 * fullAddress is not read from the Parcel, so it starts null and is rebuilt on first read.
	 */
	public Practice(Parcel source) {
		readFromParcel(source);
	}
	
	public String getAddress() {
		return (String) invoke(148751);
	}

	public String getAddress2() {
		return (String) invoke(108377);
	}

	public int getApu_id() {
		return (Integer) invoke(21253);
	}

	public String getCity() {
		return (String) invoke(61629);
	}

	public String getEmail() {
		return (String) invoke(174256);
	}

	public String getFax() {
		return (String) invoke(8507);
	}

	public String getName() {
		return (String) invoke(148759);
	}

	public String getPhone() {
		return (String) invoke(157260);
	}

	public String getPortal_url() {
		return (String) invoke(204011);
	}

	public String getState() {
		return (String) invoke(72262);
	}

	public String getZip() {
		return (String) invoke(59513);
	}

	
	public void setAddress(String address) {
		invoke(53139, address);
	}

	public void setAddress2(String address2) {
		invoke(57390, address2);
	}

	public void setApu_id(int apu_id) {
		invoke(17016, apu_id);
	}

	public void setCity(String city) {
		invoke(159392, city);
		
	}

	/**
	 * The cast unboxes the Double that invoke returns.
	 */
	public double getDistance() {
		return (double) invoke(146630);
	}

	public void setDistance(double distance) {
		invoke(157268, distance);
	}
	
	public void setEmail(String email) {
		invoke(89269, email);
	}

	public void setFax(String fax) {
		invoke(197645, fax);
	}

	public void setName(String name) {
		invoke(21271, name);
	}

	public void setPhone(String phone) {
		invoke(44647, phone);
	}

	public void setPortal_url(String portal_url) {
		invoke(48898, portal_url);
	}

	public void setState(String state) {
		invoke(142399, state);
	}

	public void setZip(String zip) {
		invoke(6400, zip);
	}
}
