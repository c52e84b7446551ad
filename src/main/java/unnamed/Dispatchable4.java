/*
 * Declares an availability check and a coded dispatch entry point.
 */
package unnamed;

public interface Dispatchable4 {
    boolean isAvailable();

    Object dispatch(int code, Object... args);
}
