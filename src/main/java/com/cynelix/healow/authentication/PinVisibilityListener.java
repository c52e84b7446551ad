/*
 * Brings the PIN entry view back when an animation ends. The footer is made INVISIBLE at the
 * start, then the reset layout and footer are removed with GONE at the end. dispatch maps three
 * reduced codes to the start, end and repeat callbacks.
 */
package com.cynelix.healow.authentication;

import android.view.View;
import android.view.animation.Animation;

import app.reflect.Entropy;

/**
 * Listener for the PIN screen animation.
 *
 */
public class PinVisibilityListener implements Animation.AnimationListener {

	public final PINActivity pinActivity;

	public PinVisibilityListener(PINActivity pinActivity) {
		this.pinActivity = pinActivity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		pinActivity.footerLayout.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The PIN entry is shown before the other views are removed.
		pinActivity.pinEntryLayout.setVisibility(View.VISIBLE);
		pinActivity.resetPinLayout.setVisibility(View.GONE);
		pinActivity.footerLayout.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	public Object dispatch(final int task, final Object... params) {
		// Unmatched codes are ignored and return null.
		switch (task % (0x711ae01c ^ Entropy.seed())) {
			case 1365:
				onAnimationEnd((Animation) params[0]);
				break;
			case 1368:
				onAnimationRepeat((Animation) params[0]);
				break;
			case 1372:
				onAnimationStart((Animation) params[0]);
				break;
		}
		return null;
	}
}
