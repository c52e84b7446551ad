/*
 * Contract: take an int token plus arguments, return an untyped result.
 */
package unnamed;

public interface Dispatchable2 {
    public Object dispatch(int token, Object... args);
}
