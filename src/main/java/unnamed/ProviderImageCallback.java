/*
 * Passes a Bitmap, together with a stored ImageView, to ProviderProfileActivity through the
 * OpDispatcher interface. dispatch routes the code to handle, where remainder 301 against a
 * MersenneRandom-derived divisor calls ProviderProfileActivity.dispatchStatic with the activity,
 * the image view and the bitmap. Every other code is ignored and returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;

public final class ProviderImageCallback implements OpDispatcher {

      public final ProviderProfileActivity activity;

      public final ImageView imageView;

      public ProviderImageCallback(ProviderProfileActivity activity, ImageView imageView) {
           this.activity = activity;
           this.imageView = imageView;
      }

      private Object handle(int i, Object... args) {
           switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 301:
                     // args[0] must be a Bitmap or null; any other type throws ClassCastException
                     // before the activity is reached.
                     Bitmap bmp = (Bitmap) args[0];
                     ProviderProfileActivity.dispatchStatic(95654, this.activity, this.imageView, bmp);
                     return null;
                default:
                     return null;
           }
      }

      @Override
      public Object dispatch(int i, Object... args) {
           return handle(i, args);
      }
 }
