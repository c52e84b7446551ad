/*
 * Single entry point that takes an integer selector and variable arguments and returns a boxed
 * result, or null.
 */
package unnamed;

public interface Invokable2 {
  Object dispatch(int selector, Object... args);
}
