/*
 * Declares an action that can be executed or sent numbered requests with arguments.
 */
package unnamed;

public interface Action {
    Object dispatch(int id, Object ... args);

    void execute();
}
