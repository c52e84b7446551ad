/*
 * Declares a numbered dispatch entry point and an integer event callback.
 */
package unnamed;

public interface Callback
extends CallbackBase {
    public Object dispatch(int id, Object ... args);

    public void onEvent(int value);
}
