/*
 * ReceiverConnection that keeps its owning Controller. An event whose reduced selector is 1 makes
 * the owner trim memory at level 1; every other index goes to the superclass invoke.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ListenerWrapper extends ReceiverConnection {
    public final Controller owner;

    public ListenerWrapper(Controller owner, Lifecycle2 staticConnection) {
        super(staticConnection);
        this.owner = owner;
    }

    private Object onEvent(int b, Object... args) {
        int index = b % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 1:
                owner.trimMemory(1);
                return null;
            default:
                return super.invoke(index, args);
        }
    }

    @Override
    public Object invoke(int b, Object... args) {
        return this.onEvent(b, args);
    }
}
