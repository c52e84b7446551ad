/*
 * Returns the result of TextureBufferImpl.b for the stored buffer when the object is used as a
 * Callable. call routes a fixed code through dispatch, and only a remainder of 499 modulo a key
 * from MersenneRandom.randomInt() calls b. Any other remainder makes call return null.
 */
package unnamed;

import com.solvidor.webrtc.TextureBufferImpl;

import app.reflect.MersenneRandom;

import java.util.concurrent.Callable;

public final class  TextureBufferCallable implements Callable {

   public final TextureBufferImpl buffer;

   public TextureBufferCallable(TextureBufferImpl buffer) {
      this.buffer = buffer;
   }

   // selects the action by its call code
   public Object dispatch(int i, Object... objectArr) {
		int key = 0x711ae01c ^ MersenneRandom.randomInt();
		int n = i % key;
	     switch(n) {
	        
	        case 499:
	           return TextureBufferImpl.b(this.buffer);
	        default:
	           return null;

		}
	} 
 
	@Override
	public final Object call() {
		int methodId = 113124;
		 Object result = this.dispatch(methodId);
		 return result;
	}
   
}
