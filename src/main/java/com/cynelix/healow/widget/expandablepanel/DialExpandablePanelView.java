package com.cynelix.healow.widget.expandablepanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.viewpager.widget.ViewPager;

import com.beltavex.expandablepanel.ExpandablePanelView;

import unnamed.DialSwipeAnimator;
import unnamed.PanelStateListener;
import unnamed.ViewDelegateHolder;

/**
 * The dashboard's expandable panel: an ExpandablePanelView whose content grows and shrinks together with the dial
 * of the dashboard page shown (DialSwipeAnimator).
 */
public class DialExpandablePanelView extends ExpandablePanelView {

    public DialExpandablePanelView(Context context) {
        super(context);
    }

    public DialExpandablePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialExpandablePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void expand() {
        k();
    }

    public void collapse() {
        l();
    }

    public void setPanelListener(PanelStateListener listener) {
        b(listener);
    }

    /** Sets the panel's full and collapsed heights and animates its content with the dial of the pager's page. */
    public void setAnimationStrategy(int panelHeight, ViewPager pager, float collapsedHeight,
            Animation.AnimationListener listener, int pageCount) {
        a();
        this.c = panelHeight;
        this.e = (int) collapsedHeight;
        DialSwipeAnimator animator = new DialSwipeAnimator(panelHeight, this.f);
        animator.invoke(2, collapsedHeight);
        animator.invoke(3, listener);
        animator.invoke(4, pager);
        animator.invoke(5, panelHeight);
        this.p = new ViewDelegateHolder(panelHeight, this.f);
        this.p.dispatch(5, animator);
        n();
    }

    /** Drops the listener and any running animation when the screen goes. */
    public void release() {
        b(null);
        clearAnimation();
        this.p = null;
    }
}
