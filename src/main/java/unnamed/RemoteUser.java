/*
 * Wraps a MediaSessionManager.RemoteUserInfo so it can serve as a UserInfoRecord with value
 * equality. equals and hashCode both go through dispatchUserInfo, which compares or hashes the
 * wrapped info.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import app.reflect.MersenneRandom;

public final class RemoteUser implements UserInfoRecord {

   public final MediaSessionManager.RemoteUserInfo userInfo;

   @Override
   public int hashCode() {
      // The result is unboxed to int, so a null from the default case would throw
      // NullPointerException.
      return (int) this.dispatchUserInfo(79709, new Object[0]);
   }

   @Override
   public boolean equals(Object o) {
      return (boolean) this.dispatchUserInfo(47458, o);
   }

   public Object dispatch(int n, Object... array) {
      return this.dispatchUserInfo(n, array);
   }

   private Object dispatchUserInfo(int n, Object... obj) {
      switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 708: {
            final Object other = obj[0];
            boolean equal;
            // Checks identity first, then type, then defers to RemoteUserInfo.equals. This matches
            // the hash, which is also computed from the wrapped info.
            if (this == other) {
               equal = true;
            }
            else if (!(other instanceof RemoteUser)) {
               equal = false;
            }
            else {
               equal = this.userInfo.equals(((RemoteUser) other).userInfo);
            }
            return equal;
         }
         case 1084: {
            // The info is nested in an inner array, so ObjectUtils receives a single element that
            // is itself an array holding the info.
            return ((Integer) ObjectUtils.dispatchObjects(2, new Object[]{new Object[]{this.userInfo}})).intValue();
         }
         default: {
            return null;
         }
      }
   }

   public RemoteUser(String name, int n, int n2) {
      super();
      this.userInfo = new MediaSessionManager.RemoteUserInfo(name, n, n2);
   }
}
