/*
 * Holds a request code, result code and Intent, and exposes them as a Parcelable StatusResult.
 * getStatus maps resultCode 0 to Status.e and any other value to Status.i. writeToParcel writes
 * the three values as fields 1–3 through ParcelWriter, between an opening call and a closing call
 * that receives the opening call's returned position. Other codes reach ParcelableBase with the
 * reduced code.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.reflect.MersenneRandom;

public final class IntentResult extends ParcelableBase implements StatusResult {
	
	public final int requestCode;
	/**
	 * resultCode and data can be reassigned after construction; requestCode cannot.
	 */
	public int resultCode;
	public Intent data;
	/**
	 * Used by Android to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<IntentResult> CREATOR = new IntentExtraCreator();
	
	private Object dispatchInternal(int x, Object... args)
	{	
		Object result=null;
		
	    int xh = x % (0x711ae01c ^ MersenneRandom.randomInt());
	    switch (xh)
	    {
	    
	    case 2113:
	    {
	    Parcel parcel = (Parcel) args[0];
	    int flag= (Integer) args[1];
	    // The returned position is kept for the closing call, and all fields are written between
	    // the two calls.
	    int pos = (Integer) ParcelWriter.parcelOp(187001,parcel);
	    

	            int requestCode = this.requestCode;        
	            ParcelWriter.parcelOp(208260,parcel, 1, requestCode);
	            int resultCode = this.resultCode;
	            ParcelWriter.parcelOp(208260,parcel, 2, resultCode);
	            Intent data = this.data;
	            // The writeToParcel flags are passed through with the Intent, and data may be null
	            // here.
	            ParcelWriter.parcelOp(114763,parcel, 3, data, flag, false);

	            ParcelWriter.parcelOp(51002,parcel, pos);  
	            result = null;
	            break;
	     }    
	    	
	    case 274:
	    {
	    	result=this.resultCode == 0 ? Status.e : Status.i;
	    	break;
	    }
	    
	    default: 
	    	// Forwards the reduced code xh, not x.
	    	result=super.dispatch(xh, args);
			break;
		}
		return result;
	}
	
	@Override
	public Object dispatch(int x, Object... args)
	{
		return dispatchInternal(x, args);
	}
	
	public IntentResult(final int requestCode, final int resultCode, final Intent data) {
		this.requestCode = requestCode;
		this.resultCode = resultCode;
		this.data = data;
	}

	@Override
	public final Status getStatus() {
	
		return (Status)dispatchInternal(51274);
	}
	
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
	
		dispatchInternal(174238,parcel, flags);
		
	}
}
