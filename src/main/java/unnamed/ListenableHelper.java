/*
 * Connects a Dispatcher11 future to a callback. One path wraps a BaseFragment in CallbackAdapter
 * and re-enters this method. The other path registers a StatusResultCallback on the future,
 * linking it with a new LogReporter, the callback and the shared invoker, then returns what that
 * LogReporter's dispatch yields.
 */
package unnamed;

import app.reflect.MersenneRandom;

public abstract class ListenableHelper {

    public interface Invoker {

      Object dispatch(int selector, Object... args);

    }

    /**
     * One StatusExceptionConverter shared by every registration made in convertWrapped.
     */
    public static final Invoker invoker = new StatusExceptionConverter();

    public static Object convertWrapped(int selector, Object... args) {
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 2: /*2*/ {
          Dispatcher11 inputFuture = (Dispatcher11) args[0];
          BaseFragment sr = (BaseFragment) args[1];
          Object result = (DispatchBase4) convertWrapped(112628, inputFuture, new CallbackAdapter(sr));
          return result;
        }
        case 3: /*3*/ {
          Dispatcher11 inputFuture = (Dispatcher11) args[0];
          Callback inputCallback = (Callback) args[1];
          Invoker invoker = ListenableHelper.invoker;
          Object listener = new LogReporter();
          inputFuture.register(new StatusResultCallback(inputFuture, (LogReporter) listener, inputCallback, invoker));
          // The same LogReporter instance is handed to the registered callback and then queried,
          // so the returned DispatchBase4 comes from the listener attached to the future.
          Object result = (DispatchBase4) ((LogReporter) listener).dispatch(204001);
          return result;
        }
      }
      return null;
    }

    public interface Callback {

      Object dispatch(int selector, Object... args);

    }

}
