/*
 * Tracks one service binding shared by several ServiceConnection clients for its owning
 * ServiceConnectionManager2, reading the owner's connector, context, handler, delay and map
 * through getField. Clients are added and removed through dispatch. A bind request asks the
 * connector to bind with an intent from the token and posts a delayed handler message. The system
 * callbacks record the binder and component and pass them to every registered client. state takes
 * three values: 3 while a bind is pending, 1 once connected, and 2 when unbound, failed or
 * disconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.reflect.MersenneRandom;

public final class ServiceBinding implements ServiceConnection {

   public final ServiceConnectionManager2 owner;
   public final BaseService.Token intentFactory;
   public int state;
   public IBinder binder;
   /**
    * A HashSet, so registering the same connection twice keeps one entry and it is notified once.
    */
   public final Set connections;
   public boolean bound;
   public ComponentName componentName;

   public Object dispatch(int n, Object... array) {
      return this.dispatchBinding(n, array);
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      this.dispatchBinding(201288, name, binder);
   }

   @Override
   public final void onServiceDisconnected(ComponentName componentName) {
      this.dispatchBinding(1540, componentName);
   }

   private Object dispatchBinding(int intValue, Object... array) {
      Object result = null;
      // Cases 1 to 4 return the current binder, component, state and bound flag without locking.
      switch (intValue % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 1: {
            result = this.binder;
            return result;
         }
         case 2: {
            result = this.componentName;
            return result;
         }
         case 3: {
            result = this.state;
            return result;
         }
         case 4: {
            result = this.bound;
            return result;
         }
         case 5: {
            final ServiceConnection serviceConnection = (ServiceConnection) array[0];
            final String s = (String) array[1];
            final ServiceConnector connector = (ServiceConnector) ServiceConnectionManager2.getField(89258, this.owner);
            final Context context = (Context) ServiceConnectionManager2.getField(159382, this.owner);
            final Intent intent = (Intent) this.intentFactory.dispatch(127503, (Context) ServiceConnectionManager2.getField(159382, this.owner));
            // Only registers the client for later notification; this case does not bind.
            this.connections.add(serviceConnection);
            return null;
         }
         case 6: {
            final ServiceConnection serviceConnection = (ServiceConnection) array[0];
            return this.connections.contains(serviceConnection);
         }
         case 7: {
            final ServiceConnection serviceConnection2 = (ServiceConnection) array[0];
            final String s = (String) array[1];
            final ServiceConnector connector = (ServiceConnector) ServiceConnectionManager2.getField(89258, this.owner);
            final Context context = (Context) ServiceConnectionManager2.getField(159382, this.owner);
            // Removing a client does not unbind, even when the set becomes empty; case 10 reports
            // emptiness so the caller can decide.
            this.connections.remove(serviceConnection2);
            return null;
         }
         case 8: {
            final String s2 = (String) array[0];
            // state is set to 3 before the connector is asked to bind. On success, a message with
            // what 1 and the token is posted after the owner's delay. The connected and
            // disconnected callbacks and the unbind case each remove that message.
            this.state = 3;
            if (this.bound = (Boolean) ((ServiceConnector) ServiceConnectionManager2.getField(89258, this.owner)).dispatch(184878, (Context) ServiceConnectionManager2.getField(159382, this.owner), s2, (Intent) this.intentFactory.dispatch(55253, (Context) ServiceConnectionManager2.getField(159382, this.owner)), this, ((Integer) this.intentFactory.dispatch(68004)).intValue())) {
               final Message message = ((Handler) ServiceConnectionManager2.getField(12756, this.owner)).obtainMessage(1, this.intentFactory);
               ((Handler) ServiceConnectionManager2.getField(12756, this.owner)).sendMessageDelayed(message, (Long) ServiceConnectionManager2.getField(170009, this.owner));
            }
            else {
               // On a failed bind, state returns to 2 and the connector is asked to undo the
               // attempt. An IllegalArgumentException from that call is swallowed so the failure
               // path always completes.
               this.state = 2;
               try {
                  ((ServiceConnector) ServiceConnectionManager2.getField(89258, this.owner)).dispatch(76502, (Context) ServiceConnectionManager2.getField(159382, this.owner), this);
               }
               catch (IllegalArgumentException ex) {
                  // Not bound; nothing to undo.
               }
            }
            return null;
         }
         case 9: {
            final String s = (String) array[0];
            ((Handler) ServiceConnectionManager2.getField(12756, this.owner)).removeMessages(1, this.intentFactory);
            ((ServiceConnector) ServiceConnectionManager2.getField(89258, this.owner)).dispatch(170002, (Context) ServiceConnectionManager2.getField(159382, this.owner), this);
            // Set only after the pending message is removed and the connector unbinds, so if the
            // unbind throws, both fields keep their old values.
            this.bound = false;
            this.state = 2;
            return null;
         }
         case 10: {
            result = this.connections.isEmpty();
            return result;
         }
         case 1538: {
            final ComponentName componentName = (ComponentName) array[0];
            final IBinder binder = (IBinder) array[1];
            // Holds the owner's map lock, so the update and notification do not interleave with
            // other code locking that map. The pending timeout message is removed first.
            synchronized ((HashMap) ServiceConnectionManager2.getField(57380, this.owner)) {
               ((Handler) ServiceConnectionManager2.getField(12756, this.owner)).removeMessages(1, this.intentFactory);
               this.binder = binder;
               this.componentName = componentName;
               // Every registered client receives the same component and binder. state becomes 1
               // only after all clients return, so a client that throws leaves state unchanged.
               for (ServiceConnection connection : (Set<ServiceConnection>) this.connections) {
                  connection.onServiceConnected(componentName, binder);
               }
               this.state = 1;
               return null;
            }
         }
         case 1540: {
            final ComponentName componentName2 = (ComponentName) array[0];
            synchronized ((HashMap) ServiceConnectionManager2.getField(57380, this.owner)) {
               ((Handler) ServiceConnectionManager2.getField(12756, this.owner)).removeMessages(1, this.intentFactory);
               this.binder = null;
               // The binder is cleared but the component is kept, and state returns to 2 once
               // every client has been told.
               this.componentName = componentName2;
               for (ServiceConnection connection : (Set<ServiceConnection>) this.connections) {
                  connection.onServiceDisconnected(componentName2);
               }
               this.state = 2;
               return null;
            }
         }
         default: {
            return null;
         }
      }
   }

   /**
    * Starts with no clients, no binder, bound false and state 2.
    */
   public ServiceBinding(ServiceConnectionManager2 owner, BaseService.Token token) {
      super();
      this.owner = owner;
      this.intentFactory = token;
      this.connections = new HashSet();
      this.state = 2;
   }
}
