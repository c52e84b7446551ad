/*
 * Binder stub base that passes a computed descriptor to BinderStub3 and handles one incoming
 * transaction. On a matching remainder, dispatchImpl reads the code, data, reply and flags from
 * params. For code 1 it reads a StatusResult3 from data through ParcelHelper.parcelIo, passes it
 * to onResult and returns true. Remainders with no case go to BinderStub3.dispatch with the
 * reduced key.
 */
package unnamed;

import android.os.Parcel;

import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

public abstract class RemoteCallStub extends BinderStub3 implements RequestOptions
{
	public RemoteCallStub() {
        // The descriptor is computed before the superclass constructor runs, so decodeDescriptor
        // must stay static.
        super(decodeDescriptor());
    }
	
	private Object dispatchImpl(int i, Object... params) 
	{
		Boolean result = null;
		
		int key = i % (0x711ae01c ^ MersenneRandom.randomInt());
		switch(key)
		{	
			case 1:
			{
				int code = (Integer)params[0];
            	Parcel data = (Parcel)params[1];
            	Parcel reply = (Parcel)params[2];
            	int flags = (Integer)params[3];
            
            	boolean result2 = false;
            
            	switch (code)
            	{
	                case 1:
	                	// The result is parsed with StatusResult3.CREATOR before onResult sees it.
	                	onResult((StatusResult3)ParcelHelper.parcelIo(80752, data, StatusResult3.CREATOR));
	                	    result2 = true;
	                break;
           		}
            
            	result = result2;
            	break;
			}
		}
		
		// Any non-null result, true or false, returns here, so transaction codes other than 1 are
		// not passed to the superclass.
		if(result != null)
			return result;
		
		return super.dispatch(key, params);	
	}
	
	// Decodes the interface descriptor handed to the binder stub.
	private static String decodeDescriptor() {
		short s = (short) (RandomSource.seed() ^ 0xffffa28a);
		short s1 = (short) (RandomSource.seed() ^ 0xffffe38e);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			Codec2 codec = Codec2.forChar(c);
			// Each code is the decoded value minus (s + n), plus s1.
			codes[n] = codec.encode(codec.decode(c) - (s + n) + s1);
			n++;
		}
		return new String(codes, 0, n);
	}
	
	@Override
	public Object dispatch(int secrectvariable, Object... params) {
		return dispatchImpl(secrectvariable, params);
	}
}
