package unnamed;

/**
 * One entry point per object: an int opcode plus untyped arguments, whose types and return value
 * depend on the opcode.
 */
public interface Dispatcher {
    Object dispatch(int opcode, Object... args);

    // the app's font widgets load their typeface through here: it is the typeface cache's loader
    static Object loadTypeface(int opcode, Object... args) {
        return TypefaceCache.loadTypeface(opcode, args);
    }
}
