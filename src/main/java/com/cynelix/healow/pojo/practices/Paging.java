/*
 * Holds the link to the next page of practice results and carries it between Android components as
 * a Parcelable. Accessors and Parcelable methods go through invoke, which reduces a command number
 * modulo a value derived from a cached seed and switches on the remainder. Reading the link can
 * rewrite the stored value so that it matches the part UriSchemeParser extracts from
 * Global.getHealowServerUrl().
 */
package com.cynelix.healow.pojo.practices;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healow.utilities.Global;

import app.reflect.MersenneRandom;

import unnamed.UriSchemeParser;
import unnamed.TextUtils2;

public class Paging implements Parcelable {

	public String next;
	
	public String getNext() {
		return (String) invoke(102001);
	}

	public void setNext(String next) {
		invoke(174252, next);
	}

	/**
	 * Unknown remainders return null.
	 */
	private Object invoke(int command, Object...args){
		switch(command % (0x711ae01c ^ MersenneRandom.getCachedSeed())){
		case 642:
			return 0;
        case 1:
			// align the host of the next-page link with the configured server
			if((Boolean) TextUtils2.dispatch(23380, next)) {
	            String localServer = (String)UriSchemeParser.getUriScheme(119001, Global.getHealowServerUrl());
	            String serverUrlInResponse = (String) UriSchemeParser.getUriScheme(119001, next);
	            // Rewritten only when next has a value of its own that differs ignoring case (a
	            // relative link has none and stays). replace swaps every occurrence in next and
	            // stores the result back, so reading through this case changes the field.
	            if (serverUrlInResponse != null && !localServer.equalsIgnoreCase(serverUrlInResponse)) {
	                next = next.replace(serverUrlInResponse, localServer);
	            }
	        }
			return next;
        // Only next is written, matching the single read in the Parcel constructor.
        case 2113:
			Parcel dest = (Parcel) args[0];
			int flags = (Integer) args[1];
			dest.writeString(next);
			return null;
		case 2:
			this.next = (String)args[0];
			return null;
			default:
				return null;
		}
	}
	
	public Object dispatch(int command, Object... args){
		return invoke(command, args);
	}
	
	@Override
	public int describeContents() {
		return (Integer) invoke(172767);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		invoke(161488, dest, flags);
	}
	
	/**
	 * Leaves next null; a null link reaches the read case as null.
	 */
	public Paging(){
		
	}
	
	public Paging(Parcel in) {
		this.next = in.readString();
	}

	/**
	 * Two Creator cases call invoke again with a new command number; the others build one Paging
	 * from a Parcel or an array of the given size.
	 */
	@SuppressWarnings("rawtypes")
	public static final Parcelable.Creator<Paging> CREATOR = new Parcelable.Creator() {
		private Object invoke(int command, Object...args){
			
			switch(command % (0x711ae01c ^ MersenneRandom.getCachedSeed())){
			case 576:
				return (Paging) invoke(53126, (Parcel) args[0]);
			case 1:
				Parcel in = (Parcel) args[0];
				return new Paging(in);
			case 1307:
				return (Paging[]) invoke(95627, (Integer) args[0]); 
			case 2:
					return new Paging[((Integer) args[0]).intValue()];
			default:
				return null;
			}
		}
		
		public Object dispatch(int command, Object... args){
			return invoke(command, args);
		}
		
		public Paging createFromParcel(Parcel in) {
			return (Paging) invoke(53126, in);
		}

		public Paging[] newArray(int size) {
			return (Paging[]) invoke(95627, size);
		}
	};
	
}
