/*
 * Executor that runs each submitted Runnable on the given Looper's thread by posting it to a
 * MessageHandler2. execute goes through the int-coded executeInternal, whose posting case is
 * picked by the code modulo a MersenneRandom-derived value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.reflect.MersenneRandom;

public class HandlerExecutor implements Executor 
{	
	public final Handler handler;
	
   public HandlerExecutor(Looper looper) 
   {
       this.handler = new MessageHandler2(looper);
   }
   
    private Object executeInternal(int x, Object... args)
    {
    	Object result = null;
        
   	    // A code that does not reduce to 720 does nothing and returns null.
   	    switch (x % (0x711ae01c ^ MersenneRandom.randomInt()))
   	    {
    	case 720:
    	{
    		final Runnable op = (Runnable) args[0];
    		// The boolean from post is ignored, so a refused post gives no signal to the caller.
    		handler.post(op);
    		result=null;
    		break;
    	}	

    	default: 
    		break;
    	}

    	return result;
    }
    
	public Object dispatch(int x, Object... args) 
	{
		return executeInternal(x, args);
	}

   @Override
   public void execute(Runnable runnable)
   {
	   executeInternal(204720, runnable);
   }

   
   
}
