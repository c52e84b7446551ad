/*
 * Single-method contract for routing integer codes with variable arguments.
 */
package unnamed;

public interface Dispatchable6 {
Object dispatch(int code,Object ...args);
}
