/*
 * Holds one object behind coded calls. fromSystemIcon wraps the PointerIcon for a context and icon
 * id, and invoke returns the held object for its matching code; any other code in either method
 * returns null.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;

import app.reflect.MersenneRandom;

public final class IconHolder {

	public Object guarded;

	public IconHolder(Object guarded) {
		this.guarded = guarded;
	}

	public static Object fromSystemIcon(int __ctr, Object... a) {

		switch (__ctr % (0x711ae01c ^ MersenneRandom.current())) {

			case 3:
				Context context = (Context) a[0];
				int id = (int) a[1];
				return (Object) new IconHolder(PointerIcon.getSystemIcon(context, id));
			 default:
				break;

		}
		return null;

	}

	private Object getIcon(int __ctr, Object... a) {

		switch (__ctr % (0x711ae01c ^ MersenneRandom.current())) {

			case 1:
				return guarded;

			default:
				break;

		}
		return null;

	}

	public Object invoke(int __ctr, Object... a) {
		return getIcon(__ctr, a);
	}

}
