package unnamed;

/**
 * Takes the picture that was taken or picked for it: dispatch(1202, Bitmap).
 */
public interface ImageCaptureListener {
    Object dispatch(int opcode, Object... args);
}
