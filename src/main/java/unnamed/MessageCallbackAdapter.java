/*
 * Lets a ServiceConnectionManager serve as a Handler.Callback: handleMessage sends a fixed opcode
 * and the message to dispatchMessage, whose matching case passes the message to the delegate's
 * dispatch and returns its Boolean. handleMessage unboxes the result, so a null from an unmatched
 * case or from the delegate would raise a NullPointerException.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import app.reflect.MersenneRandom;

/** Adapts a {@link ServiceConnectionManager} to the {@link Handler.Callback} interface. */
public final class MessageCallbackAdapter implements Handler.Callback
{
	public final ServiceConnectionManager delegate;

	public MessageCallbackAdapter(ServiceConnectionManager delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public final boolean handleMessage(Message msg)
	{
		return (Boolean) dispatchMessage(179574, msg);
	}

	public Object dispatch(int opcode, Object... args) {
            return dispatchMessage(opcode, args);
        }

                private Object dispatchMessage(int opcode, Object... args) {
                    switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt())) {
                        case 1074: {
                            Message msg = (Message) args[0];
                            return ((Boolean) delegate.dispatch(174252, msg)).booleanValue();
                        }
                        
                        default:
                            return null;
                            
                    }
                    
                }
}
