/*
 * Tracks a single float inside a ChildStateGroup's state machine. A set request stores the new
 * value and announces it through further dispatches only when the group is in state 0 or the value
 * changed. deactivate runs the inherited deactivation and then clears the value. Unmatched ids
 * fall through to the parent's dispatch.
 */
package unnamed;

import app.reflect.MersenneRandom;

/**
 * State group that tracks the most recent float value.
 */
public class ScaledFloatState extends ChildStateGroup {
  /**
   * Most recent value reported, 0.0 when reset.
   */
  public float currentValue = 0.0F;

  private Object handleCall(int id, Object... args) {
    int reduced = id%(0x711ae01c^MersenneRandom.randomInt());
    switch (reduced) {
    case 1:
      this.state = 2;
      break;
    case 2:
      int value = (int)args[0];
      int oldState = state;
      // The int is widened to float for the comparison; with state 1 and currentValue 3.0, passing
      // 5 stores 5.0 and sends two dispatches, while passing 3 does nothing.
      if (oldState == 0 || currentValue != value) {
        currentValue = value;
        // The extra dispatch is sent only when leaving state 1, and it goes before the common one.
        if (oldState == 1) {
          dispatch(204005);
        }
        dispatch(157254);
      }
      break;
    default:
      return super.dispatch(reduced, args);
    case 7:
      // Parent deactivation runs first, and then the value returns to 0.0.
      super.deactivate();
      currentValue = 0.0F;
      break;
    }
    return null;
  }

  @Override public Object dispatch(int id, Object... args) {
    return handleCall(id, args);
  }

  /**
   * Transitions to un-set state.
   */
  @Override public void deactivate() {
    handleCall(51007);
  }
}
