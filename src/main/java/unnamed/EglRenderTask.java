/*
 * Holds an EglRenderer and four float edges so that EglRenderer.h can be called with them later,
 * as a Runnable. run enters the private switch with a fixed id, and invoke enters it with any id.
 */
package unnamed;

import com.solvidor.webrtc.EglRenderer;

public final class EglRenderTask implements Runnable {

  public final EglRenderer renderer;
  public final float left;
  public final float top;
  public final float right;
  public final float bottom;

  public EglRenderTask(EglRenderer renderer, float left, float top,
                       float right, float bottom) {
    this.renderer = renderer;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final void run() {
    dispatchRun(125026);
  }

  // Routes calls by id; the divisor is computed at runtime.
  private Object dispatchRun(int callSite, Object... args) {
    // Only an id whose remainder against the divisor computed from BuildSeed is 1776 reaches the
    // renderer call; every other id returns null.
    switch (callSite % (0x711ae01c ^ BuildSeed.Constants.seedValue())) {
      case 1776: {
        EglRenderer.h(renderer, left, top, right, bottom);
        return null;
      }
    }
    return null;
  }

  public Object invoke(int callSite, Object... args) {
    return dispatchRun(callSite, args);
  }
}
