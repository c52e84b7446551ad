// Stands in for the shielding runtime: a character codec that maps each code to itself.
package guard;

public class CharShifter {
    private static final CharShifter INSTANCE = new CharShifter();

    public static CharShifter forChar(int c) {
        return INSTANCE;
    }

    public int fromOffset(int c) {
        return c;
    }

    public int toOffset(int c) {
        return c;
    }
}
