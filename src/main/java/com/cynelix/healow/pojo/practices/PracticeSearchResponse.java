/*
 * Holds one page of practice search results: practice entries, a Paging link to the next page,
 * suggested practices and a flag string, and carries them between Android components as a
 * Parcelable. The flag is filled from the JSON key named in @SerializedName. Accessors and
 * Parcelable methods go through invoke, which reduces a command number modulo a value derived from
 * a cached seed and switches on the remainder. Writing to a Parcel and the Parcel constructor
 * share one order: paging, practices, suggestionFlag, suggestion.
 */
package com.cynelix.healow.pojo.practices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("rawtypes")
public class PracticeSearchResponse implements Parcelable{
	
	public List<Practices> practices;
	public Paging paging;
	public List<PracticeSuggestion> suggestion;
	@SerializedName("suggestionflag") 
	public String suggestionFlag;
	
	/**
	 * Unknown remainders return null.
	 */
	private Object invoke(int command, Object...args){
		
		switch(command % (0x711ae01c ^ MersenneRandom.getCachedSeed())){
		// paging is written as a nested Parcelable with the caller's flags; writeList writes each
		// element with its type so that readList can rebuild it with the class loader it is given.
		case 2113:
			Parcel dest = (Parcel) args[0];
			int flags = (Integer) args[1]; 
			dest.writeParcelable(paging, flags);
			dest.writeList(practices);
			dest.writeString(suggestionFlag);
			dest.writeList(suggestion);
			return null;
		case 1:
			return paging;
		case 2:
			return practices;
		case 642:
			return 0;
		case 3:
			return suggestion;
		// True only when suggestionFlag equals, ignoring case, the text ReflectionHelper decodes
		// from a literal and a SeedTable value; a null flag gives false.
		case 4:
			return ReflectionHelper.decryptText("8%4", (short) (SeedTable.getCachedSeed() ^ 0xffffe366)).equalsIgnoreCase(suggestionFlag);
		case 5:
			paging = (Paging) args[0];
			return null;
		case 6:
			// The raw cast accepts any List without checking element types.
			practices = (List) args[0];
			return null;
		case 7:
			suggestion = (List) args[0];
			return null;
		case 8:
			suggestionFlag = (String) args[0];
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
		return (Integer) invoke(179142);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		invoke(31863, dest, flags);
	}

	public PracticeSearchResponse(){
		
	}
	
	/**
	 * Reads in the write order; both lists are always new ArrayLists here, so they are non-null
	 * even when nothing was read into them, while paging can be null.
	 */
	public PracticeSearchResponse(Parcel in) {
		paging = in.readParcelable(Paging.class.getClassLoader());
		practices = new ArrayList();
		in.readList(practices, Practices.class.getClassLoader());
		suggestionFlag = in.readString();
		suggestion = new ArrayList();
		in.readList(suggestion, PracticeSuggestion.class.getClassLoader());
	}

	/**
	 * Two Creator cases call invoke again with a new command number; the others build one response
	 * from a Parcel or an array of the given size.
	 */
	public static final Parcelable.Creator<PracticeSearchResponse> CREATOR = new Parcelable.Creator() {
		private Object invoke(int command, Object...args){
			
			switch(command % (0x711ae01c ^ MersenneRandom.getCachedSeed())){
			case 576:
				return (PracticeSearchResponse) invoke(95626, (Parcel) args[0]);
			case 1:
				Parcel in = (Parcel) args[0];
				return new PracticeSearchResponse(in);
			case 1307:
				return (PracticeSearchResponse[]) invoke(131752, (Integer) args[0]);
			case 2:
				return new PracticeSearchResponse[((Integer) args[0]).intValue()];
			default:
				return null;
			}
		}
		
		public Object dispatch(int command, Object... args){
			return invoke(command, args);
		}
		
		public PracticeSearchResponse createFromParcel(Parcel in) {
			return (PracticeSearchResponse) invoke(95626, in);
		}

		public PracticeSearchResponse[] newArray(int size) {
			return (PracticeSearchResponse[]) invoke(131752, size);
		}
	};

	public Paging getPaging() {
		return (Paging) invoke(59501);
	}

	public void setPaging(Paging paging) {
		invoke(106255, paging);
	}

	public List<Practices> getPractices() {
		return (List<Practices>) invoke(97752);
	}

	public void setPractices(List<Practices> practices) {
		invoke(138131, practices);
	}

	/**
	 * Unboxes the Boolean that invoke returns.
	 */
	public boolean isSuggestionFlag() {
		return (Boolean) invoke(159379);
	}

	public void setSuggestionFlag(String suggestionFlag) {
		invoke(136008, suggestionFlag);
	}

	public List<PracticeSuggestion> getSuggestion() {
		return (List<PracticeSuggestion>) invoke(131753);
	}

	public void setSuggestion(List<PracticeSuggestion> suggestion) {
		invoke(197632, suggestion);
	}
}
