/*
 * A single entry point: an int request code plus arguments, returning an Object.
 */
package unnamed;

public interface Dispatcher3 {
    Object dispatch(int rq, Object... args);
}
