/*
 * Contract for objects that run an operation chosen by an int code with a variable list of
 * arguments, returning any result as Object.
 */
package unnamed;

public interface Dispatcher2 {
  Object dispatch(int code, Object... args);
}
