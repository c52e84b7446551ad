// Stand-in for the sticky-list-headers library's list view: a ListView that puts a header above each new section.
package com.stickyListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.CheckableWrapperView;
import unnamed.WrappedListAdapter;

public class StickyListHeadersListView extends ListView {
    private ListAdapter adapter;

    public StickyListHeadersListView(Context context) {
        super(context);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        adapter = listAdapter;
        super.setAdapter(listAdapter instanceof StickyListHeadersAdapter
                ? new HeaderAdapter((StickyListHeadersAdapter) listAdapter) : listAdapter);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    /** Wraps each item in a WrapperView with the section's header when the item starts a section. */
    private final class HeaderAdapter extends WrappedListAdapter {
        private final StickyListHeadersAdapter headers;

        HeaderAdapter(StickyListHeadersAdapter headers) {
            super(headers);
            this.headers = headers;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WrapperView wrapper = convertView instanceof WrapperView ? (WrapperView) convertView : null;
            View item = headers.getView(position, wrapper == null ? null : wrapper.getItem(), parent);
            if (wrapper == null || (item instanceof Checkable) != (wrapper instanceof CheckableWrapperView)) {
                wrapper = item instanceof Checkable ? new CheckableWrapperView(getContext()) : new WrapperView(getContext());
            }
            ViewParent oldParent = item.getParent();
            if (oldParent != wrapper && oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(item);
            }
            View header = null;
            long headerId = (Long) headers.dispatch(726, position);
            if (position == 0 || headerId != (Long) headers.dispatch(726, position - 1)) {
                header = (View) headers.dispatch(673, position, wrapper.getHeader(), wrapper);
            }
            wrapper.update(item, header);
            return wrapper;
        }
    }
}
