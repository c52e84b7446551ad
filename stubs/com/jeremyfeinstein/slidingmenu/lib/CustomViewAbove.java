// Stand-in for the SlidingMenu library's CustomViewAbove: the layer that holds the content and slides aside.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import unnamed.MenuInterpolator;

public class CustomViewAbove extends FrameLayout {
    private View content;

    public CustomViewAbove(Context context) {
        super(context);
    }

    public void setContent(View view) {
        if (content != null) {
            removeView(content);
        }
        content = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getContent() {
        return content;
    }

    /** Moves the layer to the given horizontal offset, easing in over a quarter second when animated. */
    void slideTo(float offset, boolean animate, Runnable endAction) {
        animate().cancel();
        if (!animate) {
            setTranslationX(offset);
            if (endAction != null) {
                endAction.run();
            }
            return;
        }
        ViewPropertyAnimator animator = animate().translationX(offset).setDuration(250)
                .setInterpolator(new MenuInterpolator());
        if (endAction != null) {
            animator.withEndAction(endAction);
        }
        animator.start();
    }

    /** Calls made through the protector's dispatch: code 44 eases a fraction of the slide out (fast, then slow). */
    public static Object bTO(int code, float input) {
        switch (code % 2125) {
            case 44:
                float t = input - 1;
                return t * t * t * t * t + 1;
            default:
                return null;
        }
    }
}
