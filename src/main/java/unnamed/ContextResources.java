/*
 * Resources wrapper that passes each successfully loaded drawable, with its context and resource
 * id, to the shared ResourceBridge. getDrawable and invoke both enter dispatch, which handles the
 * one drawable case and sends other reduced ids to WrappedResources.invoke.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import app.reflect.MersenneRandom;

public class ContextResources extends WrappedResources 
{
    /**
     * The reference is weak so the wrapper does not keep the context alive; once the context is
     * collected, drawables are returned without going to the bridge.
     */
    public final WeakReference<Context> contextRef;
    public ContextResources(Context context, Resources resources)
    {
        super(resources);
        contextRef = new WeakReference<Context>(context);
    }
    
    // Runs the handler for the reduced operation id; unknown ids go to the base class.
    private Object dispatch(int methodID, Object... params)
    {
    	int op = methodID % (0x711ae01c ^ MersenneRandom.key());
    	switch (op)
		{
    	case 47:
    	{
    		int id = (Integer) params[0];
    	    Drawable d = super.getDrawable(id);
    	    final Context context = contextRef.get();
    	    // The bridge is skipped when no drawable was loaded or the context is already gone.
    	    if (d != null && context != null)
    	    {
    	    	// Lets the shared resource manager process the freshly loaded drawable.
    	    	((Boolean) ((ResourceBridge) ResourceBridge.dispatch(44646))
    	    			.invoke(57391, context, id, d)).booleanValue();
    	    }
    	    // The same drawable that super.getDrawable loaded is returned, whatever the bridge
    	    // reports.
    	    return d;
    	}
    	
    	default:
    		// The reduced op, not the original id, is passed to the base class.
    		return super.invoke(op, params);
		}
    }
    
    @Override
    public Drawable getDrawable(int id)
    {
    	return (Drawable) dispatch(167922, id);
    }
    
    @Override
    public Object invoke(int methodID, Object... params)
	{
		return dispatch(methodID, params);
	}
    
}
