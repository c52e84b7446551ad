/*
 * Runnable that reports a failure to an ExecutorTask's listener. Under a lock object taken from
 * the task, it fetches the task's FailureCallback and, if one is present, hands it the Exception
 * pulled from the held result.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class FailureRunnable implements Runnable {
  public final ExecutorTask host;
  public final DispatchBase4 result;

  public FailureRunnable(ExecutorTask host, DispatchBase4 result) {
    this.host = host;
    this.result = result;
  }

  private Object dispatchFailure(int selector, Object... callArgs) {
    int opcode = selector % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (opcode) {
      case 1776:
        synchronized ((Object) ExecutorTask.getField(4252, host)) {
          if ((FailureCallback) ExecutorTask.getField(72253, host) != null) {
            ((FailureCallback) ExecutorTask.getField(72253, host)).dispatch(93954, (Exception) this.result.invoke(0x13b79));
          }
          return null;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int selector, Object... callArgs) {
    return dispatchFailure(selector, callArgs);
  }

  @Override
  public final void run() {
    this.dispatchFailure(0xd675);
  }
}
