package unnamed;

/**
 * One entry point per object: an int opcode plus untyped arguments, whose types and return value
 * depend on the opcode.
 */
public interface Dispatcher {
    Object dispatch(int opcode, Object... args);
}
