/*
 * Abstract toolbar-style delegate. Subclasses supply the title, subtitle, custom view, menu, and
 * show and dismiss behaviour. This class keeps a callback tag and an enabled flag, read and
 * written through a code switch, and setEnabled sends the flag through that same switch.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import app.reflect.MersenneRandom;

public abstract class ToolbarDelegate {
  public Object callbackTag;
  public boolean enabled;

  private Object route(int code, Object... args) {
    Object obj = null;

    // The remainder against a MersenneRandom-derived divisor picks a getter or a setter. Setters
    // return null.
    switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 6:
        // Return callback tag
        obj = this.callbackTag;
        break;
      case 8:
        obj = Boolean.valueOf(this.enabled);
        break;
      case 14:
        // Any object, including null, can be stored as the tag.
        this.callbackTag = args[0];
        break;
      case 17:
        // The cast expects a Boolean in args[0]; setEnabled always supplies one.
        this.enabled = (Boolean) args[0];
        break;
      default:
        return null;
    }

    return obj;
  }

  public Object dispatch(int code, Object... args) {
    return route(code, args);
  }

  public abstract void dismiss();

  public abstract View getCustomView();

  public abstract Menu getMenu();

  public abstract MenuInflater getMenuInflater();

  public abstract CharSequence getSubtitle();

  public abstract CharSequence getTitle();

  public abstract void invalidate();

  public abstract boolean isShowing();

  public abstract void setCustomView(View view);

  public abstract void setIconResId(int resId);

  public abstract void setSubtitle(CharSequence subtitle);

  public abstract void setTitleResId(int resId);

  public abstract void setTitle(CharSequence title);

  public void setEnabled(boolean enabled) {
    // The primitive is boxed before routing.
    route(210392, enabled);
  }

  public interface Callback {

    /**
     * Callbacks receive their work through a single dispatch keyed by an int code.
     */
    Object dispatch(int code, Object... args);
  }
}
