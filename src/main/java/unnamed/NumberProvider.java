package unnamed;

/**
 * Reads a Number from a JsonInput and also offers a generic operation-code entry point.
 */
public interface NumberProvider {
    Number readNumber(JsonInput json);

    Object invoke(int op, Object... args);
}
