/*
 * Reacts to the search-bar animation the wizard starts. handleAnimation picks a branch from the
 * remainder of the callback's opcode. One branch focuses the wizard's name field, or the location
 * field when the name field is null, and forces the soft keyboard up for it. The other two
 * branches do nothing.
 */
package com.cynelix.healow.authentication;

import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import app.reflect.SeedTable;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;

public class SearchAnimationListener implements Animation.AnimationListener {
	/**
	 * The wizard whose fields receive focus and keyboard input.
	 */
	public final InitialSetupWizard owner;

	public SearchAnimationListener(final InitialSetupWizard owner) {
		super();
		this.owner = owner;
	}

	private Object handleAnimation(final int opcode, final Object... params) {
		switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1365: {
			final Animation animation = (Animation) params[0];
			// The field references are read when the branch runs, so a field set to null by
			// teardown is skipped.
			final View editText = owner.nameText;
			final String imm = ReflectionHelper2.decodeKey("", (short) (SeedTable.nextPosition() ^ 0xffff887c));
			if (editText != null) {
				editText.requestFocus();
				((InputMethodManager) owner.getSystemService(InputMethodManager.class)).toggleSoftInputFromWindow(owner.nameText.getWindowToken(),
						InputMethodManager.SHOW_FORCED, 0);
			} else if (owner.locationText != null) {
				owner.locationText.requestFocus();
				((InputMethodManager) owner.getSystemService(InputMethodManager.class)).toggleSoftInputFromWindow(owner.locationText.getWindowToken(),
						InputMethodManager.SHOW_FORCED, 0);
			}
			break;
		}
		case 1368: {
			final Animation animation = (Animation) params[0];
			break;
		}
		case 1372: {
			final Animation animation = (Animation) params[0];
			break;
		}
		default:
			return null;
		}
		return null;
	}

	public Object dispatchCall(final int opcode, final Object... params) {
		return handleAnimation(opcode, params);
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		handleAnimation(71490, animation);
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {
		handleAnimation(179868, animation);
	}

	@Override
	public void onAnimationStart(final Animation animation) {
		handleAnimation(103372, animation);
	}
}
