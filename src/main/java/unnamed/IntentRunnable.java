/*
 * Holds a zze service with an incoming intent and a result intent, so that handling both can be
 * posted as a Runnable.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.iid.zze;

import app.reflect.MersenneRandom;

public final class IntentRunnable implements Runnable {
   public final zze service;
   public final Intent intent;
   public final Intent resultIntent;

   public IntentRunnable(zze service, Intent intent, Intent resultIntent) {
      this.service = service;
      this.intent = intent;
      this.resultIntent = resultIntent;
   }

   private Object handle(int code, Object... args) {
      // The branch taken depends on code modulo a value mixed with MersenneRandom.randomInt();
      // codes that match no case do nothing and return null.
      switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 1776:
            service.handleIntent(intent);
            // zze.a is reached only after handleIntent returns normally; if handleIntent throws,
            // it is skipped.
            zze.a(service, resultIntent);
            return null;
         default:
            return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return handle(code, args);
   }

   @Override
   public final void run() {
      // run sends the fixed code 71901 through the same modulo switch, so whether it reaches the
      // handling branch depends on that computed remainder.
      handle(71901);
   }
}
