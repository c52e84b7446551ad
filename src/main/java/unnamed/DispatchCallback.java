/*
 * Declares a callback with a code-keyed dispatch entry that returns an Object, and a sink that
 * takes one value.
 */
package unnamed;

public interface DispatchCallback {
   Object dispatch(int code, Object... args);

   void accept(Object value);
}
