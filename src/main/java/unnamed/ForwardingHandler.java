package unnamed;

import android.os.Looper;
import android.os.Message;

import app.reflect.MersenneRandom;

public final class ForwardingHandler extends DispatchHandler {

    public final InstanceIdClient2 instanceIdClient2;

    public ForwardingHandler(InstanceIdClient2 instanceIdClient2, Looper looper) {
        super(looper);
        this.instanceIdClient2 = instanceIdClient2;
    }

    private Object dispatchMessage(int selector, Object... args) {
        int reducedSelector = (selector) % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedSelector) {
            default:
                // Unhandled selectors go to the base handler
                return super.dispatch(reducedSelector, args);
            case 2:
                Message message = (
                        Message) (args[0]);
                instanceIdClient2.invoke(2128, message);
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchMessage(selector, args);
    }

    @Override
    public final void handleMessage(Message msg) {
        dispatchMessage(25502, msg);
    }
}
