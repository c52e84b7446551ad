// Stand-in for the SlidingMenu library's SlidingMenu: a menu behind the content that the content slides aside to show.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The short method names are the ones that the app's shrunk build calls. */
public class SlidingMenu extends FrameLayout {
    /** Called when the menu has closed. */
    public interface e {
        void a();
    }

    private final FrameLayout behind;
    private final CustomViewAbove above;
    private int mode;
    private int behindOffset;
    private boolean menuShowing;
    private boolean slidingEnabled = true;
    private boolean fadeEnabled;
    private float fadeDegree;
    private int shadowWidth;
    private int shadowDrawable;
    private e closedListener;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        behind = new FrameLayout(context);
        above = new CustomViewAbove(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // a closed menu is not seen through the content
        behind.setVisibility(INVISIBLE);
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Attaches to the activity: style 0 slides the whole window, 1 only the content below the title. */
    public void a(Activity activity, int slideStyle) {
        ViewGroup parent = slideStyle == 0 ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View content = parent.getChildAt(0);
        parent.removeView(content);
        parent.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        above.setContent(content);
    }

    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 0: the menu is on the left; 1: on the right. */
    public void setMode(int mode) {
        this.mode = mode;
        requestLayout();
    }

    /** The width of content that stays in sight while the menu shows. */
    public void setBehindOffset(int offset) {
        this.behindOffset = offset;
        requestLayout();
    }

    public void setSlidingEnabled(boolean enabled) {
        this.slidingEnabled = enabled;
    }

    public void setFadeEnabled(boolean enabled) {
        this.fadeEnabled = enabled;
    }

    public void setFadeDegree(float degree) {
        this.fadeDegree = degree;
    }

    public void setShadowWidthRes(int resId) {
        this.shadowWidth = getResources().getDimensionPixelSize(resId);
    }

    public void setShadowDrawable(int resId) {
        this.shadowDrawable = resId;
    }

    public void setOnClosedListener(e listener) {
        this.closedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        LayoutParams params = (LayoutParams) behind.getLayoutParams();
        params.width = Math.max(width - behindOffset, 0);
        params.gravity = mode == 1 ? Gravity.END : Gravity.START;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (menuShowing) {
            above.slideTo(menuOffset(), false, null);
        }
    }

    private float menuOffset() {
        float distance = Math.max(getWidth() - behindOffset, 0);
        return mode == 1 ? -distance : distance;
    }

    /** Whether the menu shows. */
    public boolean c() {
        return menuShowing;
    }

    /** Whether a second menu shows: this menu has none. */
    public boolean d() {
        return false;
    }

    /** Shows the menu if the content shows, else the content. */
    public void f() {
        k(true);
    }

    /** Shows the content. */
    public void g(boolean animate) {
        if (!menuShowing) {
            return;
        }
        menuShowing = false;
        above.slideTo(0, animate, new Runnable() {
            @Override
            public void run() {
                if (!menuShowing) {
                    behind.setVisibility(INVISIBLE);
                    if (closedListener != null) {
                        closedListener.a();
                    }
                }
            }
        });
    }

    /** Shows the menu. */
    public void h(boolean animate) {
        menuShowing = true;
        behind.setVisibility(VISIBLE);
        above.slideTo(menuOffset(), animate, null);
    }

    /** Shows the second menu: with none, the menu. */
    public void i(boolean animate) {
        h(animate);
    }

    /** Shows the menu, sliding. */
    public void j() {
        h(true);
    }

    /** Shows the menu if the content shows, else the content. */
    public void k(boolean animate) {
        if (menuShowing) {
            g(animate);
        } else {
            h(animate);
        }
    }
}
