/*
 * Provides two shared executors: MAIN_EXECUTOR hands each Runnable to a Handler on the main
 * Looper, and WORKER_EXECUTOR is a DirectExecutor instance. MainThreadExecutor.execute goes
 * through postOnMain, which posts only when its code's remainder is 720.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.reflect.MersenneRandom;

public abstract class ThreadUtils {
    public static final Executor MAIN_EXECUTOR = new MainThreadExecutor();
    public static final Executor WORKER_EXECUTOR = new DirectExecutor();


    public static final class MainThreadExecutor implements Executor {
        /**
         * Bound to the main Looper when created, so a post from any thread runs later on the main
         * thread and execute returns at once.
         */
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

		private Object postOnMain(int type, Object... objs) {
			 int caseId = type % (0x711ae01c ^ MersenneRandom.randomInt());

		        switch (caseId) {
		        case 720:
		        	Runnable inputRunnable = (Runnable) objs[0];
					mainHandler.post(inputRunnable);
					return null;
		        }
			return null;
			
		}

		public Object dispatch(int type, Object... objs) {
			return postOnMain(type, objs);
		}

		@Override
        public final void execute(Runnable command) {
			postOnMain(202595, command);
        }
    }
}
