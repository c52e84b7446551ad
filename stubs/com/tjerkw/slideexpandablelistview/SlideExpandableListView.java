// Stand-in for the slide-expandable-list library's list view: a ListView whose items open to show more on a tap.
package com.tjerkw.slideexpandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.MessageItemListener;

public class SlideExpandableListView extends ListView {
    private a expandableAdapter;

    public SlideExpandableListView(Context context) {
        super(context);
    }

    public SlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener is told of each item that a tap opens: its view and the adapter's item. */
    public void setAdapter(ListAdapter adapter, MessageItemListener listener) {
        expandableAdapter = new a(adapter, listener);
        super.setAdapter(expandableAdapter);
    }

    /** Closes the open item; returns whether one was open. */
    public boolean a() {
        return expandableAdapter != null && expandableAdapter.collapse();
    }
}
