/*
 * Adapts BinderStub requests to a client callback. Each incoming BinderProxy is wrapped in a
 * RemoteWrapper and handed to the delegate, and the delegate's answer becomes the boolean result.
 */
package unnamed;

public final class EventFilter extends BinderStub {
    public final Builder.ClientCallback delegate;

    public EventFilter(Builder b, Builder.ClientCallback delegate) {
        this.delegate = delegate;
    }

    private Object handle(int opcode, Object... args) {
        int reduced = opcode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (reduced) {
            case 231: {
                BinderProxy eq = (BinderProxy) args[0];
                RemoteWrapper rv = new RemoteWrapper(eq);
                return delegate.accept(rv);
            }
            default:
                // Remainders this class does not handle go to the BinderStub dispatch with the
                // already reduced value, not the original opcode.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public final boolean handleRequest(BinderProxy eq) {
        Object result = handle(19356, eq);
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException.
        return ((Boolean) result).booleanValue();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
