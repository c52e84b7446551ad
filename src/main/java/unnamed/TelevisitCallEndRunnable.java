/*
 * Runs a fixed action on a televisit call activity: run() sends a constant code through
 * handleEvent, which calls accessActivityField with code 119064 on the stored activity when the
 * reduced case id is 1776, and otherwise returns null with no effect.
 */
package unnamed;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

import app.reflect.MersenneRandom;

public final class TelevisitCallEndRunnable
  implements Runnable
{
  public final TelevisitCallActivity activity;
  
  public TelevisitCallEndRunnable(TelevisitCallActivity paramTelevisitCallActivity)
  {
    this.activity = paramTelevisitCallActivity;
  }
  
  private Object handleEvent(int paramInt, Object... paramVarArgs)
  {
	switch (paramInt % (0x711ae01c ^ MersenneRandom.randomInt())) {
	case 1776: {
		  TelevisitCallActivity.accessActivityField(119064, this.activity);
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
    this.handleEvent(71901, new Object[0]);
  }
}
