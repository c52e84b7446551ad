/*
 * Calls SurfaceTextureHelper.e with the stored helper when the object is run as a Runnable. run
 * sends a fixed code through dispatch, and only a remainder of 1776 modulo a key from
 * MersenneRandom.randomInt() makes that call. Any other remainder returns null.
 */
package unnamed;

import com.solvidor.webrtc.SurfaceTextureHelper;

import app.reflect.MersenneRandom;

public final class  SurfaceTextureReleaseTask implements Runnable {

   public final SurfaceTextureHelper helper;

   public SurfaceTextureReleaseTask(SurfaceTextureHelper helper) {
      this.helper = helper;
   }

   // selects the action by its call code
   public Object dispatch(int i, Object... objectArr) {
		int key = 0x711ae01c ^ MersenneRandom.randomInt();
		int n = i % key;
	     switch(n) {
	        
	        case 1776:
	           SurfaceTextureHelper.e(this.helper);
	           return null;
	        default:
	           return null;

		}
	} 
 
	@Override
	public final void run() {
		int methodId = 54901;
		 this.dispatch(methodId);
	}
   
}
