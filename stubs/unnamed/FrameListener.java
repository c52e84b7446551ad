// Stand-in for the media pipeline's consumer of texture frames, named unnamed.FrameListener by the tree.
package unnamed;

public interface FrameListener {
    Object dispatch(int code, Object... args);
}
