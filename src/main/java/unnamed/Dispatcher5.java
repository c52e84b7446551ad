package unnamed;

/**
 * Runs the operation selected by an opcode.
 */
public interface Dispatcher5 {
    Object dispatch(int opcode, Object... args);
}
