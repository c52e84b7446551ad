/*
 * Declares an abstract record type that adds no members to CloseableCache.
 */
package unnamed;

public abstract class BaseRecord extends CloseableCache {}
