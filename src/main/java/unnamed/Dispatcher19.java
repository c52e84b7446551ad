/*
 * Contract for code-keyed dispatch, plus message reporting and value handling.
 */
package unnamed;

public interface Dispatcher19 {
    void report(String message);

    Object dispatch(int code, Object... args);

    void handle(Object value);
}
