/*
 * Contract for objects that take an integer opcode plus arguments and return an untyped result.
 */
package unnamed;

public interface OpcodeDispatcher {
    Object dispatch(int opcode, Object... args);
}
