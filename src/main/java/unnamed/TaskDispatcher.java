/*
 * Interface for objects reached through a numeric code with boxed arguments, plus an int event
 * callback.
 */
package unnamed;

public interface TaskDispatcher {
    Object dispatch(int code, Object... args);

    void onEvent(int value);
}
