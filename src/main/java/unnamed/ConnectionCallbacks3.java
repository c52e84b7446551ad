/*
 * Pending action held for a LifecycleDelegate; invoke and priority both route through one
 * selector-based handler.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ConnectionCallbacks3 implements LifecycleDelegate.PendingAction {
  public final LifecycleDelegate apiClient;
  public ConnectionCallbacks3(LifecycleDelegate l) {
    this.apiClient = l;
  }

  private Object handleEvent(int action, Object... _dparams) {
    Integer _result = null;
    // The branch comes from action modulo a value derived from MersenneRandom; unmatched selectors
    // return null.
    switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 260:
        _result = 4;
        break;
      case 453: {
        // Resumes the FragmentLifecycle fetched through LifecycleDelegate.staticDispatch for the
        // stored delegate and leaves the result null.
        FragmentLifecycle lifecycle = (FragmentLifecycle) _dparams[0];
        ((FragmentLifecycle) LifecycleDelegate.staticDispatch(76527, apiClient)).resume();
        break;
      }
      default:
        return null;
    }
    return _result;
  }

  @Override
  public Object invoke(int action, Object... _dparams) {
    Object _result = null;
    _result = handleEvent(action, _dparams);
    return _result;
  }

  @Override
  public final int priority() {
    // Unboxes the handler's result, so this selector has to reach the branch that returns 4.
    return (Integer) handleEvent(140510);
  }
}
