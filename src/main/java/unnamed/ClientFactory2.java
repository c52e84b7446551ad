/*
 * Supplies the client and connection objects that a Play services API base class asks for through
 * its l and n overrides. Both overrides and the public dispatch go through one switch keyed by an
 * operation code. The constructor stores the builder, registry, settings and callbacks that the
 * switch hands out, then passes the finished object to SlideExpandClickListener.invoke.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.reflect.MersenneRandom;

public final class ClientFactory2 extends com.google.android.gms.common.api.b {
   public final com.google.android.gms.common.api.a.f clientBuilder;
   public final ClientInfo listenerRegistry;
   public final SyncAccountRequest clientSettings;
   public final com.google.android.gms.common.api.a.a_2 connectionCallbacks;

   @Override
   public final com.google.android.gms.common.api.a.f l(Looper looper, ClientManager.OwnerHolder ownerHolder) {
      return (com.google.android.gms.common.api.a.f) this.dispatchOperation(19141, looper, ownerHolder);
   }

   // Routes an operation code to the client or connection it produces.
   private Object dispatchOperation(int n, Object... array) {
      Object result;
      // Case 16 notifies listenerRegistry with the owner and then returns the same clientBuilder
      // that case 1 returns. Case 18 builds a new ApiClientConnection on every call from the
      // stored settings and callbacks. Any other remainder returns null, which l or n would then
      // pass back to the base class.
      switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 1: {
            result = this.clientBuilder;
            break;
         }
         case 16: {
            final Looper looper = (Looper) array[0];
            final ClientManager.OwnerHolder ownerHolder = (ClientManager.OwnerHolder) array[1];
            this.listenerRegistry.dispatch(78626, ownerHolder);
            result = this.clientBuilder;
            break;
         }
         case 18: {
            final Context context = (Context) array[0];
            final Handler handler = (Handler) array[1];
            result = new ApiClientConnection(context, handler, this.clientSettings, this.connectionCallbacks);
            break;
         }
         default: {
            return null;
         }
      }
      return result;
   }

   @Override
   public final ApiClientConnection n(Context context, Handler handler) {
      return (ApiClientConnection) this.dispatchOperation(17018, context, handler);
   }

   public Object dispatch(int n, Object... array) {
      return this.dispatchOperation(n, array);
   }

   public ClientFactory2(Context context, com.google.android.gms.common.api.a api, Looper looper, com.google.android.gms.common.api.a.f clientBuilder, ClientInfo listenerRegistry, SyncAccountRequest clientSettings, com.google.android.gms.common.api.a.a_2 connectionCallbacks) {
      super(context, api, looper);
      this.clientBuilder = clientBuilder;
      this.listenerRegistry = listenerRegistry;
      this.clientSettings = clientSettings;
      this.connectionCallbacks = connectionCallbacks;
      // Runs last, after all four fields are assigned, so the receiver sees a fully built object.
      SlideExpandClickListener.invoke(72257, this);
   }
}
