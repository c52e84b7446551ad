package unnamed;

/**
 * Represents a supplier of results.
 */
public interface Supplier {
    Object dispatch(int taskCode, Object... params);

    Object get();
}
