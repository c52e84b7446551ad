/*
 * Declares one entry point taking an integer selector and varargs, returning Object.
 */
package unnamed;

public interface Dispatchable3 {
   Object dispatch(int m, Object... args);
}
