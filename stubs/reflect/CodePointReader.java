// Stands in for the shielding runtime: a character cursor that yields no characters.
package reflect;

import java.util.NoSuchElementException;

public class CodePointReader {
    public CodePointReader(String text) {
    }

    public boolean hasNext() {
        return false;
    }

    public int next() {
        throw new NoSuchElementException();
    }
}
