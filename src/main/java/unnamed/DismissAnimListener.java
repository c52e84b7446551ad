/*
 * Runs the cleanup after a dismiss animation, reached through onFirstView with the animated view.
 * It hides the owner's content view, dismisses its popup window if one exists or else hands the
 * content's parent to AttributeApplier.requestApplyInsets, and empties the content. Finally it
 * signals the animator and drops it. Codes this switch does not handle fall through to
 * BaseViewListener.invoke with the remainder.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public class DismissAnimListener extends BaseViewListener {
    public final ActivityWindowHelper.DismissPopupTask task;

    public DismissAnimListener(ActivityWindowHelper.DismissPopupTask task) {
        this.task = task;
    }

    private Object dispatch(int i, Object... args) {
        int caseId = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (caseId) {
            case 303:
                View view = (View) args[0];
                // 8 is View.GONE.
                this.task.owner.contentView.setVisibility(8);
                if (this.task.owner.popupWindow != null) {
                    this.task.owner.popupWindow.dismiss();
                } else if (this.task.owner.contentView.getParent() instanceof View) {
                    AttributeApplier.requestApplyInsets((View) this.task.owner.contentView.getParent());
                }
                this.task.owner.contentView.removeAllViews();
                // The animator is invoked before the field is cleared; clearing it first would
                // make this call throw a NullPointerException.
                this.task.owner.animator.invoke(116881, new Object[]{null});
                this.task.owner.animator = null;
                AttributeApplier.requestApplyInsets(this.task.owner.anchorView);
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
    public void onFirstView(View view) {
        dispatch(112928, view);
    }
}
