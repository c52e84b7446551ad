/*
 * Holds a callback that can be cleared under a lock, or handed to the executor wrapped in a
 * CallbackRunnable. cancel and dispatch send codes to dispatchImpl, which picks a case by the
 * remainder against a MersenneRandom-derived value. One case nulls the callback; the other first
 * asks a DispatchBase4 argument for a Boolean, then checks the callback, and only then executes.
 */
package unnamed;

import java.util.concurrent.Executor;

import app.reflect.MersenneRandom;

public final class CancellableTask implements Cancellable 
{
	public final Object lock = new Object();
	public final Executor executor;
	public Action callback;
	
	private Object dispatchImpl(int i, Object... os) 
	{
		switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 507:
	        {
	            synchronized(lock)
	            {
	            	// This break leaves the switch, so clearing never falls through into the
	            	// execute case.
	            	callback = null;
	            	break;
	            }
	            
	        }
	        
			case 332:
				// Only a true answer from the argument's dispatch leads to the callback check and
				// execution.
				if((Boolean)((DispatchBase4)os[0]).dispatch(136013))
				{
	            	synchronized(lock)
		            {
		            	if(callback == null)
		            	{
		            		// A cleared callback ends the case without posting anything. The lock
		            		// is released before execute.
		            		break;
		            	}
		            }
	
		            executor.execute(new CallbackRunnable(this));
				}
				break;
		}
		return null;
	}

	public CancellableTask(Executor executor, Action action) {
		this.executor = executor;
		this.callback = action;
	}
	
	/**
	 * Static accessor returning the lock or the callback of the CancellableTask in os[0], or null
	 * when the remainder matches neither case.
	 */
	public static Object getFieldByIndex(int i, Object... os) 
	{
		Object result = null;
		switch (i % (0x711ae01c ^ MersenneRandom.randomInt()))
		{
			case 2:
			{
				result = ((CancellableTask) os[0]).lock;
				break;
			}
			case 3:
			{
				result = ((CancellableTask) os[0]).callback;
				break;
			}
			
		}
		return result;
	}
	@Override
	public Object dispatch(int i, Object... os) {
		return dispatchImpl(i, os);
	}

	@Override
	public final void cancel() {
		dispatchImpl(113132);
	}
}
