/*
 * Animation listener that links two animations on the owner's view. Its three callbacks go through
 * a keyed switch. The one case with an effect starts the stored next animation; the other matched
 * cases only read the animation argument, and unmatched keys return null.
 */
package unnamed;

import android.view.animation.Animation;

import reflect.DispatchKey;

public class ChainedAnimationListener implements Animation.AnimationListener {
	public final ViewBounceAnimator	owner;
	public final HeightAnimation		nextAnimation;

	public ChainedAnimationListener(ViewBounceAnimator owner, HeightAnimation nextAnimation) {
		this.owner = owner;
		this.nextAnimation = nextAnimation;
	}

	private Object dispatchAnimation(int opcode, Object... args) {
		switch (opcode % (0x711ae01c ^ DispatchKey.randomInt())) {
		case 1365: {
			Animation animation = (Animation) args[0];
			// If this case is reached from onAnimationEnd, nextAnimation starts only once the
			// animation this listener watches has finished.
			owner.view.startAnimation(nextAnimation);
			break;
		}
		case 1368: {
			Animation animation = (Animation) args[0];
			break;
		}
		case 1372: {
			Animation animation = (Animation) args[0];
			break;
		}
		default:
			return null;
		}
		return null;
	}

	public Object invoke(int opcode, Object... args) {
		return dispatchAnimation(opcode, args);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		dispatchAnimation(152240, animation);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		dispatchAnimation(43868, animation);

	}

	@Override
	public void onAnimationStart(Animation animation) {
		dispatchAnimation(141622, animation);

	}

}
