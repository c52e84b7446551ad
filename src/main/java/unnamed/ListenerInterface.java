/*
 * Contract for accepting a Registrant plus a generic operation-coded invoke.
 */
package unnamed;

public interface ListenerInterface {

    Object invoke(int operation, Object... args);

    void register(Registrant registrant);
}
