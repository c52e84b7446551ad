/*
 * Forwards java.util.logging records from a wrapped logger through an integer-id dispatch, where
 * each id is reduced by a remainder against a runtime divisor to pick a case. One path raises a
 * derived logger to Level.ALL and logs through it. When a security manager refuses that, a static
 * flag is set and records are published straight to the handlers of the wrapped logger and its
 * ancestors. The flag is shared by every instance, so after one refusal all of them take the
 * direct path.
 */
package unnamed;

import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedTable;
import app.reflect.StringUnmasker;
import app.reflect.TextUnscrambler;

public abstract class LogForwarder extends MethodDispatcher {

    public final Logger logger;

    public LogForwarder(Logger logger) {
        super();
        this.logger = logger;
    }

    // Set once raising the level of the forwarding logger is refused by a security manager.
    public static volatile boolean setLevelDenied;

    @Override
    public Object dispatch(int pos, Object... args) {
        return dispatchLogOp(pos, args);
    }

    private Object dispatchLogOp(int methodId, Object... args) {
        // Cases 1 and 3 only expose the wrapped logger's name and its level test; unmatched
        // remainders return null.
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return logger.getName();
            case 3:
                return logger.isLoggable((Level) args[0]);
            case 5: {
                LogRecord record = (LogRecord) args[0];
                // The logger used here comes from another dispatch id, which is given the wrapped
                // logger.
                Logger ourRoot = (Logger) dispatch(195506, logger);
                try {
                    // Level.ALL lets the record through whatever its level; setLevel throws
                    // SecurityException when the caller lacks logging control permission.
                    ourRoot.setLevel(Level.ALL);
                } catch (SecurityException e) {
                    setLevelDenied = true;
                    Logger.getLogger("").log(Level.SEVERE,
                            TextUnscrambler.unscramble("",
                                    (short) (PcgRandom.getIntValue() ^ 0xffffaa75)));
                    // The record still reaches handlers this way, without passing the logger's
                    // level or filter.
                    publishToHierarchy(131762, logger, record);
                    return null;
                }
                ourRoot.log(record);
                return null;
            }
            case 6:
                // Builds a logger name by appending a suffix to the given logger's name;
                // Logger.getLogger returns the same instance for the same name.
                return Logger.getLogger(((Logger) args[0]).getName()
                        + StringUnmasker.unmask("",
                                (short) (SeedTable.nextPosition() ^ 0xffffbb05)));
            case 7: {
                LogRecord record = (LogRecord) args[0];
                boolean forceFlush = (boolean) args[1];
                // When forcing and the level rejects the record, plain Logger instances and the
                // denied state publish directly, while subclasses go through dispatch(163630); in
                // every other case normal logging applies.
                if (forceFlush && !logger.isLoggable(record.getLevel())) {
                    Filter fl = logger.getFilter();
                    if(fl != null) {
                        fl.isLoggable(record);
                    }
                    if (logger.getClass() == Logger.class || setLevelDenied) {
                        publishToHierarchy(131762, logger, record);
                        return null;
                    }
                    dispatch(163630, record);
                    return null;
                }
                logger.log(record);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object publishToHierarchy(int methodId, Object... args) {
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 12: {
                Logger logger = (Logger) args[0];
                LogRecord record = (LogRecord) args[1];
                // Handler.publish is called directly, which skips the logger's own level and
                // filter; each handler still applies whatever checks its publish makes.
                for (Handler h : logger.getHandlers()) {
                    h.publish(record);
                }
                // Climbs while parent handlers are enabled, and the recursion ends at a logger
                // with no parent, so its depth equals the height of the hierarchy.
                if (logger.getUseParentHandlers()) {
                    Logger parent = logger.getParent();
                    if (parent != null) {
                        return publishToHierarchy(131762, parent, record);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
