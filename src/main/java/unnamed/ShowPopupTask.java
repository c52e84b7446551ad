/*
 * Shows the owner's popup window at the top of its content view, then fades the content in or
 * shows it at once, depending on the Boolean the owner returns for code 93527. In the fade path a
 * PropertyAnimator is stored on the owner and given a ShowAnimListener, which clears it when done.
 * Otherwise the content is made visible at full alpha straight away.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class ShowPopupTask implements Runnable {
    public final ActivityWindowHelper owner;

    public ShowPopupTask(ActivityWindowHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        dispatch(31526);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                ActivityWindowHelper activityWindowHelper = this.owner;

                // 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL (48 | 7), shown with no x or y
                // offset.
                activityWindowHelper.popupWindow.showAtLocation(
                        activityWindowHelper.contentView, 55, 0, 0);

                activityWindowHelper.invoke(76553);
                if (((Boolean) owner.invoke(93527)).booleanValue()) {
                    // Alpha starts at 0 so the animation toward 1 begins fully transparent.
                    this.owner.contentView.setAlpha(0.0f);
                    ActivityWindowHelper activityWindowHelper2 = this.owner;
                    // Fade the content in
                    activityWindowHelper2.animator = (PropertyAnimator) ((PropertyAnimator) AttributeApplier.dispatch(2155,
                            activityWindowHelper2.contentView)).invoke(195501, 1.0f);
                    this.owner.animator.invoke(176381, new ShowAnimListener(this));
                } else {
                    this.owner.contentView.setAlpha(1.0f);

                    this.owner.contentView.setVisibility(0);
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
