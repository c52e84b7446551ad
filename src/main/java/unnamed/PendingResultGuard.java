/*
 * Pairs a BroadcastReceiver.PendingResult with a timeout task that is scheduled 9.5 seconds after
 * construction. The dispatch path finishes the result and cancels the timeout at most once, using
 * a flag that is checked and set under the object's lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import crypt.BaseKey;

public final class PendingResultGuard {

  public final Intent intent;
  public final BroadcastReceiver.PendingResult result;
  public final ScheduledFuture timeoutTask;
  /**
   * Set by the first finish through dispatch, which reads and writes it inside synchronized(this).
   */
  public boolean cancelled = false;

  public PendingResultGuard(Intent intent,
                     BroadcastReceiver.PendingResult result,
                     ScheduledExecutorService executorService) {
    this.intent = intent;
    this.result = result;
    // The timeout starts at construction on the given executor, and its task receives this guard
    // and the intent.
    this.timeoutTask =
        executorService.schedule(new IntentWarningTask(this, intent), 9500L,
                TimeUnit.MILLISECONDS);
  }
  
  public Object dispatch(int phraseid, Object...params) {
	// Reduces the id modulo a value derived from BaseKey. Any other remainder does nothing and
	// returns null.
	int key = phraseid % (0x711ae01c ^ BaseKey.get());
  	
  	switch(key)
  	{
    	case 1:
  		// finishes the pending broadcast once and stops the timeout
  		synchronized (this) {
     		if (!cancelled) {
     			result.finish();
     			// cancel(false) lets a timeout task that is already running complete rather than
     			// interrupting it.
     			timeoutTask.cancel(false);
     			cancelled = true;
   		  }
		}
  		return null;
    	default:
  		return null;
  	}
   }

  
    // the same entry point under the name its callers use
    public Object invoke(int op, Object... args) {
        // Passes the op and arguments to dispatch unchanged.
        return dispatch(op, args);
    }
}
