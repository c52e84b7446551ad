package com.cynelix.healow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that tells its listener of each scroll (code 312: view, x, y, old x, old y). */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        Object dispatch(int code, Object... args);
    }

    /** The same listener under the name some callers use. */
    public interface OnScrollListener extends ScrollViewListener {
    }

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.dispatch(312, this, x, y, oldX, oldY);
        }
    }
}
