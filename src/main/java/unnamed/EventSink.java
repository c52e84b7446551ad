/*
 * Declares a callback sink for log, record, trace and warn events plus a generic dispatch entry
 * point. BaseEventSink is a skeleton whose four final callbacks each forward their arguments to
 * one private dispatcher keyed by a task code.
 */
package unnamed;

import app.reflect.Seeds;

public interface EventSink {

    void log(String message, int lvl, Object value);

    void record(String event, Object param, Object val);

    void trace(String tag, Object value);

    void warn(String message);

    /**
     * Takes a task code and positional arguments; in BaseEventSink it reaches the same private
     * dispatcher that the named callbacks use.
     */
    Object dispatch(int taskCode, Object... params);

    /**
     * Skeletal {@link EventSink} implementation whose callbacks do nothing.
     */
    abstract class BaseEventSink implements EventSink {

        private Object dispatchEvent(int tc, Object... v) {
            // Each case only casts its arguments into locals and breaks, so every event is dropped
            // and null is returned. A wrongly typed argument still throws ClassCastException.
            switch (tc %= (0x711ae01c ^ Seeds.seedInt())) {
                case 609:
                    final String tag = (String) v[0];
                    final int lvl = ((Integer) v[1]).intValue();
                    final Object value = ((Object) v[2]);
                    break;
                case 1101:
                    final String tag1 = (String) v[0];
                    final Object value1 = ((Object) v[1]);
                    break;
                case 1205:
                    final String tag2 = (String) v[0];
                    break;
                case 1068:
                    final String event = (String) v[0];
                    final Object param = ((Object) v[1]);
                    final Object val = ((Object) v[2]);
                    break;
            }

            return null;
        }

        @Override
        public Object dispatch(int taskCode, Object... v) {
            return this.dispatchEvent(taskCode, v);
        }

        /**
         * Final, and calls the private dispatcher directly, so overriding dispatch in a subclass
         * does not change what these callbacks do.
         */
        @Override
        public final void log(String message, int lvl, Object value) {

         dispatchEvent(108984, message, lvl, value);
        }

        @Override
        public final void record(String event, Object param, Object val) {


            dispatchEvent(71193, event, param, val);

        }

        @Override
        public final void trace(String tag, Object value) {

            dispatchEvent(54226, tag, value);

        }

        @Override
        public final void warn(String message) {

            dispatchEvent(145705, message);
        }
    }
}
