package unnamed;

import com.google.mediapipe.framework.TextureReleaseCallback;

/** A texture with a size that can be released. */
public interface TextureFrame extends TextureReleaseCallback {
  /** Runs the operation selected by {@code op}. */
  public Object dispatch(int op, Object... args);

  /** Returns the id of the texture. */
  public int getTextureId();

  /** Returns the width of the frame. */
  public int getWidth();

  /** Returns the height of the frame. */
  public int getHeight();

  /** Releases the frame. */
  public void release();
}
