/*
 * Holds a default int of 1 and a one-element array holding that value.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;
    public static final int[] DEFAULT_VALUES;

    static {
        DEFAULT_VALUE = 1;
        DEFAULT_VALUES = new int[]{1};
    }
}
