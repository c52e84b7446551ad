package unnamed;

/**
 * Abstract Runnable base that declares no members, leaving run to subclasses.
 */
public abstract class AbstractWorker implements Runnable {

}
