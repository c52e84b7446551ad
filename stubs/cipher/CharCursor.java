// Stands in for the shielding runtime: a character cursor that yields no characters.
package cipher;

import java.util.NoSuchElementException;

public class CharCursor {
    public CharCursor(String text) {
    }

    public boolean hasNext() {
        return false;
    }

    public int next() {
        throw new NoSuchElementException();
    }
}
