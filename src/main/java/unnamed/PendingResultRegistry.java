/*
 * Tracks pending results in a synchronized set with weak keys, so a result drops out once nothing
 * else references it. Through dispatch, a result can be registered with the shared
 * PendingResultRemover callback attached. All results can be cancelled with CANCELED_STATUS. All
 * can also be released, with each one linked to its client's binder when that binder is alive.
 * Each bulk action loops over an array copy of the set, so entries can be removed during the loop.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.reflect.IntegrityScanner;
import reflect.MaskSource;
import app.reflect.RandomSource;

public final class PendingResultRegistry {
	public final Set pendingResults;
	public static final BasePendingResult[] EMPTY_RESULTS;
	public final Map clients;
	public final PendingResultListener callback;
	public static final Status CANCELED_STATUS;
	
	private Object dispatchAction(int x, Object... args){
		// The selector is reduced modulo a seed-derived value; unhandled remainders return null.
		int action = x % (0x711ae01c ^ RandomSource.getSeedInt());
		switch (action) {
			case 1:
				// Looping over a snapshot avoids ConcurrentModificationException when entries are
				// removed mid-loop.
				BasePendingResult[] allResults = (BasePendingResult[]) pendingResults.toArray(
				        EMPTY_RESULTS);
				
				for (BasePendingResult p : allResults) {
				    p.m(null);
				    // Results whose g() is null are never linked to a binder; they leave the set
				    // only when p() returns true.
				    if (p.g() == null) {
				        if (p.p()) {
				            pendingResults.remove(p);
				        }
				        continue;
				    }
				    p.f(null);
				    // The client is looked up by the result's t() key; the map must hold that key,
				    // or the call to clientArg.o() fails.
				    final com.google.android.gms.common.api.a.f clientArg = 
				      (com.google.android.gms.common.api.a.f)clients.get(((com.google.android.gms.common.api.internal.a)p).t());
				    final IBinder clientBinder = 
				      clientArg.o();
				    if (p.j()) {
				      p.m(new BinderDeathListener(p, 
				        null, 
				        clientBinder, null));
				    }
				    else if (clientBinder==null||!clientBinder.isBinderAlive()){
				        p.m(null);
				        p.d();
				        p.g().intValue();
				    } else {
				        final BinderDeathListener deathListener = new BinderDeathListener(p, 
				          null, 
				          clientBinder, null);
				        p.m(deathListener);
				        try
				        {
				          // If linking fails with RemoteException, the same d() path as for a dead
				          // binder is taken.
				          clientBinder.linkToDeath(deathListener, 0);
				        }
				        catch (RemoteException re) 
				        {
				          p.d();
				          p.g().intValue();
				        }
				    }
				    // Every result that reaches this point leaves the set, whichever branch ran.
				    pendingResults.remove(p);
				}
				return null;
			case 2:
				final BasePendingResult p = (BasePendingResult) args[0];
				// Registering a result also attaches the registry's shared callback.
				this.pendingResults.add(p);
			    p.m(this.callback);
			    
				return null;
			case 3:
				BasePendingResult[] results = (BasePendingResult[])this.pendingResults.toArray(EMPTY_RESULTS);
			    for (final BasePendingResult basePendingResult : results) {
			        basePendingResult.o(CANCELED_STATUS);
			    }
				return null;
		}
		return null;
	}
	
	public Object dispatch(int x, Object... args) {
		return dispatchAction(x, args);
	}
	
	static {
		// Holds status code 8 with a decoded message; case 3 passes it to every pending result.
		CANCELED_STATUS = new Status(8, 
        	                        IntegrityScanner.decodeName("", 
        	                        	(short)(MaskSource.getMask() ^ 0xfffffcd1)));
        // This zero-length array is passed to toArray so that it returns a typed BasePendingResult
        // array.
        EMPTY_RESULTS = new BasePendingResult[0];
        
	}
	
	public PendingResultRegistry(final Map clients) {
		// The WeakHashMap backing lets unreferenced results fall out of the set, and
		// synchronizedSet guards each single call.
		this.pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<BasePendingResult, Boolean>()));
	    this.callback = new PendingResultRemover(this);
	    this.clients = clients;
		
	}
}
