package unnamed;

/**
 * Base type for classes whose members are reached through an integer-coded
 * dispatch method.
 */
public abstract class DispatchBase6 {
    public abstract Object dispatch(int code, Object... args);
}
