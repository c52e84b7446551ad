/*
 * Turns log data into SimpleLogRecord objects and forwards them through the inherited LogForwarder
 * dispatch. One case builds a normal record; the other builds an error record that wraps a
 * RuntimeException. Both records take a service looked up from ServiceLocator2, and both paths
 * forward a boolean flag read from the data.
 */
package unnamed;

import com.google.common.flogger.backend.system.SimpleLogRecord;

import java.util.logging.Logger;

import app.reflect.MersenneRandom;

/**
 * Logger backend that builds {@link SimpleLogRecord}s and forwards them to a
 * {@link Logger}.
 */
public class LoggerBackend extends LogForwarder {
    public LoggerBackend(Logger extensionLogger) {
        super(extensionLogger);
    }

    private Object handleCall(int id, Object... args) {
        // Unlike most handlers here, a remainder without a case goes to the superclass dispatch
        // instead of returning null.
        int reduced = id%(0x711ae01c^MersenneRandom.randomInt());
        switch (reduced) {
        default:return(super.dispatch(reduced, args));
        case 4:
            Dispatcher8 data = (Dispatcher8) args[0];
            // The record is built first, then the flag is read from the data, and both go to
            // dispatch together.
            dispatch(161507, SimpleLogRecord.create(data, (SentinelBase) ServiceLocator2.getService(97762)),
                    ((Boolean) data.invoke(70902)).booleanValue());
            break;
        case 2:
            RuntimeException error = (RuntimeException) args[0];
            data = (Dispatcher8) args[1];
            // Same shape as the normal path, but this record also carries the caught exception.
            dispatch(63757, SimpleLogRecord
                    .error(error, data, (SentinelBase) ServiceLocator2.getService(97762)),
                    ((Boolean) data.invoke(85777)).booleanValue());
            break;
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
