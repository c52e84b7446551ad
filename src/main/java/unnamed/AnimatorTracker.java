/*
 * Keeps a list of value/animator pairs and tracks one active animator. Registering a pair attaches
 * the shared end listener to its animator and appends the pair to entries. When a registered
 * animator ends, the listener clears activeAnimator if it holds that animator. Both paths pick
 * their work by the remainder of the call code against a modulus read from DispatchKey, so only
 * codes giving the listed remainder have any effect.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import guard.DispatchKey;

import java.util.ArrayList;

public final class AnimatorTracker { 
	public static class AnimatorEntry {
    	public final int[] values;
    	public final ValueAnimator animator;

    	public AnimatorEntry(int[] values, ValueAnimator animator) {
    		this.values = values;
    		this.animator = animator;
    	}
    }
	
    /**
     * Holds AnimatorEntry objects in the order they were registered.
     */
    public final ArrayList entries = new ArrayList<>();
     
    public AnimatorEntry activeEntry = null;
    public ValueAnimator activeAnimator = null;
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() { private Object clearActiveOnEnd(int x, Object... param) {
		Object result = null;
		switch(x % (0x711ae01c ^ DispatchKey.current())) {
			case 1363:
				Animator animation = (Animator) param[0];
				// The check compares by reference, so when some other animator ends,
				// activeAnimator is left as it is.
				if ( AnimatorTracker.this.activeAnimator == animation )
					AnimatorTracker.this.activeAnimator = null;
				break; 
			default: break; }return result; }
		public Object invoke(int x, Object... param) { return clearActiveOnEnd(x, param); }

		@Override
		public void onAnimationEnd(Animator animation) {
	    	clearActiveOnEnd(198988, animation); } 
		};
   
    private Object registerAnimator(int x, Object... param){
    	switch(x % (0x711ae01c ^ DispatchKey.current())){
    		case 1:
    			int[] values = (int[]) param[0];
            ValueAnimator va = (ValueAnimator) param[1];            
    		
            final AnimatorEntry entry = new AnimatorEntry(values, va);            
            va.addListener(animatorListener);
            entries.add(entry);
    		break;
    	}
    	return null;
    	
    }

	public Object invoke(int x, Object... param) {
		return registerAnimator(x, param);
	}
}
