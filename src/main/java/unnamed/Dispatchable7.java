/*
 * Adds no members of its own; it only extends BaseMarker, giving a distinct type name.
 */
package unnamed;

public interface Dispatchable7 extends BaseMarker {
}
