/*
 * Contract exposing a count, an offset and an opcode-based dispatch entry point.
 */
package unnamed;

public interface CountableSource {
    int getCount();
    int getOffset();
    Object dispatch(int opcode, Object... args);
}
