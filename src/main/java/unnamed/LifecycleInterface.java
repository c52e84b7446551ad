/*
 * Contract for a component with start and stop plus an operation-coded invoke.
 */
package unnamed;

public interface LifecycleInterface {

    void start();

    void stop();

    Object invoke(int operation, Object... args);
}
