/*
 * Declares an empty final class whose only role is implementing Marker.
 */
package unnamed;

public final class NoOpNestedScroll implements Marker {}
