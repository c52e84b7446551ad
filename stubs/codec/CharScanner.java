// Stands in for the shielding runtime: a character cursor that yields no characters.
package codec;

import java.util.NoSuchElementException;

public class CharScanner {
    public CharScanner(String text) {
    }

    public boolean hasNext() {
        return false;
    }

    public int next() {
        throw new NoSuchElementException();
    }
}
