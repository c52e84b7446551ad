/*
 * A Runnable that holds one SurfaceTextureHelper and, when run, passes it to
 * SurfaceTextureHelper.c through a coded switch. Any other reduced code does nothing.
 */
package unnamed;

import com.solvidor.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureReleaser implements Runnable {
  public final SurfaceTextureHelper textureHelper;

  public SurfaceTextureReleaser(SurfaceTextureHelper textureHelper) {
    this.textureHelper = textureHelper;
  }

  public Object invoke(int code, Object... params){
    switch(code % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())){

      case 1776:
        SurfaceTextureHelper.c(textureHelper);
        break;
      default:
        break;
    }
    return null;
  }

  @Override
  public final void run() {
    invoke(50651);
  }
}
