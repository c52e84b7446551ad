/*
 * One untyped entry point taking an operation code and arguments.
 */
package unnamed;

public interface Invoker2 {
   Object dispatch(int op, Object ... args);
}
