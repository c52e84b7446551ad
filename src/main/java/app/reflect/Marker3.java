/*
 * Declares an empty public class with no fields or methods.
 */
package app.reflect;

public class Marker3 {
}
