/*
 * Forwards focus changes on a view to AddOREditEnvActivity through its static dispatch, together
 * with the held activity and the focus flag. onFocusChange packs the view and flag into an array
 * and calls the branch method with a fixed id; the call is made only when that id, reduced modulo
 * the MersenneRandom-derived value, is 1444.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

import app.reflect.MersenneRandom;

public final class EnvFocusListener implements
		View.OnFocusChangeListener {
	public final AddOREditEnvActivity activity;

	public EnvFocusListener(AddOREditEnvActivity aoeActivity) {
		this.activity = aoeActivity;
	}

	private Object onFocusChanged(int id, Object... args) {
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
		default:
			return null;
		case 1444:

			final View view = (View) args[0];
			final boolean hasFocus = ((Boolean) args[1])
					.booleanValue();
			AddOREditEnvActivity.dispatchStatic(119053, activity, view, hasFocus);
			break;
		}
		return null;
	}

	public Object dispatch(int id, Object... args) {
		return onFocusChanged(id, args);
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		Object[] params = new Object[] { view, Boolean.valueOf(hasFocus) };
		onFocusChanged(71569, params);
	}
}
