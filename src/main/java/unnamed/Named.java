/*
 * Pairs the shared request-code dispatch method with a getLabel accessor that returns a String.
 */
package unnamed;

public interface Named {
    Object dispatch(int rq, Object... args);
    String getLabel();
}
