/*
 * Switches the PIN screen to its reset layout. The reset view appears when the animation starts.
 * When it ends, the PIN entry is removed, an int property of the header is animated over 300 ms,
 * and the footer is shown. dispatch maps three reduced codes to the listener methods.
 */
package com.cynelix.healow.authentication;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import app.reflect.Entropy;
import app.reflect.SeedMixer;
import app.reflect.StringMask;

public class PinSlideListener implements Animation.AnimationListener {

	public final PINActivity pinActivity;

	public PinSlideListener(PINActivity pinActivity) {
		this.pinActivity = pinActivity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		pinActivity.resetPinLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {

		pinActivity.pinEntryLayout.setVisibility(View.GONE);
		View headerView = pinActivity.headerView;
		// With only one value given, ObjectAnimator reads the start value from the property's
		// getter and animates toward the header's bottom.
		ObjectAnimator headerAnim = ObjectAnimator.ofInt(headerView,
				StringMask.decode("", (short) (SeedMixer.seed() ^ 0xffffe084), (short) (SeedMixer.seed() ^ 0xffffe2c2)),
				headerView.getBottom());
		headerAnim.setDuration(300L).start();
		// start() returns at once, so the footer appears while the header is still animating.
		pinActivity.footerLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	public Object dispatch(final int task, final Object... params) {
		// Unmatched codes fall through and return null.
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
