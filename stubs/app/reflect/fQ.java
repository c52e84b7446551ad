// Stands in for the shielding runtime: a character cursor that yields no characters.
package app.reflect;

import java.util.NoSuchElementException;

public class fQ {
    public fQ(String text) {
    }

    public boolean QL() {
        return false;
    }

    public int jL() {
        throw new NoSuchElementException();
    }
}
