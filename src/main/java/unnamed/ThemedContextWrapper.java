/*
 * Wraps an Android Context so that its resources, assets and theme come from a substitute
 * Resources object. When VectorSupportResources.staticDispatch allows it, the wrapper uses a
 * VectorSupportResources with its own theme copied from the base. Otherwise it uses
 * ContextResources and leaves theme calls to the base ContextWrapper. The static factory decides
 * whether a context needs wrapping and keeps weak references to the wrappers it creates, under
 * sLock, so it reuses one wrapper per base context without keeping wrappers alive.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ThemedContextWrapper extends ContextWrapper {
   /**
    * The list is created lazily on first use and read or changed only inside synchronized (sLock).
    * Its weak references let unused wrappers be collected.
    */
   public static ArrayList<WeakReference<ThemedContextWrapper>> sWrappers;
   public final Resources.Theme wrappedTheme;
   public static final Object sLock = new Object();
   public final Resources wrappedResources;

   public ThemedContextWrapper(Context base) {
      super(base);
      // This check must match the one in the static eligibility test, because it decides whether
      // the wrapper owns a theme.
      if ((Boolean) VectorSupportResources.staticDispatch(121130)) {
         Resources wrapped = new VectorSupportResources(this, base.getResources());
         this.wrappedResources = wrapped;
         this.wrappedTheme = wrapped.newTheme();
         // The wrapper's own theme starts as a copy of the base theme's attributes, so later
         // styles are applied on top of those.
         this.wrappedTheme.setTo(base.getTheme());
      } else {
         this.wrappedResources = new ContextResources(this, base.getResources());
         this.wrappedTheme = null;
      }
   }

   private java.lang.Object handle(int rId, java.lang.Object... callbacks) {
      switch (rId % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
         case 5:
            return wrappedResources.getAssets();
         case 6:
            return wrappedResources;
         case 7:
            // Without an own theme, the base ContextWrapper's theme is used.
            return wrappedTheme == null ? super.getTheme() : wrappedTheme;
         case 8: {
            int resid = (Integer) callbacks[0];
            if (wrappedTheme == null) {
               super.setTheme(resid);
            } else {
               // The second argument, true, makes the style's values override attributes already
               // set on the theme.
               wrappedTheme.applyStyle(resid, true);
            }
            break;
         }
         default:
            return null;
      }

      return null;
   }

   public static java.lang.Object staticDispatch(int pId, java.lang.Object... gArg) {
      switch (pId % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
         case 3: {
            // Whether the context still needs wrapping.
            Context context = (Context) gArg[0];
            // Returns false for an existing wrapper or for a context whose resources are already
            // substituted, so nothing gets wrapped twice.
            return !(context instanceof ThemedContextWrapper)
               && !(context.getResources() instanceof ContextResources)
               && !(context.getResources() instanceof VectorSupportResources)
               && (Boolean) VectorSupportResources.staticDispatch(121130);
         }
         case 4: {
            // Returns a cached wrapper for the context, creating one if needed.
            Context context = (Context) gArg[0];
            // An ineligible context is returned unchanged at the end, without taking the lock.
            if ((Boolean) staticDispatch(34003, new Object[]{context})) {
               synchronized (sLock) {
                  if (sWrappers != null) {
                     // The loop walks backwards so that remove(i) never shifts an index still
                     // waiting to be visited. This prunes cleared references before the lookup.
                     for (int i = sWrappers.size() - 1; i >= 0; i--) {
                        if (sWrappers.get(i) == null || sWrappers.get(i).get() == null) {
                           sWrappers.remove(i);
                        }
                     }

                     for (int i = sWrappers.size() - 1; i >= 0; i--) {
                        ThemedContextWrapper wrapper = sWrappers.get(i) != null
                           ? sWrappers.get(i).get()
                           : null;
                        // The base context is matched by identity, not by equals.
                        if (wrapper != null && wrapper.getBaseContext() == context) {
                           return wrapper;
                        }
                     }
                  } else {
                     sWrappers = new ArrayList<WeakReference<ThemedContextWrapper>>();
                  }

                  // When no cached wrapper matches, a new one is created and cached while the lock
                  // is still held, so two threads cannot each create one for the same context.
                  ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
                  sWrappers.add(new WeakReference<ThemedContextWrapper>(wrapper));
                  return wrapper;
               }
            }

            return context;
         }
         default:
            return null;
      }
   }

   public java.lang.Object dispatch(int operation, java.lang.Object... opd) {
      return handle(operation, opd);
   }

   @Override
   public AssetManager getAssets() {
      return (AssetManager) handle(167880);
   }

   @Override
   public Resources getResources() {
      return (Resources) handle(197631);
   }

   @Override
   public Resources.Theme getTheme() {
      return (Resources.Theme) handle(197632);
   }

   @Override
   public void setTheme(int resid) {
      handle(36133, new Object[]{resid});
   }
}
