/*
 * Holds an ItemHost.Builder for subclasses and hands it out through dispatch when the reduced code
 * selects case 1. Any other code yields null.
 */
package unnamed;

import app.reflect.MersenneRandom;

public abstract class TargetHolder {
  public final ItemHost.Builder target;
  
  public TargetHolder(ItemHost.Builder target) {
    this.target = target;
  }
  
  private Object getTarget(int code, Object... args) {
    switch(code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1:
        return target;
    }
    return null;
  }
  
  public Object dispatch(int code, Object... args) {
    return getTarget(code, args);
  }
}
