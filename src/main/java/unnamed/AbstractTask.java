/*
 * Marks a task type as Runnable without supplying any behaviour itself.
 */
package unnamed;

public abstract class AbstractTask implements Runnable {}
