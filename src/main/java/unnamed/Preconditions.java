/*
 * Runs a check chosen by a call key: one throws NullPointerException for a null argument and
 * otherwise returns it, and two throw IllegalStateException when a boolean argument is false, with
 * or without a message.
 */
package unnamed;

public abstract class Preconditions {
	
	// Routes a call key; the modulus is only known at runtime.
	public static Object check(int id, Object... args) {
		
		switch (id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
			case 1:
				Object object = (Object) args[0];
				
				object.getClass();
				
				return object;
			case 2:
				if (!(Boolean) args[0]) {
					throw new IllegalStateException();
				}
				
				break;
			case 3:
				boolean expression = (Boolean) args[0];
				Object errorMessage = (Object) args[1];
				
				if (!expression) {
					throw new IllegalStateException(String.valueOf(errorMessage));
				}
				
				break;
		}
		
		// Boolean checks that pass, and keys that match no case, both return null.
		return null;
	}
}
