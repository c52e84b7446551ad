/*
 * Contract for objects that run an operation chosen by an integer key, passing along variadic
 * arguments.
 */
package unnamed;

public interface Dispatchable5 {
    Object invoke(int key, Object... args);
}
