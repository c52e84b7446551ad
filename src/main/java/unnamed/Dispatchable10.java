/*
 * Contract for a keyed dispatcher that takes an integer key and variadic arguments and returns an
 * Object.
 */
package unnamed;

public interface Dispatchable10 {
    Object dispatch(int key, Object... params);
}
