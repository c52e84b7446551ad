/*
 * Declares an integer-coded dispatch entry point alongside release, reset, start and stop
 * lifecycle calls.
 */
package unnamed;

public interface ActionHandler {
    Object dispatch(int i, Object... args);

    void release();

    void reset();

    void start();

    void stop();
}
