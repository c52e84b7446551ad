/*
 * Contract for objects that take an integer operation code plus variable arguments.
 */
package unnamed;

public interface Dispatcher9 {
    Object dispatch(int op, Object... args);
}
