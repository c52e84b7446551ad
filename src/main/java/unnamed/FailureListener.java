/*
 * Declares one seeded dispatch method that takes a selector and arguments and returns an Object.
 */
package unnamed;

public interface FailureListener {

    public Object dispatch(final int seed, final Object... args);
}
