/*
 * Finishes the fade-in started by ShowPopupTask. One case makes the owner's content view visible.
 * The other restores full alpha, signals the animator and clears the owner's reference to it. Both
 * callbacks dispatch fixed codes, and unhandled remainders go to BaseViewListener.invoke.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public class ShowAnimListener extends BaseViewListener {
    public final ShowPopupTask task;

    public ShowAnimListener(ShowPopupTask task) {
        this.task = task;
    }

    private Object dispatch(int i, Object... args) {
        int caseId = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (caseId) {
            case 303:
                View view = (View) args[0];
                this.task.owner.contentView.setAlpha(1.0f);
                // Signalled before the field is set to null, so the call still has an object to
                // act on.
                this.task.owner.animator.invoke(157256, new Object[]{null});
                this.task.owner.animator = null;
                return null;
            case 442:
                View view2 = (View) args[0];
                this.task.owner.contentView.setVisibility(0);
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
        dispatch(191692, view);
    }

    @Override
    public void onFirstView(View view) {
        dispatch(155428, view);
    }
}
