package unnamed;

import android.app.Activity;

import app.reflect.MersenneRandom;

import com.cynelix.healow.HealowApplication;

public final class AppLaunchRunnable implements Runnable {

		public final HealowApplication application;
		public final Activity activity;

		public AppLaunchRunnable(HealowApplication application, Activity activity) {
			this.application = application;
			this.activity = activity;
	    }

		private Object handle(int op, Object... args) {
			switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1776:
				HealowApplication.dispatchStatic(0xAE7F, this.application, this.activity);
				return null;
			}
			return null;
		}

		public Object invoke(int op, Object... args) {
			return handle(op, args);
		}
		
		@Override
		public final void run() {
			handle(0x59F2);
		}
	}
