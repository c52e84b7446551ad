/*
 * Wraps a subscriber and its audio statistics so they can be handed to a static SubscriberKit
 * method from a Runnable. run() sends a fixed code through handleEvent, and only the case id 1776
 * makes the call; any other reduced id returns null with no effect.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberAudioStatsRunnable
  implements Runnable
{
  public final SubscriberKit.SubscriberAudioStats audioStats;
  public final SubscriberKit subscriber;
  
  public SubscriberAudioStatsRunnable(SubscriberKit paramSubscriberKit, SubscriberKit.SubscriberAudioStats paramSubscriberAudioStats)
  {
    this.subscriber = paramSubscriberKit;
    this.audioStats = paramSubscriberAudioStats;
  }
  
  private Object handleEvent(int paramInt, Object... paramVarArgs)
  {
	// The case id is the code modulo a value computed at run time, so the effect depends on that
	// value.
	switch (paramInt % (0x711ae01c ^ MersenneRandom.randomInt())) {
	case 1776: {
		  SubscriberKit.q(this.subscriber, this.audioStats);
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
    this.handleEvent(193026, new Object[0]);
  }
}
