/*
 * Runs a Runnable once, just before a view's next draw, and then unregisters itself. attach
 * rejects a null view or runnable before registering anything. It builds the listener and
 * registers it both as a pre-draw listener on the view's current ViewTreeObserver and as an
 * attach-state listener. On pre-draw, invoke runs a dispatched step and then the runnable, and
 * returns true. One branch removes both registrations, and attach events re-read the observer so
 * removal targets a live one.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import codec.CharCodec;
import codec.CodePointReader;
import codec.KeyBias;
import codec.KeyModulus;
import codec.KeyShift;
import codec.ShiftDecoder;

public final class OneShotPreDrawListener implements
		ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
	public static Object attach(int syscall, Object... input) {

		OneShotPreDrawListener output = null;

		syscall = syscall%(0x711ae01c ^ KeyModulus.value());
		switch(syscall){
			case 3:
				View view = (View) input[0];
				Runnable runnable = (Runnable) input[1];
				// Both arguments are checked before any listener is added, so a failure leaves
				// nothing half-registered.
				if (view == null) {
					String nullMsg = ShiftDecoder.unshift("", (short) (KeyShift.value() ^ 0xfc6));
					throw new NullPointerException(nullMsg);
				}
				if (runnable == null) {
					short key = (short) (KeyBias.value() ^ 0xfffffd2f);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec charCodec = CharCodec.of(codePoint);
						codes[index] = charCodec.fromValue(charCodec.toValue(codePoint) - (key + key + key + index));
						index++;
					}
					String nullMsg = new String(codes, 0, index);

					throw new NullPointerException(nullMsg);
				}
				OneShotPreDrawListener victim = new OneShotPreDrawListener(view, runnable);
				ViewTreeObserver vto = view.getViewTreeObserver();
				vto.addOnPreDrawListener(victim);
				view.addOnAttachStateChangeListener(victim);
				output = victim;
				break;
		}
		return output;
	}

	/**
	 * Not final because an observer can stop being alive; it is refreshed when the view is
	 * attached to a window.
	 */
	public ViewTreeObserver observer;
	public final Runnable listener;
	public final View view;

	private Object invoke(int syscall, Object... input)
	{
		Object output = null;
		syscall = syscall%(0x711ae01c ^ KeyModulus.value());
		switch(syscall){
			case 1:
				// Calling removeOnPreDrawListener on an observer that is no longer alive throws
				// IllegalStateException, so a dead observer is replaced by the view's current one.
				if (observer.isAlive()) {
					observer.removeOnPreDrawListener(this);
				} else {
					ViewTreeObserver vto = this.view.getViewTreeObserver();
					vto.removeOnPreDrawListener(this);
				}
				// The attach-state listener is removed as well, so neither registration outlives
				// the single run.
				this.view.removeOnAttachStateChangeListener(this);
				break;
			case 1507:
				OneShotPreDrawListener victim = this;
				victim.dispatch(155126);
				victim.listener.run();
				// Returning true lets the current draw pass go ahead rather than cancelling it.
				output = true;
				break;
			case 1591:
				View v = (View) input[0];
				observer = v.getViewTreeObserver();
				break;
			case 1592:
				View currentView = (View) input[0];
				dispatch(34001);
				break;
		}
		return output;
	}

	public Object dispatch(int syscall, Object... input) {
		return invoke(syscall, input);
	}

	public OneShotPreDrawListener(View view, Runnable listener) {
		this.view = view;
		this.observer = view.getViewTreeObserver();
		this.listener = listener;
	}

	@Override
	public boolean onPreDraw() {
		return (boolean) invoke(101382);
	}

	@Override
	public void onViewAttachedToWindow(View v) {
		invoke(52591, v);
	}

	@Override
	public void onViewDetachedFromWindow(View v) {
		invoke(190717, v);
	}
}
