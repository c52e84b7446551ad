// Stand-in for the sticky-list-headers library's WrapperView: a list row made of an optional header above the item.
package com.stickyListView;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class WrapperView extends LinearLayout {
    /** The item view. */
    protected View b;
    private View header;

    public WrapperView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    void update(View item, View headerView) {
        if (b != item) {
            if (b != null) {
                removeView(b);
            }
            b = item;
            addView(item);
        }
        if (header != headerView) {
            if (header != null) {
                removeView(header);
            }
            header = headerView;
            if (headerView != null) {
                addView(headerView, 0);
            }
        }
    }

    View getItem() {
        return b;
    }

    View getHeader() {
        return header;
    }

    /** The protector's dispatch; this class handles no code of its own. */
    public Object QG(int code, Object... args) {
        return null;
    }
}
