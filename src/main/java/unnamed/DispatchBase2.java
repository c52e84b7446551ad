package unnamed;

/**
 * Abstract base for dispatch-enabled components.
 */
public abstract class DispatchBase2 {

    public abstract Object dispatch(int op, Object... args);
}
