package unnamed;

// OpDispatcher.java — package: unnamed
public interface OpDispatcher {
    Object dispatch(int opcode, Object... args);
}
