/*
 * Supplies two shared handlers, one for a single value and one for an Iterator. Each forwards to
 * TypeKey.dispatch with a TypeKey.Visitor. The static dispatch hands these handlers out and
 * assembles a MapDispatch for a Set through a chained MapDispatch.Builder.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import app.reflect.MersenneRandom;

public abstract class ListenerFactory {
    /**
     * Shared, stateless handler for one value, created once per class load.
     */
    public static final MapDispatch.ValueHandler setListener = new MapDispatch.ValueHandler() {
        private Object setDispatch(int i, Object... objArr) {
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    ((TypeKey) objArr[0]).dispatch(27630, (Object) objArr[1], (TypeKey.Visitor) objArr[2]);
                    return null;
                case 329:
                    // Inside this anonymous class, dispatch is the handler's own method, so this
                    // re-enters the same switch with a new op and the same three arguments.
                    dispatch(144501, (TypeKey) objArr[0], (Object) objArr[1], (TypeKey.Visitor) (Object) objArr[2]);
                    return null;
                default:
                    return null;
            }
        }

        @Override // unnamed.MapDispatch.ValueHandler
        public Object dispatch(int i, Object... objArr) {
            return setDispatch(i, objArr);
        }
    };
    /**
     * Iterator counterpart of setListener, built the same way.
     */
    public static final MapDispatch.IteratorHandler iteratorListener = new MapDispatch.IteratorHandler() {
        private Object iteratorDispatch(int i, Object... objArr) {
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    ((TypeKey) objArr[0]).dispatch(184881, (Iterator) objArr[1], (TypeKey.Visitor) objArr[2]);
                    return null;
                case 330:
                    // Re-enters this handler's own dispatch rather than the outer static one.
                    dispatch(6376, (TypeKey) objArr[0], (Iterator) objArr[1], (TypeKey.Visitor) (Object) objArr[2]);
                    return null;
                default:
                    return null;
            }
        }

        @Override // unnamed.MapDispatch.IteratorHandler
        public Object dispatch(int i, Object... objArr) {
            return iteratorDispatch(i, objArr);
        }
    };

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                Set set = (Set) objArr[0];
                // Chains three steps. A builder is created with a value handler taken from this
                // dispatch, it is given an iterator handler from the same dispatch, and then it is
                // given the set.
                return (MapDispatch.Builder) ((MapDispatch.Builder) ((MapDispatch.Builder) MapDispatch.createBuilder(114754, (MapDispatch.ValueHandler) dispatch(70130))).dispatch(89256, (MapDispatch.IteratorHandler) dispatch(201879))).dispatch(63755, set);
            case 3:
                // Gets the configured builder for the set from this dispatch, then finishes it
                // with a further op, casting the result to MapDispatch.
                return (MapDispatch) ((MapDispatch.Builder) dispatch(140252, (Set) objArr[0])).dispatch(70128);
            case 4:
                return iteratorListener;
            case 5:
                return setListener;
            default:
                return null;
        }
    }
}
