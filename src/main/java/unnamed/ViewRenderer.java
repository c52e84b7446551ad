/*
 * Implements a TransactionStub's registerListener and unregisterListener by turning an incoming
 * RemoteHandle into a View. Both calls are routed through dispatchView. Each working branch wraps
 * the handle in a new RemoteWrapper, asks the stored Builder.Factory for a View with its own
 * request id, and converts that View through ObjectBinder.wrapOrUnwrap into the ServiceInterface
 * handed back. Ids matching neither branch go to TransactionStub.dispatch64.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public final class ViewRenderer extends TransactionStub {
    public final Builder.Factory factory;

    public ViewRenderer(Builder builder, Builder.Factory factory) {
        this.factory = factory;
    }

    private Object dispatchView(int id, Object... args) {
        int action = id % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 1599: {
                RemoteHandle token = (RemoteHandle)args[0];
                RemoteWrapper remote = new RemoteWrapper(token);
                return (ServiceInterface)ObjectBinder.wrapOrUnwrap(23382, (View)this.factory.dispatch(189551, remote));
            }
            case 616: {
                RemoteHandle token = (RemoteHandle)args[0];
                RemoteWrapper remote = new RemoteWrapper(token);
                return (ServiceInterface)ObjectBinder.wrapOrUnwrap(23382, (View)this.factory.dispatch(27896, remote));
            }
        }
        // The parent receives the already-reduced action value, not the caller's raw id.
        return super.dispatch64(action, args);
    }

    @Override
    public final ServiceInterface registerListener(RemoteHandle token) {
        return (ServiceInterface)this.dispatchView(134491, new Object[]{token});
    }

    @Override
    public final ServiceInterface unregisterListener(RemoteHandle token) {
        return (ServiceInterface)this.dispatchView(163099, new Object[]{token});
    }

    @Override
    public Object dispatch64(int id, Object... args) {
        return this.dispatchView(id, args);
    }
}
