/*
 * Parcelable value holding a LocationRequest, a client list, a tag, three flags and an account
 * name. Equality, hashing, text form and parcel writing all go through dispatchImpl. Each override
 * sends a code whose remainder against 0x711ae01c XOR MersenneRandom.randomInt() picks the case;
 * remainders with no case go on to ParcelableBase.dispatch. Writing records a header position
 * first, writes fields 1 and 5 to 10 through ParcelWriter.parcelOp, and closes with that position.
 * fromLocationRequest builds an instance with the shared empty client list, null strings and all
 * flags false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

import app.reflect.BinaryUtils;
import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;

public final class LocationSettingsRequest extends ParcelableBase 
{
	/**
	 * The creator the Parcelable framework uses to read instances back from a Parcel.
	 */
	public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationRequestCreator2();
	public LocationRequest locationRequest;
	public List clients;
	public String tag;
	public boolean enabled = true;
	public boolean alwaysShow;
	public boolean allowMock;
	public boolean noDialog;
	public String accountName;
	/**
	 * Immutable shared empty list, used as the client list by fromLocationRequest.
	 */
	public static final List EMPTY_CLIENTS = Collections.emptyList();
	
	public LocationSettingsRequest(LocationRequest locationRequest, List clients, String tag, boolean alwaysShow, boolean allowMock, boolean noDialog, String accountName) 
	{
		this.locationRequest = locationRequest;
		this.clients = clients;
		this.tag = tag;
		this.alwaysShow = alwaysShow;
		this.allowMock = allowMock;
		this.noDialog = noDialog;
		this.accountName = accountName;
	}
	
	private Object dispatchImpl(int i, Object... os) 
	{
		Object result = null;
		
		// The reduced key, not the original i, is what the default branch passes to the
		// superclass.
		int key = i % (0x711ae01c ^ MersenneRandom.randomInt());
		switch(key)
		{
			case 2113:
			{
				Parcel parcel = (Parcel)os[0];
	            int flags = (Integer)os[1];
	            // The value returned here is handed back in the closing call after all fields are
	            // written.
	            int headerPosition = (Integer)ParcelWriter.parcelOp(187001, parcel);
	            // The integer after the parcel is the field id; flags is passed only along with
	            // the LocationRequest.
	            ParcelWriter.parcelOp(114763, parcel, 1, locationRequest, flags, false);
	            ParcelWriter.parcelOp(144516, parcel, 5, clients, false);
	            ParcelWriter.parcelOp(95639, parcel, 6, tag, false);
	            ParcelWriter.parcelOp(108378, parcel, 7, alwaysShow);
	            ParcelWriter.parcelOp(108378, parcel, 8, allowMock);
	            ParcelWriter.parcelOp(108378, parcel, 9, noDialog);
	            ParcelWriter.parcelOp(95639, parcel, 10, accountName, false);
	            // This call must come after every field, because it closes the block opened by the
	            // first call.
	            ParcelWriter.parcelOp(51002, parcel, headerPosition);
	            break;
			}
			case 1084:
			{
				// The hash covers only locationRequest, which is compared in equals, so equal
				// instances hash alike. A null locationRequest throws NullPointerException here.
				int hash = locationRequest.hashCode();
	            return hash;
			}
			
			case 708:
			{
				Object obj = os[0];
            boolean equal = false;
            // A null argument or any other type fails instanceof, so equal stays false.
            if (obj instanceof LocationSettingsRequest)
            {
                LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest)obj;
                // Object fields are compared through ObjectHelper.objectOp with one code, and
                // booleans through XOR. The first mismatch leaves equal false and skips the
                // remaining checks.
                boolean sameRequest = (Boolean)ObjectHelper.objectOp(110501, locationRequest, locationSettingsRequest.locationRequest);
                equal = false;
                if (sameRequest)
                {
                    boolean sameClients = (Boolean)ObjectHelper.objectOp(110501, clients, locationSettingsRequest.clients);
                    equal = false;
                    if (sameClients)
                    {
                        boolean sameTag = (Boolean)ObjectHelper.objectOp(110501, tag, locationSettingsRequest.tag);
                        equal = false;
                        if (sameTag)
                        {
                            boolean alwaysShowDiffers = alwaysShow ^ locationSettingsRequest.alwaysShow;
                            equal = false;
                            if (!alwaysShowDiffers)
                            {
                                boolean allowMockDiffers = allowMock ^ locationSettingsRequest.allowMock;
                                equal = false;
                                if (!allowMockDiffers)
                                {
                                    boolean noDialogDiffers = noDialog ^ locationSettingsRequest.noDialog;
                                    equal = false;
                                    if (!noDialogDiffers)
                                    {
                                        boolean sameAccount = (Boolean)ObjectHelper.objectOp(110501, accountName, locationSettingsRequest.accountName);
                                        equal = false;
                                        if (sameAccount)
                                        {
                                            equal = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
           result = equal;
           break;
			}
			case 2011:
			{
				// Text order: the request; then tag and account name, each only when non-null;
				// then alwaysShow, clients and allowMock, each after a separator; and a trailing
				// piece only when noDialog is set.
				StringBuilder builder = new StringBuilder();
	            builder.append(locationRequest);
	            if (tag != null)
	            {
	                builder.append(BinaryUtils.decode("", (short) (RandomSource.seed() ^ 0xffffb776),
	                        (short) (RandomSource.seed() ^ 0xffffd263)));
	                builder.append(tag);
	            }
	            if (accountName != null)
	            {
	                short s = (short) (Seeds.seed() ^ 0x3e9f);
	                int[] codes = new int["".length()];
	                CharCursor cursor = new CharCursor("");
	                int n = 0;
	                while (cursor.hasNext())
	                {
	                    int c = cursor.next();
	                    Codec2 codec = Codec2.forChar(c);
	                    // This separator is built as the decoded value minus (s + n) for each
	                    // position n.
	                    codes[n] = codec.encode(codec.decode(c) - (s + n));
	                    n++;
	                }
	                builder.append(new String(codes, 0, n));
	                builder.append(accountName);
	            }
	            builder.append(SignatureUtils.decode("", (short) (SeedTable.seed() ^ 0xffffe776)));
	            builder.append(alwaysShow);
	            short s2 = (short) (RandomSource.seed() ^ 0xffffdb90);
	            int[] codes2 = new int["".length()];
	            CharCursor cursor2 = new CharCursor("");
	            int n2 = 0;
	           
	            while (cursor2.hasNext())
	            {
	                int c2 = cursor2.next();
	                Codec2 codec2 = Codec2.forChar(c2);
	                // This separator adds three times s2 plus the index n2 to each decoded value.
	                codes2[n2] = codec2.encode(s2 + s2 + s2 + n2 + codec2.decode(c2));
	                n2++;
	            }
	         
	            builder.append(new String(codes2, 0, n2));
	            builder.append(clients);
	            builder.append(PayloadUtil.decode("", (short) (SeedMixer.seed() ^ 0xffff9d6d)));
	            builder.append(allowMock);
	           
	            if (noDialog)
	            {
	                short s3 = (short) (SeedTable.seed() ^ 0xffff9dde);
	                int[] codes3 = new int["".length()];
	                CharCursor cursor3 = new CharCursor("");
	                int n3 = 0;
	                while (cursor3.hasNext())
	                {
	                    int c3 = cursor3.next();
	                    Codec2 codec3 = Codec2.forChar(c3);
	                    int value = codec3.decode(c3);
	                    short[] table = ShortTable.values;
	                    // Since ^ binds lower than +, each code is table[n3 % length] ^ (s3 + s3 +
	                    // n3), plus the decoded value.
	                    codes3[n3] = codec3.encode((table[n3 % table.length] ^ s3 + s3 + n3) + value);
	                    n3++;
	                }
	                builder.append(new String(codes3, 0, n3));
	            }
	            result = builder.toString();
	            break;
			}
			default:
				// Returns directly, so result is not used on this path.
				return super.dispatch(key, os);
		}
		return result;
	}
	
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		dispatchImpl(150863, parcel, flags);
	}
	
	@Override
	public Object dispatch(int i, Object... os) 
	{
		return dispatchImpl(i, os);
	}

	@Override
	public final int hashCode() {
		return (Integer)dispatchImpl(11709);
	}

	@Override
	public final boolean equals(Object object) {
		return (Boolean)dispatchImpl(24083, object);
	}
	
	/**
	 * Static factory built only when the remainder is 3; any other remainder gives null.
	 */
	public static Object fromLocationRequest(int i, Object... os) 
	{
		Object result = null;
		switch(i % (0x711ae01c ^ MersenneRandom.randomInt()))
		{
			case 3:
			{
				LocationRequest locationRequest = (LocationRequest) os[0];
	            return new LocationSettingsRequest(locationRequest, EMPTY_CLIENTS, null, false, false, false, null);
			}
		}
		return result;
	}
	
	@Override
	public final String toString() {
		return (String)dispatchImpl(142261);
	}
}
