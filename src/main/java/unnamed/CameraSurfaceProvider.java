/*
 * Stores a mediapipe component, a mirroring flag, a SurfaceTexture and a Context as final fields
 * of a CameraX Preview.SurfaceProvider; the constructor only assigns them.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;

import androidx.camera.core.Preview;

public final class CameraSurfaceProvider implements Preview.SurfaceProvider {
  public final com.google.mediapipe.components.a component;
  public final boolean mirrored;
  public final SurfaceTexture surfaceTexture;
  public final Context context;

  public CameraSurfaceProvider(
      final com.google.mediapipe.components.a component,
      final boolean mirrored,
      final SurfaceTexture surfaceTexture,
      final Context context) {
    this.component = component;
    this.mirrored = mirrored;
    this.surfaceTexture = surfaceTexture;
    this.context = context;
  }

}
