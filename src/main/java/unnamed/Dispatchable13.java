package unnamed;

/**
 * Communication contract handler interface that will accept all the signals we send.
 */
public interface Dispatchable13 {
    /**
     * One untyped entry point; the meaning of the params and result depends on the signal.
     */
    Object dispatch(int signal, Object... params);
}
