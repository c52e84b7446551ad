/*
 * Sets a callback contract with ready and clear notifications, plus an integer-coded dispatch
 * entry point.
 */
package unnamed;

public interface ChartCallbacks {
    void onReady();

    void onClear();

    Object dispatch(int op, Object... params);
}
