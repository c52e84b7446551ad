/*
 * Reacts to two view callbacks for an ActivityWindowHelper, each dispatching a fixed code. One
 * case makes the content visible, sends an accessibility event and passes its parent to
 * AttributeApplier. The other case restores full alpha, signals the animator and clears it.
 * Unhandled remainders go to BaseViewListener.invoke.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public class HideAnimListener extends BaseViewListener {
    public final ActivityWindowHelper owner;

    public HideAnimListener(ActivityWindowHelper owner) {
        this.owner = owner;
    }

    private Object dispatch(int i, Object... args) {
        int caseId = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (caseId) {
            case 303:
                View view = (View) args[0];
                // Alpha is reset to 1 so the content ends fully opaque whatever value the
                // animation stopped at.
                this.owner.contentView.setAlpha(1.0f);
                // The animator must be signalled before the field is nulled, or this call would
                // throw.
                this.owner.animator.invoke(170006, new Object[]{null});
                this.owner.animator = null;
                return null;
            case 442:
                View view2 = (View) args[0];
                // 0 is View.VISIBLE.
                this.owner.contentView.setVisibility(0);
                // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
                this.owner.contentView.sendAccessibilityEvent(32);
                if (this.owner.contentView.getParent() instanceof View) {
                    AttributeApplier.dispatch(8523, (View) this.owner.contentView.getParent());
                }
                return null;
            default:
                return super.invoke(caseId, args);
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void onSecondView(View view) {
        dispatch(187442, view);
    }

    @Override
    public void onFirstView(View view) {
        dispatch(166053, view);
    }
}
