// Stands in for the shielding runtime: the stream that records are written to (reached by reflection only).
package app.reflect;

public class ReflectByteStream {
}
