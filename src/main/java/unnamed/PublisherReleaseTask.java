/*
 * Keeps one publisher and, when run or invoked, passes the opcode to dispatch, which reduces it by
 * a runtime key. Only a reduced value of 1776 calls PublisherKit.d on the stored publisher, and
 * every path returns null.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import reflect.DispatchKey;

public final class PublisherReleaseTask implements Runnable {

    public final PublisherKit publisher;

    public PublisherReleaseTask(PublisherKit publisher) {
        super();
        this.publisher = publisher;
    }

    // The opcode is reduced by a runtime key before the operation is chosen.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ DispatchKey.get())) {
            case 1776:
                PublisherKit.d(publisher);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public final void run() {
        dispatch(114401);
    }
}
