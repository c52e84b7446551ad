/*
 * Single dispatch entry that takes an integer tag and variable arguments and returns a boxed
 * result.
 */
package unnamed;

public interface Operable {
  Object dispatch(int tag, Object... args);
}
