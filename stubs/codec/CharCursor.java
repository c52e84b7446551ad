// Stands in for the shielding runtime: a character cursor that yields no characters.
package codec;

import java.util.NoSuchElementException;

public class CharCursor {
    public CharCursor(String text) {
    }

    public boolean hasMore() {
        return false;
    }

    public boolean hasNext() {
        return false;
    }

    public int next() {
        throw new NoSuchElementException();
    }

    public int nextChar() {
        throw new NoSuchElementException();
    }
}
