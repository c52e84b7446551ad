// Stands in for the shielding runtime: a character cursor that yields no characters.
package reflect;

public class CodePointReader {
    public CodePointReader(String text) {
    }
}
