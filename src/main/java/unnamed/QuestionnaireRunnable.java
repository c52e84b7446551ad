/*
 * Runnable that passes the JsBridge given at construction to QuestionnaireActivity.callBridge. run
 * sends key 210026 to notifyListener, and the call happens only if that key's remainder against
 * the runtime modulus is 1776; any other remainder makes run a no-op.
 */
package unnamed;

import com.cynelix.healow.modules.televisit.QuestionnaireActivity;

public final class QuestionnaireRunnable implements Runnable {
	
	@Override
	public final void run() {
		this.notifyListener(210026);
	}
	
	public final QuestionnaireActivity.JsBridge listener;
	
	public QuestionnaireRunnable(final QuestionnaireActivity.JsBridge listener) {
		this.listener = listener;
	}
	
	// Routes a call key; the modulus is only known at runtime.
	private Object notifyListener(final int id, final Object... args) {
		while (true) {
			switch (id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
				case 1776:
					QuestionnaireActivity.callBridge(195506, this.listener);
					
					return null;
			}
			
			return null;
		}
		
	}
	
	public Object invoke(final int id, final Object... args) {
		return this.notifyListener(id, args);
	}
}
