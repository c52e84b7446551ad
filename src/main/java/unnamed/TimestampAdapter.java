/*
 * Serializes java.sql.Timestamp by delegating to an adapter for java.util.Date. The factory hands
 * out an adapter only when the requested type is exactly Timestamp, and it fetches the Date
 * adapter from the provider. Reading turns the returned Date back into a Timestamp. Writing passes
 * the Timestamp straight to the Date adapter, which accepts it because Timestamp extends Date. Any
 * other id goes to MethodAdapter.
 */
package unnamed;

import app.reflect.MersenneRandom;

import java.sql.Timestamp;
import java.util.Date;

/** Adapter that reads and writes {@link Timestamp} values through a
 *  {@link Date} adapter.
 **/
public class TimestampAdapter extends MethodAdapter {
    public static final Dispatchable11 factory = new Dispatchable11() {
        private Object create(int id, Object... args) {
            switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
            default:
                return(null);
            case 292:
                // only timestamps get an adapter, built on the date adapter
                AdapterProvider provider = (AdapterProvider) args[0];
                TimestampAdapter adapter;
                // The check compares class identity, so subclasses of Timestamp and plain Date get
                // no adapter here.
                if ((Class) ((TypeDescriptor) args[1]).dispatch(44626) == Timestamp.class) {
                    MethodAdapter dateAdapter = (MethodAdapter) provider.dispatch(78634, Date.class);
                    adapter = new TimestampAdapter(dateAdapter);
                } else {
                    // null signals that this factory does not handle the requested type.
                    adapter = null;
                }
                return adapter;
            }
        }

        @Override public Object invoke(int id, Object... args) {
            return create(id, args);
        }
    };

    public final MethodAdapter dateAdapter;
    public TimestampAdapter(MethodAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    private Object handleCall(int id, Object... args) {
        // Stays null on the write paths, so only a read returns a value.
        Timestamp timestamp = null;
        int reduced = id%(0x711ae01c^MersenneRandom.randomInt());
        switch (reduced) {
        // An unknown remainder goes to MethodAdapter's call instead of returning null.
        default:return(super.call(reduced, args));
        case 1:
            JsonInput in = (JsonInput) args[0];
            Date date = (Date) dateAdapter.call(125381, in);
            // A null date stays null; otherwise only the millisecond value carries over, so 1500
            // ms becomes a Timestamp 1.5 s after the epoch with nanos 500000000.
            timestamp = date != null ? new Timestamp(date.getTime()) : null;
            break;
        case 2:
            JsonOutput out = (JsonOutput) args[0];
            Timestamp value = (Timestamp) args[1];
            // Nothing is converted on write; the value goes to the Date adapter as it is.
            dateAdapter.call(23383, out, value);
            break;
        case 6:
            // Re-enters call with another id and returns whatever that read produces.
            timestamp = (Timestamp) call(17001, (JsonInput) args[0]);
            break;
        case 8:
            // Re-enters call with another id for the write; the result is discarded.
            call(176377, (JsonOutput) args[0], (Timestamp) args[1]);
            break;
        }
        return timestamp;
    }

    @Override public Object call(int id, Object... args) {
        return handleCall(id, args);
    }
}
