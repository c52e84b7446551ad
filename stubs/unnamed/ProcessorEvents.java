// Stand-in for the media pipeline's frame processor events, named unnamed.ProcessorEvents by the tree.
package unnamed;

public final class ProcessorEvents {
    /** Told of an error that the graph meets while it runs. */
    public interface ErrorListener {
        Object adapter(int code, Object... args);
    }
}
