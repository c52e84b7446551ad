/*
 * Runnable that fires a CancellableTask's cancel callback. run() goes into dispatchRun, which
 * locks on an object taken from the task and calls execute() on the task's CancelCallback if one
 * is set.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class CallbackRunnable implements Runnable {
  public final CancellableTask owner;

  public CallbackRunnable(CancellableTask owner) {
    this.owner = owner;
  }

  private Object dispatchRun(int selector, Object... callArgs) {
    int opcode = selector % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (opcode) {
      case 1776:
        // The null check and the execute call both run inside one critical section on the task's
        // lock object. This keeps the two reads of the callback field from seeing different
        // values.
        synchronized ((Object) CancellableTask.getFieldByIndex(38252, owner)) {
          if ((CancelCallback) CancellableTask.getFieldByIndex(148753, owner) != null) {
            ((CancelCallback) CancellableTask.getFieldByIndex(148753, owner)).execute();
          }
          return null;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int selector, Object... callArgs) {
    return dispatchRun(selector, callArgs);
  }

  @Override
  public final void run() {
    this.dispatchRun(131401);
  }
}
