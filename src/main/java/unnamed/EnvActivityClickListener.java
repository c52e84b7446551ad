package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

import app.reflect.MersenneRandom;

public final class EnvActivityClickListener implements View.OnClickListener {
	public final AddOREditEnvActivity activity;

	public EnvActivityClickListener(AddOREditEnvActivity activity) {
		this.activity = activity;
	}

	private Object dispatchInternal(int which, Object... params) {
		switch (which % (0x711ae01c ^ MersenneRandom.seed())) {
			case 1398: {
				View view = (View) params[0];
				AddOREditEnvActivity.dispatchStatic(87177, activity, view);
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int which, Object... params) {
		return dispatchInternal(which, params);
	}

	@Override
	public final void onClick(View v) {
		dispatchInternal(124648, v);
	}
}
