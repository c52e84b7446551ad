/*
 * Receives a value through accept and also exposes an op-code invoke entry.
 */
package unnamed;

public interface ValueReceiver {

    Object invoke(int op, Object... args);

    public abstract void accept(Object value);

}
