package unnamed;

import java.util.concurrent.Executor;

import app.reflect.MersenneRandom;

/**
 * Implements the {@link java.util.concurrent.Executor} API by running
 * submitted tasks directly upon calling the execute method.
 */
public final class DirectExecutor implements Executor {
  private Object runRunnable(int token, Object... payload) {
    switch (token % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 720:
        Runnable r = (Runnable) payload[0];
        r.run();
        break;
    }
    return null;
  }

  public Object invoke(int token, final Object... args) {
    return runRunnable(token, args);
  }

  @Override
  public final void execute(Runnable r) {
    runRunnable(166470, r);
  }
}
