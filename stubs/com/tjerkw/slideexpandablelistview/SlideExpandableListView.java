// Stand-in for the slide-expandable-list library's list view: a ListView whose items open to show more on a tap.
package com.tjerkw.slideexpandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SlideExpandableListView extends ListView {
    /** Told of the item that a tap opened: its view and the adapter's item. */
    public interface OnItemOpenListener {
        void onMessageClick(View itemView, Object item);
    }

    private a expandableAdapter;

    public SlideExpandableListView(Context context) {
        super(context);
    }

    public SlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter, OnItemOpenListener listener) {
        expandableAdapter = new a(adapter, listener);
        super.setAdapter(expandableAdapter);
    }

    /** Closes the open item; returns whether one was open. */
    public boolean a() {
        return expandableAdapter != null && expandableAdapter.collapse();
    }
}
