/*
 * Holds a SurfaceTextureHelper and, when run, passes it to the helper's static method a through
 * handleEvent. Only the case id 1776 performs the call; every other reduced code returns null
 * without doing anything.
 */
package unnamed;

import com.solvidor.webrtc.SurfaceTextureHelper;

import app.reflect.MersenneRandom;

public final class SurfaceTextureReleaseRunnable
  implements Runnable
{
  public final SurfaceTextureHelper surfaceHelper;
  
  public SurfaceTextureReleaseRunnable(SurfaceTextureHelper paramSurfaceTextureHelper)
  {
    this.surfaceHelper = paramSurfaceTextureHelper;
  }
  
  private Object handleEvent(int paramInt, Object... paramVarArgs)
  {
	switch (paramInt % (0x711ae01c ^ MersenneRandom.randomInt())) {
	case 1776: {
		  SurfaceTextureHelper.a(this.surfaceHelper);
		  return null;
	}
	}
    
    return null;
  }
  
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return this.handleEvent(paramInt, paramVarArgs);
  }
  
  @Override
  public final void run()
  {
    this.handleEvent(205776, new Object[0]);
  }
}
