package unnamed;

/**
 * A screen whose data can be loaded again.
 */
public interface Refreshable {
    void refresh();
}
