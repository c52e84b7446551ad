/*
 * Builds threads through the platform default factory, wrapping each task in a PriorityRunnable
 * that carries the configured priority and then renaming the thread. The name is checked once in
 * the constructor, so every thread this factory creates gets the same name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper2;

/**
 * A thread factory that gives each thread it creates a fixed name.
 */
public class NamedThreadFactory2 implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String threadName;

    public final int priority;

    public NamedThreadFactory2(String threadName) {
      // Delegates with a priority of 0.
      this(threadName, 0);
    }

    public NamedThreadFactory2(String threadName, int priority) {
      // Validates the name through Preconditions4, with a decoded message, before storing it.
      this.threadName = (String) Preconditions4.check(
          119012,
          threadName,
          ReflectionHelper2.decodeKey(
              "",
              (short) (KeyProvider.getKey() ^ 0x7a0b)));
      this.priority = priority;
    }

    public Object dispatch(int selector, Object... args) {
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1309: {
          Runnable arg0 = (Runnable) args[0];
          // The task is wrapped before the thread is created, so the priority travels inside
          // PriorityRunnable rather than being set on the Thread here.
          Object result = (Thread) defaultFactory.newThread(new PriorityRunnable(arg0, priority));
          ((Thread) result).setName(threadName);
          return result;
        }
      }
      return null;
    }

    @Override
    public Thread newThread(Runnable param) {
      return (Thread) dispatch(190434, param);
    }
}
