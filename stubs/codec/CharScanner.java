// Stands in for the shielding runtime: a character cursor that yields no characters.
package codec;

public class CharScanner {
    public CharScanner(String text) {
    }
}
